/*
 * Describes the binding for the account details screen. It exposes the screen's labels, badges,
 * switch, images and containers as final fields and nests the toolbar's own binding as toolBar.
 * Two bindable variables hold the account details model and the details fragment. Their setters
 * are abstract, so a subclass decides how each value reaches the views. The static inflate and
 * bind overloads all resolve to R.layout.casa_det_manage_details_fragment and cast the result to
 * this type, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.lorsatix.casa_manageaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsDataModel;
import com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsFragment;
import com.lorsatix.ui.components.DBSBadge;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaDetManageDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DBSTextView acctName;
    @NonNull
    public final DBSTextView acctNum;
    /**
     * Model that the layout's expressions read; this class only stores and returns it.
     */
    @Bindable
    protected AccountDetailsDataModel mAccountDetails;
    /**
     * Fragment object made available to the layout's expressions; this class only stores and
     * returns it.
     */
    @Bindable
    protected AccountDetailsFragment mDetailsFragment;
    @NonNull
    public final SwitchCompat alertSwitch;
    @NonNull
    public final DBSTextView balAlertLabel;
    @NonNull
    public final DBSTextView bankCode;
    @NonNull
    public final DBSTextView bankName;
    @NonNull
    public final DBSBadge debitCardBtn;
    @NonNull
    public final DBSTextView debitCardLabel;
    @NonNull
    public final DBSTextView debitCardNum;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView ivTransfer;
    @NonNull
    public final DBSBadge mcaAddFunds;
    @NonNull
    public final DBSTextView minBal;
    @NonNull
    public final DBSTextView minBalInfo;
    @NonNull
    public final DBSTextView minBalLabel;
    @NonNull
    public final RelativeLayout minBalSection;
    @NonNull
    public final DBSTextView name;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final ConstraintLayout scheduledTransfersContainer;
    @NonNull
    public final View separator;
    /**
     * Binding of the included toolbar layout, so the toolbar's header text and back listener are
     * set through toolBar rather than on this class.
     */
    @NonNull
    public final CasaDetManageAccountToolbarBinding toolBar;
    @NonNull
    public final AppCompatTextView tvPayments;
    @NonNull
    public final AppCompatTextView tvPendingCount;
    @NonNull
    public final LinearLayout verifyConstraintDetailsLayout;
    @NonNull
    public final CardView verifyDetailsLayout;

    /**
     * Abstract, so a subclass decides which views change and when a rebind is requested.
     */
    public abstract void setAccountDetails(@Nullable AccountDetailsDataModel accountDetailsDataModel);

    public abstract void setDetailsFragment(@Nullable AccountDetailsFragment accountDetailsFragment);

    @Nullable
    public AccountDetailsFragment getDetailsFragment() {
        return this.mDetailsFragment;
    }

    @Nullable
    public AccountDetailsDataModel getAccountDetails() {
        return this.mAccountDetails;
    }

    /**
     * Receives every located view in one call and assigns each to its final field, so the view
     * references are fixed from construction onward.
     */
    protected CasaDetManageDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, DBSTextView acctName, DBSTextView acctNum, SwitchCompat alertSwitch, DBSTextView balAlertLabel, DBSTextView bankCode, DBSTextView bankName, DBSBadge debitCardBtn, DBSTextView debitCardLabel, DBSTextView debitCardNum, ImageView imageView3, ImageView ivTransfer, DBSBadge mcaAddFunds, DBSTextView minBal, DBSTextView minBalInfo, DBSTextView minBalLabel, RelativeLayout minBalSection, DBSTextView name, ImageView rightArrow, ConstraintLayout scheduledTransfersContainer, View separator, CasaDetManageAccountToolbarBinding toolBar, AppCompatTextView tvPayments, AppCompatTextView tvPendingCount, LinearLayout verifyConstraintDetailsLayout, CardView verifyDetailsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acctName = acctName;
        this.acctNum = acctNum;
        this.alertSwitch = alertSwitch;
        this.balAlertLabel = balAlertLabel;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.debitCardBtn = debitCardBtn;
        this.debitCardLabel = debitCardLabel;
        this.debitCardNum = debitCardNum;
        this.imageView3 = imageView3;
        this.ivTransfer = ivTransfer;
        this.mcaAddFunds = mcaAddFunds;
        this.minBal = minBal;
        this.minBalInfo = minBalInfo;
        this.minBalLabel = minBalLabel;
        this.minBalSection = minBalSection;
        this.name = name;
        this.rightArrow = rightArrow;
        this.scheduledTransfersContainer = scheduledTransfersContainer;
        this.separator = separator;
        this.toolBar = toolBar;
        this.tvPayments = tvPayments;
        this.tvPendingCount = tvPendingCount;
        this.verifyConstraintDetailsLayout = verifyConstraintDetailsLayout;
        this.verifyDetailsLayout = verifyDetailsLayout;
    }

    @NonNull
    public static CasaDetManageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CasaDetManageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CasaDetManageDetailsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.casa_det_manage_details_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CasaDetManageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CasaDetManageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CasaDetManageDetailsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.casa_det_manage_details_fragment, null, false, component);
    }

    public static CasaDetManageDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CasaDetManageDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CasaDetManageDetailsFragmentBinding) bind(component, view, R.layout.casa_det_manage_details_fragment);
    }
}
