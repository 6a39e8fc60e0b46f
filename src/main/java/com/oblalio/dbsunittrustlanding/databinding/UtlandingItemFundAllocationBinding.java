/*
 * Declares the binding for a fund asset-allocation list item. It holds the item's color indicator
 * view and two text views, the two bindable variables (allocation and color), and static factories
 * that either inflate the item layout or bind a view already inflated from it. The setters are
 * abstract. The concrete subclass stores each value, marks it dirty and schedules a rebind, while
 * the getters here only return the stored fields. The non-deprecated factories pass the default
 * component from DataBindingUtil to the deprecated overloads, which do the actual work.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class UtlandingItemFundAllocationBinding extends ViewDataBinding {
  @NonNull
  public final View tvColorIndicator;

  @NonNull
  public final DBSTextView tvTitle;

  @NonNull
  public final DBSTextView tvValue;

  /**
   * The subclass setter writes this field and its bind pass reads it; while it is null, both text
   * views are bound with null text.
   */
  @Bindable
  protected FundAllocationModel.AssetAllocation mAllocation;

  /**
   * Primitive, so it reads 0 until setColor is called; the bind pass turns it into the indicator's
   * background tint.
   */
  @Bindable
  protected int mColor;

  protected UtlandingItemFundAllocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View tvColorIndicator, DBSTextView tvTitle, DBSTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvColorIndicator = tvColorIndicator;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Implementations must store the value in mAllocation, because getAllocation returns that field
   * and never asks the subclass.
   */
  public abstract void setAllocation(@Nullable FundAllocationModel.AssetAllocation allocation);

  @Nullable
  public FundAllocationModel.AssetAllocation getAllocation() {
    return mAllocation;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static UtlandingItemFundAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short overloads route through the deprecated four- and two-argument versions, supplying
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UtlandingItemFundAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtlandingItemFundAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the allocation item layout and returns its binding; with
    // attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<UtlandingItemFundAllocationBinding>inflateInternal(inflater, com.oblalio.dbsunittrustlanding.R.layout.utlanding_item_fund_allocation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UtlandingItemFundAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view, so layout parameters that
    // depend on a parent are not applied.
    return ViewDataBinding.<UtlandingItemFundAllocationBinding>inflateInternal(inflater, com.oblalio.dbsunittrustlanding.R.layout.utlanding_item_fund_allocation, null, false, component);
  }

  public static UtlandingItemFundAllocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtlandingItemFundAllocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the allocation item layout, since the result is cast to this type.
    return (UtlandingItemFundAllocationBinding)bind(component, view, com.oblalio.dbsunittrustlanding.R.layout.utlanding_item_fund_allocation);
  }
}
