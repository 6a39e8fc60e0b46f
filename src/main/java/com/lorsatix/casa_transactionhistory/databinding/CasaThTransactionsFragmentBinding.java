/*
 * Exposes three views of the casa_th_transactions_fragment layout: the btnAddPocket button, the
 * EmptyListView noTransactionsView and the transactionRecyclerView. It also holds one bindable
 * TransactionsViewModel. Instances come from the static inflate and bind methods, which go through
 * ViewDataBinding so the layout id selects the concrete binding. setViewmodel is left abstract for
 * that concrete class, and getViewmodel returns the last stored model, or null before one is set.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.base.EmptyListView;
import com.lorsatix.casa_transactionhistory.viewmodel.TransactionsViewModel;

public abstract class CasaThTransactionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPocket;

  @NonNull
  public final EmptyListView noTransactionsView;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  /**
   * Protected so the concrete class can store it in setViewmodel; nothing in this class observes
   * it.
   */
  @Bindable
  protected TransactionsViewModel mViewmodel;

  /**
   * The view fields are final and set once here, so their references stay fixed for the life of
   * the binding.
   */
  protected CasaThTransactionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddPocket, EmptyListView noTransactionsView,
      RecyclerView transactionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPocket = btnAddPocket;
    this.noTransactionsView = noTransactionsView;
    this.transactionRecyclerView = transactionRecyclerView;
  }

  public abstract void setViewmodel(@Nullable TransactionsViewModel viewmodel);

  @Nullable
  public TransactionsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CasaThTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaThTransactionsFragmentBinding>inflateInternal(inflater, R.layout.casa_th_transactions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CasaThTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-based layout params.
    return ViewDataBinding.<CasaThTransactionsFragmentBinding>inflateInternal(inflater, R.layout.casa_th_transactions_fragment, null, false, component);
  }

  public static CasaThTransactionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaThTransactionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; no new views are created.
    return (CasaThTransactionsFragmentBinding)bind(component, view, R.layout.casa_th_transactions_fragment);
  }
}
