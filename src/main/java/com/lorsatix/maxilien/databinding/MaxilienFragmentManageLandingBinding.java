/*
 * Declares the typed holder for the maxilien_fragment_manage_landing layout. It exposes an image
 * button, four text views and the included toolbar binding as final fields, plus bindable
 * variables for the manage-landing fragment and the lien data model. Callers get instances through
 * the inflate and bind factories, which pass R.layout.maxilien_fragment_manage_landing to
 * ViewDataBinding. A subclass implements the two abstract setters.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.ui.manage.MaxiLienManageLandingFragment;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel;

public abstract class MaxilienFragmentManageLandingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton maxilienImagebutton;

  @NonNull
  public final TextView maxilienTextview2;

  @NonNull
  public final TextView maxilienTextview3;

  @NonNull
  public final TextView maxilienTextview4;

  @NonNull
  public final TextView maxilienTextview5;

  /**
   * A nested binding object rather than a view, so the toolbar's own variables are set through it.
   */
  @NonNull
  public final MaxilienManageToolbarBinding toolbar;

  /**
   * Null until setDetailFragment is called; getDetailFragment returns whatever was last stored.
   */
  @Bindable
  protected MaxiLienManageLandingFragment mDetailFragment;

  /**
   * The same MaxiLienDataModel type that the manage-detail binding binds as lienData.
   */
  @Bindable
  protected MaxiLienDataModel mLienData;

  /**
   * The views are assigned as passed, so a subclass must supply them in this parameter order.
   */
  protected MaxilienFragmentManageLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton maxilienImagebutton, TextView maxilienTextview2,
      TextView maxilienTextview3, TextView maxilienTextview4, TextView maxilienTextview5,
      MaxilienManageToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxilienImagebutton = maxilienImagebutton;
    this.maxilienTextview2 = maxilienTextview2;
    this.maxilienTextview3 = maxilienTextview3;
    this.maxilienTextview4 = maxilienTextview4;
    this.maxilienTextview5 = maxilienTextview5;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: storing the value and scheduling any rebind are left to the subclass.
   */
  public abstract void setDetailFragment(@Nullable MaxiLienManageLandingFragment detailFragment);

  @Nullable
  public MaxiLienManageLandingFragment getDetailFragment() {
    return mDetailFragment;
  }

  public abstract void setLienData(@Nullable MaxiLienDataModel lienData);

  @Nullable
  public MaxiLienDataModel getLienData() {
    return mLienData;
  }

  @NonNull
  public static MaxilienFragmentManageLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short overloads fill in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaxilienFragmentManageLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxilienFragmentManageLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MaxilienFragmentManageLandingBinding>inflateInternal(inflater, R.layout.maxilien_fragment_manage_landing, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MaxilienFragmentManageLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<MaxilienFragmentManageLandingBinding>inflateInternal(inflater, R.layout.maxilien_fragment_manage_landing, root, attachToRoot, component);
  }

  public static MaxilienFragmentManageLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxilienFragmentManageLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the cast
    // assumes it matches this layout.
    return (MaxilienFragmentManageLandingBinding)bind(component, view, R.layout.maxilien_fragment_manage_landing);
  }
}
