/*
 * Declares the typed binding for the transaction landing layout, which holds two
 * FragmentContainerView hosts and an included toolbar binding. It has no binding variables, so it
 * consists of the final view fields, a constructor that assigns them, and static inflate and bind
 * entry points for R.layout.casa_tx_landing_fragment. The plain overloads add DataBindingUtil's
 * default component and defer to the deprecated ones.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorsatix.casa_transactiondetail.R;

public abstract class CasaTxLandingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView additionalContainer;

  /**
   * Binding of the included toolbar layout; its views are reached through it rather than as direct
   * fields.
   */
  @NonNull
  public final CasaTxToolbarBinding toolBar;

  @NonNull
  public final FragmentContainerView topContainer;

  protected CasaTxLandingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView additionalContainer,
      CasaTxToolbarBinding toolBar, FragmentContainerView topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalContainer = additionalContainer;
    this.toolBar = toolBar;
    this.topContainer = topContainer;
  }

  @NonNull
  public static CasaTxLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CasaTxLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CasaTxLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaTxLandingFragmentBinding>inflateInternal(inflater, R.layout.casa_tx_landing_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CasaTxLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the view is returned detached.
    return ViewDataBinding.<CasaTxLandingFragmentBinding>inflateInternal(inflater, R.layout.casa_tx_landing_fragment, null, false, component);
  }

  public static CasaTxLandingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaTxLandingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (CasaTxLandingFragmentBinding)bind(component, view, R.layout.casa_tx_landing_fragment);
  }
}
