/*
 * Binds the loan slider amount layout, exposing eleven of its views and two bindable variables, a
 * click listener and a view model. The static factories pair up as in the other bindings:
 * overloads without a component fetch the default one and pass it to deprecated overloads, which
 * bind or inflate this layout resource and cast to this type. Both setters are abstract, so the
 * concrete subclass decides how a new listener or view model is stored and how views react; the
 * getters return the stored fields, null until set.
 */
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
import com.lorsatix.cc_loc.ui.loanslider.LoanSliderClickListener;
import com.lorsatix.cc_loc.viewmodel.LoanSliderViewModel;

public abstract class LocItemLoanSliderAmountBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSliderHolder;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView currency;

    @NonNull
    public final com.lorsatix.cc_loc.ui.common.DBSEditText etAmount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton ibEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHeader;

    /**
     * Typed as a plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View lineBelowAmount;

    /**
     * Held as a LinearLayoutCompat so code can add or read its child views.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llSeekbarBreakpoints;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMaxAmt;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMinAmt;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectLoanAmount;

    /**
     * Both bindable fields are protected so the subclass setters can write them; either may be
     * null.
     */
    @Bindable
    protected LoanSliderClickListener mClickListener;

    @Bindable
    protected LoanSliderViewModel mViewmodel;

    /**
     * Views arrive in alphabetical order of their names; several share a type, so the subclass
     * must keep this exact order or a swap compiles and binds the wrong view.
     */
    protected LocItemLoanSliderAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSliderHolder, androidx.appcompat.widget.AppCompatTextView currency, com.lorsatix.cc_loc.ui.common.DBSEditText etAmount, androidx.appcompat.widget.AppCompatImageButton ibEdit, androidx.appcompat.widget.AppCompatImageView ivHeader, android.view.View lineBelowAmount, androidx.appcompat.widget.LinearLayoutCompat llSeekbarBreakpoints, androidx.appcompat.widget.AppCompatSeekBar seekbar, androidx.appcompat.widget.AppCompatTextView tvMaxAmt, androidx.appcompat.widget.AppCompatTextView tvMinAmt, androidx.appcompat.widget.AppCompatTextView tvSelectLoanAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSliderHolder = clSliderHolder;
        this.currency = currency;
        this.etAmount = etAmount;
        this.ibEdit = ibEdit;
        this.ivHeader = ivHeader;
        this.lineBelowAmount = lineBelowAmount;
        this.llSeekbarBreakpoints = llSeekbarBreakpoints;
        this.seekbar = seekbar;
        this.tvMaxAmt = tvMaxAmt;
        this.tvMinAmt = tvMinAmt;
        this.tvSelectLoanAmount = tvSelectLoanAmount;
    }

    public static LocItemLoanSliderAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocItemLoanSliderAmountBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only when the view was inflated from this same layout resource.
        return (LocItemLoanSliderAmountBinding) bind(_bindingComponent, view, R.layout.loc_item_loan_slider_amount);
    }

    @NonNull
    public static LocItemLoanSliderAmountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers needing no custom component use this
        // overload.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocItemLoanSliderAmountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (LocItemLoanSliderAmountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.loc_item_loan_slider_amount, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static LocItemLoanSliderAmountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocItemLoanSliderAmountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object _bindingComponent) {
        // No parent and not attached, so the caller must add the returned root view to a
        // hierarchy.
        return (LocItemLoanSliderAmountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.loc_item_loan_slider_amount, null, false, _bindingComponent);
    }

    /**
     * Abstract so the subclass can store the listener and schedule any view update together.
     */
    public abstract void setClickListener(@Nullable LoanSliderClickListener clickListener);

    /**
     * Accepts null, so the subclass must cope with a missing view model.
     */
    public abstract void setViewmodel(@Nullable LoanSliderViewModel viewmodel);

    /**
     * Returns the stored listener, or null if none was set.
     */
    @Nullable
    public LoanSliderClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Returns the stored view model, or null if none was set.
     */
    @Nullable
    public LoanSliderViewModel getViewmodel() {
        return mViewmodel;
    }
}
