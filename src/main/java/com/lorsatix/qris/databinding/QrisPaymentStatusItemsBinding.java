/*
 * Declares the abstract binding for a single status row, with public fields for its three text
 * views, its holder layout and its separator, plus the bindable row model. The static inflate and
 * bind methods hand back the concrete subclass for the row layout, and that subclass's setData
 * writes mData.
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
import com.lorsatix.qris.ui.status.QrisStatusItemModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class QrisPaymentStatusItemsBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView qrisItemDesc;

  @NonNull
  public final DBSTextView qrisItemLabel;

  @NonNull
  public final DBSTextView qrisItemSubDesc;

  @NonNull
  public final ConstraintLayout qrisItemsholder;

  @NonNull
  public final View separator;

  /**
   * Holds the row model; it stays null until setData is called, so getData can return null.
   */
  @Bindable
  protected QrisStatusItemModel mData;

  /**
   * Views arrive already cast by the subclass and are stored once; each field is final and never
   * reassigned.
   */
  protected QrisPaymentStatusItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DBSTextView qrisItemDesc, DBSTextView qrisItemLabel, DBSTextView qrisItemSubDesc,
      ConstraintLayout qrisItemsholder, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrisItemDesc = qrisItemDesc;
    this.qrisItemLabel = qrisItemLabel;
    this.qrisItemSubDesc = qrisItemSubDesc;
    this.qrisItemsholder = qrisItemsholder;
    this.separator = separator;
  }

  public abstract void setData(@Nullable QrisStatusItemModel data);

  @Nullable
  public QrisStatusItemModel getData() {
    return mData;
  }

  @NonNull
  public static QrisPaymentStatusItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fill in the library's default component and delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrisPaymentStatusItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrisPaymentStatusItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout; with attachToRoot true the new view is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<QrisPaymentStatusItemsBinding>inflateInternal(inflater, R.layout.qris_payment_status_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrisPaymentStatusItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached, for the caller to add later.
    return ViewDataBinding.<QrisPaymentStatusItemsBinding>inflateInternal(inflater, R.layout.qris_payment_status_items, null, false, component);
  }

  public static QrisPaymentStatusItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrisPaymentStatusItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from the row layout;
    // the cast depends on the layout id passed here.
    return (QrisPaymentStatusItemsBinding)bind(component, view, R.layout.qris_payment_status_items);
  }
}
