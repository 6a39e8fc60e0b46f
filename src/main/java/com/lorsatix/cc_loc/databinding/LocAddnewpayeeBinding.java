/*
 * Declares the view handles and the bindable click-handler property for the loc_addnewpayee
 * layout, while the setter and the binding logic live in a subclass. Every static inflate and bind
 * overload ends in a ViewDataBinding helper given R.layout.loc_addnewpayee. The non-deprecated
 * ones use the default binding component, the deprecated ones pass the caller's in, and the
 * constructor stores the views it is handed.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.common.AddNewClickHandler;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocAddnewpayeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dbidImgIcon;

  @NonNull
  public final RelativeLayout dbidLayoutNewPayee;

  @NonNull
  public final DBSTextView dbidTextNew;

  @NonNull
  public final View newSeparator1;

  @NonNull
  public final View newSeparator2;

  /**
   * Written by the subclass setter and read back by getClickListener; null until a handler is set.
   */
  @Bindable
  protected AddNewClickHandler mClickListener;

  /**
   * _localFieldCount is how many observable fields the subclass watches; LocAddnewpayeeBindingImpl
   * passes 0.
   */
  protected LocAddnewpayeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dbidImgIcon, RelativeLayout dbidLayoutNewPayee, DBSTextView dbidTextNew,
      View newSeparator1, View newSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbidImgIcon = dbidImgIcon;
    this.dbidLayoutNewPayee = dbidLayoutNewPayee;
    this.dbidTextNew = dbidTextNew;
    this.newSeparator1 = newSeparator1;
    this.newSeparator2 = newSeparator2;
  }

  /**
   * The implementation stores the handler and requests a rebind; with null stored, a click has
   * nothing to call.
   */
  public abstract void setClickListener(@Nullable AddNewClickHandler clickListener);

  @Nullable
  public AddNewClickHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LocAddnewpayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocAddnewpayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocAddnewpayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocAddnewpayeeBinding>inflateInternal(inflater, R.layout.loc_addnewpayee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocAddnewpayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocAddnewpayeeBinding>inflateInternal(inflater, R.layout.loc_addnewpayee, null, false, component);
  }

  public static LocAddnewpayeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocAddnewpayeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding, so the cast relies on the view having come
    // from loc_addnewpayee.
    return (LocAddnewpayeeBinding)bind(component, view, R.layout.loc_addnewpayee);
  }
}
