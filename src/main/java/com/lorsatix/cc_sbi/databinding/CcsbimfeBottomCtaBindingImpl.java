package com.lorsatix.cc_sbi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsatix.cc_sbi.BR;
import com.lorsatix.cc_sbi.R;

/**
 * Slot 0 is the root; the view with an id is in slot 1. Dirty bits: 0x1L bottomCtaClickListener, 0x2L everything.
 */
public class CcsbimfeBottomCtaBindingImpl extends CcsbimfeBottomCtaBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_continue, 1);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CcsbimfeBottomCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CcsbimfeBottomCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsatix.ui.components.DBSButton) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
        if (BR.bottomCtaClickListener == variableId) {
            setBottomCtaClickListener((com.lorsatix.cc_sbi.ui.common.BottomCtaClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomCtaClickListener(@Nullable com.lorsatix.cc_sbi.ui.common.BottomCtaClickListener bottomCtaClickListener) {
        this.mBottomCtaClickListener = bottomCtaClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bottomCtaClickListener);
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
        com.lorsatix.cc_sbi.ui.common.BottomCtaClickListener bottomCtaClickListener = mBottomCtaClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no bottomCtaClickListener set the views take no taps.
            this.btnContinue.setOnClickListener(bottomCtaClickListener != null ? v -> bottomCtaClickListener.onClickContinue() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
