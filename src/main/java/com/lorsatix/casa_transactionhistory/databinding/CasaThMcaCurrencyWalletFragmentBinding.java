/*
 * Declares the typed binding for the currency wallet fragment layout. It holds one final reference
 * per view of R.layout.casa_th_mca_currency_wallet_fragment, plus a bindable
 * McaCurrencyWalletViewModel. Each static inflate and bind overload passes that layout id and a
 * binding component to ViewDataBinding and casts the result to this type. The component is either
 * the default one or the one the caller supplies. The view references are assigned once in the
 * constructor and never change. The view model is set only through the abstract setViewmodel,
 * whose behaviour is left to the subclass, and is read back with getViewmodel.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.viewmodel.McaCurrencyWalletViewModel;
import com.lorsatix.ui.components.DBSBadge;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Subclasses supply all twenty-one views through the constructor and implement setViewmodel.
 */
public abstract class CasaThMcaCurrencyWalletFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View casaThDormantSnippet;

  @NonNull
  public final ConstraintLayout exchangeRateLayout;

  @NonNull
  public final View exchangerateSeperated;

  @NonNull
  public final DBSBadge mcaAddFunds;

  @NonNull
  public final ConstraintLayout mcaBoardRatelayout;

  /**
   * The subclass fills this from slot 0, the layout's root, and that root is the view it tags with
   * the binding.
   */
  @NonNull
  public final LinearLayout mcaContainer;

  @NonNull
  public final RelativeLayout mcaCurrencyLayout;

  @NonNull
  public final RecyclerView mcaCurrencyList;

  @NonNull
  public final DBSTextView mcaCurrencyRate;

  @NonNull
  public final DBSTextView mcaCurrencysymbol;

  @NonNull
  public final DBSTextView mcaCurrencyvalue;

  @NonNull
  public final DBSTextView mcaEqualValue;

  @NonNull
  public final DBSTextView mcaExchangeNaLbl;

  @NonNull
  public final DBSTextView mcaLeftCurrencyValue;

  @NonNull
  public final DBSTextView mcaLeftCurrencysbl;

  @NonNull
  public final DBSTextView mcaRightCurrencyLbl;

  @NonNull
  public final DBSTextView mcaRightCurrencyValue;

  @NonNull
  public final DBSTextView mcaTotalCurrencylbl;

  @NonNull
  public final DBSTextView mcaTotalCurrencylbl2;

  @NonNull
  public final View viewSeperator;

  @NonNull
  public final ConstraintLayout walletcurrencyContainer;

  /**
   * Stays null until setViewmodel runs; getViewmodel returns it unchanged.
   */
  @Bindable
  protected McaCurrencyWalletViewModel mViewmodel;

  /**
   * The subclass passes the views in this parameter order from its bindings array, with
   * _localFieldCount 0, so no observable fields are tracked.
   */
  protected CasaThMcaCurrencyWalletFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View casaThDormantSnippet, ConstraintLayout exchangeRateLayout,
      View exchangerateSeperated, DBSBadge mcaAddFunds, ConstraintLayout mcaBoardRatelayout,
      LinearLayout mcaContainer, RelativeLayout mcaCurrencyLayout, RecyclerView mcaCurrencyList,
      DBSTextView mcaCurrencyRate, DBSTextView mcaCurrencysymbol, DBSTextView mcaCurrencyvalue,
      DBSTextView mcaEqualValue, DBSTextView mcaExchangeNaLbl, DBSTextView mcaLeftCurrencyValue,
      DBSTextView mcaLeftCurrencysbl, DBSTextView mcaRightCurrencyLbl,
      DBSTextView mcaRightCurrencyValue, DBSTextView mcaTotalCurrencylbl,
      DBSTextView mcaTotalCurrencylbl2, View viewSeperator, ConstraintLayout walletcurrencyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.casaThDormantSnippet = casaThDormantSnippet;
    this.exchangeRateLayout = exchangeRateLayout;
    this.exchangerateSeperated = exchangerateSeperated;
    this.mcaAddFunds = mcaAddFunds;
    this.mcaBoardRatelayout = mcaBoardRatelayout;
    this.mcaContainer = mcaContainer;
    this.mcaCurrencyLayout = mcaCurrencyLayout;
    this.mcaCurrencyList = mcaCurrencyList;
    this.mcaCurrencyRate = mcaCurrencyRate;
    this.mcaCurrencysymbol = mcaCurrencysymbol;
    this.mcaCurrencyvalue = mcaCurrencyvalue;
    this.mcaEqualValue = mcaEqualValue;
    this.mcaExchangeNaLbl = mcaExchangeNaLbl;
    this.mcaLeftCurrencyValue = mcaLeftCurrencyValue;
    this.mcaLeftCurrencysbl = mcaLeftCurrencysbl;
    this.mcaRightCurrencyLbl = mcaRightCurrencyLbl;
    this.mcaRightCurrencyValue = mcaRightCurrencyValue;
    this.mcaTotalCurrencylbl = mcaTotalCurrencylbl;
    this.mcaTotalCurrencylbl2 = mcaTotalCurrencylbl2;
    this.viewSeperator = viewSeperator;
    this.walletcurrencyContainer = walletcurrencyContainer;
  }

  /**
   * Abstract so the subclass decides what, if anything, setting the view model triggers.
   */
  public abstract void setViewmodel(@Nullable McaCurrencyWalletViewModel viewmodel);

  @Nullable
  public McaCurrencyWalletViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false and a non-null root, the root only supplies layout parameters; the
   * fragment view is not added to it.
   */
  @NonNull
  public static CasaThMcaCurrencyWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters.
   */
  @NonNull
  public static CasaThMcaCurrencyWalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the two-argument form below; the layout id ties
   * the result to this binding type.
   */
  @NonNull
  @Deprecated
  public static CasaThMcaCurrencyWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaThMcaCurrencyWalletFragmentBinding>inflateInternal(inflater, R.layout.casa_th_mca_currency_wallet_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, using the given component.
   */
  @NonNull
  @Deprecated
  public static CasaThMcaCurrencyWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CasaThMcaCurrencyWalletFragmentBinding>inflateInternal(inflater, R.layout.casa_th_mca_currency_wallet_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from casa_th_mca_currency_wallet_fragment instead of inflating a
   * new one.
   */
  public static CasaThMcaCurrencyWalletFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaThMcaCurrencyWalletFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (CasaThMcaCurrencyWalletFragmentBinding)bind(component, view, R.layout.casa_th_mca_currency_wallet_fragment);
  }
}
