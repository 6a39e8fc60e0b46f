/*
 * Concrete binding for the transaction information layout. The static block assigns each id to a
 * slot in the array that mapBindings fills, and the constructor casts slots 1 to 13 into the base
 * fields and keeps the root ConstraintLayout from slot 0. The layout has no variables, expressions
 * or includes, so the dirty-flag cycle is minimal: invalidateAll sets bit 0x1 and requests a
 * rebind, hasPendingBindings reports whether any bit is set, and executeBindings clears the flags
 * without touching any view.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.R;

public class CasaTxInformationFragmentBindingImpl extends CasaTxInformationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order the ids are listed here, while the base constructor
        // receives them in its own order.
        sViewsWithIds.put(R.id.casa_tx_icon, 1);
        sViewsWithIds.put(R.id.casa_tx_label, 2);
        sViewsWithIds.put(R.id.casa_tx_lay, 3);
        sViewsWithIds.put(R.id.casa_tx_currency, 4);
        sViewsWithIds.put(R.id.casa_tx_amount, 5);
        sViewsWithIds.put(R.id.casa_tx_datetime, 6);
        sViewsWithIds.put(R.id.casa_tx_tx_container, 7);
        sViewsWithIds.put(R.id.casa_tx_tx_label, 8);
        sViewsWithIds.put(R.id.casa_tx_tx_number, 9);
        sViewsWithIds.put(R.id.casa_tx_category_container, 10);
        sViewsWithIds.put(R.id.casa_tx_category, 11);
        sViewsWithIds.put(R.id.casa_tx_selected_category, 12);
        sViewsWithIds.put(R.id.casa_tx_right_icon, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CasaTxInformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root plus the thirteen id slots, so it must exceed the largest
        // index used, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CasaTxInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The casts map slots to base parameters; for example, bindings[5]
        // becomes casaTxAmount and bindings[1] becomes casaTxIcon.
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it is mapped; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
}
