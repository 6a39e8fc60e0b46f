/*
 * Declares the typed binding for the transaction information layout, giving final-field access to
 * its thirteen views: nine DBSTextView labels and values, two CardView containers, a LinearLayout
 * and an ImageView. The layout declares no binding variables, so the class has no viewmodel
 * accessor. It consists of the fields, a constructor that assigns them, and the static inflate and
 * bind entry points for R.layout.casa_tx_information_fragment. The plain overloads supply
 * DataBindingUtil's default component and defer to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaTxInformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView casaTxAmount;

  @NonNull
  public final DBSTextView casaTxCategory;

  @NonNull
  public final CardView casaTxCategoryContainer;

  @NonNull
  public final DBSTextView casaTxCurrency;

  @NonNull
  public final DBSTextView casaTxDatetime;

  /**
   * casaTxIcon is a text view, not an image view; the layout's only ImageView is casaTxRightIcon.
   */
  @NonNull
  public final DBSTextView casaTxIcon;

  @NonNull
  public final DBSTextView casaTxLabel;

  @NonNull
  public final LinearLayout casaTxLay;

  @NonNull
  public final ImageView casaTxRightIcon;

  @NonNull
  public final DBSTextView casaTxSelectedCategory;

  @NonNull
  public final CardView casaTxTxContainer;

  @NonNull
  public final DBSTextView casaTxTxLabel;

  @NonNull
  public final DBSTextView casaTxTxNumber;

  /**
   * The parameters are in alphabetical field order, which differs from the layout's slot order, so
   * the subclass has to map each slot to its position here.
   */
  protected CasaTxInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView casaTxAmount, DBSTextView casaTxCategory,
      CardView casaTxCategoryContainer, DBSTextView casaTxCurrency, DBSTextView casaTxDatetime,
      DBSTextView casaTxIcon, DBSTextView casaTxLabel, LinearLayout casaTxLay,
      ImageView casaTxRightIcon, DBSTextView casaTxSelectedCategory, CardView casaTxTxContainer,
      DBSTextView casaTxTxLabel, DBSTextView casaTxTxNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.casaTxAmount = casaTxAmount;
    this.casaTxCategory = casaTxCategory;
    this.casaTxCategoryContainer = casaTxCategoryContainer;
    this.casaTxCurrency = casaTxCurrency;
    this.casaTxDatetime = casaTxDatetime;
    this.casaTxIcon = casaTxIcon;
    this.casaTxLabel = casaTxLabel;
    this.casaTxLay = casaTxLay;
    this.casaTxRightIcon = casaTxRightIcon;
    this.casaTxSelectedCategory = casaTxSelectedCategory;
    this.casaTxTxContainer = casaTxTxContainer;
    this.casaTxTxLabel = casaTxTxLabel;
    this.casaTxTxNumber = casaTxTxNumber;
  }

  @NonNull
  public static CasaTxInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CasaTxInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CasaTxInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaTxInformationFragmentBinding>inflateInternal(inflater, R.layout.casa_tx_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CasaTxInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CasaTxInformationFragmentBinding>inflateInternal(inflater, R.layout.casa_tx_information_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static CasaTxInformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaTxInformationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CasaTxInformationFragmentBinding)bind(component, view, R.layout.casa_tx_information_fragment);
  }
}
