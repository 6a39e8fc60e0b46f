/*
 * Declares the abstract binding for the payment review screen. It exposes final fields for the
 * screen's text views, layouts, card, scroll view and confirm button, and two bindable slots: a
 * fragment and a view model. A concrete subclass supplies the two abstract setters and the view
 * lookup, and the static inflate and bind methods hand back that subclass for the review layout.
 * Screen code reads the fields directly after inflating.
 */
package com.lorsatix.qris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.R;
import com.lorsatix.qris.ui.review.QrisReviewFragment;
import com.lorsatix.qris.ui.review.QrisReviewViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class QrisReviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView acquirerName;

  /**
   * All view fields below are set once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The confirm button is the only button exposed here; any click handling is wired outside this
   * class.
   */
  @NonNull
  public final AppCompatButton dbidButtonConfirm;

  @NonNull
  public final RelativeLayout dbidLayoutAmount;

  @NonNull
  public final LinearLayout dbidLayoutContent;

  @NonNull
  public final LinearLayout dbidLayoutFrom;

  @NonNull
  public final LinearLayout dbidLayoutFrom1;

  @NonNull
  public final LinearLayout dbidLayoutFrom2;

  @NonNull
  public final LinearLayout dbidLayoutFrom3;

  @NonNull
  public final LinearLayout dbidLayoutFrom4;

  @NonNull
  public final LinearLayout dbidLayoutFrom5;

  @NonNull
  public final LinearLayout dbidLayoutFrom6;

  @NonNull
  public final DBSTextView merchantLocation;

  @NonNull
  public final DBSTextView merchantName;

  @NonNull
  public final DBSTextView merchantPan;

  @NonNull
  public final DBSTextView nominal;

  @NonNull
  public final CardView qrisCardReview;

  @NonNull
  public final LinearLayout qrisPaymentsBottomBar;

  /**
   * Held as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View qrisPaymentsHeader;

  @NonNull
  public final ScrollView qrisScrollbar;

  @NonNull
  public final DBSTextView sourceOfFundAccName;

  @NonNull
  public final DBSTextView sourceOfFundAccNo;

  @NonNull
  public final DBSTextView terminalId;

  @NonNull
  public final DBSTextView tip;

  @NonNull
  public final DBSTextView totalPembayaran;

  @NonNull
  public final DBSTextView tvLabelAcquirerName;

  @NonNull
  public final DBSTextView tvLabelMerchantLocation;

  @NonNull
  public final DBSTextView tvLabelMerchantName;

  @NonNull
  public final DBSTextView tvLabelMerchantPan;

  @NonNull
  public final DBSTextView tvLabelNominal;

  @NonNull
  public final DBSTextView tvLabelRupiah;

  @NonNull
  public final DBSTextView tvLabelRupiah1;

  @NonNull
  public final DBSTextView tvLabelRupiah2;

  @NonNull
  public final DBSTextView tvLabelSourceOfFund;

  @NonNull
  public final DBSTextView tvLabelTerminalId;

  @NonNull
  public final DBSTextView tvLabelTip;

  @NonNull
  public final DBSTextView tvLabelTotalPembayaran;

  /**
   * Holds the fragment given to setQrReviewFragment; null until then, and getQrReviewFragment
   * returns it as is.
   */
  @Bindable
  protected QrisReviewFragment mQrReviewFragment;

  /**
   * Holds the view model given to setViewmodel; null until then, and getViewmodel returns it as
   * is.
   */
  @Bindable
  protected QrisReviewViewModel mViewmodel;

  /**
   * Parameters run in alphabetical order of the field names, and the subclass must pass its cast
   * views in exactly this order; two LinearLayout or text view arguments swapped would compile but
   * put the wrong view in a field.
   */
  protected QrisReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DBSTextView acquirerName, ConstraintLayout constraintLayout, AppCompatButton dbidButtonConfirm,
      RelativeLayout dbidLayoutAmount, LinearLayout dbidLayoutContent, LinearLayout dbidLayoutFrom,
      LinearLayout dbidLayoutFrom1, LinearLayout dbidLayoutFrom2, LinearLayout dbidLayoutFrom3,
      LinearLayout dbidLayoutFrom4, LinearLayout dbidLayoutFrom5, LinearLayout dbidLayoutFrom6,
      DBSTextView merchantLocation, DBSTextView merchantName, DBSTextView merchantPan,
      DBSTextView nominal, CardView qrisCardReview, LinearLayout qrisPaymentsBottomBar,
      View qrisPaymentsHeader, ScrollView qrisScrollbar, DBSTextView sourceOfFundAccName,
      DBSTextView sourceOfFundAccNo, DBSTextView terminalId, DBSTextView tip,
      DBSTextView totalPembayaran, DBSTextView tvLabelAcquirerName,
      DBSTextView tvLabelMerchantLocation, DBSTextView tvLabelMerchantName,
      DBSTextView tvLabelMerchantPan, DBSTextView tvLabelNominal, DBSTextView tvLabelRupiah,
      DBSTextView tvLabelRupiah1, DBSTextView tvLabelRupiah2, DBSTextView tvLabelSourceOfFund,
      DBSTextView tvLabelTerminalId, DBSTextView tvLabelTip, DBSTextView tvLabelTotalPembayaran) {
    // The superclass is set up first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acquirerName = acquirerName;
    this.constraintLayout = constraintLayout;
    this.dbidButtonConfirm = dbidButtonConfirm;
    this.dbidLayoutAmount = dbidLayoutAmount;
    this.dbidLayoutContent = dbidLayoutContent;
    this.dbidLayoutFrom = dbidLayoutFrom;
    this.dbidLayoutFrom1 = dbidLayoutFrom1;
    this.dbidLayoutFrom2 = dbidLayoutFrom2;
    this.dbidLayoutFrom3 = dbidLayoutFrom3;
    this.dbidLayoutFrom4 = dbidLayoutFrom4;
    this.dbidLayoutFrom5 = dbidLayoutFrom5;
    this.dbidLayoutFrom6 = dbidLayoutFrom6;
    this.merchantLocation = merchantLocation;
    this.merchantName = merchantName;
    this.merchantPan = merchantPan;
    this.nominal = nominal;
    this.qrisCardReview = qrisCardReview;
    this.qrisPaymentsBottomBar = qrisPaymentsBottomBar;
    this.qrisPaymentsHeader = qrisPaymentsHeader;
    this.qrisScrollbar = qrisScrollbar;
    this.sourceOfFundAccName = sourceOfFundAccName;
    this.sourceOfFundAccNo = sourceOfFundAccNo;
    this.terminalId = terminalId;
    this.tip = tip;
    this.totalPembayaran = totalPembayaran;
    this.tvLabelAcquirerName = tvLabelAcquirerName;
    this.tvLabelMerchantLocation = tvLabelMerchantLocation;
    this.tvLabelMerchantName = tvLabelMerchantName;
    this.tvLabelMerchantPan = tvLabelMerchantPan;
    this.tvLabelNominal = tvLabelNominal;
    this.tvLabelRupiah = tvLabelRupiah;
    this.tvLabelRupiah1 = tvLabelRupiah1;
    this.tvLabelRupiah2 = tvLabelRupiah2;
    this.tvLabelSourceOfFund = tvLabelSourceOfFund;
    this.tvLabelTerminalId = tvLabelTerminalId;
    this.tvLabelTip = tvLabelTip;
    this.tvLabelTotalPembayaran = tvLabelTotalPembayaran;
  }

  /**
   * Abstract so the concrete subclass can store the value, mark it dirty and request a rebind.
   */
  public abstract void setQrReviewFragment(@Nullable QrisReviewFragment qrReviewFragment);

  @Nullable
  public QrisReviewFragment getQrReviewFragment() {
    return mQrReviewFragment;
  }

  /**
   * Like setQrReviewFragment, this is left to the subclass, which owns the dirty tracking.
   */
  public abstract void setViewmodel(@Nullable QrisReviewViewModel viewmodel);

  @Nullable
  public QrisReviewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static QrisReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrisReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrisReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the review layout; with attachToRoot true the view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<QrisReviewFragmentBinding>inflateInternal(inflater, R.layout.qris_review_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrisReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached, for the caller to add, for example from
    // a fragment's view creation.
    return ViewDataBinding.<QrisReviewFragmentBinding>inflateInternal(inflater, R.layout.qris_review_fragment, null, false, component);
  }

  public static QrisReviewFragmentBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrisReviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a root view of the review layout; the cast relies on the
    // layout id passed here.
    return (QrisReviewFragmentBinding)bind(component, view, R.layout.qris_review_fragment);
  }
}
