/*
 * Connects the maxi_pocket_list_fragment views to this binding and hands binding work on to the
 * included toolbar binding. The static tables tell mapBindings where each view goes in a five-slot
 * array; the constructor unpacks that array, registers the toolbar and calls invalidateAll.
 * executeBindings reads no variable, so each pass only clears the dirty flags and runs the
 * toolbar's bindings.
 */
package com.lorsatix.maxilien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.BR;

public class MaxiPocketListFragmentBindingImpl extends MaxiPocketListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which includes maxilien_toolbar into slot 1; the views with ids take
        // slots 2 to 4, which gives the five slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"maxilien_toolbar"}, new int[] {1}, new int[] {com.lorsatix.maxilien.R.layout.maxilien_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.listContainer, 2);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.topSeparator, 3);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.maxipocket_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // director flags. the purpose is to mark when a particular field is "dirty"
    private long mDirtyFlags = -1L;

    public MaxiPocketListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaxiPocketListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, which is why
        // onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lorsatix.maxilien.databinding.MaxilienToolbarBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the full-invalidation bit; the toolbar is invalidated as
                // well, so both are redrawn on the next pass.
                mDirtyFlags = 4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding still has a dirty flag or the included toolbar has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that the variable does not
        // belong to this layout.
        if (BR.MaxiPocketListFragment == variableId) {
            setMaxiPocketListFragment((com.lorsatix.maxilien.ui.openmaxi.MaxiPocketListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaxiPocketListFragment(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiPocketListFragment MaxiPocketListFragment) {
        // Stores the fragment without setting a dirty flag or requesting a rebind; executeBindings
        // never reads it, so nothing on screen depends on it.
        this.mMaxiPocketListFragment = MaxiPocketListFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.lorsatix.maxilien.databinding.MaxilienToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.lorsatix.maxilien.databinding.MaxilienToolbarBinding ToolBar, int fieldId) {
        // Only a change to the whole toolbar binding (BR._all) marks flag 0 dirty; any narrower
        // field change returns false.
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
            // Clears all flags without testing them, because the only work left is running the
            // toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): MaxiPocketListFragment
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar uses the same lifecycle as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }
}
