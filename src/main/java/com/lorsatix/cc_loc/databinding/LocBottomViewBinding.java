/*
 * Declares the view handles for the loc_bottom_view layout, a ConstraintLayout with two text views
 * and a button, plus two bindable values: the button text and a CTAClickListener. The setters are
 * abstract and left to a subclass. The static inflate and bind overloads all end in a
 * ViewDataBinding helper given R.layout.loc_bottom_view.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.base.CTAClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final DBSTextView totalTransactionAmount;

  @NonNull
  public final DBSTextView totalTransactionsText;

  @NonNull
  public final Button transactionNextBtn;

  /**
   * Both bindable values are protected so the subclass setters can write them; each getter returns
   * null until its setter runs.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected CTAClickListener mClickListener;

  /**
   * The four views are stored as given; there are no included bindings here, so nothing is
   * registered with setContainedBinding.
   */
  protected LocBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, DBSTextView totalTransactionAmount,
      DBSTextView totalTransactionsText, Button transactionNextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.totalTransactionAmount = totalTransactionAmount;
    this.totalTransactionsText = totalTransactionsText;
    this.transactionNextBtn = transactionNextBtn;
  }

  /**
   * A subclass decides how the text reaches the view; the annotation allows null.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  /**
   * Also abstract; the getter below only reads back what the subclass stored.
   */
  public abstract void setClickListener(@Nullable CTAClickListener clickListener);

  @Nullable
  public CTAClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LocBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads pass the caller's component through unchanged.
    return ViewDataBinding.<LocBottomViewBinding>inflateInternal(inflater, R.layout.loc_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocBottomViewBinding>inflateInternal(inflater, R.layout.loc_bottom_view, null, false, component);
  }

  public static LocBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from loc_bottom_view.
    return (LocBottomViewBinding)bind(component, view, R.layout.loc_bottom_view);
  }
}
