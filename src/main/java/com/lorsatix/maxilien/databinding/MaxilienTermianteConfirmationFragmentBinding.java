/*
 * Defines the data-binding surface for the lien termination confirmation layout. It keeps final
 * references to the layout's views and two nested bindings, plus two bindable variables: the
 * confirmation fragment and the lien data model. The setters for those variables are abstract, and
 * MaxilienTermianteConfirmationFragmentBindingImpl supplies them. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.maxilien_termiante_confirmation_fragment, using DataBindingUtil's default component
 * when none is passed. Callers inflate first and then set the variables, and the subclass later
 * copies the data into the text views.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.ui.terminate.LienTerminateConfirmationFragment;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * All view fields are final and set once in the constructor from objects the subclass has already
 * located in the inflated hierarchy, so none of them can be replaced after construction.
 */
public abstract class MaxilienTermianteConfirmationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView accountName;

  @NonNull
  public final DBSTextView bankName;

  @NonNull
  public final Button btnConfirmMaxilien;

  /**
   * confirmationHeader is a binding object for an included layout, not a view; the subclass
   * registers it as a contained binding, so its pending bindings are run together with this one.
   */
  @NonNull
  public final MaxilienToolbarBinding confirmationHeader;

  @NonNull
  public final RelativeLayout dbidLayoutAmount;

  @NonNull
  public final LinearLayout dbidLayoutContent;

  @NonNull
  public final DBSTextView disbursedTo;

  @NonNull
  public final RelativeLayout disbursedToHolder;

  @NonNull
  public final DBSTextView maxilienAccountNumber;

  @NonNull
  public final DBSTextView maxilienCurrencyVal;

  /**
   * Like confirmationHeader, this is a nested binding for an included layout, and it is
   * invalidated, checked for pending work and executed whenever this binding is.
   */
  @NonNull
  public final MaxilienSuccessHeaderImageViewBinding maxilienSuccessHeader;

  @NonNull
  public final RelativeLayout penalty;

  @NonNull
  public final DBSTextView penaltyAmount;

  @NonNull
  public final DBSTextView penaltyLabel;

  @NonNull
  public final DBSTextView rp;

  @NonNull
  public final View separator;

  @NonNull
  public final DBSTextView terminateDate;

  @NonNull
  public final DBSTextView terminateLabel;

  @NonNull
  public final LinearLayout terminateTime;

  @NonNull
  public final DBSTextView totalAmount;

  @NonNull
  public final DBSTextView totalPayableAmount;

  @NonNull
  public final RelativeLayout verifyConstraintDetailsLayout;

  @NonNull
  public final CardView verifyDetailsLayout;

  /**
   * Read only when the confirm button is clicked, not during binding; while it is null, a click
   * does nothing.
   */
  @Bindable
  protected LienTerminateConfirmationFragment mConfirmationFragment;

  /**
   * Source of the currency type, lien amount and minimum penalty shown on screen; a null value
   * still triggers a rebind, with null passed to the formatting helpers.
   */
  @Bindable
  protected MaxiLienDataModel mLienDetails;

  /**
   * Arguments are matched to fields by position, so the subclass must pass views in exactly this
   * order; _localFieldCount is the number of observed local fields, which the subclass sets to 2
   * for the two nested bindings.
   */
  protected MaxilienTermianteConfirmationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView accountName, DBSTextView bankName, Button btnConfirmMaxilien,
      MaxilienToolbarBinding confirmationHeader, RelativeLayout dbidLayoutAmount,
      LinearLayout dbidLayoutContent, DBSTextView disbursedTo, RelativeLayout disbursedToHolder,
      DBSTextView maxilienAccountNumber, DBSTextView maxilienCurrencyVal,
      MaxilienSuccessHeaderImageViewBinding maxilienSuccessHeader, RelativeLayout penalty,
      DBSTextView penaltyAmount, DBSTextView penaltyLabel, DBSTextView rp, View separator,
      DBSTextView terminateDate, DBSTextView terminateLabel, LinearLayout terminateTime,
      DBSTextView totalAmount, DBSTextView totalPayableAmount,
      RelativeLayout verifyConstraintDetailsLayout, CardView verifyDetailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.bankName = bankName;
    this.btnConfirmMaxilien = btnConfirmMaxilien;
    this.confirmationHeader = confirmationHeader;
    this.dbidLayoutAmount = dbidLayoutAmount;
    this.dbidLayoutContent = dbidLayoutContent;
    this.disbursedTo = disbursedTo;
    this.disbursedToHolder = disbursedToHolder;
    this.maxilienAccountNumber = maxilienAccountNumber;
    this.maxilienCurrencyVal = maxilienCurrencyVal;
    this.maxilienSuccessHeader = maxilienSuccessHeader;
    this.penalty = penalty;
    this.penaltyAmount = penaltyAmount;
    this.penaltyLabel = penaltyLabel;
    this.rp = rp;
    this.separator = separator;
    this.terminateDate = terminateDate;
    this.terminateLabel = terminateLabel;
    this.terminateTime = terminateTime;
    this.totalAmount = totalAmount;
    this.totalPayableAmount = totalPayableAmount;
    this.verifyConstraintDetailsLayout = verifyConstraintDetailsLayout;
    this.verifyDetailsLayout = verifyDetailsLayout;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, so views change
   * on the next binding pass, not during this call.
   */
  public abstract void setConfirmationFragment(@Nullable LienTerminateConfirmationFragment confirmationFragment);

  @Nullable
  public LienTerminateConfirmationFragment getConfirmationFragment() {
    return mConfirmationFragment;
  }

  /**
   * The implementation sets a dirty bit that executeBindings tests to refresh the currency and
   * amount text views.
   */
  public abstract void setLienDetails(@Nullable MaxiLienDataModel lienDetails);

  @Nullable
  public MaxiLienDataModel getLienDetails() {
    return mLienDetails;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; this overload fills in the
   * default component and delegates to the four-argument version.
   */
  @NonNull
  public static MaxilienTermianteConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaxilienTermianteConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to inflateInternal selects which binding class is returned, so the cast
   * type here depends on that layout mapping to this class.
   */
  @NonNull
  @Deprecated
  public static MaxilienTermianteConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaxilienTermianteConfirmationFragmentBinding>inflateInternal(inflater, R.layout.maxilien_termiante_confirmation_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaxilienTermianteConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach leaves the caller to add the returned root view
    // to a container.
    return ViewDataBinding.<MaxilienTermianteConfirmationFragmentBinding>inflateInternal(inflater, R.layout.maxilien_termiante_confirmation_fragment, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated, instead of inflating a new one.
   */
  public static MaxilienTermianteConfirmationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxilienTermianteConfirmationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding that is cast to this type; the view must come from
    // this same layout for the cast to hold.
    return (MaxilienTermianteConfirmationFragmentBinding)bind(component, view, R.layout.maxilien_termiante_confirmation_fragment);
  }
}
