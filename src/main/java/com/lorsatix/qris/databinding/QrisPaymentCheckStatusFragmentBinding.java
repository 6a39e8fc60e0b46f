/*
 * Abstract binding for the qris_payment_check_status_fragment layout: it holds four view
 * references and two bindable variables, a check-status view model and the fragment that owns it.
 * It uses the same view model and fragment types as QrisLoadingFragmentBinding, but here the view
 * model variable is named viewmodel, so its setter is setViewmodel rather than
 * setQrisCheckStatusViewModel. Instances come from the inflate overloads or from bind on an
 * already inflated view.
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
import com.lorsatix.qris.ui.status.QrisCheckStatusFragment;
import com.lorsatix.qris.ui.status.QrisCheckStatusViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class QrisPaymentCheckStatusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView authentication;

  @NonNull
  public final DBSTextView authenticationMessage;

  @NonNull
  public final View qrisActionbarLayout;

  @NonNull
  public final ImageView qrisCheckStatusImage;

  /**
   * Null until the subclass's setViewmodel runs; getViewmodel returns the last stored value
   * unchanged.
   */
  @Bindable
  protected QrisCheckStatusViewModel mViewmodel;

  @Bindable
  protected QrisCheckStatusFragment mQrisCheckStatusFragment;

  /**
   * View arguments are assigned in parameter order, and two of them share a text-view type, so the
   * subclass must pass its array slots in exactly this order.
   */
  protected QrisPaymentCheckStatusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView authentication, DBSTextView authenticationMessage,
      View qrisActionbarLayout, ImageView qrisCheckStatusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authentication = authentication;
    this.authenticationMessage = authenticationMessage;
    this.qrisActionbarLayout = qrisActionbarLayout;
    this.qrisCheckStatusImage = qrisCheckStatusImage;
  }

  public abstract void setViewmodel(@Nullable QrisCheckStatusViewModel viewmodel);

  @Nullable
  public QrisCheckStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setQrisCheckStatusFragment(@Nullable QrisCheckStatusFragment qrisCheckStatusFragment);

  @Nullable
  public QrisCheckStatusFragment getQrisCheckStatusFragment() {
    return mQrisCheckStatusFragment;
  }

  @NonNull
  public static QrisPaymentCheckStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrisPaymentCheckStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrisPaymentCheckStatusFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_check_status_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrisPaymentCheckStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrisPaymentCheckStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached for the caller to place.
    return ViewDataBinding.<QrisPaymentCheckStatusFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_check_status_fragment, null, false, component);
  }

  public static QrisPaymentCheckStatusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrisPaymentCheckStatusFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be inflated from qris_payment_check_status_fragment; the framework is asked
    // for that layout's binding and the result is cast to this type.
    return (QrisPaymentCheckStatusFragmentBinding)bind(component, view, R.layout.qris_payment_check_status_fragment);
  }
}
