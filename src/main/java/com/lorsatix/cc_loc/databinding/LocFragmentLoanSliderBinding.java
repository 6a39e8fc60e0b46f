/*
 * Declares the typed view holder for loc_fragment_loan_slider. It exposes a recycler view, a
 * nested scroll view and three included bindings for the toolbar, the amount slider row and the
 * bottom button bar. Three bindable slots hold a bottom call-to-action listener, a slider click
 * listener and a view model. Each slot has a getter here and an abstract setter that the subclass
 * implements by storing the value and marking it dirty. The inflate and bind helpers resolve the
 * binding through ViewDataBinding by layout id, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.base.CTAClickListener;
import com.lorsatix.cc_loc.ui.loanslider.LoanSliderClickListener;
import com.lorsatix.cc_loc.viewmodel.LoanSliderViewModel;

public abstract class LocFragmentLoanSliderBinding extends ViewDataBinding {

    @NonNull
    public final LocBottomViewBinding cvBtnHolder;

    @NonNull
    public final RecyclerView locRvLoanSlider;

    @NonNull
    public final LocToolbarBinding locToolbarLoanSlider;

    @NonNull
    public final NestedScrollView nestedScrollViewSlider;

    @NonNull
    public final LocItemLoanSliderAmountBinding viewSliderHolder;

    /**
     * Listener for the bottom button, which the subclass forwards to the included bottom bar when
     * it changes.
     */
    @Bindable
    protected CTAClickListener mBottomCtaClickListener;

    /**
     * Slider click listener, which the subclass forwards to the included amount row.
     */
    @Bindable
    protected LoanSliderClickListener mClickListener;

    /**
     * View model that the subclass shares with the included toolbar and the amount row.
     */
    @Bindable
    protected LoanSliderViewModel mViewmodel;

    /**
     * Three of the five views are included layouts and are registered as contained bindings, so
     * their rebinds run inside this binding's pass. The recycler and scroll views are plain views.
     */
    protected LocFragmentLoanSliderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LocBottomViewBinding cvBtnHolder, RecyclerView locRvLoanSlider,
        LocToolbarBinding locToolbarLoanSlider, NestedScrollView nestedScrollViewSlider,
        LocItemLoanSliderAmountBinding viewSliderHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBtnHolder = cvBtnHolder;
        setContainedBinding(this.cvBtnHolder);
        this.locRvLoanSlider = locRvLoanSlider;
        this.locToolbarLoanSlider = locToolbarLoanSlider;
        setContainedBinding(this.locToolbarLoanSlider);
        this.nestedScrollViewSlider = nestedScrollViewSlider;
        this.viewSliderHolder = viewSliderHolder;
        setContainedBinding(this.viewSliderHolder);
    }

    public abstract void setBottomCtaClickListener(@Nullable CTAClickListener bottomCtaClickListener);

    /**
     * Each getter only returns its stored field, which is null until the matching setter runs.
     */
    @Nullable
    public CTAClickListener getBottomCtaClickListener() {
        return mBottomCtaClickListener;
    }

    public abstract void setClickListener(@Nullable LoanSliderClickListener clickListener);

    @Nullable
    public LoanSliderClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewmodel(@Nullable LoanSliderViewModel viewmodel);

    @Nullable
    public LoanSliderViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LocFragmentLoanSliderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. root may be null, in which case no
        // layout params are derived.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocFragmentLoanSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LocFragmentLoanSliderBinding bind(@NonNull View view) {
        // Reuses a binding already tagged on this root if there is one, and otherwise creates one
        // for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocFragmentLoanSliderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LocFragmentLoanSliderBinding>inflateInternal(inflater, R.layout.loc_fragment_loan_slider, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LocFragmentLoanSliderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LocFragmentLoanSliderBinding>inflateInternal(inflater, R.layout.loc_fragment_loan_slider, null, false, component);
    }

    @Deprecated
    public static LocFragmentLoanSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base result, which is chosen by layout id.
        return (LocFragmentLoanSliderBinding)bind(component, view, R.layout.loc_fragment_loan_slider);
    }
}
