package com.lorsatix.cc_sbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_sbi.R;

/**
 * Binding for ccsbimfe_bottom_cta: the continue button at the bottom of the balance conversion screens.
 */
public abstract class CcsbimfeBottomCtaBinding extends ViewDataBinding {
    @NonNull
    public final com.lorsatix.ui.components.DBSButton btnContinue;

    @Bindable
    protected com.lorsatix.cc_sbi.ui.common.BottomCtaClickListener mBottomCtaClickListener;

    protected CcsbimfeBottomCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorsatix.ui.components.DBSButton btnContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
    }

    public abstract void setBottomCtaClickListener(@Nullable com.lorsatix.cc_sbi.ui.common.BottomCtaClickListener bottomCtaClickListener);

    @Nullable
    public com.lorsatix.cc_sbi.ui.common.BottomCtaClickListener getBottomCtaClickListener() {
        return mBottomCtaClickListener;
    }

    @NonNull
    public static CcsbimfeBottomCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CcsbimfeBottomCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CcsbimfeBottomCtaBinding>inflateInternal(inflater, R.layout.ccsbimfe_bottom_cta, root, attachToRoot, component);
    }

    @NonNull
    public static CcsbimfeBottomCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CcsbimfeBottomCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CcsbimfeBottomCtaBinding>inflateInternal(inflater, R.layout.ccsbimfe_bottom_cta, null, false, component);
    }

    public static CcsbimfeBottomCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated ccsbimfe_bottom_cta layout.
     */
    @Deprecated
    public static CcsbimfeBottomCtaBinding bind(@NonNull View view, @Nullable Object component) {
        return (CcsbimfeBottomCtaBinding) bind(component, view, R.layout.ccsbimfe_bottom_cta);
    }
}
