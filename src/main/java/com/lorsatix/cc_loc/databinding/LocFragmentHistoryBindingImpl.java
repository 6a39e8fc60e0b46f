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
 * Slot 0 is the root; slot 1 holds the included layout; the views with ids follow in slots 2 to 3. Dirty bits: 0x1L viewHistoryEmpty, 0x2L clickListener, 0x4L viewmodel, 0x8L everything.
 */
public class LocFragmentHistoryBindingImpl extends LocFragmentHistoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"loc_item_empty_list"}, new int[] {1}, new int[] {R.layout.loc_item_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loc_tv_filter, 2);
        sViewsWithIds.put(R.id.rv_landing_history, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LocFragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LocFragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorsatix.cc_loc.databinding.LocItemEmptyListBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        viewHistoryEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHistoryEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.cc_loc.ui.landing.HistoryClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.cc_loc.viewmodel.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.lorsatix.cc_loc.ui.landing.HistoryClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.lorsatix.cc_loc.viewmodel.HistoryViewModel viewmodel) {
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
        viewHistoryEmpty.setLifecycleOwner(lifecycleOwner);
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
        com.lorsatix.cc_loc.ui.landing.HistoryClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0xaL) != 0) {
            // With no clickListener set the views take no taps.
            this.locTvFilter.setOnClickListener(clickListener != null ? v -> clickListener.onFilterClicked() : null);
        }
        executeBindingsOn(viewHistoryEmpty);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
