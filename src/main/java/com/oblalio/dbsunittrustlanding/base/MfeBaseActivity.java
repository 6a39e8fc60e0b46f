/*
 * Dependency-injected base activity that sets its content view from layoutRes() and keeps the view
 * model returned by the subclass's getViewModel().
 */
package com.oblalio.dbsunittrustlanding.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class MfeBaseActivity<T extends MfeBaseViewModel> extends DaggerAppCompatActivity {

    private T viewModel;

    public abstract T getViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes());
        // getViewModel() is called only while the field is still null.
        viewModel = viewModel == null ? getViewModel() : viewModel;
    }

    @LayoutRes
    protected abstract int layoutRes();


}
