/*
 * Binds a layout whose root ConstraintLayout holds one FrameLayout and that has no variables:
 * setVariable accepts any id, onFieldChange ignores changes, and executeBindings only clears
 * dirtyFlags. The public constructor asks mapBindings for two views, the root at index 0 and the
 * frame at index 1.
 */
package com.lorsatix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends BaseFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray SPARSE_INDEX = new SparseIntArray();
    /**
     * Pending-binding bits guarded by the instance lock; any nonzero value makes
     * hasPendingBindings true.
     */
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Maps the frame's resource id to slot 1 of the array mapBindings fills.
        SPARSE_INDEX.put(ResourceIds.frameLayout, 1);
    }

    public FrameBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, INCLUDES, SPARSE_INDEX));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FrameBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1]);
        // Starts with all bits set; invalidateAll then sets it to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
