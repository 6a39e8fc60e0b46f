package com.lorsatix.casa_transactiondetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.R;

/**
 * Binding for casa_tx_category_header: the layout's root alone, with no variables.
 */
public abstract class CasaTxCategoryHeaderBinding extends ViewDataBinding {

    protected CasaTxCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CasaTxCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CasaTxCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CasaTxCategoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CasaTxCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CasaTxCategoryHeaderBinding) inflateInternal(inflater, R.layout.casa_tx_category_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CasaTxCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CasaTxCategoryHeaderBinding) inflateInternal(inflater, R.layout.casa_tx_category_header, null, false, bindingComponent);
    }

    @Deprecated
    public static CasaTxCategoryHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CasaTxCategoryHeaderBinding) bind(bindingComponent, view, R.layout.casa_tx_category_header);
    }
}
