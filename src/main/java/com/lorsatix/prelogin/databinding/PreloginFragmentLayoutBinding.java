package com.lorsatix.prelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.R;

/**
 * Binding for prelogin_fragment_layout: the pre-login home screen.
 */
public abstract class PreloginFragmentLayoutBinding extends ViewDataBinding {
    protected PreloginFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PreloginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreloginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PreloginFragmentLayoutBinding>inflateInternal(inflater, R.layout.prelogin_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PreloginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreloginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PreloginFragmentLayoutBinding>inflateInternal(inflater, R.layout.prelogin_fragment_layout, null, false, component);
    }

    public static PreloginFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated prelogin_fragment_layout layout.
     */
    @Deprecated
    public static PreloginFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PreloginFragmentLayoutBinding) bind(component, view, R.layout.prelogin_fragment_layout);
    }
}
