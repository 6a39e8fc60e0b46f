/*
 * Declares the typed holder for the bottom action area of the review screen: the container, the
 * confirm button, the terms checkbox and its text. It carries one bindable variable, the review
 * click listener, whose setter a subclass implements. It offers bind and inflate entry points that
 * resolve through the data binding library's default component. The review disbursement binding
 * includes this layout and forwards its own click listener here.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.disburse.review.ReviewClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocInstallmentReviewBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button locBtnConfirmDisbursement;

  @NonNull
  public final CheckBox locTermCondition;

  @NonNull
  public final DBSTextView locTvTermCondition;

  @Bindable
  protected ReviewClickListener mClickListener;

  /**
   * Stores the four views resolved from the layout; unlike the review screen binding, it has no
   * nested bindings to register.
   */
  protected LocInstallmentReviewBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomView, Button locBtnConfirmDisbursement,
      CheckBox locTermCondition, DBSTextView locTvTermCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.locBtnConfirmDisbursement = locBtnConfirmDisbursement;
    this.locTermCondition = locTermCondition;
    this.locTvTermCondition = locTvTermCondition;
  }

  /**
   * The concrete binding flags the change and requests a rebind. The review screen binding calls
   * this whenever its listener bit or full-refresh bit is dirty.
   */
  public abstract void setClickListener(@Nullable ReviewClickListener clickListener);

  @Nullable
  public ReviewClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Binds an already inflated bottom view; a view from another layout fails the cast.
   */
  public static LocInstallmentReviewBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocInstallmentReviewBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LocInstallmentReviewBottomViewBinding)bind(component, view, R.layout.loc_installment_review_bottom_view);
  }

  @NonNull
  public static LocInstallmentReviewBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocInstallmentReviewBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocInstallmentReviewBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LocInstallmentReviewBottomViewBinding)inflateInternal(inflater, R.layout.loc_installment_review_bottom_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocInstallmentReviewBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied to the root.
    return (LocInstallmentReviewBottomViewBinding)inflateInternal(inflater, R.layout.loc_installment_review_bottom_view, null, false, component);
  }
}
