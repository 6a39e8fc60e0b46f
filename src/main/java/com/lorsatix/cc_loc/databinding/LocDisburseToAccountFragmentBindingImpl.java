package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

/**
 * Binds the disbursement input screen from disburse.details: the card the loan comes from, the
 * account or payee it goes to and the transfer mode (the SKN info button shows only for an SKN
 * transfer). Taps go to the fragment: the arrow changes the payee, the info button explains SKN,
 * the button goes on to the review. Dirty bits: 0x1 header, 0x2 disburse, 0x4 full rebind.
 */
public class LocDisburseToAccountFragmentBindingImpl extends LocDisburseToAccountFragmentBinding implements com.lorsatix.cc_loc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are found by their binding tags; the root (0) includes the toolbar at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {"loc_toolbar"},
            new int[] {9},
            new int[] {R.layout.loc_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loc_disburse_amount_layout, 10);
        sViewsWithIds.put(R.id.loc_disburse_amount_label, 11);
        sViewsWithIds.put(R.id.loc_disburse_amount, 12);
        sViewsWithIds.put(R.id.loc_disburse_from_ac_layout, 13);
        sViewsWithIds.put(R.id.loc_disburse_from_ac_image, 14);
        sViewsWithIds.put(R.id.loc_disburse_half_divider, 15);
        sViewsWithIds.put(R.id.loc_disburse_anim1, 16);
        sViewsWithIds.put(R.id.loc_disburse_anim2, 17);
        sViewsWithIds.put(R.id.loc_disburse_anim3, 18);
        sViewsWithIds.put(R.id.loc_disburse_half_divider2, 19);
        sViewsWithIds.put(R.id.loc_disburse_to_ac_image, 20);
        sViewsWithIds.put(R.id.loc_disburse_full_divider2, 21);
        sViewsWithIds.put(R.id.loc_transfer_details_label, 22);
        sViewsWithIds.put(R.id.loc_mode_transfer_details_label, 23);
        sViewsWithIds.put(R.id.loc_disburse_comments, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    public LocDisburseToAccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LocDisburseToAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar (0).
        super(bindingComponent, root, 1
            , (com.lorsatix.cc_loc.databinding.LocToolbarBinding) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[12]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.lorsatix.cc_loc.ui.common.DBSTextInputLayout) bindings[24]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[23]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[22]
            );
        this.locButton.setTag(null);
        this.locDisburseFromAcDescription.setTag(null);
        this.locDisburseFromAcNumber.setTag(null);
        this.locDisburseInfo.setTag(null);
        this.locDisburseToAcDescription.setTag(null);
        this.locDisburseToAcIndicator.setTag(null);
        this.locDisburseToAcNumber.setTag(null);
        this.locModeTransferDetails.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.disburse == variableId) {
            setDisburse((com.lorsatix.cc_loc.ui.disburse.LocDisburseAccountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisburse(@Nullable com.lorsatix.cc_loc.ui.disburse.LocDisburseAccountFragment Disburse) {
        this.mDisburse = Disburse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disburse);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lorsatix.cc_loc.databinding.LocToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.lorsatix.cc_loc.databinding.LocToolbarBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.cc_loc.ui.disburse.LocDisburseAccountFragment disburse = mDisburse;
        // disburse.details
        com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel disburseDetails = null;
        // disburse.details.cardDetails.cardName
        java.lang.String disburseDetailsCardDetailsCardName = null;
        // CcLocMfeUtils.getMaskedNumber(disburse.details.cardDetails.cardId)
        java.lang.String disburseDetailsCardDetailsCardIdMasked = null;
        // disburse.details.transferMode
        java.lang.String disburseDetailsTransferMode = null;
        // "Intrabank".equals(disburse.details.transferMode)
        boolean disburseDetailsTransferModeIntrabank = false;
        // intrabank ? creditAccount.accountName : payeeDetails.payeeNickName
        java.lang.String disburseToAcDescription = null;
        // intrabank ? creditAccount.accountNumber : payeeDetails.payeeAccountNumber
        java.lang.String disburseToAcNumber = null;
        // "SKN".equals(disburse.details.transferMode) ? View.VISIBLE : View.GONE
        int disburseDetailsTransferModeSKNVISIBLEGONE = View.GONE;

        if ((dirtyFlags & 0x6L) != 0) {
            if (disburse != null) {
                // read disburse.details
                disburseDetails = disburse.getDetails();
            }
            if (disburseDetails != null) {
                com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel.CardDetails cardDetails = disburseDetails.getCardDetails();
                if (cardDetails != null) {
                    disburseDetailsCardDetailsCardName = cardDetails.getCardName();
                    disburseDetailsCardDetailsCardIdMasked = com.lorsatix.cc_loc.utils.CcLocMfeUtils.getMaskedNumber(cardDetails.getCardId());
                }
                disburseDetailsTransferMode = disburseDetails.getTransferMode();
                disburseDetailsTransferModeIntrabank = "Intrabank".equals(disburseDetailsTransferMode);
                com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel.CreditDetails creditDetails = disburseDetails.getCreditDetails();
                if (creditDetails != null) {
                    if (disburseDetailsTransferModeIntrabank) {
                        if (creditDetails.getCreditAccount() != null) {
                            disburseToAcDescription = creditDetails.getCreditAccount().getAccountName();
                            disburseToAcNumber = creditDetails.getCreditAccount().getAccountNumber();
                        }
                    } else if (creditDetails.getPayeeDetails() != null) {
                        disburseToAcDescription = creditDetails.getPayeeDetails().getPayeeNickName();
                        disburseToAcNumber = creditDetails.getPayeeDetails().getPayeeAccountNumber();
                    }
                }
                disburseDetailsTransferModeSKNVISIBLEGONE = "SKN".equals(disburseDetailsTransferMode) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // click listeners are attached through the AppDynamics instrumentation
            com.appdynamics.eumagent.runtime.b.B(this.locButton, mCallback5);
            com.appdynamics.eumagent.runtime.b.B(this.locDisburseInfo, mCallback4);
            com.appdynamics.eumagent.runtime.b.B(this.locDisburseToAcIndicator, mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.locDisburseFromAcDescription, disburseDetailsCardDetailsCardName);
            TextViewBindingAdapter.setText(this.locDisburseFromAcNumber, disburseDetailsCardDetailsCardIdMasked);
            TextViewBindingAdapter.setText(this.locDisburseToAcDescription, disburseToAcDescription);
            TextViewBindingAdapter.setText(this.locDisburseToAcNumber, disburseToAcNumber);
            TextViewBindingAdapter.setText(this.locModeTransferDetails, disburseDetailsTransferMode);
            this.locDisburseInfo.setVisibility(disburseDetailsTransferModeSKNVISIBLEGONE);
        }
        executeBindingsOn(header);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read when the tap happens; with none set, the tap is ignored.
        com.lorsatix.cc_loc.ui.disburse.LocDisburseAccountFragment disburse = mDisburse;
        if (disburse == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                disburse.onChangePayeeClick();
                break;
            }
            case 2: {
                disburse.onSKNClick();
                break;
            }
            case 3: {
                disburse.onNextButtonClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): disburse
        flag 2 (0x4L): null
    flag mapping end*/
}
