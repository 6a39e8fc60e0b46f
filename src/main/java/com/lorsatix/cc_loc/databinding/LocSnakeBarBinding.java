package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;

/**
 * Binding for loc_snake_bar: the message and the close label of the loan snack bar.
 */
public abstract class LocSnakeBarBinding extends ViewDataBinding {
    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locSnakeBarClose;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locSnakeBarContent;

    protected LocSnakeBarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locSnakeBarClose, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locSnakeBarContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locSnakeBarClose = locSnakeBarClose;
        this.locSnakeBarContent = locSnakeBarContent;
    }

    @NonNull
    public static LocSnakeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocSnakeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LocSnakeBarBinding>inflateInternal(inflater, R.layout.loc_snake_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LocSnakeBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocSnakeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocSnakeBarBinding>inflateInternal(inflater, R.layout.loc_snake_bar, null, false, component);
    }

    public static LocSnakeBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated loc_snake_bar layout.
     */
    @Deprecated
    public static LocSnakeBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocSnakeBarBinding) bind(component, view, R.layout.loc_snake_bar);
    }
}
