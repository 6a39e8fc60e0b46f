/*
 * Defines the data-binding surface for the terms-and-conditions popup layout. It holds final
 * references to the agree button, the button container, the slider button and the web view, plus
 * one bindable variable for the terms fragment, whose setter MaxilienTncPopupBindingImpl
 * implements. Every factory inflates or binds R.layout.maxilien_tnc_popup through ViewDataBinding,
 * using the default component when none is given.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienTermsAndConditionsFragment;
import com.lorsatix.ui.components.DBSWebView;

/**
 * Fields are assigned once in the constructor from views the subclass has already found in the
 * inflated layout.
 */
public abstract class MaxilienTncPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final ImageButton icSlider;

  @NonNull
  public final DBSWebView maxilienWebview;

  /**
   * Read by the subclass when the agree button is clicked; while it is null, the click has no
   * effect.
   */
  @Bindable
  protected MaxiLienTermsAndConditionsFragment mTncFragment;

  /**
   * Views are passed by position and must follow this order; the subclass passes 0 for the local
   * field count because there are no observed fields.
   */
  protected MaxilienTncPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, LinearLayout btnContainer, ImageButton icSlider,
      DBSWebView maxilienWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnContainer = btnContainer;
    this.icSlider = icSlider;
    this.maxilienWebview = maxilienWebview;
  }

  /**
   * The implementation sets a dirty bit and requests a rebind instead of updating views
   * immediately.
   */
  public abstract void setTncFragment(@Nullable MaxiLienTermsAndConditionsFragment tncFragment);

  @Nullable
  public MaxiLienTermsAndConditionsFragment getTncFragment() {
    return mTncFragment;
  }

  /**
   * attachToRoot controls whether the inflated view is added to root; the default component is
   * filled in.
   */
  @NonNull
  public static MaxilienTncPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaxilienTncPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id given to inflateInternal determines that the result is this binding type.
   */
  @NonNull
  @Deprecated
  public static MaxilienTncPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaxilienTncPopupBinding>inflateInternal(inflater, R.layout.maxilien_tnc_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaxilienTncPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach leave the returned view detached.
    return ViewDataBinding.<MaxilienTncPopupBinding>inflateInternal(inflater, R.layout.maxilien_tnc_popup, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MaxilienTncPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxilienTncPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaxilienTncPopupBinding)bind(component, view, R.layout.maxilien_tnc_popup);
  }
}
