/*
 * Provides the concrete binding for the quicklink layout. The public constructor maps the root and
 * two id-tagged views into a three-slot array and hands them to the parent's final fields. It then
 * calls invalidateAll so a binding pass is scheduled. The layout has no expressions, so
 * executeBindings only clears the dirty flags. The fragment setter just stores the reference and
 * requests no rebind.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactionhistory.BR;
import com.lorsatix.casa_transactionhistory.R;

public class CasaThFragmentQuicklinkBindingImpl extends CasaThFragmentQuicklinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root container and slots 1
        // and 2 are the separator and menu view, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.topQuickLinksView, 2);
    }

    public CasaThFragmentQuicklinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size, one slot for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CasaThFragmentQuicklinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.lorsatix.ui.components.DBSMenusView) bindings[2]
            );
        // Clears the root's tag, which held the marker used to find the layout. setRootTag then
        // attaches this binding to the root.
        this.quicklinkContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for every binding being dirty, so hasPendingBindings reports true
                // until executeBindings resets the flags to 0.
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
        // Only quicklinkFragment is recognised. Any other id leaves the state unchanged and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (BR.quicklinkFragment == variableId) {
            setQuicklinkFragment((com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuicklinkFragment(@Nullable com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment QuicklinkFragment) {
        this.mQuicklinkFragment = QuicklinkFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked because the local field count is 0, so no change ever
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
