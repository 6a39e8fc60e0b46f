/*
 * Typed binding for the account dropdown row layout. It exposes the row's views as final fields
 * and holds two bindable variables: the account shown and the click listener. The setters are
 * abstract, so the concrete subclass decides how a change marks the row for rebinding. The static
 * inflate and bind methods create an instance from the layout or attach one to an existing view,
 * and each falls back to the default binding component when none is given.
 */
package com.lorsatix.casa_transactionhistory.databinding;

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

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountClickListener;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaThAccountDropdownItemBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView accNum;
  @NonNull
  public final DBSTextView balValue;
  @NonNull
  public final DBSTextView bankName;
  @NonNull
  public final Button casaThAccountIcon;
  @NonNull
  public final RelativeLayout dbidLayoutRow;
  @NonNull
  public final LinearLayout descriptionlayout;
  @NonNull
  public final DBSTextView rp;
  @NonNull
  public final View separator;
  /**
   * Read through getRowData and written only by the subclass setter, which also requests a rebind.
   */
  @Bindable
  protected AccountDetailsModel mRowData;
  @Bindable
  protected AccountClickListener mClickListener;

  protected CasaThAccountDropdownItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView accNum, DBSTextView balValue, DBSTextView bankName,
      Button casaThAccountIcon, RelativeLayout dbidLayoutRow, LinearLayout descriptionlayout,
      DBSTextView rp, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accNum = accNum;
    this.balValue = balValue;
    this.bankName = bankName;
    this.casaThAccountIcon = casaThAccountIcon;
    this.dbidLayoutRow = dbidLayoutRow;
    this.descriptionlayout = descriptionlayout;
    this.rp = rp;
    this.separator = separator;
  }

  /**
   * Null is allowed, and the implementation still reruns the text bindings with it.
   */
  public abstract void setRowData(@Nullable AccountDetailsModel rowData);

  @Nullable
  public AccountDetailsModel getRowData() {
    return mRowData;
  }

  public abstract void setClickListener(@Nullable AccountClickListener clickListener);

  @Nullable
  public AccountClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Shortcut for the four-argument form, using DataBindingUtil's default component.
   */
  @NonNull
  public static CasaThAccountDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThAccountDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates casa_th_account_dropdown_item into root when attachToRoot is true; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<CasaThAccountDropdownItemBinding>inflateInternal(inflater, R.layout.casa_th_account_dropdown_item, root, attachToRoot, component);
  }

  @NonNull
  public static CasaThAccountDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThAccountDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is built detached and the caller must add it to a container.
    return ViewDataBinding.<CasaThAccountDropdownItemBinding>inflateInternal(inflater, R.layout.casa_th_account_dropdown_item, null, false, component);
  }

  public static CasaThAccountDropdownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaThAccountDropdownItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CasaThAccountDropdownItemBinding)bind(component, view, R.layout.casa_th_account_dropdown_item);
  }
}
