/*
 * Abstract binding for the qris_payment_card_fragment layout: it holds final references to sixteen
 * views and declares no bindable variables. Any text or image shown in these views must be set on
 * the fields directly by the code that owns the binding. Instances come from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 */
package com.lorsatix.qris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class QrisPaymentCardFragmentBinding extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor from the subclass's bindings array and is
   * never reassigned.
   */
  @NonNull
  public final View baseline1;

  @NonNull
  public final AppCompatImageView dbidImageAnim;

  @NonNull
  public final RelativeLayout dbidLayoutTranarrow;

  @NonNull
  public final RelativeLayout dummy;

  @NonNull
  public final AppCompatImageView imageFrom;

  @NonNull
  public final AppCompatImageView imageTo;

  @NonNull
  public final RelativeLayout layoutFrom;

  @NonNull
  public final RelativeLayout layoutTo;

  @NonNull
  public final RelativeLayout layoutTransferDetails;

  @NonNull
  public final View line;

  @NonNull
  public final DBSTextView tvDigiAccountBalance;

  @NonNull
  public final DBSTextView tvDigiAccountName;

  @NonNull
  public final DBSTextView tvDigiAccountNumber;

  @NonNull
  public final DBSTextView tvQrisMerchantCity;

  @NonNull
  public final DBSTextView tvQrisMerchantName;

  @NonNull
  public final DBSTextView tvRp;

  /**
   * Parameters arrive in the same order as the fields, and the subclass passes its array slots in
   * exactly this order. Several parameters share a type: five RelativeLayout, three image views,
   * six text views and two plain View. Reordering them would still compile but would attach the
   * wrong view.
   */
  protected QrisPaymentCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseline1, AppCompatImageView dbidImageAnim, RelativeLayout dbidLayoutTranarrow,
      RelativeLayout dummy, AppCompatImageView imageFrom, AppCompatImageView imageTo,
      RelativeLayout layoutFrom, RelativeLayout layoutTo, RelativeLayout layoutTransferDetails,
      View line, DBSTextView tvDigiAccountBalance, DBSTextView tvDigiAccountName,
      DBSTextView tvDigiAccountNumber, DBSTextView tvQrisMerchantCity,
      DBSTextView tvQrisMerchantName, DBSTextView tvRp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseline1 = baseline1;
    this.dbidImageAnim = dbidImageAnim;
    this.dbidLayoutTranarrow = dbidLayoutTranarrow;
    this.dummy = dummy;
    this.imageFrom = imageFrom;
    this.imageTo = imageTo;
    this.layoutFrom = layoutFrom;
    this.layoutTo = layoutTo;
    this.layoutTransferDetails = layoutTransferDetails;
    this.line = line;
    this.tvDigiAccountBalance = tvDigiAccountBalance;
    this.tvDigiAccountName = tvDigiAccountName;
    this.tvDigiAccountNumber = tvDigiAccountNumber;
    this.tvQrisMerchantCity = tvQrisMerchantCity;
    this.tvQrisMerchantName = tvQrisMerchantName;
    this.tvRp = tvRp;
  }

  /**
   * Uses the default binding component; the deprecated overloads below take an explicit component
   * instead.
   */
  @NonNull
  public static QrisPaymentCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrisPaymentCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrisPaymentCardFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrisPaymentCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrisPaymentCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached, and the caller adds it to a
    // container.
    return ViewDataBinding.<QrisPaymentCardFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_card_fragment, null, false, component);
  }

  /**
   * The view passed in must come from qris_payment_card_fragment, since the framework bind is
   * asked for that layout id and the result is cast to this type.
   */
  public static QrisPaymentCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrisPaymentCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (QrisPaymentCardFragmentBinding)bind(component, view, R.layout.qris_payment_card_fragment);
  }
}
