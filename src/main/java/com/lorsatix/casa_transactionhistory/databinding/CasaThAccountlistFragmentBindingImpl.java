/*
 * Supplies the concrete binding for the account list layout. The constructor maps three slots
 * (root scroll holder, separator, recycler), marks the binding dirty and requests a rebind.
 * executeBindings then only clears the dirty flags, because no view here reads a variable.
 * setAccountListFragment stores the fragment for getAccountListFragment but sets no dirty bit and
 * requests no rebind, so assigning it leaves the views as they are.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.casa_transactionhistory.BR;
import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment;

public class CasaThAccountlistFragmentBindingImpl extends CasaThAccountlistFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator and the list take slots 1 and 2. Slot 0 is the root scroll holder, and the
        // constructor clears its tag.
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.account_list, 2);
    }

    public CasaThAccountlistFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CasaThAccountlistFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[0]
            , (View) bindings[1]
            );
        // Clears the tag read during mapping on the root. setRootTag then marks it with this
        // binding.
        this.accountListHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null below. Its only job is to make hasPendingBindings
                // true so a pass runs.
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
        // Only the accountListFragment id is accepted. Other ids return false.
        if (BR.accountListFragment == variableId) {
            setAccountListFragment((TransactionHistoryLandingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountListFragment(@Nullable TransactionHistoryLandingFragment AccountListFragment) {
        // This is a plain assignment, with no notifyPropertyChanged and no requestRebind. Unlike
        // setShareFragment, it never queues a pass.
        this.mAccountListFragment = AccountListFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountListFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
