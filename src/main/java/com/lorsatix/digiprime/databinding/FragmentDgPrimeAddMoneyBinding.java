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
 * Binding for fragment_dg_prime_add_money: the coloured header, the amount, the section rows and the two buttons.
 */
public abstract class FragmentDgPrimeAddMoneyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionbarLayout1;

    @NonNull
    public final com.lorsatix.ui.components.DBSButton btnGotIt;

    @NonNull
    public final com.lorsatix.ui.components.DBSButton haveQuestionsBtn;

    @NonNull
    public final android.widget.LinearLayout itemsLyt;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvAmnt;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvInr;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView txt2;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView txt3;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView txtHeader1;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView txtHeader2;

    @NonNull
    public final android.view.View view;

    protected FragmentDgPrimeAddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout actionbarLayout1, com.lorsatix.ui.components.DBSButton btnGotIt, com.lorsatix.ui.components.DBSButton haveQuestionsBtn, android.widget.LinearLayout itemsLyt, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvAmnt, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvInr, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView txt2, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView txt3, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView txtHeader1, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView txtHeader2, android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLayout1 = actionbarLayout1;
        this.btnGotIt = btnGotIt;
        this.haveQuestionsBtn = haveQuestionsBtn;
        this.itemsLyt = itemsLyt;
        this.tvAmnt = tvAmnt;
        this.tvInr = tvInr;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txtHeader1 = txtHeader1;
        this.txtHeader2 = txtHeader2;
        this.view = view;
    }

    @NonNull
    public static FragmentDgPrimeAddMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDgPrimeAddMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDgPrimeAddMoneyBinding>inflateInternal(inflater, R.layout.fragment_dg_prime_add_money, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDgPrimeAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDgPrimeAddMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDgPrimeAddMoneyBinding>inflateInternal(inflater, R.layout.fragment_dg_prime_add_money, null, false, component);
    }

    public static FragmentDgPrimeAddMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_dg_prime_add_money layout.
     */
    @Deprecated
    public static FragmentDgPrimeAddMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDgPrimeAddMoneyBinding) bind(component, view, R.layout.fragment_dg_prime_add_money);
    }
}
