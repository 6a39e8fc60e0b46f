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
 * Binding for loc_loanconfirmation_fragment: the success header, the collapsible list of the loan's items, the cross-sell banner and the continue button.
 */
public abstract class LocLoanconfirmationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.lorsatix.ui.components.DBSButton btnContinue;

    @NonNull
    public final android.widget.ImageView ivExpand;

    @NonNull
    public final android.widget.ImageView ivInfo;

    @NonNull
    public final com.lorsatix.cc_loc.databinding.LocLoanheaderBannerBinding layoutSuccessHeader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView loanItemList;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout locCrossCellBanner;

    @Bindable
    protected com.lorsatix.cc_loc.ui.disburse.LoanConfirmationFragment mLoanConfirmFragment;

    protected LocLoanconfirmationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorsatix.ui.components.DBSButton btnContinue, android.widget.ImageView ivExpand, android.widget.ImageView ivInfo, com.lorsatix.cc_loc.databinding.LocLoanheaderBannerBinding layoutSuccessHeader, androidx.recyclerview.widget.RecyclerView loanItemList, androidx.constraintlayout.widget.ConstraintLayout locCrossCellBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.ivExpand = ivExpand;
        this.ivInfo = ivInfo;
        this.layoutSuccessHeader = layoutSuccessHeader;
        setContainedBinding(this.layoutSuccessHeader);
        this.loanItemList = loanItemList;
        this.locCrossCellBanner = locCrossCellBanner;
    }

    public abstract void setLoanConfirmFragment(@Nullable com.lorsatix.cc_loc.ui.disburse.LoanConfirmationFragment loanConfirmFragment);

    @Nullable
    public com.lorsatix.cc_loc.ui.disburse.LoanConfirmationFragment getLoanConfirmFragment() {
        return mLoanConfirmFragment;
    }

    @NonNull
    public static LocLoanconfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocLoanconfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LocLoanconfirmationFragmentBinding>inflateInternal(inflater, R.layout.loc_loanconfirmation_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LocLoanconfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocLoanconfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocLoanconfirmationFragmentBinding>inflateInternal(inflater, R.layout.loc_loanconfirmation_fragment, null, false, component);
    }

    public static LocLoanconfirmationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated loc_loanconfirmation_fragment layout.
     */
    @Deprecated
    public static LocLoanconfirmationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocLoanconfirmationFragmentBinding) bind(component, view, R.layout.loc_loanconfirmation_fragment);
    }
}
