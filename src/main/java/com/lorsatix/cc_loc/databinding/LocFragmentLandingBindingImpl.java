/*
 * Binds the landing layout. Construction maps the view tree into a nine-slot array, wires the
 * named views and two included layouts, and marks everything for refresh. Setters and callbacks
 * from included layouts set bits in mDirtyFlags and request a rebind. executeBindings then swaps
 * the flags to zero under the object's lock and acts only where a relevant bit is set. The only
 * value pushed outward is the view model, which goes to the included toolbar, and both included
 * bindings are then flushed.
 */
package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

public class LocFragmentLandingBindingImpl extends LocFragmentLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 the collapsing toolbar, 2 the inner toolbar, 3
        // and 4 the included header and toolbar, and 5 to 8 the views found by id. The header
        // include sits under slot 1 and the toolbar include under slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"loc_landing_header"},
            new int[] {3},
            new int[] {R.layout.loc_landing_header});
        sIncludes.setIncludes(2, 
            new String[] {"loc_toolbar"},
            new int[] {4},
            new int[] {R.layout.loc_toolbar});
        // Views that have an id but no expressions are looked up by id into slots 5 to 8, matching
        // the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.loc_tab_landing, 6);
        sViewsWithIds.put(R.id.landing_divider, 7);
        sViewsWithIds.put(R.id.loc_view_pager_landing, 8);
    }
    // bit set of bindings that still need to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The root and the inner toolbar are held privately because no public field exposes them.
     * Their mapping tags are cleared in the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView2;

    /**
     * mapBindings walks the root once and fills the nine-slot array that the private constructor
     * casts from.
     */
    public LocFragmentLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LocFragmentLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the toolbar include and field 1
        // the header include, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (com.lorsatix.cc_loc.databinding.LocLandingHeaderBinding) bindings[3]
            , (com.lorsatix.cc_loc.databinding.LocToolbarBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.lorsatix.ui.DBSViewPager) bindings[8]
            );
        // Clears the tags used to locate these views during mapping, once the views have been read
        // into fields.
        this.collapsingToolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so a later bind on the same view finds this binding instead of creating
        // another.
        setRootTag(root);
        // Ensures the first executeBindings pushes the current view model, even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. executeBindings tests it with mask 0xc together
                // with view-model bit 0x4, so any invalidation re-sends the model to the toolbar.
                mDirtyFlags = 0x8L;
        }
        // Included layouts are invalidated too, so a full refresh reaches their own bindings and
        // not just this object's flags.
        locLandingHeader.invalidateAll();
        locLandingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This object's own dirty bits are checked first. Unflushed work in either included
            // layout also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locLandingHeader.hasPendingBindings()) {
            return true;
        }
        if (locLandingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewmodel returns false, so callers can detect variables this
        // layout does not declare. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.cc_loc.viewmodel.LocLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsatix.cc_loc.viewmodel.LocLandingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed. The field is written before the flag, so
            // the next pass reads the new value.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable property, then schedules a rebind rather than running
        // one immediately.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same lifecycle owner, so the values they observe follow the
        // same lifecycle.
        locLandingHeader.setLifecycleOwner(lifecycleOwner);
        locLandingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown field id returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLocLandingToolbar((com.lorsatix.cc_loc.databinding.LocToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLocLandingHeader((com.lorsatix.cc_loc.databinding.LocLandingHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocLandingToolbar(com.lorsatix.cc_loc.databinding.LocToolbarBinding LocLandingToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1, and other field ids are ignored. No
        // mask in executeBindings tests 0x1, so it only causes a pass that flushes the included
        // bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocLandingHeader(com.lorsatix.cc_loc.databinding.LocLandingHeaderBinding LocLandingHeader, int fieldId) {
        // The header follows the same rule, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.cc_loc.viewmodel.LocLandingViewModel viewmodel = mViewmodel;

        // Example: after setViewmodel alone dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so the
        // toolbar gets the model. After only a header change it is 0x2, and the push is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                locLandingToolbar.setBaseviewmodel(viewmodel);
        }
        // Included bindings are flushed last and unconditionally, so the value set on the toolbar
        // above is applied in the same pass.
        executeBindingsOn(locLandingHeader);
        executeBindingsOn(locLandingToolbar);
    }
}
