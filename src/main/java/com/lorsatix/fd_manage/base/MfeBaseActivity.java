package com.lorsatix.fd_manage.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class MfeBaseActivity<T extends MfeBaseViewModel> extends DaggerAppCompatActivity {
    private T viewModel;

    /**
     * Override for set view model
     *
     * @return view model
     */
    public abstract T getViewModel();

    /**
     * Override for set layout
     *
     * @return layout resource id
     */
    @LayoutRes
    protected abstract int layoutRes();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the view model is fetched.
        setContentView(layoutRes());
        // getViewModel() runs only while no view model is held, so a repeated onCreate on this
        // instance keeps the first one.
        viewModel = viewModel == null ? getViewModel() : viewModel;
    }
}
