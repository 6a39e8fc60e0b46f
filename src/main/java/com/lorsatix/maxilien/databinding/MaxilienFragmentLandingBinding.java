/*
 * Declares the typed holder for the maxilien_fragment_landing layout: it exposes the banner image,
 * done button, web view, root constraint layout and scroll view as final fields, plus a bindable
 * landing-fragment variable. Callers get an instance through the inflate or bind factories, and
 * each of them funnels into ViewDataBinding with R.layout.maxilien_fragment_landing. The subclass
 * supplies setLandingFragment and the logic that reacts to it.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.ui.landing.MaxiLienLandingFragment;

public abstract class MaxilienFragmentLandingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final WebView landingWebview;

  @NonNull
  public final ConstraintLayout parentview;

  @NonNull
  public final ScrollView scrollViewWebview;

  /**
   * Stays null until setLandingFragment is called, so getLandingFragment can return null.
   */
  @Bindable
  protected MaxiLienLandingFragment mLandingFragment;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored as given, so a
   * subclass must pass them in this parameter order.
   */
  protected MaxilienFragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImg, Button btnDone, WebView landingWebview, ConstraintLayout parentview,
      ScrollView scrollViewWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.btnDone = btnDone;
    this.landingWebview = landingWebview;
    this.parentview = parentview;
    this.scrollViewWebview = scrollViewWebview;
  }

  public abstract void setLandingFragment(@Nullable MaxiLienLandingFragment landingFragment);

  @Nullable
  public MaxiLienLandingFragment getLandingFragment() {
    return mLandingFragment;
  }

  @NonNull
  public static MaxilienFragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The one-argument and three-argument overloads both supply DataBindingUtil's default
    // component and delegate to the component-taking variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaxilienFragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxilienFragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<MaxilienFragmentLandingBinding>inflateInternal(inflater, R.layout.maxilien_fragment_landing, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MaxilienFragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaxilienFragmentLandingBinding>inflateInternal(inflater, R.layout.maxilien_fragment_landing, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the two-argument form casts the result, which assumes
   * the view came from maxilien_fragment_landing.
   */
  public static MaxilienFragmentLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxilienFragmentLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaxilienFragmentLandingBinding)bind(component, view, R.layout.maxilien_fragment_landing);
  }
}
