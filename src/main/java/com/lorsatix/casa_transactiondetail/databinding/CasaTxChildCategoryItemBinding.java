/*
 * Declares the typed binding for one child-category list item layout, exposing its title text view
 * and separator line as final fields. Static inflate and bind methods resolve to
 * R.layout.casa_tx_child_category_item; the plain overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones. A bindable viewmodel field holds a
 * ChildCategoryFragment reference, which getViewmodel returns and which only a subclass can set.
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

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.ui.fragment.ChildCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaTxChildCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView casaTxChildTitle;

  @NonNull
  public final View casaTxLineSeperator;

  /**
   * Null until the subclass setter stores a value.
   */
  @Bindable
  protected ChildCategoryFragment mViewmodel;

  protected CasaTxChildCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView casaTxChildTitle, View casaTxLineSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.casaTxChildTitle = casaTxChildTitle;
    this.casaTxLineSeperator = casaTxLineSeperator;
  }

  public abstract void setViewmodel(@Nullable ChildCategoryFragment viewmodel);

  @Nullable
  public ChildCategoryFragment getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CasaTxChildCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CasaTxChildCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CasaTxChildCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaTxChildCategoryItemBinding>inflateInternal(inflater, R.layout.casa_tx_child_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CasaTxChildCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<CasaTxChildCategoryItemBinding>inflateInternal(inflater, R.layout.casa_tx_child_category_item, null, false, component);
  }

  public static CasaTxChildCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaTxChildCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must come from this item layout.
    return (CasaTxChildCategoryItemBinding)bind(component, view, R.layout.casa_tx_child_category_item);
  }
}
