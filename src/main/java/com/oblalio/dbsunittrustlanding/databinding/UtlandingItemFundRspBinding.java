/*
 * Declares the binding for a recurring-plan item. It exposes eight text views that show the first
 * and end debit dates with their labels, the debit date, the recurring amount, a header and the
 * tenure. It also holds two bindable variables, a position string and the plan model, and static
 * factories that inflate the plan item layout or bind a view already inflated from it. Both
 * setters are abstract, and the getters return only what an implementing subclass has stored in
 * the protected fields. The short factories supply DataBindingUtil's default component to the
 * deprecated overloads.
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

import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RSPModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class UtlandingItemFundRspBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView lbEndDebitDate;

  @NonNull
  public final DBSTextView lbFirstDebitDate;

  @NonNull
  public final DBSTextView tvDateOfDebit;

  @NonNull
  public final DBSTextView tvEndDebitDate;

  @NonNull
  public final DBSTextView tvFirstDebitDate;

  @NonNull
  public final DBSTextView tvReccuringAmountValue;

  @NonNull
  public final DBSTextView tvRspHeader;

  @NonNull
  public final DBSTextView tvTenure;

  /**
   * The position is held as a String rather than a number; it stays null until setPosition stores
   * a value.
   */
  @Bindable
  protected String mPosition;

  /**
   * The plan model that the item's views are filled from; it stays null until setRspModel stores a
   * value.
   */
  @Bindable
  protected RSPModel mRspModel;

  /**
   * The views must be passed in this order: the two labels, then the debit-date, end-date,
   * first-date, amount, header and tenure values, each assigned to the field of the same name.
   */
  protected UtlandingItemFundRspBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DBSTextView lbEndDebitDate, DBSTextView lbFirstDebitDate, DBSTextView tvDateOfDebit,
      DBSTextView tvEndDebitDate, DBSTextView tvFirstDebitDate,
      DBSTextView tvReccuringAmountValue, DBSTextView tvRspHeader, DBSTextView tvTenure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbEndDebitDate = lbEndDebitDate;
    this.lbFirstDebitDate = lbFirstDebitDate;
    this.tvDateOfDebit = tvDateOfDebit;
    this.tvEndDebitDate = tvEndDebitDate;
    this.tvFirstDebitDate = tvFirstDebitDate;
    this.tvReccuringAmountValue = tvReccuringAmountValue;
    this.tvRspHeader = tvRspHeader;
    this.tvTenure = tvTenure;
  }

  /**
   * An implementation must write mPosition, because getPosition returns that field directly.
   */
  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  /**
   * An implementation must write mRspModel for getRspModel to return the new model.
   */
  public abstract void setRspModel(@Nullable RSPModel rspModel);

  @Nullable
  public RSPModel getRspModel() {
    return mRspModel;
  }

  @NonNull
  public static UtlandingItemFundRspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UtlandingItemFundRspBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtlandingItemFundRspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the plan item layout and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<UtlandingItemFundRspBinding>inflateInternal(inflater, com.oblalio.dbsunittrustlanding.R.layout.utlanding_item_fund_rsp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UtlandingItemFundRspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view without parent-dependent layout
    // parameters.
    return ViewDataBinding.<UtlandingItemFundRspBinding>inflateInternal(inflater, com.oblalio.dbsunittrustlanding.R.layout.utlanding_item_fund_rsp, null, false, component);
  }

  public static UtlandingItemFundRspBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtlandingItemFundRspBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the plan item layout, since the returned binding is cast to this
    // type.
    return (UtlandingItemFundRspBinding)bind(component, view, com.oblalio.dbsunittrustlanding.R.layout.utlanding_item_fund_rsp);
  }
}
