/*
 * Holds typed, final references to the views of the fd_fragment_terminate_deposit_success layout,
 * letting screen code reach them without id lookups. The layout is either inflated through a
 * static inflate overload, or an existing view is wrapped with bind. In both cases ViewDataBinding
 * builds a concrete subclass that fills every field through the protected constructor. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * forms.
 */
package com.lorsatix.fd_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.view.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Shares many field names with the quotes binding but is a separate type, so neither can stand in
 * for the other.
 */
public abstract class FdFragmentTerminateDepositSuccessBinding extends ViewDataBinding {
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

  /**
   * Typed as a plain View, so anything inside it is reached only through that view.
   */
  @NonNull
  public final View fdManageLayoutHeader;

  /**
   * A constraint Group lets the views it lists be shown or hidden together through this one
   * reference.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final DBSTextView labelCurrencyValue;

  @NonNull
  public final DBSTextView labelDisbursedAmount;

  @NonNull
  public final DBSTextView labelDisbursedTo;

  @NonNull
  public final DBSTextView labelPenalty;

  @NonNull
  public final DBSTextView labelTerminationDate;

  @NonNull
  public final DBSTextView labelUnaccruedInterest;

  @NonNull
  public final DBSTextView maturityAmount;

  @NonNull
  public final DBSTextView maturityLabel;

  @NonNull
  public final Space space;

  @NonNull
  public final DBSTextView successTitle;

  @NonNull
  public final DBSTextView successTitleNote;

  @NonNull
  public final DBSTextView textPenaltyAmount;

  @NonNull
  public final DBSTextView textTerminationDate;

  @NonNull
  public final DBSTextView textTotalAmount;

  @NonNull
  public final DBSTextView textUnaccruedInterestAmount;

  @NonNull
  public final View topBgView;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view2;

  /**
   * Assigns each argument to its same-named field. The order is fixed by what the subclass passes,
   * and since most parameters are DBSTextView, a swapped pair would still compile.
   */
  protected FdFragmentTerminateDepositSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView accountNumber, DBSTextView beforeTax, DBSButton btnDoneCTA,
      ConstraintLayout constraintLayout, DBSTextView digisavingsAccount, View fdManageLayoutHeader,
      Group group, Guideline guideline2, Guideline guideline3, ImageView ivExpandCollapse,
      DBSTextView labelCurrencyValue, DBSTextView labelDisbursedAmount, DBSTextView labelDisbursedTo,
      DBSTextView labelPenalty, DBSTextView labelTerminationDate, DBSTextView labelUnaccruedInterest,
      DBSTextView maturityAmount, DBSTextView maturityLabel, Space space, DBSTextView successTitle,
      DBSTextView successTitleNote, DBSTextView textPenaltyAmount, DBSTextView textTerminationDate,
      DBSTextView textTotalAmount, DBSTextView textUnaccruedInterestAmount, View topBgView,
      View view14, View view15, View view16, View view2) {
    // The local field count goes to the base class, which uses it to size its array of field
    // observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.beforeTax = beforeTax;
    this.btnDoneCTA = btnDoneCTA;
    this.constraintLayout = constraintLayout;
    this.digisavingsAccount = digisavingsAccount;
    this.fdManageLayoutHeader = fdManageLayoutHeader;
    this.group = group;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivExpandCollapse = ivExpandCollapse;
    this.labelCurrencyValue = labelCurrencyValue;
    this.labelDisbursedAmount = labelDisbursedAmount;
    this.labelDisbursedTo = labelDisbursedTo;
    this.labelPenalty = labelPenalty;
    this.labelTerminationDate = labelTerminationDate;
    this.labelUnaccruedInterest = labelUnaccruedInterest;
    this.maturityAmount = maturityAmount;
    this.maturityLabel = maturityLabel;
    this.space = space;
    this.successTitle = successTitle;
    this.successTitleNote = successTitleNote;
    this.textPenaltyAmount = textPenaltyAmount;
    this.textTerminationDate = textTerminationDate;
    this.textTotalAmount = textTotalAmount;
    this.textUnaccruedInterestAmount = textUnaccruedInterestAmount;
    this.topBgView = topBgView;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view2 = view2;
  }

  /**
   * Inflates with no parent, so the layout parameters on the XML root are ignored and the view
   * stays detached.
   */
  @NonNull
  public static FdFragmentTerminateDepositSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; it behaves like a call with a null root and
   * attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FdFragmentTerminateDepositSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FdFragmentTerminateDepositSuccessBinding>inflateInternal(inflater, R.layout.fd_fragment_terminate_deposit_success, null, false, component);
  }

  /**
   * A non-null root with attachToRoot true adds the view to root; with false, root only lends
   * layout parameters.
   */
  @NonNull
  public static FdFragmentTerminateDepositSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call ends in this method or in the two-argument deprecated one, and both pass
   * the layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FdFragmentTerminateDepositSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FdFragmentTerminateDepositSuccessBinding>inflateInternal(inflater, R.layout.fd_fragment_terminate_deposit_success, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static FdFragmentTerminateDepositSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the cast narrows the general ViewDataBinding that
   * the base bind returns.
   */
  @Deprecated
  public static FdFragmentTerminateDepositSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FdFragmentTerminateDepositSuccessBinding)bind(component, view, R.layout.fd_fragment_terminate_deposit_success);
  }
}
