/*
 * Concrete binding for the account dropdown row that tracks changes with dirty bits: 0x1 for
 * rowData, 0x2 for the click listener and 0x4 for a full invalidation. Each setter sets its bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only what they cover. The account number and balance text follow rowData, while the row's click
 * callback is wired only on a full invalidation and reads the current listener and row at tap
 * time.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.casa_transactionhistory.BR;
import com.lorsatix.casa_transactionhistory.R;

public class CasaThAccountDropdownItemBindingImpl extends CasaThAccountDropdownItemBinding implements com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to binding slots 3 to 7. Slots 0 to 2 hold the row, the account number and the
        // balance, which are found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.casa_th_account_icon, 3);
        sViewsWithIds.put(R.id.descriptionlayout, 4);
        sViewsWithIds.put(R.id.bank_name, 5);
        sViewsWithIds.put(R.id.rp, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public CasaThAccountDropdownItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CasaThAccountDropdownItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on the three bound views once they have been found.
        this.accNum.setTag(null);
        this.balValue.setTag(null);
        this.dbidLayoutRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing them, leaving only 0x4, which makes
                // executeBindings redo both the text and the click wiring.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, so the caller knows this layout has no such variable.
        if (BR.rowData == variableId) {
            setRowData((com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowData(@Nullable com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel RowData) {
        this.mRowData = RowData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowData);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No block in executeBindings checks 0x2 alone, because the click callback reads
            // mClickListener when tapped rather than at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter that races this call
            // re-marks its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String stringUtilGetAmountMRowDataAccId = null;
        java.lang.String rowDataGetAcctId = null;
        com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel rowData = mRowData;
        // Mask 0x5 covers rowData or a full invalidation. For example, after setRowData alone the
        // flags are 0x1, so the texts update but the 0x4 click block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // The account id read is guarded, but Utils.getAmount below is called with rowData
                // even when it is null.
                if (rowData != null) {
                    // read rowData.getAcctId()
                    rowDataGetAcctId = rowData.getAcctId();
                }


                // read Utils.getAmount(rowData, true)
                stringUtilGetAmountMRowDataAccId = com.lorsatix.casa_transactionhistory.utils.Utils.getAmount(rowData, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accNum, rowDataGetAcctId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balValue, stringUtilGetAmountMRowDataAccId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only when 0x4 is set, so the row and mCallback3 are passed here once per
            // full invalidation, not on every data change.
            com.appdynamics.eumagent.runtime.b.B(this.dbidLayoutRow, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountClickListener clickListener = mClickListener;
        // rowData
        com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel rowData = mRowData;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The fields were copied into locals above, so the check and the call use the same
        // listener. A null listener makes the tap do nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);




        if (clickListenerJavaLangObjectNull) {



            clickListener.onItemClicked(rowData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
