/*
 * Declares the typed handle for the toolbar layout. It exposes six views as final fields, holds
 * one bindable ToolbarClickListener, and provides static factories that inflate or attach
 * R.layout.maxilien_toolbar. All inflate overloads end in the four-argument inflate that calls
 * inflateInternal. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the listener setter and
 * decides what each view does.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.base.ToolbarClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class MaxilienToolbarBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from views found in the inflated tree, so none of these
   * fields is ever null.
   */
  @NonNull
  public final ImageButton btnHeaderKasisto;

  @NonNull
  public final ImageButton btnMaxilienHeaderBack;

  @NonNull
  public final RelativeLayout maxilienRlToolbar;

  @NonNull
  public final RelativeLayout searchbarHolder;

  @NonNull
  public final View shadowView;

  @NonNull
  public final DBSTextView txtHeaderTitle;

  /**
   * Stays null until setToolbarClickListener runs; the concrete subclass writes it and reads it
   * again at click time.
   */
  @Bindable
  protected ToolbarClickListener mToolbarClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * MaxilienToolbarBindingImpl passes 0.
   */
  protected MaxilienToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnHeaderKasisto, ImageButton btnMaxilienHeaderBack,
      RelativeLayout maxilienRlToolbar, RelativeLayout searchbarHolder, View shadowView,
      DBSTextView txtHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeaderKasisto = btnHeaderKasisto;
    this.btnMaxilienHeaderBack = btnMaxilienHeaderBack;
    this.maxilienRlToolbar = maxilienRlToolbar;
    this.searchbarHolder = searchbarHolder;
    this.shadowView = shadowView;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  /**
   * The implementation stores the listener, marks it dirty, notifies observers of the property and
   * requests a rebind.
   */
  public abstract void setToolbarClickListener(@Nullable ToolbarClickListener toolbarClickListener);

  @Nullable
  public ToolbarClickListener getToolbarClickListener() {
    return mToolbarClickListener;
  }

  @Deprecated
  @NonNull
  public static MaxilienToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the object returned is the binding class that the data binding
    // library maps to maxilien_toolbar.
    return ViewDataBinding.<MaxilienToolbarBinding>inflateInternal(inflater, R.layout.maxilien_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MaxilienToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to inflate(inflater, component) and then to inflate(inflater, null, false,
    // component), so the view gets no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaxilienToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaxilienToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout params of the
    // layout's root and returns it detached.
    return inflate(inflater, null, false, component);
  }

  public static MaxilienToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxilienToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a maxilien_toolbar layout; the general bind result is cast to
    // this type.
    return (MaxilienToolbarBinding)bind(component, view, R.layout.maxilien_toolbar);
  }
}
