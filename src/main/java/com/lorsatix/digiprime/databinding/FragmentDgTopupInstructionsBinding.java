/*
 * Declares typed, public view references for the top-up instructions layout, together with static
 * factories that produce a binding for it. Each inflate overload inflates the
 * fragment_dg_topup_instructions resource through the data binding library. Each bind overload
 * wraps a view tree that was already inflated from that same resource. Both return a concrete
 * subclass, which fills the final fields through the protected constructor. The overloads that
 * take no component argument pass the library's default component.
 */
package com.lorsatix.digiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.digiprime.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class FragmentDgTopupInstructionsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, by the constructor. It is non-null because the
   * subclass casts it from a slot that was mapped from a view id.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final DBSButton btnGotIt;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout itemsLyt;

  @NonNull
  public final DBSTextView txtHeader1;

  @NonNull
  public final DBSTextView txtHeader2;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass shown
   * passes 0. The view parameters are in alphabetical order of their names, so the subclass has to
   * pass each view in that position.
   */
  protected FragmentDgTopupInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, DBSButton btnGotIt, CardView cardView,
      LinearLayout itemsLyt, DBSTextView txtHeader1, DBSTextView txtHeader2) {
    // The base class gets the component and root first, and the view fields are set afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGotIt = btnGotIt;
    this.cardView = cardView;
    this.itemsLyt = itemsLyt;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
  }

  @NonNull
  public static FragmentDgTopupInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDgTopupInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root as a child. If it is false, root
    // only supplies the layout parameters.
    return ViewDataBinding.<FragmentDgTopupInstructionsBinding>inflateInternal(inflater, R.layout.fragment_dg_topup_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDgTopupInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDgTopupInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentDgTopupInstructionsBinding>inflateInternal(inflater, R.layout.fragment_dg_topup_instructions, null, false, component);
  }

  public static FragmentDgTopupInstructionsBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout and binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDgTopupInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library returns for this layout id is of this type.
    return (FragmentDgTopupInstructionsBinding)bind(component, view, R.layout.fragment_dg_topup_instructions);
  }
}
