/*
 * Declares the typed holder for one transaction entry in a list. It holds labels and values for
 * card number, application date, currency, loan amount, monthly payment, status and tenor, plus a
 * progress bar. Five bindable variables (card id, currency, history flag, locale and the
 * transaction) feed the layout. Their setters are left for a subclass to implement, so it can mark
 * changes and schedule a rebind. Instances come from inflating the item layout or binding an
 * already inflated view, both through the data binding library's default component.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.landing.TransactionsModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Locale;

public abstract class LocItemActiveHistoryBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView locCardNumLabel;

  @NonNull
  public final DBSTextView locCardNumVal;

  @NonNull
  public final ProgressBar locProgressbar;

  @NonNull
  public final DBSTextView locTvApplicationDateLabel;

  @NonNull
  public final DBSTextView locTvApplicationDateVal;

  @NonNull
  public final DBSTextView locTvCurrencyVal;

  @NonNull
  public final DBSTextView locTvLoanAmtLabel;

  @NonNull
  public final DBSTextView locTvLoanAmtVal;

  @NonNull
  public final DBSTextView locTvMonthlyAmountVal;

  @NonNull
  public final DBSTextView locTvMonthlyPaymentLabel;

  @NonNull
  public final DBSTextView locTvStatusLabel;

  @NonNull
  public final DBSTextView locTvStatusVal;

  @NonNull
  public final DBSTextView locTvTenorLabel;

  @Bindable
  protected String mCardId;

  @Bindable
  protected String mCurrency;

  /**
   * A primitive, so unlike the other four variables it starts as false and can never be null.
   */
  @Bindable
  protected boolean mIsHistoryTransaction;

  @Bindable
  protected Locale mLocale;

  @Bindable
  protected TransactionsModel.Transaction mTransaction;

  /**
   * Receives the thirteen views resolved from the item layout and keeps them as public final
   * fields. None is a nested binding, so nothing is registered as contained.
   */
  protected LocItemActiveHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DBSTextView locCardNumLabel, DBSTextView locCardNumVal, ProgressBar locProgressbar,
      DBSTextView locTvApplicationDateLabel, DBSTextView locTvApplicationDateVal,
      DBSTextView locTvCurrencyVal, DBSTextView locTvLoanAmtLabel, DBSTextView locTvLoanAmtVal,
      DBSTextView locTvMonthlyAmountVal, DBSTextView locTvMonthlyPaymentLabel,
      DBSTextView locTvStatusLabel, DBSTextView locTvStatusVal, DBSTextView locTvTenorLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locCardNumLabel = locCardNumLabel;
    this.locCardNumVal = locCardNumVal;
    this.locProgressbar = locProgressbar;
    this.locTvApplicationDateLabel = locTvApplicationDateLabel;
    this.locTvApplicationDateVal = locTvApplicationDateVal;
    this.locTvCurrencyVal = locTvCurrencyVal;
    this.locTvLoanAmtLabel = locTvLoanAmtLabel;
    this.locTvLoanAmtVal = locTvLoanAmtVal;
    this.locTvMonthlyAmountVal = locTvMonthlyAmountVal;
    this.locTvMonthlyPaymentLabel = locTvMonthlyPaymentLabel;
    this.locTvStatusLabel = locTvStatusLabel;
    this.locTvStatusVal = locTvStatusVal;
    this.locTvTenorLabel = locTvTenorLabel;
  }

  public abstract void setCardId(@Nullable String cardId);

  public abstract void setCurrency(@Nullable String currency);

  /**
   * Takes a primitive boolean, the only setter of the five whose value cannot be null.
   */
  public abstract void setIsHistoryTransaction(boolean isHistoryTransaction);

  public abstract void setLocale(@Nullable Locale locale);

  /**
   * Accepts the nested Transaction type of TransactionsModel; null is allowed.
   */
  public abstract void setTransaction(@Nullable TransactionsModel.Transaction transaction);

  @Nullable
  public String getCardId() {
    return mCardId;
  }

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  /**
   * Returns false until a value has been set, because the backing field is a primitive.
   */
  public boolean getIsHistoryTransaction() {
    return mIsHistoryTransaction;
  }

  @Nullable
  public Locale getLocale() {
    return mLocale;
  }

  @Nullable
  public TransactionsModel.Transaction getTransaction() {
    return mTransaction;
  }

  /**
   * Binds a view already inflated from the item layout; a view from any other layout fails the
   * cast.
   */
  public static LocItemActiveHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocItemActiveHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocItemActiveHistoryBinding)bind(component, view, R.layout.loc_item_active_history);
  }

  @NonNull
  public static LocItemActiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocItemActiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocItemActiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the item view is
    // returned unattached.
    return (LocItemActiveHistoryBinding)inflateInternal(inflater, R.layout.loc_item_active_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocItemActiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the item root are not applied.
    return (LocItemActiveHistoryBinding)inflateInternal(inflater, R.layout.loc_item_active_history, null, false, component);
  }
}
