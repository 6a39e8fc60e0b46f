/*
 * Declares the binding base for the lien success screen: public references to the layout's views
 * and to two included layout bindings, four bindable variables with getters, and static factories
 * that inflate or bind the maxilien_fragment_success layout. The constructor only stores what it
 * is given. The setters are abstract, so a subclass decides which views each variable updates and
 * when. Callers obtain instances through inflate or bind, since the constructor is protected.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienResponse;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienSuccessFragment;

/**
 * Abstract because the variable setters and the binding work inherited from ViewDataBinding are
 * left to a subclass.
 */
public abstract class MaxilienFragmentSuccessBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView accountName;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView bankName;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView cashbackLabel;

  @NonNull
  public final android.widget.LinearLayout dbidCashback;

  @NonNull
  public final android.widget.RelativeLayout dbidLayoutAmount;

  @NonNull
  public final android.widget.LinearLayout dbidLayoutContent;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView fundsLabel;

  /**
   * group, guideline2 and guideline3 are ConstraintLayout helpers; nothing in this class reads or
   * writes them beyond storing the references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group group;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline3;

  @NonNull
  public final android.widget.ImageView ivExpandCollapse;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView maxilienAccountNumber;

  /**
   * The done button is only exposed here; no click handling is set up in this class.
   */
  @NonNull
  public final android.widget.Button maxilienBtnDoneCTA;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView maxilienCashbackValue;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView maxilienDateTimeLabel;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView maxilienDateTimeValue;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView maxilienLandingCurrencyVal;

  /**
   * The header is held as an included layout's binding rather than a View, so its own views are
   * reached through this object.
   */
  @NonNull
  public final com.lorsatix.maxilien.databinding.MaxilienSuccessHeaderImageViewBinding maxilienSuccessHeader;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView referenceNumberLabel;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView referenceNumberValue;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView rp;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tenureAmount;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tenureLabel;

  /**
   * Like the header, the toolbar is an included binding, reached through its own binding object.
   */
  @NonNull
  public final com.lorsatix.maxilien.databinding.MaxilienToolbarBinding toolBar;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView totalAmount;

  @NonNull
  public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView totalPayableAmount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout verifyConstraintDetailsLayout;

  @NonNull
  public final androidx.cardview.widget.CardView verifyDetailsLayout;

  /**
   * view14 to view17 are plain View references that this class only stores and exposes.
   */
  @NonNull
  public final android.view.View view14;

  @NonNull
  public final android.view.View view15;

  @NonNull
  public final android.view.View view16;

  @NonNull
  public final android.view.View view17;

  /**
   * The four variables are protected so subclass setters can store into them; each getter returns
   * the last stored value, which is null until its setter runs.
   */
  @Bindable
  protected MaxiLienSuccessFragment mSuccessFragment;

  @Bindable
  protected MaxiLienListResponse mLienDetails;

  @Bindable
  protected MaxiLienListResponse.MaxilienOffer mLienOfferDetails;

  /**
   * The lien response is a fourth input that the review screen's binding does not have.
   */
  @Bindable
  protected MaxiLienResponse mMaxiLienResponse;

  protected MaxilienFragmentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView accountName,
      com.lorsatix.id.dbsdigibank.ui.components.DBSTextView bankName, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView cashbackLabel,
      android.widget.LinearLayout dbidCashback, android.widget.RelativeLayout dbidLayoutAmount,
      android.widget.LinearLayout dbidLayoutContent, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView fundsLabel,
      androidx.constraintlayout.widget.Group group,
      androidx.constraintlayout.widget.Guideline guideline2,
      androidx.constraintlayout.widget.Guideline guideline3, android.widget.ImageView ivExpandCollapse,
      com.lorsatix.id.dbsdigibank.ui.components.DBSTextView maxilienAccountNumber, android.widget.Button maxilienBtnDoneCTA,
      com.lorsatix.id.dbsdigibank.ui.components.DBSTextView maxilienCashbackValue,
      com.lorsatix.id.dbsdigibank.ui.components.DBSTextView maxilienDateTimeLabel,
      com.lorsatix.id.dbsdigibank.ui.components.DBSTextView maxilienDateTimeValue,
      com.lorsatix.id.dbsdigibank.ui.components.DBSTextView maxilienLandingCurrencyVal,
      com.lorsatix.maxilien.databinding.MaxilienSuccessHeaderImageViewBinding maxilienSuccessHeader,
      com.lorsatix.id.dbsdigibank.ui.components.DBSTextView referenceNumberLabel,
      com.lorsatix.id.dbsdigibank.ui.components.DBSTextView referenceNumberValue, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView rp,
      com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tenureAmount, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tenureLabel,
      com.lorsatix.maxilien.databinding.MaxilienToolbarBinding toolBar,
      com.lorsatix.id.dbsdigibank.ui.components.DBSTextView totalAmount,
      com.lorsatix.id.dbsdigibank.ui.components.DBSTextView totalPayableAmount,
      androidx.constraintlayout.widget.ConstraintLayout verifyConstraintDetailsLayout,
      androidx.cardview.widget.CardView verifyDetailsLayout, android.view.View view14,
      android.view.View view15, android.view.View view16, android.view.View view17) {
    // _localFieldCount tells the base class how many observed slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.bankName = bankName;
    this.cashbackLabel = cashbackLabel;
    this.dbidCashback = dbidCashback;
    this.dbidLayoutAmount = dbidLayoutAmount;
    this.dbidLayoutContent = dbidLayoutContent;
    this.fundsLabel = fundsLabel;
    this.group = group;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivExpandCollapse = ivExpandCollapse;
    this.maxilienAccountNumber = maxilienAccountNumber;
    this.maxilienBtnDoneCTA = maxilienBtnDoneCTA;
    this.maxilienCashbackValue = maxilienCashbackValue;
    this.maxilienDateTimeLabel = maxilienDateTimeLabel;
    this.maxilienDateTimeValue = maxilienDateTimeValue;
    this.maxilienLandingCurrencyVal = maxilienLandingCurrencyVal;
    this.maxilienSuccessHeader = maxilienSuccessHeader;
    this.referenceNumberLabel = referenceNumberLabel;
    this.referenceNumberValue = referenceNumberValue;
    this.rp = rp;
    this.tenureAmount = tenureAmount;
    this.tenureLabel = tenureLabel;
    this.toolBar = toolBar;
    this.totalAmount = totalAmount;
    this.totalPayableAmount = totalPayableAmount;
    this.verifyConstraintDetailsLayout = verifyConstraintDetailsLayout;
    this.verifyDetailsLayout = verifyDetailsLayout;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
  }

  /**
   * Abstract, so whether setting the fragment refreshes any view depends on the subclass.
   */
  public abstract void setSuccessFragment(@Nullable MaxiLienSuccessFragment successFragment);

  @Nullable
  public MaxiLienSuccessFragment getSuccessFragment() {
    return mSuccessFragment;
  }

  public abstract void setLienDetails(@Nullable MaxiLienListResponse lienDetails);

  @Nullable
  public MaxiLienListResponse getLienDetails() {
    return mLienDetails;
  }

  public abstract void setLienOfferDetails(
      @Nullable MaxiLienListResponse.MaxilienOffer lienOfferDetails);

  @Nullable
  public MaxiLienListResponse.MaxilienOffer getLienOfferDetails() {
    return mLienOfferDetails;
  }

  /**
   * Abstract like the other setters; getMaxiLienResponse returns whatever this setter last stored.
   */
  public abstract void setMaxiLienResponse(@Nullable MaxiLienResponse maxiLienResponse);

  @Nullable
  public MaxiLienResponse getMaxiLienResponse() {
    return mMaxiLienResponse;
  }

  @NonNull
  public static MaxilienFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload then inflates the success
    // layout into root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaxilienFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view comes back unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxilienFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates maxilien_fragment_success with parent null and attachToRoot false, using the
    // supplied component.
    return ViewDataBinding.<MaxilienFragmentSuccessBinding>inflateInternal(inflater, R.layout.maxilien_fragment_success, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MaxilienFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so every inflate overload produces this screen's binding whatever
    // parent or component is passed.
    return ViewDataBinding.<MaxilienFragmentSuccessBinding>inflateInternal(inflater, R.layout.maxilien_fragment_success, root, attachToRoot, bindingComponent);
  }

  public static MaxilienFragmentSuccessBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxilienFragmentSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the base bind is cast to this type, with maxilien_fragment_success given as
    // the expected layout.
    return (MaxilienFragmentSuccessBinding)bind(bindingComponent, view, R.layout.maxilien_fragment_success);
  }
}
