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
 * Binding for loc_list_item: one bank of the bank list, its name, its tick and the separator below it; a tap on the row hands the bank to the click listener.
 */
public abstract class LocListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView locImageTick;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTextBankName;

    @NonNull
    public final android.view.View seperator;

    @Bindable
    protected com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse.BanksList mBankDetails;

    @Bindable
    protected com.lorsatix.cc_loc.ui.banklist.BankItemClickListener mClickListener;

    protected LocListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView locImageTick, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTextBankName, android.view.View seperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locImageTick = locImageTick;
        this.locTextBankName = locTextBankName;
        this.seperator = seperator;
    }

    public abstract void setBankDetails(@Nullable com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse.BanksList bankDetails);

    @Nullable
    public com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse.BanksList getBankDetails() {
        return mBankDetails;
    }

    public abstract void setClickListener(@Nullable com.lorsatix.cc_loc.ui.banklist.BankItemClickListener clickListener);

    @Nullable
    public com.lorsatix.cc_loc.ui.banklist.BankItemClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static LocListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LocListItemBinding>inflateInternal(inflater, R.layout.loc_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static LocListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocListItemBinding>inflateInternal(inflater, R.layout.loc_list_item, null, false, component);
    }

    public static LocListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated loc_list_item layout.
     */
    @Deprecated
    public static LocListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocListItemBinding) bind(component, view, R.layout.loc_list_item);
    }
}
