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
 * Slot 0 is the root; slot 1 holds the included layout; the views with ids follow in slots 2 to 6. Dirty bits: 0x1L layoutSuccessHeader, 0x2L loanConfirmFragment, 0x4L everything.
 */
public class LocLoanconfirmationFragmentBindingImpl extends LocLoanconfirmationFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"loc_loanheader_banner"}, new int[] {1}, new int[] {R.layout.loc_loanheader_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_continue, 2);
        sViewsWithIds.put(R.id.iv_expand, 3);
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.loan_item_list, 5);
        sViewsWithIds.put(R.id.loc_cross_cell_banner, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LocLoanconfirmationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LocLoanconfirmationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorsatix.ui.components.DBSButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lorsatix.cc_loc.databinding.LocLoanheaderBannerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        layoutSuccessHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSuccessHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.loanConfirmFragment == variableId) {
            setLoanConfirmFragment((com.lorsatix.cc_loc.ui.disburse.LoanConfirmationFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoanConfirmFragment(@Nullable com.lorsatix.cc_loc.ui.disburse.LoanConfirmationFragment loanConfirmFragment) {
        this.mLoanConfirmFragment = loanConfirmFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loanConfirmFragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSuccessHeader.setLifecycleOwner(lifecycleOwner);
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
        com.lorsatix.cc_loc.ui.disburse.LoanConfirmationFragment loanConfirmFragment = mLoanConfirmFragment;
        if ((dirtyFlags & 0x6L) != 0) {
            // With no loanConfirmFragment set the views take no taps.
            this.ivExpand.setOnClickListener(loanConfirmFragment != null ? v -> loanConfirmFragment.onCollapseExpandClick() : null);
            this.ivInfo.setOnClickListener(loanConfirmFragment != null ? v -> loanConfirmFragment.onInfoItemClick() : null);
            this.locCrossCellBanner.setOnClickListener(loanConfirmFragment != null ? v -> loanConfirmFragment.onCrossCellBannerClick() : null);
            this.btnContinue.setOnClickListener(loanConfirmFragment != null ? v -> loanConfirmFragment.onClickContinue() : null);
        }
        executeBindingsOn(layoutSuccessHeader);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
