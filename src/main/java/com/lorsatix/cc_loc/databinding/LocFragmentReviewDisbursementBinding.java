/*
 * Declares the typed view holder for the loan disbursement review screen layout. It exposes the
 * toolbar, the review card with its header and body sections, and the bottom action view as
 * fields. It keeps three bindable variables (click listener, currency and loan confirmation model)
 * whose setters a subclass implements. Callers get an instance either by inflating the layout or
 * by binding an already inflated view, and both routes resolve through the data binding library's
 * default component. The four nested bindings are registered as contained bindings so their
 * updates follow this one.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel;
import com.lorsatix.cc_loc.ui.disburse.review.ReviewClickListener;

public abstract class LocFragmentReviewDisbursementBinding extends ViewDataBinding {
  @NonNull
  public final LocToolbarBinding header;

  @NonNull
  public final LocInstallmentReviewBottomViewBinding locReviewDisbursementBottomView;

  @NonNull
  public final CardView locReviewLayout;

  @NonNull
  public final LocItemReviewInstallmentBodyBinding locReviewLayoutBody;

  @NonNull
  public final LocItemReviewInstallmentHeaderBinding locReviewLayoutHeader;

  @Bindable
  protected ReviewClickListener mClickListener;

  @Bindable
  protected String mCurrency;

  @Bindable
  protected LoanConfirmationModel mModel;

  /**
   * Takes the nested bindings already resolved from the view tree. Each one except the plain
   * CardView is registered with setContainedBinding; the card is an ordinary view rather than a
   * binding, so it is only stored.
   */
  protected LocFragmentReviewDisbursementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocToolbarBinding header,
      LocInstallmentReviewBottomViewBinding locReviewDisbursementBottomView, CardView locReviewLayout,
      LocItemReviewInstallmentBodyBinding locReviewLayoutBody,
      LocItemReviewInstallmentHeaderBinding locReviewLayoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    setContainedBinding(this.header);
    this.locReviewDisbursementBottomView = locReviewDisbursementBottomView;
    setContainedBinding(this.locReviewDisbursementBottomView);
    this.locReviewLayout = locReviewLayout;
    this.locReviewLayoutBody = locReviewLayoutBody;
    setContainedBinding(this.locReviewLayoutBody);
    this.locReviewLayoutHeader = locReviewLayoutHeader;
    setContainedBinding(this.locReviewLayoutHeader);
  }

  /**
   * Abstract so the concrete binding decides which dirty bit a change raises and whether a rebind
   * is scheduled.
   */
  public abstract void setClickListener(@Nullable ReviewClickListener clickListener);

  public abstract void setCurrency(@Nullable String currency);

  public abstract void setModel(@Nullable LoanConfirmationModel model);

  @Nullable
  public ReviewClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  @Nullable
  public LoanConfirmationModel getModel() {
    return mModel;
  }

  /**
   * Binds a view already inflated from the review disbursement layout; a view from any other
   * layout fails the cast to this type.
   */
  public static LocFragmentReviewDisbursementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocFragmentReviewDisbursementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LocFragmentReviewDisbursementBinding)bind(component, view, R.layout.loc_fragment_review_disbursement);
  }

  @NonNull
  public static LocFragmentReviewDisbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocFragmentReviewDisbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocFragmentReviewDisbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the returned binding's
    // root view is left unattached.
    return (LocFragmentReviewDisbursementBinding)inflateInternal(inflater, R.layout.loc_fragment_review_disbursement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocFragmentReviewDisbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the layout root are not applied.
    return (LocFragmentReviewDisbursementBinding)inflateInternal(inflater, R.layout.loc_fragment_review_disbursement, null, false, component);
  }
}
