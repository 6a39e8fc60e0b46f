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
 * Binding for dgpm_dialog_prime_upgraded: the section image, header, content and the next button of the upgraded dialog.
 */
public abstract class DgpmDialogPrimeUpgradedBinding extends ViewDataBinding {
    @NonNull
    public final com.lorsatix.ui.components.DBSButton btnNext;

    @NonNull
    public final android.widget.ImageView ivSection;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvContent;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvHeader;

    protected DgpmDialogPrimeUpgradedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorsatix.ui.components.DBSButton btnNext, android.widget.ImageView ivSection, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvContent, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivSection = ivSection;
        this.tvContent = tvContent;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static DgpmDialogPrimeUpgradedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DgpmDialogPrimeUpgradedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DgpmDialogPrimeUpgradedBinding>inflateInternal(inflater, R.layout.dgpm_dialog_prime_upgraded, root, attachToRoot, component);
    }

    @NonNull
    public static DgpmDialogPrimeUpgradedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DgpmDialogPrimeUpgradedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DgpmDialogPrimeUpgradedBinding>inflateInternal(inflater, R.layout.dgpm_dialog_prime_upgraded, null, false, component);
    }

    public static DgpmDialogPrimeUpgradedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated dgpm_dialog_prime_upgraded layout.
     */
    @Deprecated
    public static DgpmDialogPrimeUpgradedBinding bind(@NonNull View view, @Nullable Object component) {
        return (DgpmDialogPrimeUpgradedBinding) bind(component, view, R.layout.dgpm_dialog_prime_upgraded);
    }
}
