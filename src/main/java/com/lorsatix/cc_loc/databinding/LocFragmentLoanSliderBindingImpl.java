/*
 * Binds the loan slider layout. Construction maps seven slots, wires three included layouts and
 * starts with a full refresh. Each setter and each included-layout change sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the flags under the lock,
 * then forwards values to the included bindings only where a relevant bit is set. The view model
 * goes to the toolbar and the amount row, the slider listener to the amount row, and the bottom
 * listener and a fixed string resource to the bottom bar, and all three included bindings are
 * flushed at the end.
 */
package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

public class LocFragmentLoanSliderBindingImpl extends LocFragmentLoanSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 and 1 are the outer and inner RelativeLayouts, 2 to 4 the
        // included toolbar, amount row and bottom bar, and 5 and 6 the scroll and recycler views.
        // The toolbar and bottom bar are included directly under the root, and the amount row
        // under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loc_toolbar", "loc_bottom_view"},
            new int[] {2, 4},
            new int[] {R.layout.loc_toolbar,
                R.layout.loc_bottom_view});
        sIncludes.setIncludes(1, 
            new String[] {"loc_item_loan_slider_amount"},
            new int[] {3},
            new int[] {R.layout.loc_item_loan_slider_amount});
        // Views found only by id land in slots 5 and 6, which the constructor casts to
        // NestedScrollView and RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view_slider, 5);
        sViewsWithIds.put(R.id.loc_rv_loan_slider, 6);
    }
    // bit set of bindings that still need to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Both RelativeLayouts are kept privately, and their mapping tags are cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public LocFragmentLoanSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocFragmentLoanSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is the toolbar, 1 the bottom bar and 2
        // the amount row, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lorsatix.cc_loc.databinding.LocBottomViewBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lorsatix.cc_loc.databinding.LocToolbarBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.lorsatix.cc_loc.databinding.LocItemLoanSliderAmountBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x40 set, so the first pass loads the button text and pushes all three
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x40L;
        }
        // Included layouts are invalidated too, so a refresh reaches their own bindings.
        locToolbarLoanSlider.invalidateAll();
        viewSliderHolder.invalidateAll();
        cvBtnHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this object or any of the three included layouts still has unflushed work.
        if (locToolbarLoanSlider.hasPendingBindings()) {
            return true;
        }
        if (viewSliderHolder.hasPendingBindings()) {
            return true;
        }
        if (cvBtnHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id, and any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.cc_loc.ui.loanslider.LoanSliderClickListener) variable);
        }
        else if (BR.bottomCtaClickListener == variableId) {
            setBottomCtaClickListener((com.lorsatix.cc_loc.base.CTAClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.cc_loc.viewmodel.LoanSliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomCtaClickListener(@Nullable com.lorsatix.cc_loc.base.CTAClickListener BottomCtaClickListener) {
        this.mBottomCtaClickListener = BottomCtaClickListener;
        synchronized(this) {
            // Bit 0x10 means the bottom listener changed, and mask 0x50 tests it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bottomCtaClickListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.lorsatix.cc_loc.ui.loanslider.LoanSliderClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 means the slider listener changed, and mask 0x48 tests it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.lorsatix.cc_loc.viewmodel.LoanSliderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 means the view model changed, and mask 0x60 tests it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included layouts share the owner, so their lifecycle-aware observers follow it.
        locToolbarLoanSlider.setLifecycleOwner(lifecycleOwner);
        viewSliderHolder.setLifecycleOwner(lifecycleOwner);
        cvBtnHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown field id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLocToolbarLoanSlider((com.lorsatix.cc_loc.databinding.LocToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCvBtnHolder((com.lorsatix.cc_loc.databinding.LocBottomViewBinding) object, fieldId);
            case 2 :
                return onChangeViewSliderHolder((com.lorsatix.cc_loc.databinding.LocItemLoanSliderAmountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocToolbarLoanSlider(com.lorsatix.cc_loc.databinding.LocToolbarBinding LocToolbarLoanSlider, int fieldId) {
        // Only a BR._all change from the toolbar sets bit 0x1. No mask below tests it, so the pass
        // it causes only flushes the included bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvBtnHolder(com.lorsatix.cc_loc.databinding.LocBottomViewBinding CvBtnHolder, int fieldId) {
        // A bottom bar change sets bit 0x2 under the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSliderHolder(com.lorsatix.cc_loc.databinding.LocItemLoanSliderAmountBinding ViewSliderHolder, int fieldId) {
        // An amount row change sets bit 0x4 under the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass, rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.cc_loc.ui.loanslider.LoanSliderClickListener clickListener = mClickListener;
        com.lorsatix.cc_loc.base.CTAClickListener bottomCtaClickListener = mBottomCtaClickListener;
        com.lorsatix.cc_loc.viewmodel.LoanSliderViewModel viewmodel = mViewmodel;
        // Stays null unless the full-refresh bit is set, and it is only read in that case.
        java.lang.String cvBtnHolderButtonTextResourcesGetStringLocLanjut = null;

        // The button text comes from a string resource and is read only on a full refresh, because
        // nothing else changes it.
        if ((dirtyFlags & 0x40L) != 0) {
                // read @string/loc_lanjut
                cvBtnHolderButtonTextResourcesGetStringLocLanjut = getRoot().getResources().getString(R.string.loc_lanjut);
        }

        // Example: after setViewmodel alone dirtyFlags is 0x20, and 0x20 & 0x60 is nonzero, so the
        // toolbar and the amount row get the model. The 0x40, 0x48 and 0x50 checks fail, so the
        // text and the listeners are left alone.
        if ((dirtyFlags & 0x60L) != 0) {
                locToolbarLoanSlider.setBaseviewmodel(viewmodel);
                viewSliderHolder.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                cvBtnHolder.setButtonText(cvBtnHolderButtonTextResourcesGetStringLocLanjut);
        }
        // Bit 0x8 or a full refresh forwards the slider listener to the amount row.
        if ((dirtyFlags & 0x48L) != 0) {
                viewSliderHolder.setClickListener(clickListener);
        }
        // Bit 0x10 or a full refresh forwards the bottom listener, which may be null.
        if ((dirtyFlags & 0x50L) != 0) {
                cvBtnHolder.setClickListener(bottomCtaClickListener);
        }
        // Included bindings are flushed after they receive their values, so those values show in
        // the same pass.
        executeBindingsOn(locToolbarLoanSlider);
        executeBindingsOn(viewSliderHolder);
        executeBindingsOn(cvBtnHolder);
    }
}
