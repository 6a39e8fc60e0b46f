/*
 * Connects a status row model to three text views. setData stores the model, marks bit 0x1 and
 * requests a rebind. executeBindings takes and clears the dirty bits under the lock and copies the
 * label and two value strings into their views. invalidateAll sets bit 0x2 so the next pass
 * rewrites all three views, even with no model.
 */
package com.lorsatix.qris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.BR;
import com.lorsatix.qris.R;

public class QrisPaymentStatusItemsBindingImpl extends QrisPaymentStatusItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The holder layout and the separator are found by id, in slots 4 and 5; neither gets
        // bound data.
        sViewsWithIds.put(R.id.qris_itemsholder, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QrisPaymentStatusItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root, 1 to 3 are the tagged text views and 4 and 5 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QrisPaymentStatusItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so value1's view (slot 2) comes before
        // the label's (slot 1).
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrisItemDesc.setTag(null);
        this.qrisItemLabel.setTag(null);
        this.qrisItemSubDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value so the first pass only runs the path masked
                // by 0x3.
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
        // Any other variable id returns false, leaving the caller to try another binding.
        if (BR.data == variableId) {
            setData((com.lorsatix.qris.ui.status.QrisStatusItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorsatix.qris.ui.status.QrisStatusItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any pending invalidation bit set.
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
            // Taking and clearing the bits together means a setData call during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataValue2 = null;
        com.lorsatix.qris.ui.status.QrisStatusItemModel data = mData;
        java.lang.String dataValue1 = null;
        java.lang.String dataLabel = null;

        // Either flag triggers the same path: after setData only, 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, so the views are cleared.
                if (data != null) {
                    // read data.value2
                    dataValue2 = data.getValue2();
                    // read data.value1
                    dataValue1 = data.getValue1();
                    // read data.label
                    dataLabel = data.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // value1 goes to the description view and value2 to the sub-description view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisItemDesc, dataValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisItemLabel, dataLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisItemSubDesc, dataValue2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
