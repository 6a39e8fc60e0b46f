package com.lorsatix.cc_sbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_sbi.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Binding for ccsbimfe_info_popup: the title, the text and the one button of an info popup. The
 * layout declares no variables.
 */
public abstract class CcsbimfeInfoPopupBinding extends ViewDataBinding {
    @NonNull
    public final DBSTextView sbiPopupBtnPositive;

    @NonNull
    public final DBSTextView sbiPopupInfoDesc;

    @NonNull
    public final DBSTextView sbiPopupInfoTitle;

    protected CcsbimfeInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DBSTextView sbiPopupBtnPositive, DBSTextView sbiPopupInfoDesc, DBSTextView sbiPopupInfoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbiPopupBtnPositive = sbiPopupBtnPositive;
        this.sbiPopupInfoDesc = sbiPopupInfoDesc;
        this.sbiPopupInfoTitle = sbiPopupInfoTitle;
    }

    @NonNull
    public static CcsbimfeInfoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CcsbimfeInfoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CcsbimfeInfoPopupBinding>inflateInternal(inflater, R.layout.ccsbimfe_info_popup, root, attachToRoot, component);
    }

    public static CcsbimfeInfoPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CcsbimfeInfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (CcsbimfeInfoPopupBinding) bind(component, view, R.layout.ccsbimfe_info_popup);
    }
}
