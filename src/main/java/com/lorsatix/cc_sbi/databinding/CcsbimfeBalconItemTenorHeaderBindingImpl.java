/*
 * Binds the header's promo tag visibility to the isPromoEligible variable. The setter stores the
 * flag, sets bit 0x1 and requests a rebind, while invalidateAll sets the initial bit 0x2.
 * executeBindings clears the mask under a lock and, if either bit was set, shows or hides the
 * promo tag. The select-tenor label has no binding expression and is only looked up by its id.
 */
package com.lorsatix.cc_sbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.cc_sbi.BR;
import com.lorsatix.cc_sbi.R;

public class CcsbimfeBalconItemTenorHeaderBindingImpl extends CcsbimfeBalconItemTenorHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label is found by its view id at slot 2. The promo tag, which has an expression, is
        // found by its tag at slot 1.
        sViewsWithIds.put(R.id.tv_select_tenor_label, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CcsbimfeBalconItemTenorHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CcsbimfeBalconItemTenorHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These lookup tags are no longer needed after mapping, so they are cleared; the label's
        // tag is left unchanged.
        this.mboundView0.setTag(null);
        this.tvPromoTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the first pass, so the tag's visibility is applied even if the
                // setter is never called.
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
        // Returns false for any other variable id. Unboxing a null value for this id throws
        // NullPointerException.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // IsPromoEligible
        boolean IsPromoEligible = mIsPromoEligible;
        // 0x3 covers both the flag bit and the initial bit. For example, the initial mask 0x2
        // gives 0x2 & 0x3 = 2, so visibility is applied from the flag's default of false.
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so a hidden tag takes up no space in the
            // ConstraintLayout.
            this.tvPromoTag.setVisibility(IsPromoEligible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces the mask with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsPromoEligible
        flag 1 (0x2L): null
    flag mapping end*/
}
