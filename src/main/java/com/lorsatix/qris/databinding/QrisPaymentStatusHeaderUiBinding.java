/*
 * Declares the binding for the status header layout: two custom text views for title and
 * description, an image view, and two string variables, header and desc. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with
 * R.layout.qris_payment_status_header_ui. The string setters are abstract and are implemented by
 * the subclass that writes the texts.
 */
package com.lorsatix.qris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class QrisPaymentStatusHeaderUiBinding extends ViewDataBinding {
  /**
   * Shown in qrisStatusHeaderDesc after the next rebind; getDesc returns the last value set, even
   * before that rebind runs.
   */
  @Bindable protected String mDesc;

  /**
   * Shown in qrisStatusHeaderTitle after the next rebind; getHeader returns the last value set.
   */
  @Bindable protected String mHeader;

  @NonNull
  public final DBSTextView qrisStatusHeaderDesc;

  @NonNull
  public final DBSTextView qrisStatusHeaderTitle;

  /**
   * Neither variable writes to this image, so callers set its content directly.
   */
  @NonNull
  public final ImageView qrisStatusImage;

  protected QrisPaymentStatusHeaderUiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView qrisStatusHeaderDesc, DBSTextView qrisStatusHeaderTitle,
      ImageView qrisStatusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrisStatusHeaderDesc = qrisStatusHeaderDesc;
    this.qrisStatusHeaderTitle = qrisStatusHeaderTitle;
    this.qrisStatusImage = qrisStatusImage;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static QrisPaymentStatusHeaderUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrisPaymentStatusHeaderUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrisPaymentStatusHeaderUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call ends here or in the next overload, with the header layout id deciding the
    // returned class.
    return ViewDataBinding.<QrisPaymentStatusHeaderUiBinding>inflateInternal(inflater, R.layout.qris_payment_status_header_ui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrisPaymentStatusHeaderUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrisPaymentStatusHeaderUiBinding>inflateInternal(inflater, R.layout.qris_payment_status_header_ui, null, false, component);
  }

  public static QrisPaymentStatusHeaderUiBinding bind(@NonNull View view) {
    // Wraps a view already inflated from qris_payment_status_header_ui, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrisPaymentStatusHeaderUiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QrisPaymentStatusHeaderUiBinding)bind(component, view, R.layout.qris_payment_status_header_ui);
  }
}
