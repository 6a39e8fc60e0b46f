package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

/**
 * Slot 0 is the root; slot 1 holds the included layout; the views with ids follow in slots 2 to 6. Dirty bits: 0x1L locToolbarFilterHistory, 0x2L clickListener, 0x4L viewmodel, 0x8L everything.
 */
public class LocFragmentFilterBindingImpl extends LocFragmentFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"loc_toolbar"}, new int[] {1}, new int[] {R.layout.loc_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loc_btn_apply_filter, 2);
        sViewsWithIds.put(R.id.loc_cl_date_range, 3);
        sViewsWithIds.put(R.id.loc_tv_date_range_val, 4);
        sViewsWithIds.put(R.id.loc_tv_this_month, 5);
        sViewsWithIds.put(R.id.loc_tv_three_months, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LocFragmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LocFragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorsatix.ui.components.DBSButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lorsatix.cc_loc.databinding.LocToolbarBinding) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        locToolbarFilterHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locToolbarFilterHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.cc_loc.ui.filterhistory.FilterClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.cc_loc.viewmodel.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.lorsatix.cc_loc.ui.filterhistory.FilterClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.lorsatix.cc_loc.viewmodel.FilterViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        locToolbarFilterHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A whole-binding change of the included layout marks this binding dirty.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.cc_loc.ui.filterhistory.FilterClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0xaL) != 0) {
            // With no clickListener set the views take no taps.
            this.locTvThisMonth.setOnClickListener(clickListener != null ? v -> clickListener.onThisMonthSelected() : null);
            this.locTvThreeMonths.setOnClickListener(clickListener != null ? v -> clickListener.onThreeMonthsSelected() : null);
            this.locClDateRange.setOnClickListener(clickListener != null ? v -> clickListener.onDateRangeSelected() : null);
            this.locBtnApplyFilter.setOnClickListener(clickListener != null ? v -> clickListener.onFilterClicked() : null);
        }
        executeBindingsOn(locToolbarFilterHistory);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
