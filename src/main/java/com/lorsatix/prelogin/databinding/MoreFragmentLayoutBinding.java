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
 * Binding for more_fragment_layout: the pre-login "more" screen.
 */
public abstract class MoreFragmentLayoutBinding extends ViewDataBinding {
    protected MoreFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MoreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MoreFragmentLayoutBinding>inflateInternal(inflater, R.layout.more_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MoreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreFragmentLayoutBinding>inflateInternal(inflater, R.layout.more_fragment_layout, null, false, component);
    }

    public static MoreFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated more_fragment_layout layout.
     */
    @Deprecated
    public static MoreFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoreFragmentLayoutBinding) bind(component, view, R.layout.more_fragment_layout);
    }
}
