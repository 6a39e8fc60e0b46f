/*
 * Implements the allocation item binding by tracking pending work in the bit mask mDirtyFlags. Bit
 * 0x1 means the allocation changed, 0x2 means the color changed, and 0x4 marks a full
 * invalidation. Each setter stores its value, sets its bit under the object lock, notifies
 * observers and requests a rebind. executeBindings then takes and clears the mask and updates only
 * the views whose inputs changed. The constructor maps the root and its three child views, then
 * invalidates everything so the first pass binds every view.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblalio.dbsunittrustlanding.BR;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel;
import com.oblalio.dbsunittrustlanding.ui.uihelper.BindingUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class UtlandingItemFundAllocationBindingImpl extends UtlandingItemFundAllocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is already true before the constructor
     * narrows the mask to the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UtlandingItemFundAllocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root ConstraintLayout, and 1 to 3 are the indicator, title
        // and value; both lookup tables are null because no views are included and none are found
        // by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UtlandingItemFundAllocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (DBSTextView) bindings[2],
                (DBSTextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view, once they have been
        // mapped.
        this.mboundView0.setTag(null);
        this.tvColorIndicator.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings (0x5 and 0x6) contain 0x4, so a full invalidation
            // refreshes the text and the tint together.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        if (BR.allocation == variableId) {
            setAllocation((FundAllocationModel.AssetAllocation) variable);
        } else if (BR.color == variableId) {
            // The color variable must be a non-null Integer, because it is unboxed here.
            setColor((int) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setAllocation(@Nullable FundAllocationModel.AssetAllocation Allocation) {
        // The field is written before the dirty bit is set, so the pass that the rebind triggers
        // sees the new value.
        this.mAllocation = Allocation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allocation);
        super.requestRebind();
    }

    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared together under the lock, so a setter that runs during
            // the pass sets fresh bits and triggers another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FundAllocationModel.AssetAllocation allocation = this.mAllocation;
        int color = this.mColor;

        String assetPercentage = null;
        String holdingNameInLocalise = null;
        // 0x5 combines the allocation bit 0x1 with the invalidate bit 0x4. For example, after only
        // setColor the mask is 0x2, so 0x2 & 0x5 = 0 leaves the text untouched and 0x2 & 0x6 = 2
        // reapplies the tint.
        long dirtyFlagsFor1Get = dirtyFlags & 0x5L;

        if (dirtyFlagsFor1Get != 0) {
            if (allocation != null) {
                assetPercentage = allocation.getAssetPercentage();
                // The localized name needs a Context, which is taken from the root view.
                holdingNameInLocalise = allocation.getHoldingNameInLocalise(getRoot().getContext());
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // setBackgroundTintList exists only from API 21; below that, the indicator keeps the
            // background set in its layout.
            if (getBuildSdkInt() >= 21) {
                tvColorIndicator.setBackgroundTintList(Converters.convertColorToColorStateList(color));
            }
        }

        if (dirtyFlagsFor1Get != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, holdingNameInLocalise);
            // The value text is passed through BindingUtils.fundPerformanceValue with false rather
            // than set directly.
            BindingUtils.fundPerformanceValue(this.tvValue, assetPercentage, false);
        }
    }
}
