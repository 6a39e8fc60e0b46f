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
 * Binding for dgpm_no_add_money_success: the close button and the go-to-dashboard button of the upgrade success screen.
 */
public abstract class DgpmNoAddMoneySuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.lorsatix.ui.components.DBSButton btnGoToDashboard;

    @NonNull
    public final android.widget.ImageView upgradeSuccessClosebtn;

    protected DgpmNoAddMoneySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorsatix.ui.components.DBSButton btnGoToDashboard, android.widget.ImageView upgradeSuccessClosebtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoToDashboard = btnGoToDashboard;
        this.upgradeSuccessClosebtn = upgradeSuccessClosebtn;
    }

    @NonNull
    public static DgpmNoAddMoneySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DgpmNoAddMoneySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DgpmNoAddMoneySuccessBinding>inflateInternal(inflater, R.layout.dgpm_no_add_money_success, root, attachToRoot, component);
    }

    @NonNull
    public static DgpmNoAddMoneySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DgpmNoAddMoneySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DgpmNoAddMoneySuccessBinding>inflateInternal(inflater, R.layout.dgpm_no_add_money_success, null, false, component);
    }

    public static DgpmNoAddMoneySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated dgpm_no_add_money_success layout.
     */
    @Deprecated
    public static DgpmNoAddMoneySuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (DgpmNoAddMoneySuccessBinding) bind(component, view, R.layout.dgpm_no_add_money_success);
    }
}
