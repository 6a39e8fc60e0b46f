/*
 * Binds the success screen's layout to four variables: an offer, a lien list response, a lien
 * response and the fragment that handles clicks. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits and
 * rewrites only the text views whose mask matches, formatting amounts with
 * MaxiLienMfeUtils.formatCurrency and tenure with MFEStringUtils.formatTenure. The toolbar and
 * header image layouts are nested bindings: they are invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one. Two click callbacks read the fragment
 * only when a click happens, so the fragment can be set at any time.
 */
package com.lorsatix.maxilien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.BR;
import com.lorsatix.maxilien.R;

public class MaxilienFragmentSuccessBindingImpl extends MaxilienFragmentSuccessBinding implements com.lorsatix.maxilien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 11 are views that carry binding tags, with 10 and 11 holding the two included
        // layouts; 33 slots in all, the same count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The toolbar layout is included inside slot 0, the root LinearLayout, and its binding
        // lands in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"maxilien_toolbar"},
            new int[] {10},
            new int[] {com.lorsatix.maxilien.R.layout.maxilien_toolbar});
        // The header image layout is included inside slot 1, the ConstraintLayout, and its binding
        // lands in slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"maxilien_success_header_image_view"},
            new int[] {11},
            new int[] {com.lorsatix.maxilien.R.layout.maxilien_success_header_image_view});
        // These views are found by their resource id rather than a binding tag and fill slots 12
        // to 32, so adding one here means raising the slot count of 33 used by mapBindings and
        // IncludedLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verify_details_layout, 12);
        sViewsWithIds.put(R.id.dbid_layout_content, 13);
        sViewsWithIds.put(R.id.dbid_layout_amount, 14);
        sViewsWithIds.put(R.id.total_payable_amount, 15);
        sViewsWithIds.put(R.id.funds_label, 16);
        sViewsWithIds.put(R.id.account_name, 17);
        sViewsWithIds.put(R.id.bank_name, 18);
        sViewsWithIds.put(R.id.maxilien_account_number, 19);
        sViewsWithIds.put(R.id.view14, 20);
        sViewsWithIds.put(R.id.view15, 21);
        sViewsWithIds.put(R.id.view16, 22);
        sViewsWithIds.put(R.id.view17, 23);
        sViewsWithIds.put(R.id.guideline2, 24);
        sViewsWithIds.put(R.id.guideline3, 25);
        sViewsWithIds.put(R.id.tenure_label, 26);
        sViewsWithIds.put(R.id.dbid_cashback, 27);
        sViewsWithIds.put(R.id.cashback_label, 28);
        sViewsWithIds.put(R.id.maxilien_date_time_label, 29);
        sViewsWithIds.put(R.id.maxilien_date_time_value, 30);
        sViewsWithIds.put(R.id.reference_number_label, 31);
        sViewsWithIds.put(R.id.group, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created with source id 1, which _internalCallbackOnClick maps to the fragment's
     * isExpandOrCollapse; on a full rebind it is handed to b.B together with ivExpandCollapse.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created with source id 2, which _internalCallbackOnClick maps to the fragment's
     * onClickContinue; on a full rebind it is handed to b.B together with maxilienBtnDoneCTA.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and returns the 33-slot array of views and included
     * bindings that the private constructor unpacks.
     */
    public MaxilienFragmentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MaxilienFragmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the toolbar binding and id 1 the
        // header binding, the ids that onFieldChange switches on. Each cast must fit the view in
        // that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[17]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[18]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[19]
            , (android.widget.Button) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[29]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[30]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.maxilien.databinding.MaxilienSuccessHeaderImageViewBinding) bindings[11]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[31]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[26]
            , (com.lorsatix.maxilien.databinding.MaxilienToolbarBinding) bindings[10]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            );
        // Tags on the tagged views are cleared once mapping is done.
        this.ivExpandCollapse.setTag(null);
        this.maxilienBtnDoneCTA.setTag(null);
        this.maxilienCashbackValue.setTag(null);
        this.maxilienLandingCurrencyVal.setTag(null);
        setContainedBinding(this.maxilienSuccessHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.referenceNumberValue.setTag(null);
        this.rp.setTag(null);
        this.tenureAmount.setTag(null);
        setContainedBinding(this.toolBar);
        this.totalAmount.setTag(null);
        this.verifyConstraintDetailsLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every text view and runs the
        // b.B calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed; bit 0x40 is in every mask that executeBindings
        // tests, so it alone forces a full pass. The nested bindings are invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolBar.invalidateAll();
        maxilienSuccessHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if this binding has any dirty bit, or if either nested binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (maxilienSuccessHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use and leaves everything unchanged; a
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.lienOfferDetails == variableId) {
            setLienOfferDetails((com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse.MaxilienOffer) variable);
        }
        else if (BR.successFragment == variableId) {
            setSuccessFragment((com.lorsatix.maxilien.ui.openmaxi.MaxiLienSuccessFragment) variable);
        }
        else if (BR.lienDetails == variableId) {
            setLienDetails((com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse) variable);
        }
        else if (BR.maxiLienResponse == variableId) {
            setMaxiLienResponse((com.lorsatix.maxilien.ui.openmaxi.MaxiLienResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLienOfferDetails(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse.MaxilienOffer LienOfferDetails) {
        // Every setter keeps the same order: store the value, set its bit under the lock, notify,
        // then request a rebind, so the pass that runs sees the new bit. Bit 0x4 matches masks
        // 0x54 and 0x44, so amount, cashback and tenure are refreshed.
        this.mLienOfferDetails = LienOfferDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lienOfferDetails);
        super.requestRebind();
    }
    @Override
    public void setSuccessFragment(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiLienSuccessFragment SuccessFragment) {
        // Bit 0x8 is in none of the masks in executeBindings, so setting the fragment changes no
        // view; the click callback reads mSuccessFragment when a click happens.
        this.mSuccessFragment = SuccessFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.successFragment);
        super.requestRebind();
    }
    @Override
    public void setLienDetails(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse LienDetails) {
        // Bit 0x10 matches masks 0x54 and 0x50, so amount and cashback are reformatted with the
        // new currency and both currency views are set.
        this.mLienDetails = LienDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.lienDetails);
        super.requestRebind();
    }
    @Override
    public void setMaxiLienResponse(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiLienResponse MaxiLienResponse) {
        // Bit 0x20 matches only mask 0x60, so only the reference number view changes.
        this.mMaxiLienResponse = MaxiLienResponse;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.maxiLienResponse);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both nested bindings so that they observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        maxilienSuccessHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 is the header binding, matching the count of
        // 2 given to the superclass; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.lorsatix.maxilien.databinding.MaxilienToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMaxilienSuccessHeader((com.lorsatix.maxilien.databinding.MaxilienSuccessHeaderImageViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.lorsatix.maxilien.databinding.MaxilienToolbarBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. No mask in executeBindings tests 0x1
        // or 0x2, because executeBindingsOn runs the nested bindings on every pass anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxilienSuccessHeader(com.lorsatix.maxilien.databinding.MaxilienSuccessHeaderImageViewBinding MaxilienSuccessHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse.MaxilienOffer lienOfferDetails = mLienOfferDetails;
        java.lang.String totalAmountLienOfferDetailsLienAmountLienDetailsCurrencyType = null;
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse lienDetails = mLienDetails;
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienResponse maxiLienResponse = mMaxiLienResponse;
        java.lang.String maxilienCashbackValueLienOfferDetailsCashbackLienDetailsCurrencyType = null;
        java.lang.String referenceNumberValueMaxiLienResponseLienId = null;
        java.lang.String tenureAmountLienOfferDetailsTenureTypeLienOfferDetailsTenure = null;
        java.lang.String lienDetailsCurrencyType = null;
        java.lang.String totalAmount = null;

        // Example: after setLienDetails alone the flags are 0x10, and 0x10 & 0x54 is nonzero, so
        // amount and cashback are recomputed. A null offer or null lien details leaves its value
        // null, and formatCurrency is still called with those nulls.
        if ((dirtyFlags & 0x54L) != 0) {
                if (lienOfferDetails != null) {
                    // read lienOfferDetails.lienAmount
                    totalAmountLienOfferDetailsLienAmountLienDetailsCurrencyType = lienOfferDetails.getLienAmount();
                    // read lienOfferDetails.cashback
                    maxilienCashbackValueLienOfferDetailsCashbackLienDetailsCurrencyType = lienOfferDetails.getCashback();
                }
                if (lienDetails != null) {
                    // read lienDetails.currencyType
                    lienDetailsCurrencyType = lienDetails.getCurrencyType();
                }


                // read MaxiLienMfeUtils.formatCurrency(lienOfferDetails.lienAmount,lienDetails.currencyType,false)
                totalAmountLienOfferDetailsLienAmountLienDetailsCurrencyType = com.lorsatix.maxilien.utils.MaxiLienMfeUtils.formatCurrency(totalAmountLienOfferDetailsLienAmountLienDetailsCurrencyType, lienDetailsCurrencyType, false);
                // read MaxiLienMfeUtils.formatCurrency(lienOfferDetails.cashback,lienDetails.currencyType,false)
                maxilienCashbackValueLienOfferDetailsCashbackLienDetailsCurrencyType = com.lorsatix.maxilien.utils.MaxiLienMfeUtils.formatCurrency(maxilienCashbackValueLienOfferDetailsCashbackLienDetailsCurrencyType, lienDetailsCurrencyType, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // The reference number is the lien id read straight from the response, with no
                // formatting; it stays null if no response is set.
                if (maxiLienResponse != null) {
                    // read maxiLienResponse.lienId
                    referenceNumberValueMaxiLienResponseLienId = maxiLienResponse.getLienId();
                }
        }
        // Tenure depends only on the offer (bit 0x4) or on a full invalidate.
        if ((dirtyFlags & 0x44L) != 0) {


                if (lienOfferDetails != null) {
                    // read lienOfferDetails.tenureType
                    tenureAmountLienOfferDetailsTenureTypeLienOfferDetailsTenure = lienOfferDetails.getTenureType();
                }
                // The local named totalAmount holds the offer's tenure here, not the total amount;
                // it becomes the first argument to formatTenure.
                if (lienOfferDetails != null) {
                    // read lienOfferDetails.tenure
                    totalAmount = lienOfferDetails.getTenure();
                }


                // read MFEStringUtils.formatTenure(lienOfferDetails.tenure,lienOfferDetails.tenureType)
                tenureAmountLienOfferDetailsTenureTypeLienOfferDetailsTenure = com.lorsatix.maxilien.utils.MFEStringUtils.formatTenure(totalAmount, tenureAmountLienOfferDetailsTenureTypeLienOfferDetailsTenure);
        }
        // Runs only on a full invalidate, such as the one in the constructor, because both
        // callbacks are final and never change.
        if ((dirtyFlags & 0x40L) != 0) {

            b.B(this.ivExpandCollapse, mCallback2);
            b.B(this.maxilienBtnDoneCTA, mCallback3);
        }
        // Each view is written under the same mask that computed its value, so no view is set from
        // a value left null by a skipped block.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxilienCashbackValue, maxilienCashbackValueLienOfferDetailsCashbackLienDetailsCurrencyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, totalAmountLienOfferDetailsLienAmountLienDetailsCurrencyType);
        }
        // Both currency views show the currency type string from lien details as given, with no
        // formatting.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxilienLandingCurrencyVal, lienDetailsCurrencyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rp, lienDetailsCurrencyType);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNumberValue, referenceNumberValueMaxiLienResponseLienId);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenureAmount, tenureAmountLienOfferDetailsTenureTypeLienOfferDetailsTenure);
        }
        // The nested bindings are executed on every pass, whatever the flags are.
        executeBindingsOn(toolBar);
        executeBindingsOn(maxilienSuccessHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // maxiLienSuccessFragment != null
        boolean maxiLienSuccessFragmentJavaLangObjectNull = false;
        // maxiLienSuccessFragment
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienSuccessFragment maxiLienSuccessFragment = mSuccessFragment;



        // sourceId 1 is the expand/collapse image and 2 is the done button. With no fragment set,
        // either click does nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // maxiLienSuccessFragment != null
                maxiLienSuccessFragmentJavaLangObjectNull = (maxiLienSuccessFragment) != (null);
                if (maxiLienSuccessFragmentJavaLangObjectNull) {



                    maxiLienSuccessFragment.isExpandOrCollapse();
                }
                break;
            }
            case 2: {
                // maxiLienSuccessFragment != null
                maxiLienSuccessFragmentJavaLangObjectNull = (maxiLienSuccessFragment) != (null);
                if (maxiLienSuccessFragmentJavaLangObjectNull) {



                    maxiLienSuccessFragment.onClickContinue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): maxilienSuccessHeader
        flag 2 (0x4L): lienOfferDetails
        flag 3 (0x8L): successFragment
        flag 4 (0x10L): lienDetails
        flag 5 (0x20L): maxiLienResponse
        flag 6 (0x40L): null
    flag mapping end*/
}
