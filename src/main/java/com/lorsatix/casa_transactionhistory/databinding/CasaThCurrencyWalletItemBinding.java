/*
 * Declares the typed view holder for one currency wallet row: a country text, the root constraint
 * layout, the amount text and the currency name text, plus the McaWalletModel bound to them.
 * Subclasses implement setWalletCurrencyItem. Instances come from inflate on
 * R.layout.casa_th_currency_wallet_item or from bind on an existing row view, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.model.McaWalletModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaThCurrencyWalletItemBinding extends ViewDataBinding {
  /**
   * This is a text view, not an image view; the subclass writes the model's currencyFlag string
   * into it.
   */
  @NonNull
  public final DBSTextView countryImage;

  /**
   * Holds the row's root ConstraintLayout, which is slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout currencySymbol;

  @NonNull
  public final DBSTextView walletAmount;

  @NonNull
  public final DBSTextView walletCurrencyName;

  /**
   * The row model read by executeBindings in the subclass. While it is null, all three texts are
   * given null values.
   */
  @Bindable
  protected McaWalletModel mWalletCurrencyItem;

  protected CasaThCurrencyWalletItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView countryImage, ConstraintLayout currencySymbol,
      DBSTextView walletAmount, DBSTextView walletCurrencyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryImage = countryImage;
    this.currencySymbol = currencySymbol;
    this.walletAmount = walletAmount;
    this.walletCurrencyName = walletCurrencyName;
  }

  @Nullable
  public McaWalletModel getWalletCurrencyItem() {
    return mWalletCurrencyItem;
  }

  public abstract void setWalletCurrencyItem(@Nullable McaWalletModel walletCurrencyItem);

  @NonNull
  public static CasaThCurrencyWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CasaThCurrencyWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CasaThCurrencyWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaThCurrencyWalletItemBinding>inflateInternal(inflater, R.layout.casa_th_currency_wallet_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CasaThCurrencyWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the row's layout params come from the layout
    // alone.
    return ViewDataBinding.<CasaThCurrencyWalletItemBinding>inflateInternal(inflater, R.layout.casa_th_currency_wallet_item, null, false, component);
  }

  public static CasaThCurrencyWalletItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaThCurrencyWalletItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (CasaThCurrencyWalletItemBinding)bind(component, view, R.layout.casa_th_currency_wallet_item);
  }
}
