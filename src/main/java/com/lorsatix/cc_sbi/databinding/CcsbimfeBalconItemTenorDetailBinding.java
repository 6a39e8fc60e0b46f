/*
 * Describes the tenor detail row layout as a binding object. It holds typed references to the
 * row's views and three bindable variables: the row's TenorItem, a TenorClickListener and a
 * promo-eligibility flag. The static methods either inflate ccsbimfe_balcon_item_tenor_detail or
 * attach to a view already inflated from it, and all of them pass through ViewDataBinding. The
 * subclass supplies the setters, which store a variable and schedule the views to be refreshed
 * from it.
 */
package com.lorsatix.cc_sbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.ui.balconSlider.TenorClickListener;
import com.lorsatix.cc_sbi.ui.balconSlider.TenorItem;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CcsbimfeBalconItemTenorDetailBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView dummyInterestRate;

  @NonNull
  public final AppCompatImageButton ibInfo;

  @NonNull
  public final DBSTextView interestRate;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final DBSTextView tvCurrency;

  @NonNull
  public final DBSTextView tvMonthlyInstallment;

  @NonNull
  public final DBSTextView tvMonths;

  @NonNull
  public final AppCompatTextView tvPromoTag;

  /**
   * Read by the subclass when a click arrives, not when the views are bound, so a newly set
   * listener is used by the very next click.
   */
  @Bindable
  protected TenorClickListener mClickListener;

  @Bindable
  protected boolean mIsPromoEligible;

  @Bindable
  protected TenorItem mTenorItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches for changes; the
   * subclass passes 0. The view arguments arrive already resolved from the inflated layout.
   */
  protected CcsbimfeBalconItemTenorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView dummyInterestRate, AppCompatImageButton ibInfo,
      DBSTextView interestRate, AppCompatRadioButton radioBtn, DBSTextView tvCurrency,
      DBSTextView tvMonthlyInstallment, DBSTextView tvMonths, AppCompatTextView tvPromoTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyInterestRate = dummyInterestRate;
    this.ibInfo = ibInfo;
    this.interestRate = interestRate;
    this.radioBtn = radioBtn;
    this.tvCurrency = tvCurrency;
    this.tvMonthlyInstallment = tvMonthlyInstallment;
    this.tvMonths = tvMonths;
    this.tvPromoTag = tvPromoTag;
  }

  /**
   * Implemented by the subclass, which stores the listener and marks it changed.
   */
  public abstract void setClickListener(@Nullable TenorClickListener clickListener);

  @Nullable
  public TenorClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsPromoEligible(boolean isPromoEligible);

  public boolean getIsPromoEligible() {
    return mIsPromoEligible;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules the texts to be recomputed
   * from it.
   */
  public abstract void setTenorItem(@Nullable TenorItem tenorItem);

  @Nullable
  public TenorItem getTenorItem() {
    return mTenorItem;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether the
   * row is also added to root.
   */
  @NonNull
  public static CcsbimfeBalconItemTenorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CcsbimfeBalconItemTenorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CcsbimfeBalconItemTenorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CcsbimfeBalconItemTenorDetailBinding>inflateInternal(inflater, R.layout.ccsbimfe_balcon_item_tenor_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CcsbimfeBalconItemTenorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CcsbimfeBalconItemTenorDetailBinding>inflateInternal(inflater, R.layout.ccsbimfe_balcon_item_tenor_detail, null, false, component);
  }

  /**
   * The view must be the root of a ccsbimfe_balcon_item_tenor_detail layout, or the cast in the
   * overload below fails.
   */
  public static CcsbimfeBalconItemTenorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CcsbimfeBalconItemTenorDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CcsbimfeBalconItemTenorDetailBinding)bind(component, view, R.layout.ccsbimfe_balcon_item_tenor_detail);
  }
}
