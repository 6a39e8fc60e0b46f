/*
 * Concrete binding for the child-category item. mapBindings fills a three-slot array, with the
 * root ConstraintLayout at 0, the title at 1 and the separator at 2, and the constructor casts
 * those slots into the base fields. No layout expressions are evaluated, so executeBindings only
 * clears the mDirtyFlags bit set and onFieldChange never reports a change. The stored viewmodel
 * can be read back but drives no view updates here.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.BR;
import com.lorsatix.casa_transactiondetail.R;

public class CasaTxChildCategoryItemBindingImpl extends CasaTxChildCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every view other than the root is found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.casa_tx_child_title, 1);
        sViewsWithIds.put(R.id.casa_tx_line_seperator, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CasaTxChildCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CasaTxChildCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first binding pass still runs.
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
        // Accepts only the viewmodel id; a value of another type throws ClassCastException at the
        // cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.casa_transactiondetail.ui.fragment.ChildCategoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsatix.casa_transactiondetail.ui.fragment.ChildCategoryFragment Viewmodel) {
        // Stores the reference only, without marking anything dirty.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll narrows them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
}
