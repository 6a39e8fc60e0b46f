/*
 * Declares the view references and the model variable for the layout
 * loc_item_review_installment_body, and leaves setModel to a concrete binding. The static inflate
 * methods create the layout and its binding in one step, while the bind methods attach a binding
 * to a view tree that already exists. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views it is
 * given, so each field refers to one view of the layout for the binding's lifetime.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocItemReviewInstallmentBodyBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView locReviewDisbursementComments;

  @NonNull
  public final DBSTextView locReviewDisbursementCommentsLabel;

  @NonNull
  public final ConstraintLayout locReviewDisbursementCommentsLayout;

  @NonNull
  public final DBSTextView locReviewDisbursementFrom;

  @NonNull
  public final DBSTextView locReviewDisbursementFromCcName;

  @NonNull
  public final DBSTextView locReviewDisbursementFromCcNumber;

  @NonNull
  public final DBSTextView locReviewDisbursementFromName;

  @NonNull
  public final DBSTextView locReviewDisbursementNickName;

  @NonNull
  public final DBSTextView locReviewDisbursementNickNameLabel;

  @NonNull
  public final ConstraintLayout locReviewDisbursementNickNameLayout;

  @NonNull
  public final DBSTextView locReviewDisbursementTo;

  @NonNull
  public final DBSTextView locReviewDisbursementToAccountName;

  @NonNull
  public final DBSTextView locReviewDisbursementToAccountNumber;

  @NonNull
  public final DBSTextView locReviewDisbursementToName;

  @NonNull
  public final DBSTextView locReviewDisbursementTransferMethod;

  @NonNull
  public final DBSTextView locReviewDisbursementTransferMethodLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @Bindable
  protected LoanConfirmationModel mModel;

  protected LocItemReviewInstallmentBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView locReviewDisbursementComments,
      DBSTextView locReviewDisbursementCommentsLabel,
      ConstraintLayout locReviewDisbursementCommentsLayout, DBSTextView locReviewDisbursementFrom,
      DBSTextView locReviewDisbursementFromCcName,
      DBSTextView locReviewDisbursementFromCcNumber, DBSTextView locReviewDisbursementFromName,
      DBSTextView locReviewDisbursementNickName,
      DBSTextView locReviewDisbursementNickNameLabel,
      ConstraintLayout locReviewDisbursementNickNameLayout, DBSTextView locReviewDisbursementTo,
      DBSTextView locReviewDisbursementToAccountName,
      DBSTextView locReviewDisbursementToAccountNumber,
      DBSTextView locReviewDisbursementToName,
      DBSTextView locReviewDisbursementTransferMethod,
      DBSTextView locReviewDisbursementTransferMethodLabel, View separator, View separator2,
      View separator3, View separator4) {
    // _localFieldCount is the number of observable fields the concrete binding registers, and the
    // base class sizes its listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.locReviewDisbursementComments = locReviewDisbursementComments;
    this.locReviewDisbursementCommentsLabel = locReviewDisbursementCommentsLabel;
    this.locReviewDisbursementCommentsLayout = locReviewDisbursementCommentsLayout;
    this.locReviewDisbursementFrom = locReviewDisbursementFrom;
    this.locReviewDisbursementFromCcName = locReviewDisbursementFromCcName;
    this.locReviewDisbursementFromCcNumber = locReviewDisbursementFromCcNumber;
    this.locReviewDisbursementFromName = locReviewDisbursementFromName;
    this.locReviewDisbursementNickName = locReviewDisbursementNickName;
    this.locReviewDisbursementNickNameLabel = locReviewDisbursementNickNameLabel;
    this.locReviewDisbursementNickNameLayout = locReviewDisbursementNickNameLayout;
    this.locReviewDisbursementTo = locReviewDisbursementTo;
    this.locReviewDisbursementToAccountName = locReviewDisbursementToAccountName;
    this.locReviewDisbursementToAccountNumber = locReviewDisbursementToAccountNumber;
    this.locReviewDisbursementToName = locReviewDisbursementToName;
    this.locReviewDisbursementTransferMethod = locReviewDisbursementTransferMethod;
    this.locReviewDisbursementTransferMethodLabel = locReviewDisbursementTransferMethodLabel;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
  }

  /**
   * The concrete binding implements this setter. getModel only returns mModel, so it reflects
   * whatever this setter stores there.
   */
  public abstract void setModel(@Nullable LoanConfirmationModel model);

  @Nullable
  public LoanConfirmationModel getModel() {
    return mModel;
  }

  @NonNull
  public static LocItemReviewInstallmentBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. With a parent root and attachToRoot
    // set to false, the view takes layout params from the parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocItemReviewInstallmentBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocItemReviewInstallmentBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads end in inflateInternal with this layout's id, which inflates
    // the layout and returns the binding as this type.
    return ViewDataBinding.<LocItemReviewInstallmentBodyBinding>inflateInternal(inflater, R.layout.loc_item_review_installment_body, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocItemReviewInstallmentBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocItemReviewInstallmentBodyBinding>inflateInternal(inflater, R.layout.loc_item_review_installment_body, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the two-argument overload assumes the view
   * came from loc_item_review_installment_body.
   */
  public static LocItemReviewInstallmentBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocItemReviewInstallmentBodyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LocItemReviewInstallmentBodyBinding)bind(component, view, R.layout.loc_item_review_installment_body);
  }
}
