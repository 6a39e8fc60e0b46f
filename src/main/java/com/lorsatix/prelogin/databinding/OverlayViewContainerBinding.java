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
 * Binding for overlay_view_container: the container of the pre-login overlay views.
 */
public abstract class OverlayViewContainerBinding extends ViewDataBinding {
    protected OverlayViewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static OverlayViewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OverlayViewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<OverlayViewContainerBinding>inflateInternal(inflater, R.layout.overlay_view_container, root, attachToRoot, component);
    }

    @NonNull
    public static OverlayViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OverlayViewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OverlayViewContainerBinding>inflateInternal(inflater, R.layout.overlay_view_container, null, false, component);
    }

    public static OverlayViewContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated overlay_view_container layout.
     */
    @Deprecated
    public static OverlayViewContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (OverlayViewContainerBinding) bind(component, view, R.layout.overlay_view_container);
    }
}
