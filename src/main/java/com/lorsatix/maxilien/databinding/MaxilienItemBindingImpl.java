/*
 * Applies an offer and a currency string to the text views of one maxilien_item row, and forwards
 * clicks on the row to a listener. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears the bits and rewrites only the views whose inputs
 * changed, formatting tenure with MFEStringUtils.formatTenure and amounts with
 * MaxiLienMfeUtils.formatCurrency. The single click callback, created in the constructor, reads
 * the listener and the offer when the row is clicked, not when they are set.
 */
package com.lorsatix.maxilien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.BR;
import com.lorsatix.maxilien.R;

public class MaxilienItemBindingImpl extends MaxilienItemBinding implements com.lorsatix.maxilien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 0 to 4 are tagged views and slots 5 to 8 are found
        // by id, 9 slots in all, the count passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.descriptionlayout, 5);
        sViewsWithIds.put(R.id.tenure, 6);
        sViewsWithIds.put(R.id.cashback, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }
    /**
     * The only click callback, with source id 1; on a full rebind it is handed to b.B together
     * with the row's root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public MaxilienItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MaxilienItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange has nothing to handle. Slot 0, the
        // RelativeLayout, is the row's root.
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            );
        this.cashbackValue.setTag(null);
        this.dbidLayoutRow.setTag(null);
        this.maxilienAmount.setTag(null);
        this.rp.setTag(null);
        this.tenureValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 1);
        // Sets the bit that makes the first pass fill every text view and call b.B.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask that executeBindings tests, so it alone forces a full
                // pass.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and leave the binding unchanged; a value of the wrong type
        // fails its cast.
        boolean variableSet = true;
        if (BR.rowValue == variableId) {
            setRowValue((com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse.MaxilienOffer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.maxilien.ui.openmaxi.MaxiLienItemClickListener) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowValue(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse.MaxilienOffer RowValue) {
        // Bit 0x1 matches masks 0xd and 0x9, so amount, cashback and tenure are refreshed.
        this.mRowValue = RowValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowValue);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiLienItemClickListener ClickListener) {
        // Bit 0x2 is in no mask, so no view changes; the callback reads mClickListener when a
        // click happens.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        // Bit 0x4 matches masks 0xd and 0xc. Example: with flags 0x4, 0x4 & 0xd is nonzero but 0x4
        // & 0x9 is zero, so cashback, amount and rp are rewritten while formatTenure is skipped.
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because this binding registers no child observables.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock, so a change made during this pass
        // gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse.MaxilienOffer rowValue = mRowValue;
        java.lang.String currency = mCurrency;
        java.lang.String cashbackValueRowValueCashback = null;
        java.lang.String tenureTypeRowValueTenureType = null;
        java.lang.String tenureValueTenureTypeRowValueTenure = null;
        java.lang.String maxilienAmountRowValueLienAmount = null;

        if ((dirtyFlags & 0xdL) != 0) {
                // Tenure needs only the offer, so it sits under the narrower mask and is skipped
                // on a currency-only change. The local tenureTypeRowValueTenureType first holds
                // the raw tenure type, then the formatted tenure text.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (rowValue != null) {
                        // read rowValue.tenureType
                        tenureTypeRowValueTenureType = rowValue.getTenureType();
                        // read rowValue.tenure
                        tenureValueTenureTypeRowValueTenure = rowValue.getTenure();
                    }


                    // read MFEStringUtils.formatTenure(rowValue.tenure,rowValue.tenureType)
                    tenureTypeRowValueTenureType = com.lorsatix.maxilien.utils.MFEStringUtils.formatTenure(tenureValueTenureTypeRowValueTenure, tenureTypeRowValueTenureType);
                }
                // With no offer both values stay null, and formatCurrency is still called with
                // null amounts. Cashback is formatted with false as the third argument and the
                // lien amount with true.
                if (rowValue != null) {
                    // read rowValue.cashback
                    cashbackValueRowValueCashback = rowValue.getCashback();
                    // read rowValue.lienAmount
                    maxilienAmountRowValueLienAmount = rowValue.getLienAmount();
                }


                // read MaxiLienMfeUtils.formatCurrency(rowValue.cashback,currency,false)
                cashbackValueRowValueCashback = com.lorsatix.maxilien.utils.MaxiLienMfeUtils.formatCurrency(cashbackValueRowValueCashback, currency, false);
                // read MaxiLienMfeUtils.formatCurrency(rowValue.lienAmount,currency,true)
                maxilienAmountRowValueLienAmount = com.lorsatix.maxilien.utils.MaxiLienMfeUtils.formatCurrency(maxilienAmountRowValueLienAmount, currency, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashbackValue, cashbackValueRowValueCashback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxilienAmount, maxilienAmountRowValueLienAmount);
        }
        // The callback is attached only on a full invalidate, because it never changes afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            b.B(this.dbidLayoutRow, mCallback12);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // rp shows the currency string as given, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rp, currency);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenureValue, tenureTypeRowValueTenureType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienItemClickListener clickListener = mClickListener;
        // rowValue
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse.MaxilienOffer rowValue = mRowValue;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener the click is dropped; with one, the current offer is passed even if it
        // is null. sourceId is not checked, since this binding has only one callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onItemClicked(rowValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowValue
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): currency
        flag 3 (0x8L): null
    flag mapping end*/
}
