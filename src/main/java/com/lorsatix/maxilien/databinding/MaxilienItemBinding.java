/*
 * Holds the views of the maxilien_item row layout and the three bindable values that a concrete
 * subclass applies to them: an offer, a click listener and a currency string. The static inflate
 * and bind methods create or attach a binding for that layout through ViewDataBinding, using the
 * default component when none is given, and return it cast to this type. Each getter returns
 * whatever its matching abstract setter last stored.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienItemClickListener;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class MaxilienItemBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView cashback;

  @NonNull
  public final DBSTextView cashbackValue;

  @NonNull
  public final RelativeLayout dbidLayoutRow;

  @NonNull
  public final LinearLayout descriptionlayout;

  @NonNull
  public final DBSTextView maxilienAmount;

  @NonNull
  public final DBSTextView rp;

  @NonNull
  public final View separator;

  @NonNull
  public final DBSTextView tenure;

  @NonNull
  public final DBSTextView tenureValue;

  /**
   * Set only by a subclass setter; it is read both when text is bound and when the row is clicked.
   */
  @Bindable
  protected MaxiLienListResponse.MaxilienOffer mRowValue;

  /**
   * Receives the row's offer when the row is clicked; while it is null, clicks are dropped.
   */
  @Bindable
  protected MaxiLienItemClickListener mClickListener;

  @Bindable
  protected String mCurrency;

  /**
   * _localFieldCount is the number of observed child fields, and the subclass passes 0. Each view
   * argument is stored in a public final field and is never replaced.
   */
  protected MaxilienItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DBSTextView cashback, DBSTextView cashbackValue, RelativeLayout dbidLayoutRow,
      LinearLayout descriptionlayout, DBSTextView maxilienAmount, DBSTextView rp, View separator,
      DBSTextView tenure, DBSTextView tenureValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashback = cashback;
    this.cashbackValue = cashbackValue;
    this.dbidLayoutRow = dbidLayoutRow;
    this.descriptionlayout = descriptionlayout;
    this.maxilienAmount = maxilienAmount;
    this.rp = rp;
    this.separator = separator;
    this.tenure = tenure;
    this.tenureValue = tenureValue;
  }

  public abstract void setRowValue(@Nullable MaxiLienListResponse.MaxilienOffer rowValue);

  @Nullable
  public MaxiLienListResponse.MaxilienOffer getRowValue() {
    return mRowValue;
  }

  public abstract void setClickListener(@Nullable MaxiLienItemClickListener clickListener);

  @Nullable
  public MaxiLienItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  /**
   * Inflates maxilien_item into root; with attachToRoot false, root only supplies the layout
   * parameters.
   */
  @NonNull
  public static MaxilienItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static MaxilienItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxilienItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaxilienItemBinding>inflateInternal(inflater, R.layout.maxilien_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaxilienItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaxilienItemBinding>inflateInternal(inflater, R.layout.maxilien_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from maxilien_item instead of inflating a new one.
   */
  public static MaxilienItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxilienItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaxilienItemBinding)bind(component, view, R.layout.maxilien_item);
  }
}
