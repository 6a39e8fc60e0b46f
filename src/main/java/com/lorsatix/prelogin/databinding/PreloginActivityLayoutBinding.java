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
 * Binding for prelogin_activity_layout: the pre-login screen: the container that holds its fragments, and the exit dialog's texts and buttons.
 */
public abstract class PreloginActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.lorsatix.prelogin.ui.components.DBSButton dialogExitButton;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView dialogMessage;

    @NonNull
    public final com.lorsatix.prelogin.ui.components.DBSButton dialogStayButton;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView dialogTitle;

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    protected PreloginActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorsatix.prelogin.ui.components.DBSButton dialogExitButton, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView dialogMessage, com.lorsatix.prelogin.ui.components.DBSButton dialogStayButton, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView dialogTitle, android.widget.FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogExitButton = dialogExitButton;
        this.dialogMessage = dialogMessage;
        this.dialogStayButton = dialogStayButton;
        this.dialogTitle = dialogTitle;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static PreloginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreloginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PreloginActivityLayoutBinding>inflateInternal(inflater, R.layout.prelogin_activity_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PreloginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreloginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PreloginActivityLayoutBinding>inflateInternal(inflater, R.layout.prelogin_activity_layout, null, false, component);
    }

    public static PreloginActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated prelogin_activity_layout layout.
     */
    @Deprecated
    public static PreloginActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PreloginActivityLayoutBinding) bind(component, view, R.layout.prelogin_activity_layout);
    }
}
