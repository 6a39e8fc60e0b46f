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
 * Binds the body of the disbursement review from the model: the card the loan comes from, the
 * account (transfer mode "Intrabank") or payee it is paid into, the transfer method, the payee's
 * nickname (shown for a payee only) and the comments (shown when there are any). Dirty bits: 0x1
 * model, 0x2 full rebind.
 */
public class LocItemReviewInstallmentBodyBindingImpl extends LocItemReviewInstallmentBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loc_review_disbursement_from, 12);
        sViewsWithIds.put(R.id.loc_review_disbursement_to, 13);
        sViewsWithIds.put(R.id.loc_review_disbursement_transfer_method_label, 14);
        sViewsWithIds.put(R.id.loc_review_disbursement_nick_name_label, 15);
        sViewsWithIds.put(R.id.loc_review_disbursement_comments_label, 16);
        sViewsWithIds.put(R.id.separator, 17);
        sViewsWithIds.put(R.id.separator2, 18);
        sViewsWithIds.put(R.id.separator3, 19);
        sViewsWithIds.put(R.id.separator4, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LocItemReviewInstallmentBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LocItemReviewInstallmentBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[12]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[13]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.locReviewDisbursementComments.setTag(null);
        this.locReviewDisbursementCommentsLayout.setTag(null);
        this.locReviewDisbursementFromCcName.setTag(null);
        this.locReviewDisbursementFromCcNumber.setTag(null);
        this.locReviewDisbursementFromName.setTag(null);
        this.locReviewDisbursementNickName.setTag(null);
        this.locReviewDisbursementNickNameLayout.setTag(null);
        this.locReviewDisbursementToAccountName.setTag(null);
        this.locReviewDisbursementToAccountNumber.setTag(null);
        this.locReviewDisbursementToName.setTag(null);
        this.locReviewDisbursementTransferMethod.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel model = mModel;
        java.lang.String modelCardDetailsCardCustomerName = null;
        java.lang.String modelCardDetailsCardName = null;
        // CcLocMfeUtils.getMaskedNumber(model.cardDetails.cardId)
        java.lang.String modelCardDetailsCardIdMasked = null;
        // intrabank ? model.creditDetails.creditAccount.customerName : model.creditDetails.payeeDetails.payeeName
        java.lang.String toName = null;
        // intrabank ? model.creditDetails.creditAccount.accountName : model.creditDetails.payeeDetails.payeeBankName
        java.lang.String toAccountName = null;
        // intrabank ? model.creditDetails.creditAccount.accountNumber : model.creditDetails.payeeDetails.payeeAccountNumber
        java.lang.String toAccountNumber = null;
        java.lang.String modelTransferMode = null;
        java.lang.String payeeNickName = null;
        java.lang.String modelTransactionNotes = null;
        // model.creditDetails.payeeDetails != null ? View.VISIBLE : View.GONE
        int nickNameVISIBLEGONE = View.GONE;
        // MFEStringUtils.isNotEmpty(model.transactionNotes) ? View.VISIBLE : View.GONE
        int commentsVISIBLEGONE = View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel.CardDetails cardDetails = model.getCardDetails();
                if (cardDetails != null) {
                    modelCardDetailsCardCustomerName = cardDetails.getCardCustomerName();
                    modelCardDetailsCardName = cardDetails.getCardName();
                    modelCardDetailsCardIdMasked = com.lorsatix.cc_loc.utils.CcLocMfeUtils.getMaskedNumber(cardDetails.getCardId());
                }
                modelTransferMode = model.getTransferMode();
                modelTransactionNotes = model.getTransactionNotes();
                com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel.CreditDetails creditDetails = model.getCreditDetails();
                if (creditDetails != null) {
                    if ("Intrabank".equals(modelTransferMode)) {
                        if (creditDetails.getCreditAccount() != null) {
                            toName = creditDetails.getCreditAccount().getCustomerName();
                            toAccountName = creditDetails.getCreditAccount().getAccountName();
                            toAccountNumber = creditDetails.getCreditAccount().getAccountNumber();
                        }
                    } else if (creditDetails.getPayeeDetails() != null) {
                        toName = creditDetails.getPayeeDetails().getPayeeName();
                        toAccountName = creditDetails.getPayeeDetails().getPayeeBankName();
                        toAccountNumber = creditDetails.getPayeeDetails().getPayeeAccountNumber();
                    }
                    if (creditDetails.getPayeeDetails() != null) {
                        payeeNickName = creditDetails.getPayeeDetails().getPayeeNickName();
                        nickNameVISIBLEGONE = View.VISIBLE;
                    }
                }
            }
            commentsVISIBLEGONE = com.lorsatix.cc_loc.utils.MFEStringUtils.isNotEmpty(modelTransactionNotes) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.locReviewDisbursementComments, modelTransactionNotes);
            this.locReviewDisbursementCommentsLayout.setVisibility(commentsVISIBLEGONE);
            TextViewBindingAdapter.setText(this.locReviewDisbursementFromCcName, modelCardDetailsCardName);
            TextViewBindingAdapter.setText(this.locReviewDisbursementFromCcNumber, modelCardDetailsCardIdMasked);
            TextViewBindingAdapter.setText(this.locReviewDisbursementFromName, modelCardDetailsCardCustomerName);
            TextViewBindingAdapter.setText(this.locReviewDisbursementNickName, payeeNickName);
            this.locReviewDisbursementNickNameLayout.setVisibility(nickNameVISIBLEGONE);
            TextViewBindingAdapter.setText(this.locReviewDisbursementToAccountName, toAccountName);
            TextViewBindingAdapter.setText(this.locReviewDisbursementToAccountNumber, toAccountNumber);
            TextViewBindingAdapter.setText(this.locReviewDisbursementToName, toName);
            TextViewBindingAdapter.setText(this.locReviewDisbursementTransferMethod, modelTransferMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
