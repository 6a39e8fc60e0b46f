/*
 * Describes the tenor list header layout as a binding object. It holds its two text views and a
 * single bindable promo-eligibility flag. The static methods either inflate
 * ccsbimfe_balcon_item_tenor_header or bind a view already inflated from it, using the default
 * component unless one is given. The subclass implements the setter, which is the only way the
 * promo tag's visibility changes.
 */
package com.lorsatix.cc_sbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_sbi.R;

public abstract class CcsbimfeBalconItemTenorHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPromoTag;

  @NonNull
  public final AppCompatTextView tvSelectTenorLabel;

  /**
   * Controls whether the promo tag is shown.
   */
  @Bindable
  protected boolean mIsPromoEligible;

  /**
   * The views arrive resolved from the inflated layout, with the promo tag first.
   */
  protected CcsbimfeBalconItemTenorHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvPromoTag, AppCompatTextView tvSelectTenorLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPromoTag = tvPromoTag;
    this.tvSelectTenorLabel = tvSelectTenorLabel;
  }

  /**
   * Implemented by the subclass, which records the change and schedules a rebind.
   */
  public abstract void setIsPromoEligible(boolean isPromoEligible);

  public boolean getIsPromoEligible() {
    return mIsPromoEligible;
  }

  /**
   * root supplies layout parameters, and the row is added to it only when attachToRoot is true.
   */
  @NonNull
  public static CcsbimfeBalconItemTenorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CcsbimfeBalconItemTenorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CcsbimfeBalconItemTenorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CcsbimfeBalconItemTenorHeaderBinding>inflateInternal(inflater, R.layout.ccsbimfe_balcon_item_tenor_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CcsbimfeBalconItemTenorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CcsbimfeBalconItemTenorHeaderBinding>inflateInternal(inflater, R.layout.ccsbimfe_balcon_item_tenor_header, null, false, component);
  }

  /**
   * The view must be the root of the header layout, or the cast in the overload below fails.
   */
  public static CcsbimfeBalconItemTenorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CcsbimfeBalconItemTenorHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CcsbimfeBalconItemTenorHeaderBinding)bind(component, view, R.layout.ccsbimfe_balcon_item_tenor_header);
  }
}
