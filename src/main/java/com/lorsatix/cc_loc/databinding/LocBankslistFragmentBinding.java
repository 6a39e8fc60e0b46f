/*
 * Declares the typed handles for the loc_bankslist_fragment layout, including child bindings for
 * the toolbar and empty-list includes, plus the bindable BanksListFragment that supplies the
 * screen's state. A subclass implements the setter and the binding logic. Callers obtain instances
 * through the static inflate and bind overloads, each of which ends in a ViewDataBinding helper
 * given R.layout.loc_bankslist_fragment.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.banklist.BanksListFragment;
import com.lorsatix.cc_loc.ui.common.DBSEditText;

public abstract class LocBankslistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final View bottomSeparator;

  /**
   * A binding for an included layout, not a plain view; the implementation toggles the visibility
   * of its root.
   */
  @NonNull
  public final LocItemEmptyListBinding emptylayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final DBSEditText searchBox;

  @NonNull
  public final LocToolbarBinding toolBar;

  @NonNull
  public final View topSeparator;

  /**
   * The implementation reads isListEmpty and searchText from this fragment and calls
   * clearSearchBox on it; null until set.
   */
  @Bindable
  protected BanksListFragment mBankListFragment;

  protected LocBankslistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bankList, View bottomSeparator, LocItemEmptyListBinding emptylayout,
      LinearLayout listContainer, DBSEditText searchBox, LocToolbarBinding toolBar,
      View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankList = bankList;
    this.bottomSeparator = bottomSeparator;
    this.emptylayout = emptylayout;
    // Registers the included binding as contained by this one so it is handled as part of this
    // binding; toolBar gets the same treatment below.
    setContainedBinding(this.emptylayout);
    this.listContainer = listContainer;
    this.searchBox = searchBox;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
    this.topSeparator = topSeparator;
  }

  /**
   * The implementation marks both view groups dirty and requests a rebind.
   */
  public abstract void setBankListFragment(@Nullable BanksListFragment bankListFragment);

  @Nullable
  public BanksListFragment getBankListFragment() {
    return mBankListFragment;
  }

  @NonNull
  public static LocBankslistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocBankslistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocBankslistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocBankslistFragmentBinding>inflateInternal(inflater, R.layout.loc_bankslist_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocBankslistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocBankslistFragmentBinding>inflateInternal(inflater, R.layout.loc_bankslist_fragment, null, false, component);
  }

  public static LocBankslistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocBankslistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from loc_bankslist_fragment.
    return (LocBankslistFragmentBinding)bind(component, view, R.layout.loc_bankslist_fragment);
  }
}
