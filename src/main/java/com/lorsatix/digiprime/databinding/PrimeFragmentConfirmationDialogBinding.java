/*
 * Defines the typed view holder for the prime_fragment_confirmation_dialog layout: a logo image,
 * three text views and two buttons, each a final field set once by the protected constructor.
 * Static bind and inflate methods let callers wrap an existing tree or inflate a new one. The
 * overloads without a component supply DataBindingUtil's default component to the deprecated
 * Object-typed overloads. Those overloads reach ViewDataBinding.bind or inflateInternal with this
 * layout id and cast the result.
 */
package com.lorsatix.digiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.digiprime.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class PrimeFragmentConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final DBSButton btnConfirm;

  @NonNull
  public final DBSButton btnNegative;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final DBSTextView tvDescription;

  @NonNull
  public final DBSTextView tvSubDesc;

  @NonNull
  public final DBSTextView tvTitle;

  /**
   * Only a subclass calls this, passing views it has already found. _localFieldCount is the count
   * of observable fields to track, which is 0 in the subclass here.
   */
  protected PrimeFragmentConfirmationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSButton btnConfirm, DBSButton btnNegative, ImageView imgLogo,
      DBSTextView tvDescription, DBSTextView tvSubDesc, DBSTextView tvTitle) {
    // The super call has to precede the assignments to the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNegative = btnNegative;
    this.imgLogo = imgLogo;
    this.tvDescription = tvDescription;
    this.tvSubDesc = tvSubDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view already inflated from this layout, using the process-wide default component.
   */
  public static PrimeFragmentConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrimeFragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root contributes only layout params; if true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimeFragmentConfirmationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the library builds the matching binding; the cast narrows it to
    // this type.
    return (PrimeFragmentConfirmationDialogBinding)bind(component, view, R.layout.prime_fragment_confirmation_dialog);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static PrimeFragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given inflater and returns the binding for it.
    return (PrimeFragmentConfirmationDialogBinding)inflateInternal(inflater, R.layout.prime_fragment_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrimeFragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent via the default component, giving a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static PrimeFragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the tree unattached and without parent layout params.
    return (PrimeFragmentConfirmationDialogBinding)inflateInternal(inflater, R.layout.prime_fragment_confirmation_dialog, null, false, component);
  }
}
