/*
 * Exposes the views of the loc_payee_row layout as final fields and holds the three bindable row
 * variables: CASA account details, payee details and a click listener. The setters are abstract,
 * so a concrete subclass decides how storing a variable schedules a view update, while the getters
 * here only return the protected fields. The static inflate and bind methods are the entry points:
 * the short forms pass the default binding component on to the deprecated forms, which inflate or
 * bind against the loc_payee_row layout resource.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.payeelist.CASAAccountsResponse;
import com.lorsatix.cc_loc.ui.payeelist.LOCPayeeListResponse;
import com.lorsatix.cc_loc.ui.payeelist.PayeeClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocPayeeRowBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout dbidLayoutRow;

  @NonNull
  public final DBSTextView dbidTextAccount;

  @NonNull
  public final DBSTextView dbidTextAccountNumber;

  @NonNull
  public final LinearLayout descriptionlayout;

  @NonNull
  public final DBSTextView locPayee;

  @NonNull
  public final DBSTextView locPayeeName;

  @NonNull
  public final Button locProfileIcon;

  @NonNull
  public final View separator;

  /**
   * The subclass treats a null payee as a CASA row, so this field supplies the row's texts only
   * when mPayeeDetails is null.
   */
  @Bindable
  protected CASAAccountsResponse.AcctDetl mCasaDetails;

  @Bindable
  protected LOCPayeeListResponse.CLList mPayeeDetails;

  @Bindable
  protected PayeeClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument
   * must be the matching view from the inflated layout, because the fields are final and never
   * reassigned.
   */
  protected LocPayeeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dbidLayoutRow, DBSTextView dbidTextAccount, DBSTextView dbidTextAccountNumber,
      LinearLayout descriptionlayout, DBSTextView locPayee, DBSTextView locPayeeName,
      Button locProfileIcon, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbidLayoutRow = dbidLayoutRow;
    this.dbidTextAccount = dbidTextAccount;
    this.dbidTextAccountNumber = dbidTextAccountNumber;
    this.descriptionlayout = descriptionlayout;
    this.locPayee = locPayee;
    this.locPayeeName = locPayeeName;
    this.locProfileIcon = locProfileIcon;
    this.separator = separator;
  }

  public abstract void setCasaDetails(@Nullable CASAAccountsResponse.AcctDetl casaDetails);

  @Nullable
  public CASAAccountsResponse.AcctDetl getCasaDetails() {
    return mCasaDetails;
  }

  public abstract void setPayeeDetails(@Nullable LOCPayeeListResponse.CLList payeeDetails);

  @Nullable
  public LOCPayeeListResponse.CLList getPayeeDetails() {
    return mPayeeDetails;
  }

  public abstract void setClickListener(@Nullable PayeeClickListener clickListener);

  @Nullable
  public PayeeClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Pass false when root only supplies layout params, as for list rows, so the inflated view is
   * not added to root.
   */
  @NonNull
  public static LocPayeeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocPayeeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LocPayeeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocPayeeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocPayeeRowBinding>inflateInternal(inflater, R.layout.loc_payee_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocPayeeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocPayeeRowBinding>inflateInternal(inflater, R.layout.loc_payee_row, null, false, component);
  }

  @Deprecated
  public static LocPayeeRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from loc_payee_row.
    return (LocPayeeRowBinding)bind(component, view, R.layout.loc_payee_row);
  }
}
