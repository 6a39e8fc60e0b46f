package com.lorsatix.casa_transactiondetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.ui.fragment.CasaCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Declares the binding for the casa_tx_add_category_item layout. It holds references to a title
 * text view, a right icon and a separator line, plus a bindable CasaCategoryFragment variable. The
 * inflate and bind overloads all pass that layout id to ViewDataBinding.inflateInternal or bind,
 * and the shorter forms only add DataBindingUtil.getDefaultComponent(). A subclass fills the
 * fields through the protected constructor and implements setAccountListFragment.
 */
public abstract class CasaTxAddCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final View casaTxLineSeperator;

  @NonNull
  public final ImageView casaTxRightIcon;

  @NonNull
  public final DBSTextView casaTxTitle;

  /**
   * Holds the last value given to setAccountListFragment. The getter returns null until one is
   * set.
   */
  @Bindable
  protected CasaCategoryFragment mAccountListFragment;

  protected CasaTxAddCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View casaTxLineSeperator, ImageView casaTxRightIcon, DBSTextView casaTxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.casaTxLineSeperator = casaTxLineSeperator;
    this.casaTxRightIcon = casaTxRightIcon;
    this.casaTxTitle = casaTxTitle;
  }

  public abstract void setAccountListFragment(@Nullable CasaCategoryFragment accountListFragment);

  @Nullable
  public CasaCategoryFragment getAccountListFragment() {
    return mAccountListFragment;
  }

  @NonNull
  public static CasaTxAddCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaTxAddCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaTxAddCategoryItemBinding>inflateInternal(inflater, R.layout.casa_tx_add_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static CasaTxAddCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaTxAddCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the item unattached.
    return ViewDataBinding.<CasaTxAddCategoryItemBinding>inflateInternal(inflater, R.layout.casa_tx_add_category_item, null, false, component);
  }

  public static CasaTxAddCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaTxAddCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from casa_tx_add_category_item.
    return (CasaTxAddCategoryItemBinding)bind(component, view, R.layout.casa_tx_add_category_item);
  }
}
