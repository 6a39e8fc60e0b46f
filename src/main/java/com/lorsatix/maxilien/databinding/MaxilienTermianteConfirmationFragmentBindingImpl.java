/*
 * Implements the termination confirmation binding. It maps the inflated views by slot index,
 * records pending work in the bit mask mDirtyFlags, and in executeBindings writes the currency and
 * formatted amounts from the lien model into four text views. It also attaches the confirm-button
 * click callback and then runs the two included bindings. Each setter ORs in its own bit and
 * requests a rebind, and changes in the nested bindings arrive through onFieldChange. A button
 * click reaches _internalCallbackOnClick through mCallback8, which calls the fragment's
 * onClickContinue if a fragment is set.
 */
package com.lorsatix.maxilien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.BR;

public class MaxilienTermianteConfirmationFragmentBindingImpl extends MaxilienTermianteConfirmationFragmentBinding implements com.lorsatix.maxilien.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes has 24 slots; the view in slot 0 (the root) includes the toolbar layout into slot
     * 7, and the view in slot 1 (verifyConstraintDetailsLayout) includes the success header layout
     * into slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"maxilien_toolbar"},
            new int[] {7},
            new int[] {com.lorsatix.maxilien.R.layout.maxilien_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"maxilien_success_header_image_view"},
            new int[] {8},
            new int[] {com.lorsatix.maxilien.R.layout.maxilien_success_header_image_view});
        // Maps view ids to slots 9 to 23; slots 0 to 6 are not listed here and are the views whose
        // tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.verify_details_layout, 9);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.dbid_layout_content, 10);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.dbid_layout_amount, 11);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.total_payable_amount, 12);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.disbursed_to_holder, 13);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.disbursed_to, 14);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.account_name, 15);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.bank_name, 16);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.maxilien_account_number, 17);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.penalty, 18);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.penalty_label, 19);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.separator, 20);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.terminate_time, 21);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.terminate_label, 22);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.terminate_date, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings walks the root and fills an array of 24 entries, a size that must match the
     * IncludedLayouts size and the highest slot index used below.
     */
    public MaxilienTermianteConfirmationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MaxilienTermianteConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local field count, one per nested binding; these become localFieldId 0
        // and 1 in onFieldChange. Each index must agree with the tables above, for example slot 15
        // holds account_name and slot 6 holds the confirm button.
        super(bindingComponent, root, 2
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[16]
            , (android.widget.Button) bindings[6]
            , (com.lorsatix.maxilien.databinding.MaxilienToolbarBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[17]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.maxilien.databinding.MaxilienSuccessHeaderImageViewBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[19]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (android.view.View) bindings[20]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[23]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        // Tags are cleared only on the slot 0 to 6 views, the ones that were located through their
        // tags rather than by id.
        this.btnConfirmMaxilien.setTag(null);
        // Registers the nested binding so it is treated as part of this binding.
        setContainedBinding(this.confirmationHeader);
        this.maxilienCurrencyVal.setTag(null);
        setContainedBinding(this.maxilienSuccessHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.penaltyAmount.setTag(null);
        this.rp.setTag(null);
        this.totalAmount.setTag(null);
        this.verifyConstraintDetailsLayout.setTag(null);
        // Associates this binding with the root view, so a later lookup of the binding from that
        // view returns this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass sees every field already assigned, including
        // mCallback8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        confirmationHeader.invalidateAll();
        maxilienSuccessHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (confirmationHeader.hasPendingBindings()) {
            return true;
        }
        if (maxilienSuccessHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.confirmationFragment == variableId) {
            setConfirmationFragment((com.lorsatix.maxilien.ui.terminate.LienTerminateConfirmationFragment) variable);
        }
        else if (BR.lienDetails == variableId) {
            setLienDetails((com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmationFragment(@Nullable com.lorsatix.maxilien.ui.terminate.LienTerminateConfirmationFragment ConfirmationFragment) {
        this.mConfirmationFragment = ConfirmationFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.confirmationFragment);
        super.requestRebind();
    }
    @Override
    public void setLienDetails(@Nullable com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel LienDetails) {
        this.mLienDetails = LienDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lienDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmationHeader((com.lorsatix.maxilien.databinding.MaxilienToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMaxilienSuccessHeader((com.lorsatix.maxilien.databinding.MaxilienSuccessHeaderImageViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole object changed, sets a bit; any specific field id returns
     * false. Bits 0x1 and 0x2 are cleared but not tested later, because the nested bindings are
     * executed on every pass.
     */
    private boolean onChangeConfirmationHeader(com.lorsatix.maxilien.databinding.MaxilienToolbarBinding ConfirmationHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaxilienSuccessHeader(com.lorsatix.maxilien.databinding.MaxilienSuccessHeaderImageViewBinding MaxilienSuccessHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        confirmationHeader.setLifecycleOwner(lifecycleOwner);
        maxilienSuccessHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel lienDetails = mLienDetails;
        java.lang.String lienAmount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLienDetailsLienMinPenaltyLienDetails = null;
        java.lang.String formatCurrencyTotalAmountLienCurrencyTypeFalse = null;
        java.lang.String formatCurrencyPenaltyAmountLienCurrencyTypeFalse = null;
        java.lang.String lienCurrencyType = null;
        java.lang.String getCurrencyLienDetailsLienCurrencyType = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // When lienDetails is null, all three inputs stay null and are still passed to
                // getCurrency and formatCurrency below.
                if (lienDetails != null) {
                    // read lienDetails.lienMinPenalty
                    androidxDatabindingViewDataBindingSafeUnboxLienDetailsLienMinPenaltyLienDetails = lienDetails.getLienMinPenalty();
                    // read lienDetails.lienAmount
                    lienAmount = lienDetails.getLienAmount();
                    // read lienDetails.lienCurrencyType
                    lienCurrencyType = lienDetails.getLienCurrencyType();
                }


                // read MFEStringUtils.getCurrency(lienDetails.lienCurrencyType)
                getCurrencyLienDetailsLienCurrencyType = com.lorsatix.maxilien.utils.MFEStringUtils.getCurrency(lienCurrencyType);
                // read MaxiLienMfeUtils.formatCurrency(lienDetails.lienAmount, lienDetails.lienCurrencyType, false)
                formatCurrencyTotalAmountLienCurrencyTypeFalse = com.lorsatix.maxilien.utils.MaxiLienMfeUtils.formatCurrency(lienAmount, lienCurrencyType, false);
                // read MaxiLienMfeUtils.formatCurrency(lienDetails.lienMinPenalty, lienDetails.lienCurrencyType, false)
                formatCurrencyPenaltyAmountLienCurrencyTypeFalse = com.lorsatix.maxilien.utils.MaxiLienMfeUtils.formatCurrency(androidxDatabindingViewDataBindingSafeUnboxLienDetailsLienMinPenaltyLienDetails, lienCurrencyType, false);
        }
        // Only invalidateAll sets 0x10, so the click listener is attached on the first pass or
        // after a full invalidation, not on every variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            b.B(this.btnConfirmMaxilien, mCallback8);
        }
        // The same currency string is written to both maxilienCurrencyVal and rp.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxilienCurrencyVal, getCurrencyLienDetailsLienCurrencyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penaltyAmount, formatCurrencyPenaltyAmountLienCurrencyTypeFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rp, getCurrencyLienDetailsLienCurrencyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, formatCurrencyTotalAmountLienCurrencyTypeFalse);
        }
        // The nested bindings run after this binding's own views on every pass, whatever the dirty
        // bits were.
        executeBindingsOn(confirmationHeader);
        executeBindingsOn(maxilienSuccessHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // confirmationFragment
        com.lorsatix.maxilien.ui.terminate.LienTerminateConfirmationFragment confirmationFragment = mConfirmationFragment;
        // confirmationFragment != null
        boolean confirmationFragmentJavaLangObjectNull = false;



        confirmationFragmentJavaLangObjectNull = (confirmationFragment) != (null);
        if (confirmationFragmentJavaLangObjectNull) {



            // A click that arrives before any fragment is set is ignored; neither sourceId nor the
            // clicked view is used.
            confirmationFragment.onClickContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmationHeader
        flag 1 (0x2L): maxilienSuccessHeader
        flag 2 (0x4L): confirmationFragment
        flag 3 (0x8L): lienDetails
        flag 4 (0x10L): null
    flag mapping end*/
}
