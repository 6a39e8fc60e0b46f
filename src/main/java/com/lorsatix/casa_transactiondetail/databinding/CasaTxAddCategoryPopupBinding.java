/*
 * Declares the binding for the casa_tx_add_category_popup layout. It gives direct references to
 * its category-name input, action button, header text, image and two LinearLayout containers, plus
 * a bindable AddCategoryFragment variable. Each inflate or bind overload hands the popup layout id
 * to ViewDataBinding.inflateInternal or bind, and the shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setAddCategoryFragment and fills the
 * six view fields through the protected constructor.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.ui.fragment.AddCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;

public abstract class CasaTxAddCategoryPopupBinding extends ViewDataBinding {
  /**
   * Input layout that holds the category name entered in the popup.
   */
  @NonNull
  public final DBSTextInputLayout casaTxCategoryName;

  @NonNull
  public final Button casaTxCta;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final DBSTextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout parentView;

  /**
   * Holds the last value passed to setAddCategoryFragment. getAddCategoryFragment returns null
   * until a value is set.
   */
  @Bindable
  protected AddCategoryFragment mAddCategoryFragment;

  /**
   * The views arrive already resolved, and _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected CasaTxAddCategoryPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextInputLayout casaTxCategoryName, Button casaTxCta,
      LinearLayout detailsContainer, DBSTextView header, ImageView image, LinearLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.casaTxCategoryName = casaTxCategoryName;
    this.casaTxCta = casaTxCta;
    this.detailsContainer = detailsContainer;
    this.header = header;
    this.image = image;
    this.parentView = parentView;
  }

  public abstract void setAddCategoryFragment(@Nullable AddCategoryFragment addCategoryFragment);

  @Nullable
  public AddCategoryFragment getAddCategoryFragment() {
    return mAddCategoryFragment;
  }

  @NonNull
  public static CasaTxAddCategoryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true, the
    // popup view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaTxAddCategoryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaTxAddCategoryPopupBinding>inflateInternal(inflater, R.layout.casa_tx_add_category_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CasaTxAddCategoryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaTxAddCategoryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the popup's root is left unattached and its layout params are
    // not resolved against a container.
    return ViewDataBinding.<CasaTxAddCategoryPopupBinding>inflateInternal(inflater, R.layout.casa_tx_add_category_popup, null, false, component);
  }

  public static CasaTxAddCategoryPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaTxAddCategoryPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from casa_tx_add_category_popup instead of creating a new
    // one.
    return (CasaTxAddCategoryPopupBinding)bind(component, view, R.layout.casa_tx_add_category_popup);
  }
}
