/*
 * Concrete binding for the terms-and-conditions layout. It maps the inflated tree into a 7-slot
 * array, passes the views to the base constructor, and registers itself on the root. Because the
 * root slot becomes the public parentcontainer, no private root field is kept. executeBindings
 * touches no view, so binding state is only the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.lorsatix.digiprime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.digiprime.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class OneclickupgradeTermsandconditionsBindingImpl extends OneclickupgradeTermsandconditionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the six ids take slots 1 to 6. For example,
        // R.id.imgClose takes slot 2, which becomes imgClose.
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.txt_header_title, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.sectionList, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public OneclickupgradeTermsandconditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OneclickupgradeTermsandconditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // parentcontainer receives bindings[0], the root, so it is the same view that is tagged
        // below.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (DBSTextView) bindings[4]
            , (ImageButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (DBSTextView) bindings[3]
            );
        // Clears the library's layout tag on the root now that mapping is done.
        this.parentcontainer.setTag(null);
        // Stores this binding on root so the library's view-to-binding lookup can return it.
        setRootTag(root);
        // Runs after the field initializer, moving mDirtyFlags from all bits set to 0x1 and
        // queuing the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the same lock that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after releasing the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the queued rebind clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId returns true without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the result is always false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
