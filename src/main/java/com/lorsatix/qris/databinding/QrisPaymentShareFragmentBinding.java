/*
 * Declares a typed handle for the qris_payment_share_fragment layout, with one final field per
 * view that has an id and one bindable variable holding the share screen. Every static inflate and
 * bind factory passes that layout resource to ViewDataBinding's inflateInternal or bind, so
 * callers get back a concrete subclass whose constructor fills these fields. The share-screen
 * setter is abstract here and is implemented by that subclass. Callers inflate or bind first, then
 * call setShareFragment so that clicks on the done button have a target.
 */
package com.lorsatix.qris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.R;
import com.lorsatix.qris.ui.status.QrisShareFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class QrisPaymentShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dbidLayoutAmount;

  @NonNull
  public final LinearLayout dbidLayoutBtn2;

  @NonNull
  public final LinearLayout dbidLayoutContent;

  @NonNull
  public final LinearLayout dbidLayoutDate;

  @NonNull
  public final LinearLayout dbidLayoutFrom;

  @NonNull
  public final LinearLayout dbidLayoutRefId;

  @NonNull
  public final LinearLayout dbidLayoutStatus;

  @NonNull
  public final LinearLayout dbidLayoutTransactionType;

  @NonNull
  public final DBSTextView nominal;

  /**
   * This is the only view whose click the binding wires up. In the subclass it is bindings slot 1,
   * and each click ends in the share screen's onShareClick.
   */
  @NonNull
  public final Button qrisPaymentShareBtnDone2;

  @NonNull
  public final DBSTextView qrisPaymentShareTitle;

  /**
   * Root view of the layout, taken from bindings slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout qrisPaymentsShare;

  @NonNull
  public final ImageView qrisPaymentsShareSlider;

  @NonNull
  public final LinearLayout qrisPaymentsShareTxHeader;

  @NonNull
  public final ConstraintLayout qrisPaymentsShareView;

  @NonNull
  public final ImageView qrisPaymentsTxDbsLogo;

  @NonNull
  public final DBSTextView referenceId;

  @NonNull
  public final DBSTextView tip;

  @NonNull
  public final DBSTextView totalPembayaran;

  @NonNull
  public final DBSTextView transactionDate;

  @NonNull
  public final DBSTextView transactionStatus;

  @NonNull
  public final DBSTextView transactionType;

  @NonNull
  public final DBSTextView tvLabelNominal;

  @NonNull
  public final DBSTextView tvLabelReferenceId;

  @NonNull
  public final DBSTextView tvLabelRupiah;

  @NonNull
  public final DBSTextView tvLabelRupiah1;

  @NonNull
  public final DBSTextView tvLabelRupiah2;

  @NonNull
  public final DBSTextView tvLabelTip;

  @NonNull
  public final DBSTextView tvLabelTotalPembayaran;

  @NonNull
  public final DBSTextView tvLabelTransactionDatetime;

  @NonNull
  public final DBSTextView tvLabelTransactionStatus;

  @NonNull
  public final DBSTextView tvLabelTransactionType;

  @Bindable
  protected QrisShareFragment mShareFragment;

  /**
   * Parameters are ordered by field name, not by their place in the layout. The subclass passes
   * each one from its bindings array by a fixed index, so any change to this order must be made
   * there too.
   */
  protected QrisPaymentShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dbidLayoutAmount, LinearLayout dbidLayoutBtn2, LinearLayout dbidLayoutContent,
      LinearLayout dbidLayoutDate, LinearLayout dbidLayoutFrom, LinearLayout dbidLayoutRefId,
      LinearLayout dbidLayoutStatus, LinearLayout dbidLayoutTransactionType, DBSTextView nominal,
      Button qrisPaymentShareBtnDone2, DBSTextView qrisPaymentShareTitle,
      ConstraintLayout qrisPaymentsShare, ImageView qrisPaymentsShareSlider,
      LinearLayout qrisPaymentsShareTxHeader, ConstraintLayout qrisPaymentsShareView,
      ImageView qrisPaymentsTxDbsLogo, DBSTextView referenceId, DBSTextView tip,
      DBSTextView totalPembayaran, DBSTextView transactionDate, DBSTextView transactionStatus,
      DBSTextView transactionType, DBSTextView tvLabelNominal, DBSTextView tvLabelReferenceId,
      DBSTextView tvLabelRupiah, DBSTextView tvLabelRupiah1, DBSTextView tvLabelRupiah2,
      DBSTextView tvLabelTip, DBSTextView tvLabelTotalPembayaran,
      DBSTextView tvLabelTransactionDatetime, DBSTextView tvLabelTransactionStatus,
      DBSTextView tvLabelTransactionType) {
    // The subclass passes 0 for _localFieldCount because it observes no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dbidLayoutAmount = dbidLayoutAmount;
    this.dbidLayoutBtn2 = dbidLayoutBtn2;
    this.dbidLayoutContent = dbidLayoutContent;
    this.dbidLayoutDate = dbidLayoutDate;
    this.dbidLayoutFrom = dbidLayoutFrom;
    this.dbidLayoutRefId = dbidLayoutRefId;
    this.dbidLayoutStatus = dbidLayoutStatus;
    this.dbidLayoutTransactionType = dbidLayoutTransactionType;
    this.nominal = nominal;
    this.qrisPaymentShareBtnDone2 = qrisPaymentShareBtnDone2;
    this.qrisPaymentShareTitle = qrisPaymentShareTitle;
    this.qrisPaymentsShare = qrisPaymentsShare;
    this.qrisPaymentsShareSlider = qrisPaymentsShareSlider;
    this.qrisPaymentsShareTxHeader = qrisPaymentsShareTxHeader;
    this.qrisPaymentsShareView = qrisPaymentsShareView;
    this.qrisPaymentsTxDbsLogo = qrisPaymentsTxDbsLogo;
    this.referenceId = referenceId;
    this.tip = tip;
    this.totalPembayaran = totalPembayaran;
    this.transactionDate = transactionDate;
    this.transactionStatus = transactionStatus;
    this.transactionType = transactionType;
    this.tvLabelNominal = tvLabelNominal;
    this.tvLabelReferenceId = tvLabelReferenceId;
    this.tvLabelRupiah = tvLabelRupiah;
    this.tvLabelRupiah1 = tvLabelRupiah1;
    this.tvLabelRupiah2 = tvLabelRupiah2;
    this.tvLabelTip = tvLabelTip;
    this.tvLabelTotalPembayaran = tvLabelTotalPembayaran;
    this.tvLabelTransactionDatetime = tvLabelTransactionDatetime;
    this.tvLabelTransactionStatus = tvLabelTransactionStatus;
    this.tvLabelTransactionType = tvLabelTransactionType;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setShareFragment(@Nullable QrisShareFragment shareFragment);

  /**
   * Returns null until setShareFragment has been called, and again after it is called with null.
   */
  @Nullable
  public QrisShareFragment getShareFragment() {
    return mShareFragment;
  }

  @NonNull
  public static QrisPaymentShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrisPaymentShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is built without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrisPaymentShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. When attachToRoot is true the new view is added to root;
    // otherwise root only supplies layout parameters, if it is given.
    return ViewDataBinding.<QrisPaymentShareFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_share_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QrisPaymentShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view gets no parent layout parameters and must be
    // attached by the caller.
    return ViewDataBinding.<QrisPaymentShareFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_share_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static QrisPaymentShareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrisPaymentShareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the qris_payment_share_fragment layout, because the lookup is keyed
    // by that resource id before the result is cast.
    return (QrisPaymentShareFragmentBinding)bind(component, view, R.layout.qris_payment_share_fragment);
  }
}
