package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

/**
 * Binds the amortization screen: the view model goes to the included toolbar; the fragment fills
 * the two tables itself. Dirty bits: 0x1 toolbar, 0x2 viewModel, 0x4 full rebind.
 */
public class LocFragmentAmortizationBindingImpl extends LocFragmentAmortizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes the toolbar at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"loc_toolbar"},
            new int[] {1},
            new int[] {R.layout.loc_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.table_header, 2);
        sViewsWithIds.put(R.id.fillable_area, 3);
        sViewsWithIds.put(R.id.scrollable_part, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LocFragmentAmortizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocFragmentAmortizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar (0).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.lorsatix.cc_loc.databinding.LocToolbarBinding) bindings[1]
            , (android.widget.TableLayout) bindings[4]
            , (android.widget.TableLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        locToolbarAmortization.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locToolbarAmortization.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsatix.cc_loc.viewmodel.AmortizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorsatix.cc_loc.viewmodel.AmortizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        locToolbarAmortization.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocToolbarAmortization((com.lorsatix.cc_loc.databinding.LocToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocToolbarAmortization(com.lorsatix.cc_loc.databinding.LocToolbarBinding LocToolbarAmortization, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.cc_loc.viewmodel.AmortizationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                locToolbarAmortization.setBaseviewmodel(viewModel);
        }
        executeBindingsOn(locToolbarAmortization);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locToolbarAmortization
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
