/*
 * Declares the binding handle for the pocket item layout. It exposes three text views as final
 * fields and four bindable values: an account detail, a click listener, an amount string and a
 * title. Each value has a getter here and an abstract setter implemented by the concrete class.
 * The inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and every route ends in inflateInternal or bind with R.layout.maxipocket_item.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.ui.openmaxi.MaxiPocketItemClickListener;
import com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class MaxipocketItemBinding extends ViewDataBinding {
  /**
   * Only located by id; the concrete binding binds no value to it.
   */
  @NonNull
  public final DBSTextView casaThRp;

  @NonNull
  public final DBSTextView tvPocketAmount;

  @NonNull
  public final DBSTextView tvPocketName;

  /**
   * Supplies the currency for amount formatting and is the argument passed to the listener on a
   * click; may be null.
   */
  @Bindable
  protected OtherAccountsResponse.AcctDetl mOtherAccountsModel;

  @Bindable
  protected MaxiPocketItemClickListener mPocketlistClickListener;

  /**
   * Raw amount text; the concrete binding shows it only after formatting it with the model's
   * currency.
   */
  @Bindable
  protected String mAmount;

  @Bindable
  protected String mPockettitle;

  /**
   * The concrete class passes 0 for _localFieldCount because it observes no fields.
   */
  protected MaxipocketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DBSTextView casaThRp, DBSTextView tvPocketAmount, DBSTextView tvPocketName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.casaThRp = casaThRp;
    this.tvPocketAmount = tvPocketAmount;
    this.tvPocketName = tvPocketName;
  }

  /**
   * Each implementation stores the value, sets its own dirty bit, notifies observers and requests
   * a rebind.
   */
  public abstract void setOtherAccountsModel(@Nullable OtherAccountsResponse.AcctDetl otherAccountsModel);

  public abstract void setPocketlistClickListener(@Nullable MaxiPocketItemClickListener pocketlistClickListener);

  public abstract void setAmount(@Nullable String amount);

  public abstract void setPockettitle(@Nullable String pockettitle);

  @Nullable
  public OtherAccountsResponse.AcctDetl getOtherAccountsModel() {
    return mOtherAccountsModel;
  }

  @Nullable
  public MaxiPocketItemClickListener getPocketlistClickListener() {
    return mPocketlistClickListener;
  }

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  @Nullable
  public String getPockettitle() {
    return mPockettitle;
  }

  @Deprecated
  @NonNull
  public static MaxipocketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class returned is whichever one the data binding library maps to
    // maxipocket_item.
    return ViewDataBinding.<MaxipocketItemBinding>inflateInternal(inflater, R.layout.maxipocket_item, root, attachToRoot, component);
  }

  @NonNull
  public static MaxipocketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflate(inflater, null, false, component), so the item view is returned with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaxipocketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaxipocketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout root's own layout params are ignored by LayoutInflater.
    return inflate(inflater, null, false, component);
  }

  public static MaxipocketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxipocketItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a maxipocket_item layout; the result is cast to this type.
    return (MaxipocketItemBinding)bind(component, view, R.layout.maxipocket_item);
  }
}
