/*
 * Concrete binding for casa_tx_add_category. The constructor resolves the layout's views into a
 * six-slot array, where sViewsWithIds fixes the slot for each id and slot 0 holds the root
 * LinearLayout, and passes slots 1 to 5 to the parent. mDirtyFlags tracks pending work. The
 * constructor's invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * writing to any view, so the stored view model does not reach the layout here.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.casa_transactiondetail.BR;
import com.lorsatix.casa_transactiondetail.R;

public class CasaTxAddCategoryBindingImpl extends CasaTxAddCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers decide the casts below. For example, btn_casa_tx_header_back is put at
        // 3, so bindings[3] is cast to ImageButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.casa_tx_cat_top_view, 1);
        sViewsWithIds.put(R.id.casa_tx_add_cat_lay, 2);
        sViewsWithIds.put(R.id.btn_casa_tx_header_back, 3);
        sViewsWithIds.put(R.id.casa_tx_title_addcat, 4);
        sViewsWithIds.put(R.id.casa_trnans_detail_bottom_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CasaTxAddCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CasaTxAddCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets. hasPendingBindings reports true until
                // executeBindings sets the flags back to zero.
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
        // Only the categoryFragment id is accepted, and any other id returns false. A value of
        // another type throws ClassCastException at the cast.
        if (BR.categoryFragment == variableId) {
            setCategoryFragment((com.lorsatix.casa_transactiondetail.viewmodel.TransactionDetailsCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryFragment(@Nullable com.lorsatix.casa_transactiondetail.viewmodel.TransactionDetailsCategoryViewModel CategoryFragment) {
        // Stores the value without setting flags or requesting a rebind.
        this.mCategoryFragment = CategoryFragment;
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
     * Starts with every bit set. The initializer runs right after the super call, so invalidateAll
     * in the constructor then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
