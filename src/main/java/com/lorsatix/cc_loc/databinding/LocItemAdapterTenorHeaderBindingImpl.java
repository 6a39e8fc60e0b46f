/*
 * Turns the promo-eligible flag into the promo tag's visibility. Both setIsPromoEligible and
 * invalidateAll set bits in mDirtyFlags under the object lock and then request a rebind;
 * executeBindings later takes and clears those bits in one locked step and updates the view only
 * if bit 0x1 (flag changed) or bit 0x2 (everything invalid) was set. For example,
 * setIsPromoEligible(false) leaves 0x1, so the next pass sets the tag to GONE, while true gives
 * VISIBLE.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

public class LocItemAdapterTenorHeaderBindingImpl extends LocItemAdapterTenorHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The label has no bound expression, so it is found by id into slot 2; the root and promo
        // tag fill slots 0 and 1, three slots in all.
        sViewsWithIds.put(R.id.tv_select_tenor_label, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LocItemAdapterTenorHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count and must cover every index cast below, 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocItemAdapterTenorHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPromoTag.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the promo tag from the starting false
        // flag, hiding it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full invalidation replaces any pending bits
                // with the all-covering 0x2.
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
        // Any other variable id returns false; a null value here would throw NullPointerException
        // when unboxed to boolean.
        if (BR.isPromoEligible == variableId) {
            setIsPromoEligible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPromoEligible(boolean IsPromoEligible) {
        this.mIsPromoEligible = IsPromoEligible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.isPromoEligible);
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
            // Reading and clearing together means a change made while bindings run sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPromoEligible = mIsPromoEligible;
        int isPromoEligibleViewGONE = 0;

        // Mask 0x3 accepts either the changed-flag bit or the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (isPromoEligible) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the promo tag is hidden unless the item is promo eligible
            isPromoEligibleViewGONE = ((isPromoEligible) ? (View.VISIBLE) : (View.GONE));
        }
        // Same mask, so the view is touched only when the flag changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvPromoTag.setVisibility(isPromoEligibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
