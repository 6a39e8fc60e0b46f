package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;

/**
 * Binding for maxilien_manage_toolbar: the back button, the lien title and number, and the manage header.
 */
public abstract class MaxilienManageToolbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnMaxilienHeaderBack;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView headerManage;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView lienNumber;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView lienTitle;

    @Bindable
    protected com.lorsatix.maxilien.base.ToolbarClickListener mToolbarClickListener;

    protected MaxilienManageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnMaxilienHeaderBack, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView headerManage, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView lienNumber, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView lienTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMaxilienHeaderBack = btnMaxilienHeaderBack;
        this.headerManage = headerManage;
        this.lienNumber = lienNumber;
        this.lienTitle = lienTitle;
    }

    public abstract void setToolbarClickListener(@Nullable com.lorsatix.maxilien.base.ToolbarClickListener toolbarClickListener);

    @Nullable
    public com.lorsatix.maxilien.base.ToolbarClickListener getToolbarClickListener() {
        return mToolbarClickListener;
    }

    @NonNull
    public static MaxilienManageToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaxilienManageToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MaxilienManageToolbarBinding>inflateInternal(inflater, R.layout.maxilien_manage_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static MaxilienManageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaxilienManageToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MaxilienManageToolbarBinding>inflateInternal(inflater, R.layout.maxilien_manage_toolbar, null, false, component);
    }

    public static MaxilienManageToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated maxilien_manage_toolbar layout.
     */
    @Deprecated
    public static MaxilienManageToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (MaxilienManageToolbarBinding) bind(component, view, R.layout.maxilien_manage_toolbar);
    }
}
