package com.lorsatix.digiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.digiprime.R;

/**
 * Binding for dgpm_activity_dummy: an empty screen, shown while the module works without a face of its own.
 */
public abstract class DgpmActivityDummyBinding extends ViewDataBinding {
    protected DgpmActivityDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DgpmActivityDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DgpmActivityDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DgpmActivityDummyBinding>inflateInternal(inflater, R.layout.dgpm_activity_dummy, root, attachToRoot, component);
    }

    @NonNull
    public static DgpmActivityDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DgpmActivityDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DgpmActivityDummyBinding>inflateInternal(inflater, R.layout.dgpm_activity_dummy, null, false, component);
    }

    public static DgpmActivityDummyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated dgpm_activity_dummy layout.
     */
    @Deprecated
    public static DgpmActivityDummyBinding bind(@NonNull View view, @Nullable Object component) {
        return (DgpmActivityDummyBinding) bind(component, view, R.layout.dgpm_activity_dummy);
    }
}
