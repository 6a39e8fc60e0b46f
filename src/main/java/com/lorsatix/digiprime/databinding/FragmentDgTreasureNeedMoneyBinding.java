/*
 * Defines the typed view holder for the fragment_dg_treasure_need_money layout: fourteen final
 * view fields, set once by the protected constructor, plus static bind and inflate entry points
 * that cast the library's result to this type. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take it as an Object. Those
 * overloads call ViewDataBinding.bind or inflateInternal with this layout id. Use inflate to
 * create a new view tree, or bind to wrap a tree already inflated from this layout. The concrete
 * subclass supplies the actual views to the constructor.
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

public abstract class FragmentDgTreasureNeedMoneyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarLayout1;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final DBSButton btnGotIt;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout itemsLyt;

  @NonNull
  public final DBSTextView tvActionbarTitle;

  @NonNull
  public final DBSTextView tvAmnt;

  @NonNull
  public final DBSTextView tvInr;

  @NonNull
  public final DBSTextView txt2;

  @NonNull
  public final DBSTextView txt3;

  @NonNull
  public final DBSTextView txtHeader1;

  @NonNull
  public final DBSTextView txtHeader2;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine1;

  /**
   * Only a subclass can call this, passing every view it has already located. _localFieldCount is
   * the number of observable fields the base class tracks; the subclass in this package passes 0.
   */
  protected FragmentDgTreasureNeedMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarLayout1, ImageButton btnBack, DBSButton btnGotIt,
      CardView cardView, LinearLayout itemsLyt, DBSTextView tvActionbarTitle, DBSTextView tvAmnt,
      DBSTextView tvInr, DBSTextView txt2, DBSTextView txt3, DBSTextView txtHeader1,
      DBSTextView txtHeader2, View view, View viewLine1) {
    // The base constructor must run first, since Java requires it before the final fields below
    // can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLayout1 = actionbarLayout1;
    this.btnBack = btnBack;
    this.btnGotIt = btnGotIt;
    this.cardView = cardView;
    this.itemsLyt = itemsLyt;
    this.tvActionbarTitle = tvActionbarTitle;
    this.tvAmnt = tvAmnt;
    this.tvInr = tvInr;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
    this.view = view;
    this.viewLine1 = viewLine1;
  }

  /**
   * Wraps a view already inflated from this layout. It goes through the same path as the
   * two-argument bind, using the process-wide default component.
   */
  public static FragmentDgTreasureNeedMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDgTreasureNeedMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new tree is not added
    // to it. When true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDgTreasureNeedMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library can build the binding that matches it. The cast then
    // narrows the generic ViewDataBinding to this type.
    return (FragmentDgTreasureNeedMoneyBinding)bind(component, view, R.layout.fragment_dg_treasure_need_money);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentDgTreasureNeedMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through the given inflater and returns its binding,
    // cast here to this type.
    return (FragmentDgTreasureNeedMoneyBinding)inflateInternal(inflater, R.layout.fragment_dg_treasure_need_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDgTreasureNeedMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is a detached tree with no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentDgTreasureNeedMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root together with false leaves the inflated tree unattached.
    return (FragmentDgTreasureNeedMoneyBinding)inflateInternal(inflater, R.layout.fragment_dg_treasure_need_money, null, false, component);
  }
}
