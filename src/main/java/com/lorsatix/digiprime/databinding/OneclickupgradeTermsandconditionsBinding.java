/*
 * Defines the typed view holder for the oneclickupgrade_termsandconditions layout: seven final
 * view fields assigned once by the protected constructor, and static bind and inflate entry
 * points. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated Object-typed overloads. Those overloads call ViewDataBinding.bind or inflateInternal
 * with this layout id and cast the result. The root container is exposed as parentcontainer rather
 * than held privately.
 */
package com.lorsatix.digiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.digiprime.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class OneclickupgradeTermsandconditionsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final DBSTextView header;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final ConstraintLayout parentcontainer;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final LinearLayout sectionList;

  @NonNull
  public final DBSTextView txtHeaderTitle;

  /**
   * Only a subclass calls this, handing over views it has already located. _localFieldCount tells
   * the base class how many observable fields to track, which is 0 in the subclass here.
   */
  protected OneclickupgradeTermsandconditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, DBSTextView header, ImageButton imgClose,
      ConstraintLayout parentcontainer, RelativeLayout rlToolbar, LinearLayout sectionList,
      DBSTextView txtHeaderTitle) {
    // The super call must come first before the final view fields can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.header = header;
    this.imgClose = imgClose;
    this.parentcontainer = parentcontainer;
    this.rlToolbar = rlToolbar;
    this.sectionList = sectionList;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  /**
   * For a view already inflated from this layout. It forwards to the two-argument overload with
   * the default component.
   */
  public static OneclickupgradeTermsandconditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneclickupgradeTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the new tree is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneclickupgradeTermsandconditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gives the library this layout id so it builds the matching binding, then narrows the result
    // to this type.
    return (OneclickupgradeTermsandconditionsBinding)bind(component, view, R.layout.oneclickupgrade_termsandconditions);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static OneclickupgradeTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through the supplied inflater and returns its binding.
    return (OneclickupgradeTermsandconditionsBinding)inflateInternal(inflater, R.layout.oneclickupgrade_termsandconditions, root, attachToRoot, component);
  }

  @NonNull
  public static OneclickupgradeTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the default component, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static OneclickupgradeTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root combined with false means the tree is neither attached nor given parent layout
    // params.
    return (OneclickupgradeTermsandconditionsBinding)inflateInternal(inflater, R.layout.oneclickupgrade_termsandconditions, null, false, component);
  }
}
