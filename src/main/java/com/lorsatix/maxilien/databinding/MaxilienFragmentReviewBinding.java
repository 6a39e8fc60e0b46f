/*
 * Base binding for the review layout. It holds final references to the layout's text views,
 * containers, confirm button, card and included toolbar, along with bindable variables for the
 * lien details, the selected offer and the review fragment. A subclass supplies the setters and
 * decides how values reach the views; this class only stores what it is given and exposes getters.
 * Every static inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.maxilien_fragment_review. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienReviewFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class MaxilienFragmentReviewBinding extends ViewDataBinding {
    /**
     * Like every view field here, this is final and marked NonNull. It is set once in the
     * constructor and stays fixed for the life of the binding.
     */
    @NonNull
    public final DBSTextView accountName;

    @NonNull
    public final DBSTextView bankName;

    @NonNull
    public final Button btnConfirmMaxilien;

    @NonNull
    public final DBSTextView cashbackLabel;

    @NonNull
    public final DBSTextView cashbackValue;

    /**
     * The included toolbar is held as its own binding object rather than as a view, so its views
     * are reached through that binding.
     */
    @NonNull
    public final MaxilienToolbarBinding confirmationHeader;

    @NonNull
    public final LinearLayout dbidCashback;

    @NonNull
    public final RelativeLayout dbidFunds;

    @NonNull
    public final RelativeLayout dbidLayoutAmount;

    @NonNull
    public final LinearLayout dbidLayoutContent;

    @NonNull
    public final RelativeLayout dbidTenure;

    @NonNull
    public final DBSTextView fundsFrom;

    @NonNull
    public final DBSTextView maxilienAccountNumber;

    @NonNull
    public final DBSTextView maxilienLandingCurrencyVal;

    @NonNull
    public final LinearLayout productMaturityLayout;

    @NonNull
    public final LinearLayout productTenorLayout;

    @NonNull
    public final DBSTextView rp;

    @NonNull
    public final DBSTextView tenureAmount;

    @NonNull
    public final DBSTextView tenureLabel;

    @NonNull
    public final DBSTextView totalAmount;

    @NonNull
    public final DBSTextView totalPayableAmount;

    @NonNull
    public final RelativeLayout verifyConstraintDetailsLayout;

    @NonNull
    public final CardView verifyDetailsLayout;

    @Bindable
    protected MaxiLienListResponse mLienDetails;

    /**
     * Held separately from mLienDetails, and nothing in this class ties the offer to the response
     * it came from.
     */
    @Bindable
    protected MaxiLienListResponse.MaxilienOffer mLienOfferDetails;

    @Bindable
    protected MaxiLienReviewFragment mReviewFragment;

    /**
     * The parameters follow the alphabetical order of the fields. A caller must pass its views in
     * exactly this order, because many share the type DBSTextView or RelativeLayout and a swap
     * would compile without error.
     */
    protected MaxilienFragmentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DBSTextView accountName, DBSTextView bankName, Button btnConfirmMaxilien, DBSTextView cashbackLabel,
            DBSTextView cashbackValue, MaxilienToolbarBinding confirmationHeader, LinearLayout dbidCashback,
            RelativeLayout dbidFunds, RelativeLayout dbidLayoutAmount, LinearLayout dbidLayoutContent,
            RelativeLayout dbidTenure, DBSTextView fundsFrom, DBSTextView maxilienAccountNumber,
            DBSTextView maxilienLandingCurrencyVal, LinearLayout productMaturityLayout, LinearLayout productTenorLayout,
            DBSTextView rp, DBSTextView tenureAmount, DBSTextView tenureLabel, DBSTextView totalAmount,
            DBSTextView totalPayableAmount, RelativeLayout verifyConstraintDetailsLayout,
            CardView verifyDetailsLayout) {
        // _localFieldCount is passed straight to the base class as the number of observed fields
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountName = accountName;
        this.bankName = bankName;
        this.btnConfirmMaxilien = btnConfirmMaxilien;
        this.cashbackLabel = cashbackLabel;
        this.cashbackValue = cashbackValue;
        this.confirmationHeader = confirmationHeader;
        this.dbidCashback = dbidCashback;
        this.dbidFunds = dbidFunds;
        this.dbidLayoutAmount = dbidLayoutAmount;
        this.dbidLayoutContent = dbidLayoutContent;
        this.dbidTenure = dbidTenure;
        this.fundsFrom = fundsFrom;
        this.maxilienAccountNumber = maxilienAccountNumber;
        this.maxilienLandingCurrencyVal = maxilienLandingCurrencyVal;
        this.productMaturityLayout = productMaturityLayout;
        this.productTenorLayout = productTenorLayout;
        this.rp = rp;
        this.tenureAmount = tenureAmount;
        this.tenureLabel = tenureLabel;
        this.totalAmount = totalAmount;
        this.totalPayableAmount = totalPayableAmount;
        this.verifyConstraintDetailsLayout = verifyConstraintDetailsLayout;
        this.verifyDetailsLayout = verifyDetailsLayout;
    }

    @Nullable
    public MaxiLienListResponse getLienDetails() {
        return mLienDetails;
    }

    @Nullable
    public MaxiLienListResponse.MaxilienOffer getLienOfferDetails() {
        return mLienOfferDetails;
    }

    @Nullable
    public MaxiLienReviewFragment getReviewFragment() {
        return mReviewFragment;
    }

    /**
     * Left abstract, so how a new value reaches the views is decided by the subclass.
     */
    public abstract void setLienDetails(@Nullable MaxiLienListResponse lienDetails);

    public abstract void setLienOfferDetails(@Nullable MaxiLienListResponse.MaxilienOffer lienOfferDetails);

    public abstract void setReviewFragment(@Nullable MaxiLienReviewFragment reviewFragment);

    @NonNull
    public static MaxilienFragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaxilienFragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaxilienFragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters. When it is true, the
        // inflated view is added to root.
        return ViewDataBinding.<MaxilienFragmentReviewBinding>inflateInternal(inflater, R.layout.maxilien_fragment_review, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MaxilienFragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<MaxilienFragmentReviewBinding>inflateInternal(inflater, R.layout.maxilien_fragment_review, null, false, component);
    }

    public static MaxilienFragmentReviewBinding bind(@NonNull View view) {
        // The view must be the root of an inflated maxilien_fragment_review layout, because every
        // view field is found within it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaxilienFragmentReviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for the view under the given component.
        return ViewDataBinding.<MaxilienFragmentReviewBinding>bind(component, view, R.layout.maxilien_fragment_review);
    }
}
