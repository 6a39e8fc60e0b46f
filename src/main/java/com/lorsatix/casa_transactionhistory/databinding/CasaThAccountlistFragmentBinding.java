/*
 * Declares the typed view holder for the account list layout. The constructor stores the recycler
 * list, its scroll holder and the separator, and a subclass supplies setAccountListFragment.
 * Callers get an instance either from inflate, which loads R.layout.casa_th_accountlist_fragment,
 * or from bind on an existing view tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the forms that take one.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment;

public abstract class CasaThAccountlistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final NestedScrollView accountListHolder;

  @NonNull
  public final View separator;

  @Bindable
  protected TransactionHistoryLandingFragment mAccountListFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views
   * arrive already cast from the mapped bindings array.
   */
  protected CasaThAccountlistFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accountList, NestedScrollView accountListHolder,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.accountListHolder = accountListHolder;
    this.separator = separator;
  }

  @Nullable
  public TransactionHistoryLandingFragment getAccountListFragment() {
    return mAccountListFragment;
  }

  public abstract void setAccountListFragment(
      @Nullable TransactionHistoryLandingFragment accountListFragment);

  @NonNull
  public static CasaThAccountlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CasaThAccountlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CasaThAccountlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaThAccountlistFragmentBinding>inflateInternal(inflater, R.layout.casa_th_accountlist_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CasaThAccountlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<CasaThAccountlistFragmentBinding>inflateInternal(inflater, R.layout.casa_th_accountlist_fragment, null, false, component);
  }

  public static CasaThAccountlistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaThAccountlistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (CasaThAccountlistFragmentBinding)bind(component, view, R.layout.casa_th_accountlist_fragment);
  }
}
