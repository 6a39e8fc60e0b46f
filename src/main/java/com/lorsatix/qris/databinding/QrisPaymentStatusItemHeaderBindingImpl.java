/*
 * Binds a header model to nine text views of a payment-status header layout. setHeaderData stores
 * the model, marks dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the lock, reads seven strings from the model and writes them into the views.
 * invalidateAll sets bit 0x2 so that the next pass rewrites every view even when no model is set.
 * Setters and the binding pass share the dirty-flag field, so every read and write of it happens
 * inside synchronized(this).
 */
package com.lorsatix.qris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.BR;
import com.lorsatix.qris.R;

public class QrisPaymentStatusItemHeaderBindingImpl extends QrisPaymentStatusItemHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are found by id rather than by binding tag go in this map; the amount
        // container takes slot 10 of the array that mapBindings fills and gets no bound text.
        sViewsWithIds.put(R.id.qris_layout_amount, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QrisPaymentStatusItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 11 slots: slot 0 is the root
        // layout, slots 1 to 9 are the tagged text views and slot 10 is the id-mapped container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QrisPaymentStatusItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is observed, which is why
        // onFieldChange returns false. The casts follow the superclass parameter order, not slot
        // order, so a changed layout must keep both in step.
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to find the views during mapping are cleared once each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.qrisCurrencyIndicator.setTag(null);
        this.qrisInputAmount.setTag(null);
        this.qrisInputAmountLabel.setTag(null);
        this.qrisPaymentCurrency.setTag(null);
        this.qrisTipAmount.setTag(null);
        this.qrisTipCurrency.setTag(null);
        this.qrisTipLabel.setTag(null);
        this.qrisTotalAmount.setTag(null);
        this.qrisTotalPayableAmount.setTag(null);
        // Stores this binding on the root view so a later bind call on that root finds it again.
        setRootTag(root);
        // Schedules the first pass; without it the views stay empty until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones initial value. Traced: 0x2
                // & 0x3 = 0x2, so the next pass writes every view, and with no model each gets
                // null text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller can tell the variable does not
        // belong to this layout.
        if (BR.headerData == variableId) {
            setHeaderData((com.lorsatix.qris.ui.status.QrisHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderData(@Nullable com.lorsatix.qris.ui.status.QrisHeaderModel HeaderData) {
        this.mHeaderData = HeaderData;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerData);
        // Only schedules executeBindings; the views change on the later pass, not in this call.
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
            // The bits are taken and cleared in one locked step, so a setter called during the
            // pass marks new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerDataTipAmount = null;
        java.lang.String headerDataTotalCurrencyLabel = null;
        java.lang.String headerDataInputAmountLabel = null;
        java.lang.String headerDataTotalAmountLabel = null;
        com.lorsatix.qris.ui.status.QrisHeaderModel headerData = mHeaderData;
        java.lang.String headerDataTipLabel = null;
        java.lang.String headerDataTotalAmount = null;
        java.lang.String headerDataInputAmount = null;

        // The mask 0x3 covers both flags, so a model change (0x1 & 0x3 = 1) and a full
        // invalidation take the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null and the views are cleared rather than
                // throwing.
                if (headerData != null) {
                    // read headerData.tipAmount
                    headerDataTipAmount = headerData.getTipAmount();
                    // read headerData.totalCurrencyLabel
                    headerDataTotalCurrencyLabel = headerData.getTotalCurrencyLabel();
                    // read headerData.inputAmountLabel
                    headerDataInputAmountLabel = headerData.getInputAmountLabel();
                    // read headerData.totalAmountLabel
                    headerDataTotalAmountLabel = headerData.getTotalAmountLabel();
                    // read headerData.tipLabel
                    headerDataTipLabel = headerData.getTipLabel();
                    // read headerData.totalAmount
                    headerDataTotalAmount = headerData.getTotalAmount();
                    // read headerData.inputAmount
                    headerDataInputAmount = headerData.getInputAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The total currency label feeds three views: the currency indicator, the payment
            // currency and the tip currency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisCurrencyIndicator, headerDataTotalCurrencyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisInputAmount, headerDataInputAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisInputAmountLabel, headerDataInputAmountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisPaymentCurrency, headerDataTotalCurrencyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisTipAmount, headerDataTipAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisTipCurrency, headerDataTotalCurrencyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisTipLabel, headerDataTipLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisTotalAmount, headerDataTotalAmount);
            // The total amount label goes to the payable-amount view, while the total amount
            // itself went to qrisTotalAmount above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisTotalPayableAmount, headerDataTotalAmountLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerData
        flag 1 (0x2L): null
    flag mapping end*/
}
