/*
 * Base activity that inflates layoutRes() in onCreate and caches the result of the subclass's
 * getViewModel(). super.onCreate runs first, and DaggerAppCompatActivity performs injection there,
 * so injected fields are ready before either hook is called.
 */
package com.lorsatix.fd_create.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class MfeBaseActivity<T extends MfeBaseViewModel> extends DaggerAppCompatActivity {
    private T viewModel;
    @LayoutRes
    protected abstract int layoutRes();

    public abstract T getViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes());
        if (viewModel == null) {
            viewModel = getViewModel();
        }
    }
}
