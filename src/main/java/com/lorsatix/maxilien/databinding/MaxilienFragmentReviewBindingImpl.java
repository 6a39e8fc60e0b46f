/*
 * Binds the lien review screen. It keeps three variables (the review fragment, the lien list
 * response and the chosen offer) and records which of them changed as bits in mDirtyFlags. Each
 * setter ORs in its bit and requests a rebind. executeBindings then takes and clears the mask
 * under the lock and rewrites only the views whose inputs are flagged. The confirm button sends
 * clicks through mCallback15 to _internalCallbackOnClick, which calls onConfirmation on the
 * current fragment. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.lorsatix.maxilien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.BR;

/**
 * Implementing Listener lets the OnClickListener built in the constructor call back into
 * _internalCallbackOnClick on this instance.
 */
public class MaxilienFragmentReviewBindingImpl extends MaxilienFragmentReviewBinding implements com.lorsatix.maxilien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the slot count given to mapBindings; slot 0 (the root) includes the
        // maxilien_toolbar layout, whose binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"maxilien_toolbar"},
            new int[] {7},
            new int[] {com.lorsatix.maxilien.R.layout.maxilien_toolbar});
        // Views that are found by id rather than by tag go into slots 8 to 23 of the bindings
        // array, so these indices must agree with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.verify_constraint_details_layout, 8);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.verify_details_layout, 9);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.dbid_layout_content, 10);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.dbid_layout_amount, 11);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.total_payable_amount, 12);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.dbid_funds, 13);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.funds_from, 14);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.account_name, 15);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.bank_name, 16);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.maxilien_account_number, 17);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.product_tenor_layout, 18);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.dbid_tenure, 19);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.tenure_label, 20);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.product_maturity_layout, 21);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.dbid_cashback, 22);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.cashback_label, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * mapBindings walks the root view and fills a 24-entry array using the two static tables, and
     * the private constructor unpacks that array.
     */
    public MaxilienFragmentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MaxilienFragmentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, which onFieldChange uses for
        // the toolbar binding. Each array slot is cast to the type of the matching parameter, so
        // slot numbers and parameter order must stay aligned.
        super(bindingComponent, root, 1
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[16]
            , (android.widget.Button) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[23]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.maxilien.databinding.MaxilienToolbarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[14]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[17]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[20]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        // The root and the six views that executeBindings writes to are the ones located by tag;
        // their tags are set to null once the array has been built.
        this.btnConfirmMaxilien.setTag(null);
        this.cashbackValue.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.confirmationHeader);
        this.maxilienLandingCurrencyVal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rp.setTag(null);
        this.tenureAmount.setTag(null);
        this.totalAmount.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x10 and schedules the first pass, so every
        // view, including the button listener, is set on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 has no variable behind it, and every mask tested in executeBindings (0x10,
                // 0x14, 0x18, 0x1c) contains it. Assigning it rather than ORing it therefore still
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        confirmationHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included toolbar counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (confirmationHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the three known ids are accepted. Any other id returns false and changes nothing,
        // and an object of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.reviewFragment == variableId) {
            setReviewFragment((com.lorsatix.maxilien.ui.openmaxi.MaxiLienReviewFragment) variable);
        }
        else if (BR.lienDetails == variableId) {
            setLienDetails((com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse) variable);
        }
        else if (BR.lienOfferDetails == variableId) {
            setLienOfferDetails((com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse.MaxilienOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewFragment(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiLienReviewFragment ReviewFragment) {
        this.mReviewFragment = ReviewFragment;
        synchronized(this) {
            // No view expression tests 0x2, so this rebind changes nothing visible; a click reads
            // mReviewFragment only when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reviewFragment);
        super.requestRebind();
    }
    @Override
    public void setLienDetails(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse lienDetails) {
        this.mLienDetails = lienDetails;
        synchronized(this) {
            // Bit 0x4 is in masks 0x14 and 0x1c, so the currency views and the cashback and total
            // text, which are formatted with the currency type, are refreshed; the tenure text is
            // not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lienDetails);
        super.requestRebind();
    }
    @Override
    public void setLienOfferDetails(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse.MaxilienOffer lienOfferDetails) {
        this.mLienOfferDetails = lienOfferDetails;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18 and 0x1c, so cashback, total and tenure are rewritten; the
            // two currency views under 0x14 stay as they were.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lienOfferDetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so its observers follow the same lifecycle as
        // this binding.
        confirmationHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, declared by the local field count of 1; any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmationHeader((com.lorsatix.maxilien.databinding.MaxilienToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmationHeader(com.lorsatix.maxilien.databinding.MaxilienToolbarBinding ConfirmationHeader, int fieldId) {
        // Only a whole-object change of the toolbar sets 0x1; other field ids return false. No
        // view here is gated by 0x1, and executeBindingsOn(confirmationHeader) runs on every pass
        // regardless.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienReviewFragment reviewFragment = mReviewFragment;
        // reviewFragment != null
        boolean reviewFragmentJavaLangObjectNull = (reviewFragment) != (null);
        // With no fragment set the click is ignored.
        if (reviewFragmentJavaLangObjectNull) {
            reviewFragment.onConfirmation();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock means a setter called while binding runs
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lienDetailsCurrencyType = null;
        // lienDetails
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse lienDetails = mLienDetails;
        // lienOfferDetails
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse.MaxilienOffer lienOfferDetails = mLienOfferDetails;
        java.lang.String lienOfferDetailsTenure = null;
        java.lang.String lienOfferDetailsTenureType = null;
        java.lang.String lienDetailsCashBack = null;
        java.lang.String lienDetailsLienamount = null;
        java.lang.String lienOfferDetailsTenureStr = null;

        // 0x1c is lienDetails (0x4), lienOfferDetails (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {
                    // lienDetails != null
                    boolean lienDetailsJavaLangObjectNull = (lienDetails) != (null);
                    // lienOfferDetails != null
                    boolean lienOfferDetailsJavaLangObjectNull = (lienOfferDetails) != (null);
                    // The currency comes from lienDetails and the amounts come from the offer, so
                    // both objects feed the cashback and total text.
                    if (lienDetailsJavaLangObjectNull) {
                        lienDetailsCurrencyType = lienDetails.getCurrencyType();
                    }
                    if (lienOfferDetailsJavaLangObjectNull) {
                        lienDetailsCashBack = lienOfferDetails.getCashback();
                        lienDetailsLienamount = lienOfferDetails.getLienAmount();
                    }
                    // formatCurrency runs even when either object is null, in which case it
                    // receives null for the currency, the amount or both.
                    lienDetailsCashBack = com.lorsatix.maxilien.utils.MaxiLienMfeUtils.formatCurrency(lienDetailsCashBack, lienDetailsCurrencyType, false);
                    lienDetailsLienamount = com.lorsatix.maxilien.utils.MaxiLienMfeUtils.formatCurrency(lienDetailsLienamount, lienDetailsCurrencyType, false);

            // 0x18 is a subset of 0x1c, so this inner test can only pass when the outer one did.
            if ((dirtyFlags & 0x18L) != 0) {
                        // lienOfferDetails != null
                        boolean lienOfferDetailsJavaLangObjectNull1 = (lienOfferDetails) != (null);
                        if (lienOfferDetailsJavaLangObjectNull1) {
                            lienOfferDetailsTenure = lienOfferDetails.getTenure();
                            lienOfferDetailsTenureType = lienOfferDetails.getTenureType();
                        }

                // Both tenure arguments are null when the offer is null.
                lienOfferDetailsTenureStr = com.lorsatix.maxilien.utils.MFEStringUtils.formatTenure(lienOfferDetailsTenure, lienOfferDetailsTenureType);
            }
        }
        // The listener is attached only on full invalidation; mCallback15 is final, so later
        // passes have nothing new to attach.
        if ((dirtyFlags & 0x10L) != 0) {
            b.B(this.btnConfirmMaxilien, mCallback15);
        }
        // Example: after setLienDetails alone the mask is 0x4. Since 0x4 & 0x1c is nonzero,
        // cashback and total are rewritten. Since 0x4 & 0x14 is nonzero, the currency views are
        // too. Since 0x4 & 0x18 is 0, tenureAmount keeps its text, even though
        // lienOfferDetailsTenureStr stayed null.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashbackValue, lienDetailsCashBack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, lienDetailsLienamount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The same currency string is written to both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxilienLandingCurrencyVal, lienDetailsCurrencyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rp, lienDetailsCurrencyType);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenureAmount, lienOfferDetailsTenureStr);
        }
        // Runs the toolbar's pending bindings after this binding's own views on every pass.
        executeBindingsOn(confirmationHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmationHeader
        flag 1 (0x2L): reviewFragment
        flag 2 (0x4L): lienDetails
        flag 3 (0x8L): lienOfferDetails
        flag 4 (0x10L): null
    flag mapping end*/
}
