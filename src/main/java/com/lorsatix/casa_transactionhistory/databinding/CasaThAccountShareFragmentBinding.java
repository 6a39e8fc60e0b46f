/*
 * Typed binding for the share-account screen layout. It exposes the scroll container, label and
 * value text pairs for name, account number, bank name, bank code and SWIFT code, a header, an
 * image and a done button as final fields. One bindable variable holds the
 * ShareAccountDetailsFragment so layout expressions can reach it, and its setter is abstract and
 * left to a concrete subclass. The static inflate and bind methods build the binding from the
 * layout or attach it to an existing view.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.ui.share.ShareAccountDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaThAccountShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView accnumLabel;
  @NonNull
  public final DBSTextView accnumValue;
  @NonNull
  public final ConstraintLayout accountDetails;
  @NonNull
  public final DBSTextView bankCodeLabel;
  @NonNull
  public final DBSTextView bankCodeValue;
  @NonNull
  public final DBSTextView bankNameLabel;
  @NonNull
  public final DBSTextView bankNameValue;
  @NonNull
  public final Button btnDone;
  @NonNull
  public final DBSTextView header;
  @NonNull
  public final ImageView image;
  @NonNull
  public final DBSTextView nameLabel;
  @NonNull
  public final DBSTextView nameValue;
  @NonNull
  public final ConstraintLayout parentView;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final DBSTextView swiftCodeLabel;
  @NonNull
  public final DBSTextView swiftCodeValue;
  /**
   * Read through getShareFragment; nothing in this class assigns it.
   */
  @Bindable
  protected ShareAccountDetailsFragment mShareFragment;

  protected CasaThAccountShareFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView accnumLabel, DBSTextView accnumValue,
      ConstraintLayout accountDetails, DBSTextView bankCodeLabel, DBSTextView bankCodeValue,
      DBSTextView bankNameLabel, DBSTextView bankNameValue, Button btnDone, DBSTextView header,
      ImageView image, DBSTextView nameLabel, DBSTextView nameValue,
      ConstraintLayout parentView, ScrollView scrollView, DBSTextView swiftCodeLabel,
      DBSTextView swiftCodeValue) {
    // The superclass takes the binding component, the root view and the count of observed local
    // fields. Each view field is then stored once and, being final, is never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accnumLabel = accnumLabel;
    this.accnumValue = accnumValue;
    this.accountDetails = accountDetails;
    this.bankCodeLabel = bankCodeLabel;
    this.bankCodeValue = bankCodeValue;
    this.bankNameLabel = bankNameLabel;
    this.bankNameValue = bankNameValue;
    this.btnDone = btnDone;
    this.header = header;
    this.image = image;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.parentView = parentView;
    this.scrollView = scrollView;
    this.swiftCodeLabel = swiftCodeLabel;
    this.swiftCodeValue = swiftCodeValue;
  }

  /**
   * Accepts null as well as a fragment.
   */
  public abstract void setShareFragment(@Nullable ShareAccountDetailsFragment shareFragment);

  @Nullable
  public ShareAccountDetailsFragment getShareFragment() {
    return mShareFragment;
  }

  @NonNull
  public static CasaThAccountShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThAccountShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CasaThAccountShareFragmentBinding>inflateInternal(inflater, R.layout.casa_th_account_share_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CasaThAccountShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThAccountShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is built detached and the caller must add it to a container.
    return ViewDataBinding.<CasaThAccountShareFragmentBinding>inflateInternal(inflater, R.layout.casa_th_account_share_fragment, null, false, component);
  }

  public static CasaThAccountShareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaThAccountShareFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from casa_th_account_share_fragment, and casts the result to
    // this type.
    return (CasaThAccountShareFragmentBinding)bind(component, view, R.layout.casa_th_account_share_fragment);
  }
}
