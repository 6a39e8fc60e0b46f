package com.lorsatix.cc_sbi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_sbi.BR;
import com.lorsatix.cc_sbi.R;

/**
 * Binds the balance conversion slider screen: the viewmodel and slider click listener go to the
 * included top slider, the bottom CTA listener to the included continue button. Dirty bits are
 * 0x1 bottom CTA holder, 0x2 slider holder, 0x4 bottomCtaClickListener, 0x8 clickListener, 0x10
 * viewmodel and 0x20 full invalidate.
 */
public class CcsbimfeBalconSliderFragmentBindingImpl extends CcsbimfeBalconSliderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The root (0) holds the continue button (2); view 1, inside the scroll view,
        // holds the top slider (3). Slots 4 to 6 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"ccsbimfe_bottom_cta"},
            new int[] {2},
            new int[] {R.layout.ccsbimfe_bottom_cta});
        sIncludes.setIncludes(1,
            new String[] {"ccsbimfe_balcon_item_slider_top"},
            new int[] {3},
            new int[] {R.layout.ccsbimfe_balcon_item_slider_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.nested_scroll_view_slider, 5);
        sViewsWithIds.put(R.id.ccsbimfe_rv_loan_slider, 6);
    }
    // bit set of bindings that still need to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CcsbimfeBalconSliderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CcsbimfeBalconSliderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed fields are 0 bottom CTA holder and 1 slider holder, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lorsatix.cc_sbi.databinding.CcsbimfeBottomCtaBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.lorsatix.cc_sbi.databinding.CcsbimfeBalconItemSliderTopBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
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
        boolean variableSet = true;
        if (BR.bottomCtaClickListener == variableId) {
            setBottomCtaClickListener((com.lorsatix.cc_sbi.ui.common.BottomCtaClickListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.cc_sbi.ui.balconSlider.SliderClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.cc_sbi.viewmodel.BalconSliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomCtaClickListener(@Nullable com.lorsatix.cc_sbi.ui.common.BottomCtaClickListener BottomCtaClickListener) {
        this.mBottomCtaClickListener = BottomCtaClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomCtaClickListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.lorsatix.cc_sbi.ui.balconSlider.SliderClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.lorsatix.cc_sbi.viewmodel.BalconSliderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewSliderHolder.setLifecycleOwner(lifecycleOwner);
        cvBtnHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCvBtnHolder((com.lorsatix.cc_sbi.databinding.CcsbimfeBottomCtaBinding) object, fieldId);
            case 1 :
                return onChangeViewSliderHolder((com.lorsatix.cc_sbi.databinding.CcsbimfeBalconItemSliderTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvBtnHolder(com.lorsatix.cc_sbi.databinding.CcsbimfeBottomCtaBinding CvBtnHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSliderHolder(com.lorsatix.cc_sbi.databinding.CcsbimfeBalconItemSliderTopBinding ViewSliderHolder, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.cc_sbi.ui.common.BottomCtaClickListener bottomCtaClickListener = mBottomCtaClickListener;
        com.lorsatix.cc_sbi.ui.balconSlider.SliderClickListener clickListener = mClickListener;
        com.lorsatix.cc_sbi.viewmodel.BalconSliderViewModel viewmodel = mViewmodel;

        // 0x24 is 0x4 or 0x20: the listener is pushed when it changes or on a full invalidate.
        if ((dirtyFlags & 0x24L) != 0) {
                cvBtnHolder.setBottomCtaClickListener(bottomCtaClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                viewSliderHolder.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                viewSliderHolder.setViewmodel(viewmodel);
        }
        // The included bindings execute only after all new values have been handed to them.
        executeBindingsOn(viewSliderHolder);
        executeBindingsOn(cvBtnHolder);
    }
}
