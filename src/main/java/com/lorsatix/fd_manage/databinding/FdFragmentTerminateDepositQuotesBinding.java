/*
 * Holds typed, final references to the views of the fd_fragment_terminate_deposit_quotes layout,
 * so screen code can reach them without looking them up by id. Callers either inflate the layout
 * through one of the static inflate overloads or wrap an already inflated view with bind. Both
 * paths end in ViewDataBinding, which builds a concrete subclass that fills every field through
 * the protected constructor. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated variants.
 */
package com.lorsatix.fd_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.view.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Abstract so that a concrete subclass can supply the views; the fields are public but final, so
 * after construction the object cannot be pointed at other views.
 */
public abstract class FdFragmentTerminateDepositQuotesBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView accountNumber;

  @NonNull
  public final DBSTextView beforeTax;

  @NonNull
  public final DBSButton btnDoneCTA;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DBSTextView digisavingsAccount;

  @NonNull
  public final ConstraintLayout fcyTriangleTooltip;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Guidelines only position other views inside the constraint layout and hold no content of their
   * own.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * Typed as a plain View, so anything inside it is reached only through that view.
   */
  @NonNull
  public final View include4;

  @NonNull
  public final DBSTextView labelCurrencyValue;

  @NonNull
  public final DBSTextView labelDisbursedAmount;

  @NonNull
  public final DBSTextView labelDisbursedTo;

  @NonNull
  public final DBSTextView labelPenalty;

  @NonNull
  public final DBSTextView labelPenaltyTooltip;

  @NonNull
  public final DBSTextView labelPlacement;

  @NonNull
  public final DBSTextView labelUnaccruedInterest;

  @NonNull
  public final DBSTextView maturityAmount;

  @NonNull
  public final DBSTextView maturityLabel;

  @NonNull
  public final ImageView penaltyInfoIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final DBSTextView textPenaltyAmount;

  @NonNull
  public final DBSTextView textPenaltyFees;

  @NonNull
  public final DBSTextView textPenaltyInterest;

  @NonNull
  public final DBSTextView textPlacementBorderlineLower;

  @NonNull
  public final DBSTextView textPlacementBorderlineUpper;

  @NonNull
  public final DBSTextView textTotalAmount;

  @NonNull
  public final DBSTextView textUnaccruedInterestAmount;

  @NonNull
  public final ConstraintLayout tooltip;

  @NonNull
  public final View topBgView;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view20;

  /**
   * Stores each argument as-is in the field of the same name. The parameter order must match the
   * order in which the subclass passes its views: most parameters share the type DBSTextView, so a
   * swapped pair would still compile.
   */
  protected FdFragmentTerminateDepositQuotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView accountNumber, DBSTextView beforeTax, DBSButton btnDoneCTA,
      ConstraintLayout constraintLayout, DBSTextView digisavingsAccount,
      ConstraintLayout fcyTriangleTooltip, FrameLayout frameLayout, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, View include4,
      DBSTextView labelCurrencyValue, DBSTextView labelDisbursedAmount, DBSTextView labelDisbursedTo,
      DBSTextView labelPenalty, DBSTextView labelPenaltyTooltip, DBSTextView labelPlacement,
      DBSTextView labelUnaccruedInterest, DBSTextView maturityAmount, DBSTextView maturityLabel,
      ImageView penaltyInfoIcon, Space space, DBSTextView textPenaltyAmount,
      DBSTextView textPenaltyFees, DBSTextView textPenaltyInterest,
      DBSTextView textPlacementBorderlineLower, DBSTextView textPlacementBorderlineUpper,
      DBSTextView textTotalAmount, DBSTextView textUnaccruedInterestAmount,
      ConstraintLayout tooltip, View topBgView, View view14, View view15, View view16, View view20) {
    // The base class uses the local field count to track observable fields; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.beforeTax = beforeTax;
    this.btnDoneCTA = btnDoneCTA;
    this.constraintLayout = constraintLayout;
    this.digisavingsAccount = digisavingsAccount;
    this.fcyTriangleTooltip = fcyTriangleTooltip;
    this.frameLayout = frameLayout;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.include4 = include4;
    this.labelCurrencyValue = labelCurrencyValue;
    this.labelDisbursedAmount = labelDisbursedAmount;
    this.labelDisbursedTo = labelDisbursedTo;
    this.labelPenalty = labelPenalty;
    this.labelPenaltyTooltip = labelPenaltyTooltip;
    this.labelPlacement = labelPlacement;
    this.labelUnaccruedInterest = labelUnaccruedInterest;
    this.maturityAmount = maturityAmount;
    this.maturityLabel = maturityLabel;
    this.penaltyInfoIcon = penaltyInfoIcon;
    this.space = space;
    this.textPenaltyAmount = textPenaltyAmount;
    this.textPenaltyFees = textPenaltyFees;
    this.textPenaltyInterest = textPenaltyInterest;
    this.textPlacementBorderlineLower = textPlacementBorderlineLower;
    this.textPlacementBorderlineUpper = textPlacementBorderlineUpper;
    this.textTotalAmount = textTotalAmount;
    this.textUnaccruedInterestAmount = textUnaccruedInterestAmount;
    this.tooltip = tooltip;
    this.topBgView = topBgView;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view20 = view20;
  }

  /**
   * Inflates without a parent, so the layout parameters on the XML root are not applied and the
   * view is not attached anywhere.
   */
  @NonNull
  public static FdFragmentTerminateDepositQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component; it behaves like the three-argument
   * form called with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FdFragmentTerminateDepositQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FdFragmentTerminateDepositQuotesBinding>inflateInternal(inflater, R.layout.fd_fragment_terminate_deposit_quotes, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FdFragmentTerminateDepositQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in the two-argument deprecated form, and both hand
   * the layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FdFragmentTerminateDepositQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FdFragmentTerminateDepositQuotesBinding>inflateInternal(inflater, R.layout.fd_fragment_terminate_deposit_quotes, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FdFragmentTerminateDepositQuotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the cast is needed because the base bind returns
   * the general ViewDataBinding type.
   */
  @Deprecated
  public static FdFragmentTerminateDepositQuotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FdFragmentTerminateDepositQuotesBinding)bind(component, view, R.layout.fd_fragment_terminate_deposit_quotes);
  }
}
