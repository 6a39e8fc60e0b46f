/*
 * Typed holder for the qris_payment_staticqr_fragment layout: four view fields and inflate and
 * bind factories that pass that layout resource to ViewDataBinding. It declares no bindable
 * variable, so callers use it only to reach the views, such as the amount edit field. The concrete
 * subclass fills the fields from its bindings array.
 */
package com.lorsatix.qris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.R;
import com.lorsatix.ui.components.DBSEditTextView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class QrisPaymentStaticqrFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView paymentCurrency;

  /**
   * The only editable view in this binding; the other three fields are text views.
   */
  @NonNull
  public final DBSEditTextView qrisPaymentAmount;

  @NonNull
  public final DBSTextView tvNominalPenjualan;

  @NonNull
  public final DBSTextView tvPaymentLimits;

  /**
   * Parameters are ordered by field name. The subclass passes bindings slots 3, 4, 1 and 2 in that
   * order, so the two must change together.
   */
  protected QrisPaymentStaticqrFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView paymentCurrency, DBSEditTextView qrisPaymentAmount,
      DBSTextView tvNominalPenjualan, DBSTextView tvPaymentLimits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentCurrency = paymentCurrency;
    this.qrisPaymentAmount = qrisPaymentAmount;
    this.tvNominalPenjualan = tvNominalPenjualan;
    this.tvPaymentLimits = tvPaymentLimits;
  }

  @NonNull
  public static QrisPaymentStaticqrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrisPaymentStaticqrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrisPaymentStaticqrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. A non-null root with attachToRoot false only supplies layout
    // parameters.
    return ViewDataBinding.<QrisPaymentStaticqrFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_staticqr_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QrisPaymentStaticqrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached, so the caller must add it to a parent.
    return ViewDataBinding.<QrisPaymentStaticqrFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_staticqr_fragment, null, false, component);
  }

  public static QrisPaymentStaticqrFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrisPaymentStaticqrFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the qris_payment_staticqr_fragment layout, because the lookup is
    // keyed by that resource before the cast.
    return (QrisPaymentStaticqrFragmentBinding)bind(component, view, R.layout.qris_payment_staticqr_fragment);
  }
}
