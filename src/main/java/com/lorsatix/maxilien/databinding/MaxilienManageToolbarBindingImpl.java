package com.lorsatix.maxilien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsatix.maxilien.BR;
import com.lorsatix.maxilien.R;

/**
 * Slot 0 is the root; the views with ids follow in slots 1 to 4. Dirty bits: 0x1L toolbarClickListener, 0x2L everything.
 */
public class MaxilienManageToolbarBindingImpl extends MaxilienManageToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_maxilien_header_back, 1);
        sViewsWithIds.put(R.id.header_manage, 2);
        sViewsWithIds.put(R.id.lien_number, 3);
        sViewsWithIds.put(R.id.lien_title, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MaxilienManageToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MaxilienManageToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.toolbarClickListener == variableId) {
            setToolbarClickListener((com.lorsatix.maxilien.base.ToolbarClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarClickListener(@Nullable com.lorsatix.maxilien.base.ToolbarClickListener toolbarClickListener) {
        this.mToolbarClickListener = toolbarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarClickListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.maxilien.base.ToolbarClickListener toolbarClickListener = mToolbarClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no toolbarClickListener set the views take no taps.
            this.btnMaxilienHeaderBack.setOnClickListener(toolbarClickListener != null ? v -> toolbarClickListener.doBackBtnAction() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
