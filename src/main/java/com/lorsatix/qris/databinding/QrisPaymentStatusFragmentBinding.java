/*
 * Declares the binding for the payment status screen layout. It holds final references to the
 * views mapped from that layout, including a nested binding for the included header, and two
 * bindable variables: a status fragment and a view model. Every static inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.qris_payment_status_fragment, and
 * the library picks the concrete subclass from that layout id. The setters are abstract, so
 * storing a value and deciding whether views are rebound is left to the subclass.
 */
package com.lorsatix.qris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.qris.R;
import com.lorsatix.qris.ui.status.QrisStatusFragment;
import com.lorsatix.qris.ui.status.QrisStatusViewModel;

public abstract class QrisPaymentStatusFragmentBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back by getQrisStatusFragment; the subclass click
   * handler reads it again at the moment of each click.
   */
  @Bindable protected QrisStatusFragment mQrisStatusFragment;

  @Bindable protected QrisStatusViewModel mViewmodel;

  @NonNull
  public final View qrisActionbarLayout;

  @NonNull
  public final Button qrisBtnDone;

  @NonNull
  public final ConstraintLayout qrisBtnLayout;

  @NonNull
  public final Button qrisBtnShare;

  @NonNull
  public final CardView qrisCardViewSuccess;

  @NonNull
  public final ImageView qrisIvExpandCollapse;

  /**
   * A nested binding rather than a plain view: the header layout is included into this one, so its
   * header and desc variables are set through this object.
   */
  @NonNull
  public final QrisPaymentStatusHeaderUiBinding qrisLayoutSuccessHeader;

  @NonNull
  public final NestedScrollView qrisScrollView;

  @NonNull
  public final RecyclerView qrisStatusItemList;

  /**
   * Receives views already looked up from the inflated tree; each is stored once in a final field,
   * so a field always refers to the view from this inflation.
   */
  protected QrisPaymentStatusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View qrisActionbarLayout, Button qrisBtnDone,
      ConstraintLayout qrisBtnLayout, Button qrisBtnShare, CardView qrisCardViewSuccess,
      ImageView qrisIvExpandCollapse, QrisPaymentStatusHeaderUiBinding qrisLayoutSuccessHeader,
      NestedScrollView qrisScrollView, RecyclerView qrisStatusItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrisActionbarLayout = qrisActionbarLayout;
    this.qrisBtnDone = qrisBtnDone;
    this.qrisBtnLayout = qrisBtnLayout;
    this.qrisBtnShare = qrisBtnShare;
    this.qrisCardViewSuccess = qrisCardViewSuccess;
    this.qrisIvExpandCollapse = qrisIvExpandCollapse;
    this.qrisLayoutSuccessHeader = qrisLayoutSuccessHeader;
    this.qrisScrollView = qrisScrollView;
    this.qrisStatusItemList = qrisStatusItemList;
  }

  /**
   * Abstract; the subclass stores the fragment, sets a dirty bit, notifies the property change and
   * requests a rebind.
   */
  public abstract void setQrisStatusFragment(@Nullable QrisStatusFragment qrisStatusFragment);

  @Nullable
  public QrisStatusFragment getQrisStatusFragment() {
    return mQrisStatusFragment;
  }

  public abstract void setViewmodel(@Nullable QrisStatusViewModel viewmodel);

  @Nullable
  public QrisStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static QrisPaymentStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrisPaymentStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrisPaymentStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate calls end here or in the next overload; the fixed layout id decides which
    // binding class the library returns.
    return ViewDataBinding.<QrisPaymentStatusFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_status_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrisPaymentStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrisPaymentStatusFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_status_fragment, null, false, component);
  }

  public static QrisPaymentStatusFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from qris_payment_status_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrisPaymentStatusFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (QrisPaymentStatusFragmentBinding)bind(component, view, R.layout.qris_payment_status_fragment);
  }
}
