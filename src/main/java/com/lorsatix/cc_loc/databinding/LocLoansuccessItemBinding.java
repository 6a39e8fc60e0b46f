/*
 * Declares the views and the bindable item model of the loan-success item layout,
 * loc_loansuccess_item, together with the static factories that produce a binding for it. The
 * constructor only stores the six view references handed over by the concrete subclass. setData is
 * left abstract, so the subclass decides how a new item reaches the views. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or bind with the same layout id, using the
 * default component when none is passed.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.disburse.LoanSuccessItemModal;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocLoansuccessItemBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView acctnum;

  @NonNull
  public final DBSTextView bankname;

  @NonNull
  public final DBSTextView ccsbiInstallmentMonthly;

  @NonNull
  public final ConstraintLayout itemsholder;

  @NonNull
  public final DBSTextView name;

  @NonNull
  public final View separator;

  /**
   * This is the last item given to setData, and getData returns that same reference. It is null
   * until an item is set.
   */
  @Bindable
  protected LoanSuccessItemModal mData;

  /**
   * The argument order must match the slots the subclass casts from its mapped array. Swapping two
   * DBSTextView arguments would still compile but would route text into the wrong view.
   */
  protected LocLoansuccessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DBSTextView acctnum, DBSTextView bankname, DBSTextView ccsbiInstallmentMonthly,
      ConstraintLayout itemsholder, DBSTextView name, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acctnum = acctnum;
    this.bankname = bankname;
    this.ccsbiInstallmentMonthly = ccsbiInstallmentMonthly;
    this.itemsholder = itemsholder;
    this.name = name;
    this.separator = separator;
  }

  public abstract void setData(@Nullable LoanSuccessItemModal data);

  @Nullable
  public LoanSuccessItemModal getData() {
    return mData;
  }

  /**
   * Inflates under the given parent. attachToRoot decides whether the new root view is also added
   * to that parent.
   */
  @NonNull
  public static LocLoansuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocLoansuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LocLoansuccessItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loc_loansuccess_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root view itself.
   */
  @NonNull
  public static LocLoansuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocLoansuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LocLoansuccessItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loc_loansuccess_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from loc_loansuccess_item instead of inflating a new one.
   */
  public static LocLoansuccessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocLoansuccessItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LocLoansuccessItemBinding)bind(component, view, R.layout.loc_loansuccess_item);
  }
}
