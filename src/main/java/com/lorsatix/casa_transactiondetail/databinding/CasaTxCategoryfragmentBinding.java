/*
 * Declares the typed binding for the category fragment layout. It exposes the layout's views as
 * final fields and offers static inflate and bind entry points that resolve to
 * R.layout.casa_tx_categoryfragment. The non-deprecated overloads fill in DataBindingUtil's
 * default component and fall through to the deprecated overloads, which are the only ones that
 * call into ViewDataBinding. The viewmodel is held in a @Bindable field that getViewmodel reads,
 * while the setter is left abstract for a concrete subclass to supply.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.viewmodel.TransactionDetailsCategoryViewModel;

public abstract class CasaTxCategoryfragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included add-category layout, not a plain View; the views inside it are reached
   * through this binding.
   */
  @NonNull
  public final CasaTxAddCategoryBinding casaTxAddcategory;

  @NonNull
  public final View casaTxLineSeperator;

  @NonNull
  public final RecyclerView casaTxRecyclerView;

  @NonNull
  public final CasaTxToolbarBinding toolBar;

  /**
   * Protected so the subclass setter can write it; getViewmodel returns null until a value is set.
   */
  @Bindable
  protected TransactionDetailsCategoryViewModel mViewmodel;

  /**
   * The views arrive already resolved, so the fields are fixed once constructed; _localFieldCount
   * is passed up so the library knows how many local fields it observes.
   */
  protected CasaTxCategoryfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CasaTxAddCategoryBinding casaTxAddcategory, View casaTxLineSeperator,
      RecyclerView casaTxRecyclerView, CasaTxToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.casaTxAddcategory = casaTxAddcategory;
    this.casaTxLineSeperator = casaTxLineSeperator;
    this.casaTxRecyclerView = casaTxRecyclerView;
    this.toolBar = toolBar;
  }

  public abstract void setViewmodel(@Nullable TransactionDetailsCategoryViewModel viewmodel);

  @Nullable
  public TransactionDetailsCategoryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CasaTxCategoryfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CasaTxCategoryfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CasaTxCategoryfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaTxCategoryfragmentBinding>inflateInternal(inflater, R.layout.casa_tx_categoryfragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CasaTxCategoryfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CasaTxCategoryfragmentBinding>inflateInternal(inflater, R.layout.casa_tx_categoryfragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout; the cast assumes the library returns a
   * binding of this type for this layout id.
   */
  public static CasaTxCategoryfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaTxCategoryfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CasaTxCategoryfragmentBinding)bind(component, view, R.layout.casa_tx_categoryfragment);
  }
}
