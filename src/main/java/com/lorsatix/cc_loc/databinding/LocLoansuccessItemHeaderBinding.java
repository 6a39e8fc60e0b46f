/*
 * Declares the twelve views of the loan-success header layout, loc_loansuccess_item_header, plus
 * two bindable inputs. One is a HeaderModal holding the amounts and labels; the other is a
 * LoanConfirmationAdapter.LoanConfirmItemClickListener for the info icon. The constructor stores
 * the view references handed in by the concrete subclass in a fixed parameter order. Both setters
 * are abstract, so the subclass decides how values reach the views. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with this layout id, taking the
 * default component unless one is given.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.disburse.HeaderModal;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationAdapter;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocLoansuccessItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dbidLayoutAmount;

  /**
   * This is the only ImageView among the fields. Its visibility and its click handling come from
   * the header data and the click listener rather than from text.
   */
  @NonNull
  public final ImageView info;

  @NonNull
  public final DBSTextView interestAmount;

  @NonNull
  public final DBSTextView interestLabel;

  @NonNull
  public final DBSTextView lbFirstMonthPayment;

  @NonNull
  public final DBSTextView tenorAmount;

  @NonNull
  public final DBSTextView tenorLabel;

  @NonNull
  public final DBSTextView totalPayableAmount;

  @NonNull
  public final DBSTextView tvFirstPaymentCurrency;

  @NonNull
  public final DBSTextView tvMonthlyAmount;

  @NonNull
  public final DBSTextView tvTotalAmount;

  @NonNull
  public final DBSTextView tvTotalCurrency;

  /**
   * This listener is what getClickListener returns. It stays null until setClickListener is
   * called.
   */
  @Bindable
  protected LoanConfirmationAdapter.LoanConfirmItemClickListener mClickListener;

  /**
   * This is the source of every text shown in the header. getHeaderData hands back the same
   * reference, or null before any value is set.
   */
  @Bindable
  protected HeaderModal mHeaderData;

  /**
   * The argument order must match the slots the subclass casts from its mapped array. With ten
   * DBSTextView parameters in a row, a swapped pair would still compile but would put text into
   * the wrong view.
   */
  protected LocLoansuccessItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dbidLayoutAmount, ImageView info,
      DBSTextView interestAmount, DBSTextView interestLabel, DBSTextView lbFirstMonthPayment,
      DBSTextView tenorAmount, DBSTextView tenorLabel, DBSTextView totalPayableAmount,
      DBSTextView tvFirstPaymentCurrency, DBSTextView tvMonthlyAmount, DBSTextView tvTotalAmount,
      DBSTextView tvTotalCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbidLayoutAmount = dbidLayoutAmount;
    this.info = info;
    this.interestAmount = interestAmount;
    this.interestLabel = interestLabel;
    this.lbFirstMonthPayment = lbFirstMonthPayment;
    this.tenorAmount = tenorAmount;
    this.tenorLabel = tenorLabel;
    this.totalPayableAmount = totalPayableAmount;
    this.tvFirstPaymentCurrency = tvFirstPaymentCurrency;
    this.tvMonthlyAmount = tvMonthlyAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCurrency = tvTotalCurrency;
  }

  public abstract void setClickListener(@Nullable LoanConfirmationAdapter.LoanConfirmItemClickListener clickListener);

  @Nullable
  public LoanConfirmationAdapter.LoanConfirmItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setHeaderData(@Nullable HeaderModal headerData);

  @Nullable
  public HeaderModal getHeaderData() {
    return mHeaderData;
  }

  /**
   * Inflates under the given parent. attachToRoot decides whether the new root is also added to
   * that parent.
   */
  @NonNull
  public static LocLoansuccessItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocLoansuccessItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LocLoansuccessItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loc_loansuccess_item_header, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static LocLoansuccessItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocLoansuccessItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LocLoansuccessItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loc_loansuccess_item_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from loc_loansuccess_item_header instead of inflating a new one.
   */
  public static LocLoansuccessItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocLoansuccessItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LocLoansuccessItemHeaderBinding)bind(component, view, R.layout.loc_loansuccess_item_header);
  }
}
