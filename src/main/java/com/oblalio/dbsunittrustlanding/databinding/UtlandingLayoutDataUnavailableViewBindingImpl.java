/*
 * Implements the data-unavailable panel binding. It maps the root and three children, and its only
 * variable, visibility, is copied onto the root ConstraintLayout during a bind pass. setVisibility
 * raises bit 0x1 and invalidateAll raises 0x2. executeBindings reads and clears both bits under
 * the lock before applying the value.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblalio.dbsunittrustlanding.BR;
import com.oblalio.dbsunittrustlanding.R;

public class UtlandingLayoutDataUnavailableViewBindingImpl extends UtlandingLayoutDataUnavailableViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three children take slots 1 to 3 by id, and the root takes slot 0 of the four-entry
        // array.
        sViewsWithIds.put(R.id.iv_error_dialog_white, 1);
        sViewsWithIds.put(R.id.tv_error_dialog_white_title, 2);
        sViewsWithIds.put(R.id.tv_error_dialog_white_desc, 3);
    }

    public UtlandingLayoutDataUnavailableViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UtlandingLayoutDataUnavailableViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            );
        // Only the root's tag is reset; the root is also the view whose visibility gets bound.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so the first pass applies mVisibility even if the
                // setter was never called. With the default 0, the root becomes VISIBLE.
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
        if (BR.visibility == variableId) {
            // The Integer cast is unboxed into setVisibility. A null value throws
            // NullPointerException and a non-Integer value throws ClassCastException.
            setVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x1 schedules the root update for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibility);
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
            // The bits are copied and cleared under the lock, so a setVisibility arriving during
            // the pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibility = mVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit, 0x1 from the setter or 0x2 from invalidateAll, reapplies the value; the
            // three children are not touched here.
            this.parentLayout.setVisibility(visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): null
    flag mapping end*/
}
