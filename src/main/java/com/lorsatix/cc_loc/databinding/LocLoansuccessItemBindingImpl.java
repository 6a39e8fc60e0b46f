/*
 * Fills one loan-success row from a LoanSuccessItemModal: value1 goes to the name view, label to
 * the installment view, value2 to the bank name and value3 to the account number. setData, or
 * setVariable with BR.data, stores the item, raises bit 0x1 and schedules a rebind, while
 * invalidateAll raises 0x2 instead. executeBindings clears the flags under the lock, reads the
 * four getters once and writes all four text views. Only the bank name and account number views
 * change visibility: each is VISIBLE when MFEStringUtils.isNotEmpty holds for its value and GONE
 * otherwise. The item holder and the separator are looked up but never bound.
 */
package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.utils.MFEStringUtils;

public class LocLoansuccessItemBindingImpl extends LocLoansuccessItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills seven slots, 0 to 6. itemsholder and separator are found by id and
        // land in slots 5 and 6, while the other slots are filled from the layout itself.
        sViewsWithIds.put(R.id.itemsholder, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LocLoansuccessItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocLoansuccessItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields in this order: 4 account number, 3 bank name, 1 installment, 5 item
        // holder, 2 name, 6 separator. The root in slot 0 is kept only in this class.
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.acctnum.setTag(null);
        this.bankname.setTag(null);
        this.ccsbiInstallmentMonthly.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and falls inside the 0x3 mask in executeBindings.
                // The first pass after construction therefore writes every bound view even before
                // any item is set, leaving their text null.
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
        // Any other variable id returns false and leaves the binding untouched. A non-null value
        // of another type fails at the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.lorsatix.cc_loc.ui.disburse.LoanSuccessItemModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorsatix.cc_loc.ui.disburse.LoanSuccessItemModal Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 matches the same 0x3 mask as a full rebind. Any new item, even the same
            // reference set again, rewrites all four text views and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Taking and zeroing the flags together means a setData during this pass raises a new
            // bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataValue3 = null;
        java.lang.String dataLabel = null;
        java.lang.String dataValue2 = null;
        boolean dataValue3JavaLangObjectNullDataValue3ViewGONEDataValue3ViewVISIBLE = false;
        java.lang.String dataValue1 = null;
        boolean dataValue2JavaLangObjectNullDataValue2ViewGONEDataValue2ViewVISIBLE = false;
        com.lorsatix.cc_loc.ui.disburse.LoanSuccessItemModal data = mData;
        int dataValue3ViewVISIBLEDataValue3ViewGONE = 0;
        int dataValue2ViewVISIBLEDataValue2ViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the four strings stay null. Each text view then receives null
                // text, and the visibility of the two optional rows rests on what
                // MFEStringUtils.isNotEmpty returns for null.
                if (data != null) {
                    // read data.value3
                    dataValue3 = data.getValue3();
                    // read data.value2
                    dataValue2 = data.getValue2();
                    // read data.value1
                    dataValue1 = data.getValue1();
                    // read data.label
                    dataLabel = data.getLabel();
                }


                // read data.value3 is not empty
                dataValue3JavaLangObjectNullDataValue3ViewGONEDataValue3ViewVISIBLE = MFEStringUtils.isNotEmpty(dataValue3);
                // read data.value2 is not empty
                dataValue2JavaLangObjectNullDataValue2ViewGONEDataValue2ViewVISIBLE = MFEStringUtils.isNotEmpty(dataValue2);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataValue3JavaLangObjectNullDataValue3ViewGONEDataValue3ViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataValue2JavaLangObjectNullDataValue2ViewGONEDataValue2ViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.value3 is not empty ? View.VISIBLE : View.GONE
                dataValue3ViewVISIBLEDataValue3ViewGONE = dataValue3JavaLangObjectNullDataValue3ViewGONEDataValue3ViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
                // read data.value2 is not empty ? View.VISIBLE : View.GONE
                dataValue2ViewVISIBLEDataValue2ViewGONE = dataValue2JavaLangObjectNullDataValue2ViewGONEDataValue2ViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: for an item whose value3 passes isNotEmpty and whose value2 does not, acctnum
        // shows value3 as VISIBLE and bankname is set to GONE, though its text is still written.
        // The name and installment views only get new text, since this code never changes their
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acctnum, dataValue3);
            this.acctnum.setVisibility(dataValue3ViewVISIBLEDataValue3ViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankname, dataValue2);
            this.bankname.setVisibility(dataValue2ViewVISIBLEDataValue2ViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ccsbiInstallmentMonthly, dataLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): MFEStringUtils.isNotEmpty(data.getValue3()) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): MFEStringUtils.isNotEmpty(data.getValue3()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): MFEStringUtils.isNotEmpty(data.getValue2()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): MFEStringUtils.isNotEmpty(data.getValue2()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
