/*
 * Binds the landing screen layout: a constraint-layout root that includes the toolbar layout and
 * holds two fragment container views. It keeps the toolbar's own binding in step with this one.
 * The constructor maps the inflated views into a four-slot array, hands the slots to the
 * superclass and registers the toolbar as a contained binding. Invalidation, pending checks,
 * lifecycle owner and binding runs are each passed on to the toolbar, with mDirtyFlags guarded by
 * synchronizing on this instance.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.lorsatix.casa_transactiondetail.BR;
import com.lorsatix.casa_transactiondetail.R;

public class CasaTxLandingFragmentBindingImpl extends CasaTxLandingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar binding, and 2 and 3 the containers
        // mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view in slot 0 includes the toolbar layout and that the toolbar's
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"casa_tx_toolbar"},
            new int[] {1},
            new int[] {R.layout.casa_tx_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.additional_container, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CasaTxLandingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CasaTxLandingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the toolbar binding; the slots go
        // to the superclass in the order 3, 1, 2.
        super(bindingComponent, root, 1
            , (FragmentContainerView) bindings[3]
            , (CasaTxToolbarBinding) bindings[1]
            , (FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that it is rebound along with this one.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set only by onChangeToolBar when
                // the toolbar reports BR._all.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((CasaTxToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(CasaTxToolbarBinding ToolBar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the toolbar's pending bindings are run through the base
        // class.
        executeBindingsOn(toolBar);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
