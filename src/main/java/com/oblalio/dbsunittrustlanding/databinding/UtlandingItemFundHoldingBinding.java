/*
 * Declares the binding for a fund holding list item. It exposes a title text view and a border
 * view, one bindable variable (the holding) and static factories that inflate the holding item
 * layout or bind a view already inflated from it. The setter is abstract, so a concrete subclass
 * decides how the holding reaches the title. The short factories supply DataBindingUtil's default
 * component to the deprecated overloads.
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

import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class UtlandingItemFundHoldingBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView tvTitle;

  /**
   * No bindable variable writes to this view; it is exposed only so that callers can reach it.
   */
  @NonNull
  public final View viewBorder;

  /**
   * Read back by getHolding; only the subclass setter assigns it.
   */
  @Bindable
  protected FundHoldingModel mHolding;

  protected UtlandingItemFundHoldingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView tvTitle, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewBorder = viewBorder;
  }

  /**
   * Implementations must store the value in mHolding, or getHolding returns a stale value.
   */
  public abstract void setHolding(@Nullable FundHoldingModel holding);

  @Nullable
  public FundHoldingModel getHolding() {
    return mHolding;
  }

  @NonNull
  public static UtlandingItemFundHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UtlandingItemFundHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtlandingItemFundHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the holding item layout and returns its binding, adding the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<UtlandingItemFundHoldingBinding>inflateInternal(inflater, com.oblalio.dbsunittrustlanding.R.layout.utlanding_item_fund_holding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UtlandingItemFundHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and parent-dependent layout
    // parameters are not applied.
    return ViewDataBinding.<UtlandingItemFundHoldingBinding>inflateInternal(inflater, com.oblalio.dbsunittrustlanding.R.layout.utlanding_item_fund_holding, null, false, component);
  }

  public static UtlandingItemFundHoldingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtlandingItemFundHoldingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the holding item layout.
    return (UtlandingItemFundHoldingBinding)bind(component, view, com.oblalio.dbsunittrustlanding.R.layout.utlanding_item_fund_holding);
  }
}
