/*
 * Holds the views of the loc_payeeslist_fragment layout: a payee RecyclerView inside a
 * NestedScrollView and list container, an empty-state layout with its own add-new-payee view, and
 * three included layouts exposed as their own bindings. The only bindable variable is the
 * PayeeListFragment, whose setter is abstract, so a subclass controls how it is stored and
 * rebound. Static inflate and bind methods build the binding from the loc_payeeslist_fragment
 * layout and pass the default binding component when none is given.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.common.RoundedTextView;
import com.lorsatix.cc_loc.ui.payeelist.PayeeListFragment;

public abstract class LocPayeeslistFragmentBinding extends ViewDataBinding {

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final RoundedTextView emptyAddnewpayee;

  @NonNull
  public final LocItemEmptyListBinding emptydata;

  @NonNull
  public final RelativeLayout emptylayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LocAddnewpayeeBinding locAddnewpayee;

  @NonNull
  public final RecyclerView locPayeesList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LocToolbarBinding toolBar;

  /**
   * Lets layout expressions reach the fragment instance; it stays null until a subclass setter
   * stores it.
   */
  @Bindable
  protected PayeeListFragment mPayeeListFragment;

  protected LocPayeeslistFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSeparator, RoundedTextView emptyAddnewpayee,
      LocItemEmptyListBinding emptydata, RelativeLayout emptylayout, LinearLayout listContainer,
      LocAddnewpayeeBinding locAddnewpayee, RecyclerView locPayeesList,
      NestedScrollView scrollView, LocToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.emptyAddnewpayee = emptyAddnewpayee;
    this.emptydata = emptydata;
    // Each included binding is registered as contained right after it is assigned, so its rebinds
    // run as part of this binding's pass instead of on their own.
    setContainedBinding(this.emptydata);
    this.emptylayout = emptylayout;
    this.listContainer = listContainer;
    this.locAddnewpayee = locAddnewpayee;
    setContainedBinding(this.locAddnewpayee);
    this.locPayeesList = locPayeesList;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  public abstract void setPayeeListFragment(@Nullable PayeeListFragment payeeListFragment);

  @Nullable
  public PayeeListFragment getPayeeListFragment() {
    return mPayeeListFragment;
  }

  @NonNull
  public static LocPayeeslistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass false when container only supplies layout params, so the inflated tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocPayeeslistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from loc_payeeslist_fragment; the included bindings are taken
   * from that view's tree.
   */
  public static LocPayeeslistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocPayeeslistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates loc_payeeslist_fragment and returns the binding built for it, with
    // the three included bindings already created and passed to the constructor above.
    return ViewDataBinding.<LocPayeeslistFragmentBinding>inflateInternal(inflater, R.layout.loc_payeeslist_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocPayeeslistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocPayeeslistFragmentBinding>inflateInternal(inflater, R.layout.loc_payeeslist_fragment, null, false, component);
  }

  @Deprecated
  public static LocPayeeslistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from loc_payeeslist_fragment.
    return (LocPayeeslistFragmentBinding)bind(component, view, R.layout.loc_payeeslist_fragment);
  }
}
