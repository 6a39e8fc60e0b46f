/*
 * Concrete binding for the category fragment layout. The static block says where each view lands
 * in the array that mapBindings builds, and the constructor casts those slots into the base class
 * fields. Two included layouts, the toolbar and add-category, are registered as contained
 * bindings, so invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to them. State lives in the mDirtyFlags bit set, guarded by synchronizing on this: 0x1 marks a
 * change in the add-category child, 0x2 in the toolbar, 0x8 a full invalidation, and
 * executeBindings clears it.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.BR;
import com.lorsatix.casa_transactiondetail.R;

public class CasaTxCategoryfragmentBindingImpl extends CasaTxCategoryfragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the toolbar include, 2 the add-category include, 3 the
        // separator and 4 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the view at index 0, and their bindings are stored at indexes 1
        // and 2, in the same order as the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"casa_tx_toolbar", "casa_tx_add_category"},
            new int[] {1, 2},
            new int[] {R.layout.casa_tx_toolbar,
                R.layout.casa_tx_add_category});
        // Views found by id rather than by include; the two ids map to slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.casa_tx_line_seperator, 3);
        sViewsWithIds.put(R.id.casa_tx_recycler_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CasaTxCategoryfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 must match the indexes used in the static block, or the casts below
        // would read wrong or missing slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CasaTxCategoryfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: in onFieldChange, index 0 is handled as the add-category
        // binding and index 1 as the toolbar. The arguments follow the base constructor's order,
        // so the toolbar, taken from bindings[1], comes last.
        super(bindingComponent, root, 2
            , (com.lorsatix.casa_transactiondetail.databinding.CasaTxAddCategoryBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lorsatix.casa_transactiondetail.databinding.CasaTxToolbarBinding) bindings[1]
            );
        setContainedBinding(this.casaTxAddcategory);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once its slot is read; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-invalidation bit set.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so the next pass rebinds the whole tree.
        toolBar.invalidateAll();
        casaTxAddcategory.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if either child reports pending work; for
     * example, flags of 0 with a dirty toolbar still return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (casaTxAddcategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted and any other id returns false. The cast throws
        // ClassCastException for a value of another type, while null passes through.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.casa_transactiondetail.viewmodel.TransactionDetailsCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsatix.casa_transactiondetail.viewmodel.TransactionDetailsCategoryViewModel Viewmodel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so a change raised while they execute
        // sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar is executed first, then add-category.
        executeBindingsOn(toolBar);
        executeBindingsOn(casaTxAddcategory);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        casaTxAddcategory.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCasaTxAddcategory((com.lorsatix.casa_transactiondetail.databinding.CasaTxAddCategoryBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.lorsatix.casa_transactiondetail.databinding.CasaTxToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCasaTxAddcategory(com.lorsatix.casa_transactiondetail.databinding.CasaTxAddCategoryBinding binding, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change counts: it sets bit 0x1 and returns true to signal that
            // a rebind is needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolBar(com.lorsatix.casa_transactiondetail.databinding.CasaTxToolbarBinding binding, int fieldId) {
        switch (fieldId) {
            // Same rule as for add-category, but it marks bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
