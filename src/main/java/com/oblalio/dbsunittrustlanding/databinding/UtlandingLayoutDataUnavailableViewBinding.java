/*
 * Declares the binding for the data-unavailable panel: an image, a title and a description text
 * view inside a root ConstraintLayout, plus one bindable int named visibility. This type only
 * stores the views and exposes getVisibility and the abstract setter.
 * UtlandingLayoutDataUnavailableViewBindingImpl applies that int to the root's visibility. The
 * static bind and inflate overloads resolve to layout utlanding_layout_data_unavailable_view, and
 * the short ones use DataBindingUtil's default component.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.dbsunittrustlanding.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class UtlandingLayoutDataUnavailableViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErrorDialogWhite;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final DBSTextView tvErrorDialogWhiteDesc;

  @NonNull
  public final DBSTextView tvErrorDialogWhiteTitle;

  /**
   * Holds the last value given to setVisibility. Until then it is 0, the same value as
   * View.VISIBLE.
   */
  @Bindable
  protected int mVisibility;

  protected UtlandingLayoutDataUnavailableViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivErrorDialogWhite, ConstraintLayout parentLayout,
      DBSTextView tvErrorDialogWhiteDesc, DBSTextView tvErrorDialogWhiteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorDialogWhite = ivErrorDialogWhite;
    this.parentLayout = parentLayout;
    this.tvErrorDialogWhiteDesc = tvErrorDialogWhiteDesc;
    this.tvErrorDialogWhiteTitle = tvErrorDialogWhiteTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setVisibility(int visibility);

  /**
   * Returns the stored field, not the root view's current visibility; the two can differ until the
   * pending bind runs.
   */
  public int getVisibility() {
    return mVisibility;
  }

  public static UtlandingLayoutDataUnavailableViewBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, passing DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UtlandingLayoutDataUnavailableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtlandingLayoutDataUnavailableViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for an existing view of this layout.
    return (UtlandingLayoutDataUnavailableViewBinding)bind(component, view, R.layout.utlanding_layout_data_unavailable_view);
  }

  @Deprecated
  @NonNull
  public static UtlandingLayoutDataUnavailableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the panel is added to root.
    return ViewDataBinding.<UtlandingLayoutDataUnavailableViewBinding>inflateInternal(inflater, R.layout.utlanding_layout_data_unavailable_view, root, attachToRoot, component);
  }

  @NonNull
  public static UtlandingLayoutDataUnavailableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtlandingLayoutDataUnavailableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<UtlandingLayoutDataUnavailableViewBinding>inflateInternal(inflater, R.layout.utlanding_layout_data_unavailable_view, null, false, component);
  }
}
