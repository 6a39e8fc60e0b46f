/*
 * Concrete binding for the confirmation dialog layout. Its constructor maps the tree into a 7-slot
 * array, casts each slot to the base constructor's parameter type, keeps the root as a private
 * ConstraintLayout, and tags the root with itself. executeBindings updates no view, so the only
 * binding state is the dirty flag. invalidateAll raises the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lorsatix.digiprime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.digiprime.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class PrimeFragmentConfirmationDialogBindingImpl extends PrimeFragmentConfirmationDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6, with slot 0 reserved for the root. For example, R.id.btn_confirm
        // maps to 5, which becomes btnConfirm.
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.tv_sub_desc, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.btn_negative, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PrimeFragmentConfirmationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrimeFragmentConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: bindings[5] comes first as btnConfirm, and
        // bindings[2] comes last as tvTitle.
        super(bindingComponent, root, 0
            , (DBSButton) bindings[5]
            , (DBSButton) bindings[6]
            , (ImageView) bindings[1]
            , (DBSTextView) bindings[3]
            , (DBSTextView) bindings[4]
            , (DBSTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the library's layout tag on the root once mapping has used it.
        this.mboundView0.setTag(null);
        // Registers this binding on root for the library's lookup from the view to its binding.
        setRootTag(root);
        // Follows the field initializer, so the flags drop from all bits to 0x1 and the first
        // rebind is queued.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock keeps it consistent with hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock; the rebind later runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the queued rebind clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is never a change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
