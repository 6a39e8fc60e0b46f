/*
 * Describes the loan slider fragment layout as a binding object. It holds the scroll container,
 * the loan RecyclerView, a header view and two included layouts, each of which has its own
 * binding. Three bindable variables are declared: a view model, a slider click listener and a
 * bottom call-to-action listener. The static methods inflate ccsbimfe_balcon_slider_fragment or
 * bind an existing view from it. The subclass implements the setters and decides how each variable
 * reaches the views.
 */
package com.lorsatix.cc_sbi.databinding;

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

import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.ui.balconSlider.SliderClickListener;
import com.lorsatix.cc_sbi.ui.common.BottomCtaClickListener;
import com.lorsatix.cc_sbi.viewmodel.BalconSliderViewModel;

public abstract class CcsbimfeBalconSliderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ccsbimfeRvLoanSlider;

  /**
   * The bottom call-to-action block is an included layout, so this field is that layout's binding
   * and not a plain view.
   */
  @NonNull
  public final CcsbimfeBottomCtaBinding cvBtnHolder;

  @NonNull
  public final View headerView;

  @NonNull
  public final NestedScrollView nestedScrollViewSlider;

  /**
   * The slider top area is another included layout, and it has its own binding.
   */
  @NonNull
  public final CcsbimfeBalconItemSliderTopBinding viewSliderHolder;

  /**
   * Listener for the bottom call-to-action buttons. It is declared here, but wiring it to views is
   * left to the subclass.
   */
  @Bindable
  protected BottomCtaClickListener mBottomCtaClickListener;

  @Bindable
  protected SliderClickListener mClickListener;

  /**
   * The view model that backs the slider screen.
   */
  @Bindable
  protected BalconSliderViewModel mViewmodel;

  /**
   * The included bindings come already constructed from the inflated layout. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected CcsbimfeBalconSliderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ccsbimfeRvLoanSlider, CcsbimfeBottomCtaBinding cvBtnHolder,
      View headerView, NestedScrollView nestedScrollViewSlider,
      CcsbimfeBalconItemSliderTopBinding viewSliderHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccsbimfeRvLoanSlider = ccsbimfeRvLoanSlider;
    this.cvBtnHolder = cvBtnHolder;
    // Registers the included binding as contained in this binding, so the parent and child are
    // bound together instead of separately.
    setContainedBinding(this.cvBtnHolder);
    this.headerView = headerView;
    this.nestedScrollViewSlider = nestedScrollViewSlider;
    this.viewSliderHolder = viewSliderHolder;
    setContainedBinding(this.viewSliderHolder);
  }

  /**
   * Implemented by the subclass, which records the listener for binding.
   */
  public abstract void setBottomCtaClickListener(
      @Nullable BottomCtaClickListener bottomCtaClickListener);

  @Nullable
  public BottomCtaClickListener getBottomCtaClickListener() {
    return mBottomCtaClickListener;
  }

  public abstract void setClickListener(@Nullable SliderClickListener clickListener);

  @Nullable
  public SliderClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implemented by the subclass, which records the view model for binding.
   */
  public abstract void setViewmodel(@Nullable BalconSliderViewModel viewmodel);

  @Nullable
  public BalconSliderViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * root supplies layout parameters, and the layout is attached only when attachToRoot is true.
   */
  @NonNull
  public static CcsbimfeBalconSliderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CcsbimfeBalconSliderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CcsbimfeBalconSliderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CcsbimfeBalconSliderFragmentBinding>inflateInternal(inflater, R.layout.ccsbimfe_balcon_slider_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CcsbimfeBalconSliderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CcsbimfeBalconSliderFragmentBinding>inflateInternal(inflater, R.layout.ccsbimfe_balcon_slider_fragment, null, false, component);
  }

  /**
   * The view must be the root of the slider fragment layout, or the cast in the overload below
   * fails.
   */
  public static CcsbimfeBalconSliderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CcsbimfeBalconSliderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CcsbimfeBalconSliderFragmentBinding)bind(component, view, R.layout.ccsbimfe_balcon_slider_fragment);
  }
}
