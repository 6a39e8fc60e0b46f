package com.lorsatix.casa_transactiondetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.casa_transactiondetail.BR;
import com.lorsatix.casa_transactiondetail.R;

/**
 * Concrete binding for casa_tx_add_category_item. mapBindings fills a four-slot array where slot 0
 * is the root ConstraintLayout and sViewsWithIds places the title, icon and separator at 1, 2 and
 * 3. Those slots are cast and passed to the parent. invalidateAll sets mDirtyFlags to 0x2 and
 * requests a rebind. executeBindings only resets the flags to zero, so no view is written from the
 * stored fragment.
 */
public class CasaTxAddCategoryItemBindingImpl extends CasaTxAddCategoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots drive the casts below. For example, casa_tx_line_seperator is put at 3, so
        // bindings[3] becomes the separator View.
        sViewsWithIds.put(R.id.casa_tx_title, 1);
        sViewsWithIds.put(R.id.casa_tx_right_icon, 2);
        sViewsWithIds.put(R.id.casa_tx_line_seperator, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CasaTxAddCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CasaTxAddCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the accountListFragment id. A value that is not a
        // CasaCategoryFragment throws ClassCastException.
        if (BR.accountListFragment == variableId) {
            setAccountListFragment((com.lorsatix.casa_transactiondetail.ui.fragment.CasaCategoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountListFragment(@Nullable com.lorsatix.casa_transactiondetail.ui.fragment.CasaCategoryFragment AccountListFragment) {
        // Stores the fragment without setting flags or requesting a rebind.
        this.mAccountListFragment = AccountListFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super call, so the constructor's invalidateAll replaces this
     * all-ones start value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
