/*
 * Implements the holding item binding with a two-bit dirty mask: 0x1 means the holding changed and
 * 0x2 means a full invalidation. setHolding stores the model, sets its bit, notifies observers and
 * requests a rebind. executeBindings then copies the holding's name into the title. The
 * constructor maps three views, finding the border by its id instead of by a binding tag, and
 * invalidates everything so the title is bound once even before a holding is set.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class UtlandingItemFundHoldingBindingImpl extends UtlandingItemFundHoldingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // The border has an id but no binding expression, so this table is how mapBindings puts it
        // into slot 2.
        sViewsWithIds.put(R.id.view_border, 2);
    }

    public UtlandingItemFundHoldingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the border at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UtlandingItemFundHoldingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (DBSTextView) bindings[1],
                (View) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that carry binding tags have them cleared; the border has none, so it is not
        // listed.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate bit, and the 0x3 mask in executeBindings includes it.
            mDirtyFlags = 2L;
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
        // Only the holding id is accepted; any other id returns false and changes nothing.
        if (com.oblalio.dbsunittrustlanding.BR.holding == variableId) {
            setHolding((FundHoldingModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setHolding(@Nullable FundHoldingModel Holding) {
        this.mHolding = Holding;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.oblalio.dbsunittrustlanding.BR.holding);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FundHoldingModel holding = this.mHolding;
        String holdingName = null;
        // 0x3 is the holding bit plus the invalidate bit. Right after construction the mask is
        // 0x2, so the title is set even with no holding, in which case it gets null text.
        long dirtyFlagsFor1Get = dirtyFlags & 0x3L;

        if (dirtyFlagsFor1Get != 0) {
            // A null holding leaves holdingName null, which clears the title.
            if (holding != null) {
                holdingName = holding.getHoldingName();
            }
        }

        if (dirtyFlagsFor1Get != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, holdingName);
        }
    }
}
