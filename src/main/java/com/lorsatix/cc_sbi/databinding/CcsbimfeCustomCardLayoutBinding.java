package com.lorsatix.cc_sbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_sbi.R;

/**
 * Binding for ccsbimfe_custom_card_layout, a card container. The layout declares no variables and
 * no code reads its views, so the binding holds only its root.
 */
public abstract class CcsbimfeCustomCardLayoutBinding extends ViewDataBinding {

    protected CcsbimfeCustomCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CcsbimfeCustomCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CcsbimfeCustomCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CcsbimfeCustomCardLayoutBinding>inflateInternal(inflater, R.layout.ccsbimfe_custom_card_layout, root, attachToRoot, component);
    }

    public static CcsbimfeCustomCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CcsbimfeCustomCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CcsbimfeCustomCardLayoutBinding) bind(component, view, R.layout.ccsbimfe_custom_card_layout);
    }
}
