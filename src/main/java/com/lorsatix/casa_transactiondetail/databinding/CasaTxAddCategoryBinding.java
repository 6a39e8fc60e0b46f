/*
 * Declares the binding for the casa_tx_add_category layout. It keeps public final references to
 * five of the layout's views and one bindable TransactionDetailsCategoryViewModel variable. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * which returns a subclass instance whose fields are filled through the protected constructor. The
 * shorter overloads only add DataBindingUtil.getDefaultComponent(), and a subclass must supply
 * setCategoryFragment.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.viewmodel.TransactionDetailsCategoryViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaTxAddCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCasaTxHeaderBack;

  @NonNull
  public final View casaTrnansDetailBottomView;

  @NonNull
  public final LinearLayout casaTxAddCatLay;

  @NonNull
  public final View casaTxCatTopView;

  @NonNull
  public final DBSTextView casaTxTitleAddcat;

  /**
   * Holds the last value passed to setCategoryFragment. getCategoryFragment returns null until one
   * is set.
   */
  @Bindable
  protected TransactionDetailsCategoryViewModel mCategoryFragment;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the views arrive
   * already resolved from the inflated layout.
   */
  protected CasaTxAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCasaTxHeaderBack, View casaTrnansDetailBottomView,
      LinearLayout casaTxAddCatLay, View casaTxCatTopView, DBSTextView casaTxTitleAddcat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCasaTxHeaderBack = btnCasaTxHeaderBack;
    this.casaTrnansDetailBottomView = casaTrnansDetailBottomView;
    this.casaTxAddCatLay = casaTxAddCatLay;
    this.casaTxCatTopView = casaTxCatTopView;
    this.casaTxTitleAddcat = casaTxTitleAddcat;
  }

  public abstract void setCategoryFragment(
      @Nullable TransactionDetailsCategoryViewModel categoryFragment);

  @Nullable
  public TransactionDetailsCategoryViewModel getCategoryFragment() {
    return mCategoryFragment;
  }

  @NonNull
  public static CasaTxAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaTxAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaTxAddCategoryBinding>inflateInternal(inflater, R.layout.casa_tx_add_category, root, attachToRoot, component);
  }

  @NonNull
  public static CasaTxAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaTxAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is left unattached and its root layout params are
    // not resolved against any container.
    return ViewDataBinding.<CasaTxAddCategoryBinding>inflateInternal(inflater, R.layout.casa_tx_add_category, null, false, component);
  }

  public static CasaTxAddCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaTxAddCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from casa_tx_add_category instead of inflating a
    // new one.
    return (CasaTxAddCategoryBinding)bind(component, view, R.layout.casa_tx_add_category);
  }
}
