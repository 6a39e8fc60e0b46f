/*
 * Declares the binding for a status list item header. It holds final references to nine custom
 * text views and one constraint layout, which show input amount, tip and total figures with their
 * currency indicators and labels. It also holds one bindable variable with a QrisHeaderModel. The
 * model setter is abstract, so how the model reaches the texts is left to a subclass. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.qris_payment_status_item_header, and the library picks the concrete class from that
 * layout id.
 */
package com.lorsatix.qris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.R;
import com.lorsatix.qris.ui.status.QrisHeaderModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class QrisPaymentStatusItemHeaderBinding extends ViewDataBinding {
  /**
   * Last model passed to setHeaderData, read back by getHeaderData; null until one is set.
   */
  @Bindable protected QrisHeaderModel mHeaderData;

  @NonNull
  public final DBSTextView qrisCurrencyIndicator;

  @NonNull
  public final DBSTextView qrisInputAmount;

  @NonNull
  public final DBSTextView qrisInputAmountLabel;

  /**
   * The only container among these fields; the other nine are the custom text view type.
   */
  @NonNull
  public final ConstraintLayout qrisLayoutAmount;

  @NonNull
  public final DBSTextView qrisPaymentCurrency;

  @NonNull
  public final DBSTextView qrisTipAmount;

  @NonNull
  public final DBSTextView qrisTipCurrency;

  @NonNull
  public final DBSTextView qrisTipLabel;

  @NonNull
  public final DBSTextView qrisTotalAmount;

  @NonNull
  public final DBSTextView qrisTotalPayableAmount;

  /**
   * Nine parameters share one type, so a swapped argument still compiles; the order is
   * alphabetical by field name and must be matched exactly.
   */
  protected QrisPaymentStatusItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView qrisCurrencyIndicator, DBSTextView qrisInputAmount,
      DBSTextView qrisInputAmountLabel, ConstraintLayout qrisLayoutAmount,
      DBSTextView qrisPaymentCurrency, DBSTextView qrisTipAmount, DBSTextView qrisTipCurrency,
      DBSTextView qrisTipLabel, DBSTextView qrisTotalAmount,
      DBSTextView qrisTotalPayableAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrisCurrencyIndicator = qrisCurrencyIndicator;
    this.qrisInputAmount = qrisInputAmount;
    this.qrisInputAmountLabel = qrisInputAmountLabel;
    this.qrisLayoutAmount = qrisLayoutAmount;
    this.qrisPaymentCurrency = qrisPaymentCurrency;
    this.qrisTipAmount = qrisTipAmount;
    this.qrisTipCurrency = qrisTipCurrency;
    this.qrisTipLabel = qrisTipLabel;
    this.qrisTotalAmount = qrisTotalAmount;
    this.qrisTotalPayableAmount = qrisTotalPayableAmount;
  }

  /**
   * Abstract; whether setting the model refreshes any view depends on the subclass.
   */
  public abstract void setHeaderData(@Nullable QrisHeaderModel headerData);

  @Nullable
  public QrisHeaderModel getHeaderData() {
    return mHeaderData;
  }

  @NonNull
  public static QrisPaymentStatusItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrisPaymentStatusItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is returned unattached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrisPaymentStatusItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call ends here or in the next overload, with the item header layout id
    // deciding the returned class.
    return ViewDataBinding.<QrisPaymentStatusItemHeaderBinding>inflateInternal(inflater, R.layout.qris_payment_status_item_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrisPaymentStatusItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrisPaymentStatusItemHeaderBinding>inflateInternal(inflater, R.layout.qris_payment_status_item_header, null, false, component);
  }

  public static QrisPaymentStatusItemHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the item header layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrisPaymentStatusItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (QrisPaymentStatusItemHeaderBinding)bind(component, view, R.layout.qris_payment_status_item_header);
  }
}
