/*
 * Concrete binding for the transaction-note screen. It maps the inflated views into the fields
 * declared by CasaTxTxnNoteFragmentBinding and owns the nested toolbar binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the toolbar. A
 * change reported by the toolbar as BR._all sets dirty bit 0x1 through onFieldChange. With no
 * variables or expressions of its own, a rebind only clears the flags and runs the toolbar's
 * pending bindings.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.casa_transactiondetail.BR;
import com.lorsatix.casa_transactiondetail.R;

public class CasaTxTxnNoteFragmentBindingImpl extends CasaTxTxnNoteFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 8 binding slots. setIncludes(0, ...) says the root (slot 0) includes the
        // casa_tx_toolbar layout, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"casa_tx_toolbar"},
            new int[] {1},
            new int[] {R.layout.casa_tx_toolbar});
        // Slots 2 to 7 are the views found by id; together with the root and the toolbar, they
        // fill all 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.additional_info_tv, 2);
        sViewsWithIds.put(R.id.edit_info, 3);
        sViewsWithIds.put(R.id.transaction_note_tv, 4);
        sViewsWithIds.put(R.id.photo_tv, 5);
        sViewsWithIds.put(R.id.upload_view, 6);
        sViewsWithIds.put(R.id.button_save, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CasaTxTxnNoteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CasaTxTxnNoteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the toolbar binding is tracked as local field 0, which is
        // the one case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.casa_transactiondetail.databinding.CasaTxToolbarBinding) bindings[1]
            , (com.lorsatix.ui.components.forms.DBSTextInputLayout) bindings[4]
            , (com.lorsatix.casa_transactiondetail.base.DBSUploadView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding, so its changes are reported to this
        // binding's onFieldChange.
        setContainedBinding(this.toolBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades so the toolbar also rebinds everything on the next pass.
        toolBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar uses the same lifecycle owner as this binding.
        toolBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarLayout((com.lorsatix.casa_transactiondetail.databinding.CasaTxToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarLayout(CasaTxToolbarBinding ToolBarLayout, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on them and
            // the toolbar keeps its own dirty state.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
