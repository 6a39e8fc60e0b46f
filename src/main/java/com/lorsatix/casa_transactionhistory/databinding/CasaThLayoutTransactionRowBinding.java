/*
 * Declares the typed binding for the transaction row layout. It holds one final reference per view
 * of R.layout.casa_th_layout_transaction_row, plus two bindable variables: the row's
 * TransactionHistoryItem and its HistoryListItemListener. Each static inflate and bind overload
 * passes that layout id and a binding component to ViewDataBinding and casts the result to this
 * type. The component is either the default one or the one the caller supplies. Callers set the
 * two variables through the abstract setters, which the subclass implements to schedule a rebind;
 * the getters only read the stored fields.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem;
import com.lorsatix.casa_transactionhistory.ui.fragment.HistoryListItemListener;

public abstract class CasaThLayoutTransactionRowBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView casaThImageview;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout transContentLayout;

  @NonNull
  public final AppCompatTextView transactionAmount;

  @NonNull
  public final AppCompatTextView transactionCurrency;

  @NonNull
  public final AppCompatTextView transactionDescription;

  @NonNull
  public final AppCompatTextView transactionTitle;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * The subclass reads this at click time, not at bind time; it stays null until
   * setListClickListener runs.
   */
  @Bindable
  protected HistoryListItemListener mListClickListener;

  /**
   * Stays null until setTransactionHistoryItem runs, and the subclass treats a null item as not
   * clickable.
   */
  @Bindable
  protected TransactionHistoryItem mTransactionHistoryItem;

  /**
   * Receives views the subclass has already located in its bindings array; the subclass passes 0
   * for _localFieldCount, so no observable fields are tracked.
   */
  protected CasaThLayoutTransactionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, ImageView casaThImageview,
      RelativeLayout relativeLayout, View topDivider, ConstraintLayout transContentLayout,
      AppCompatTextView transactionAmount, AppCompatTextView transactionCurrency,
      AppCompatTextView transactionDescription, AppCompatTextView transactionTitle,
      AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.casaThImageview = casaThImageview;
    this.relativeLayout = relativeLayout;
    this.topDivider = topDivider;
    this.transContentLayout = transContentLayout;
    this.transactionAmount = transactionAmount;
    this.transactionCurrency = transactionCurrency;
    this.transactionDescription = transactionDescription;
    this.transactionTitle = transactionTitle;
    this.tvHeader = tvHeader;
  }

  /**
   * Abstract so the subclass can store the value and also mark it dirty and request a rebind.
   */
  public abstract void setListClickListener(@Nullable HistoryListItemListener listClickListener);

  @Nullable
  public HistoryListItemListener getListClickListener() {
    return mListClickListener;
  }

  public abstract void setTransactionHistoryItem(
      @Nullable TransactionHistoryItem transactionHistoryItem);

  @Nullable
  public TransactionHistoryItem getTransactionHistoryItem() {
    return mTransactionHistoryItem;
  }

  /**
   * With attachToRoot false and a non-null root, the root only supplies layout parameters; the row
   * is not added to it.
   */
  @NonNull
  public static CasaThLayoutTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row's root gets no parent layout parameters until something
   * attaches it.
   */
  @NonNull
  public static CasaThLayoutTransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the two-argument form below; the layout id ties
   * the result to this binding type.
   */
  @NonNull
  @Deprecated
  public static CasaThLayoutTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaThLayoutTransactionRowBinding>inflateInternal(inflater, R.layout.casa_th_layout_transaction_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CasaThLayoutTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CasaThLayoutTransactionRowBinding>inflateInternal(inflater, R.layout.casa_th_layout_transaction_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from casa_th_layout_transaction_row instead of inflating a new
   * one.
   */
  public static CasaThLayoutTransactionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaThLayoutTransactionRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (CasaThLayoutTransactionRowBinding)bind(component, view, R.layout.casa_th_layout_transaction_row);
  }
}
