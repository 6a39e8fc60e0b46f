/*
 * Connects an InvestmentProductFragment to its inflated layout. The constructor looks up each view
 * by id in source, stores it in a fragment field, and attaches debounced click listeners that call
 * the fragment's handler methods. Views that carry a listener are also kept in this object's own
 * fields, because unbind needs them to detach the listeners. unbind reverses the constructor: it
 * clears every fragment field, removes the listeners, then hands over to the base class, and it
 * may succeed only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;
import com.google.android.material.tabs.TabLayout;

public class InvestmentProductFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * The bound fragment; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private InvestmentProductFragment target;

  /**
   * This and the View fields below hold only the views that get click listeners. Each is set once
   * in the constructor and cleared in unbind.
   */
  private View mutualFundsView;

  private View stProductsView;

  private View bondsView;

  private View unitLinkedView;

  private View nonUnitLinkedView;

  private View buyNewProductView;

  private View exchangeRateView;

  private View disclaimerView;

  private View backButtonView;

  /**
   * Must run on the UI thread, since it touches views and sets listeners. The base constructor
   * runs first with the same target and source, before any of this class's lookups.
   */
  @UiThread
  public InvestmentProductFragment_ViewBinding(final InvestmentProductFragment target, View source) {
    super(target, source);

    this.target = target;

    // Views without handlers are looked up and typed in one call. The string argument names the
    // fragment field being filled.
    target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    target.tvToolbarSubTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_page_sub_title, "field 'tvToolbarSubTitle'", DBSTextView.class);
    target.tvTotalCl = ViewFinder.findRequiredViewAsType(source, R.id.cl_total, "field 'tvTotalCl'", ConstraintLayout.class);
    target.tvTotalTxt = ViewFinder.findRequiredViewAsType(source, R.id.tv_total_amount_txt, "field 'tvTotalTxt'", DBSTextView.class);
    target.tvTotal = ViewFinder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotal'", DBSTextView.class);
    target.wealthView = ViewFinder.findRequiredViewAsType(source, R.id.wealthView, "field 'wealthView'", ConstraintLayout.class);
    // Ids come from several R classes, including com.lorsatix.qris, digiprime, fd_create_extn and
    // digiprime_extn. The layout must hold a view for each of these ids.
    target.divider = ViewFinder.findRequiredView(source, com.lorsatix.qris.R.id.divider, "field 'divider'");
    target.bancaView = ViewFinder.findRequiredViewAsType(source, R.id.bancaView, "field 'bancaView'", LinearLayout.class);
    View view;
    // Clickable views are first found as a plain View, because the same object is needed both
    // typed, for the fragment field, and untyped, to attach the listener and keep for unbind.
    view = ViewFinder.findRequiredView(source, R.id.cl_mutual_funds, "field 'clMutualFunds' and method 'onClickMutualFunds'");
    target.clMutualFunds = ViewFinder.castView(view, R.id.cl_mutual_funds, "field 'clMutualFunds'", ConstraintLayout.class);
    mutualFundsView = view;
    // The listener reaches the fragment through the captured target, so it holds a reference to
    // the fragment until unbind detaches it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View source) {
        target.onClickMutualFunds();
      }
    });
    // The structured-products, bonds, unit-linked and non-unit-linked rows repeat the same
    // pattern: find, cast, keep and attach a listener.
    view = ViewFinder.findRequiredView(source, R.id.cl_st_products, "field 'clStProducts' and method 'onClickStProducts'");
    target.clStProducts = ViewFinder.castView(view, R.id.cl_st_products, "field 'clStProducts'", ConstraintLayout.class);
    stProductsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View source) {
        target.onClickStProducts();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.cl_bonds, "field 'clBonds' and method 'onClickBonds'");
    target.clBonds = ViewFinder.castView(view, R.id.cl_bonds, "field 'clBonds'", ConstraintLayout.class);
    bondsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View source) {
        target.onClickBonds();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.cl_unit_linked, "field 'clUnitLinked' and method 'onClickUnitLinkedProducts'");
    target.clUnitLinked = ViewFinder.castView(view, R.id.cl_unit_linked, "field 'clUnitLinked'", ConstraintLayout.class);
    unitLinkedView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View source) {
        target.onClickUnitLinkedProducts();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.cl_non_unit_linked, "field 'clNonUnitLinked' and method 'onClickNonUnitLinkedProducts'");
    target.clNonUnitLinked = ViewFinder.castView(view, R.id.cl_non_unit_linked, "field 'clNonUnitLinked'", ConstraintLayout.class);
    nonUnitLinkedView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View source) {
        target.onClickNonUnitLinkedProducts();
      }
    });
    // Count and amount labels get no listeners. The non-unit-linked row has its count label here,
    // while its amount label is bound further down as tvNonUnitAmount.
    target.tvMfProductsCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_mutual_fund_cnt, "field 'tvMfProductsCount'", DBSTextView.class);
    target.tvStProductsCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_st_product_cnt, "field 'tvStProductsCount'", DBSTextView.class);
    target.tvBondProductsCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_bond_product_cnt, "field 'tvBondProductsCount'", DBSTextView.class);
    target.tvUnitLinkedProductsCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_unit_linked_product_cnt, "field 'tvUnitLinkedProductsCount'", DBSTextView.class);
    target.tvNonUnitProductsCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_non_unit_linked_product_cnt, "field 'tvNonUnitProductsCount'", DBSTextView.class);
    target.tvMfAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_mutual_fund_amt, "field 'tvMfAmount'", DBSTextView.class);
    target.tvSpAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_st_products_amt, "field 'tvSpAmount'", DBSTextView.class);
    target.tvBondAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_bond_product_amt, "field 'tvBondAmount'", DBSTextView.class);
    target.tvUnitLinkedAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_unit_linked_product_amt, "field 'tvUnitLinkedAmount'", DBSTextView.class);
    // The exchange-rate icon is bound without a listener; only the text next to it calls
    // onClickExchangeRates.
    target.iv_exchange_rates = ViewFinder.findRequiredViewAsType(source, R.id.iv_exchange_rates, "field 'iv_exchange_rates'", ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_exchange_rate_txt, "field 'tv_exchange_rate_txt' and method 'onClickExchangeRates'");
    target.tv_exchange_rate_txt = ViewFinder.castView(view, R.id.tv_exchange_rate_txt, "field 'tv_exchange_rate_txt'", DBSTextView.class);
    exchangeRateView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View source) {
        target.onClickExchangeRates();
      }
    });
    // These containers are bound as fields only; nothing in this class shows or hides them.
    target.rlExchangeRatesHiddenPart = ViewFinder.findRequiredViewAsType(source, R.id.rl_exchange_rates_hidden_part, "field 'rlExchangeRatesHiddenPart'", RelativeLayout.class);
    target.rlDisclaimerHiddenPart = ViewFinder.findRequiredViewAsType(source, R.id.rl_disclaimer_hidden_part, "field 'rlDisclaimerHiddenPart'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_disclaimer_txt, "field 'tv_disclaimer_txt' and method 'onClickDisclaimer'");
    target.tv_disclaimer_txt = ViewFinder.castView(view, R.id.tv_disclaimer_txt, "field 'tv_disclaimer_txt'", DBSTextView.class);
    disclaimerView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View source) {
        target.onClickDisclaimer();
      }
    });
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewDividerStProd = ViewFinder.findRequiredView(source, R.id.view_divider_st_prod, "field 'viewDividerStProd'");
    target.viewDividerBonds = ViewFinder.findRequiredView(source, R.id.view_divider_bonds, "field 'viewDividerBonds'");
    target.viewDividerNonUnit = ViewFinder.findRequiredView(source, R.id.view_divider_non_unit, "field 'viewDividerNonUnit'");
    // The buy button is stored on the fragment as sbnButButton and sends its clicks to
    // onClickBuyNewProduct.
    view = ViewFinder.findRequiredView(source, R.id.sbn_but_btn, "field 'sbnButButton' and method 'onClickBuyNewProduct'");
    target.sbnButButton = ViewFinder.castView(view, R.id.sbn_but_btn, "field 'sbnButButton'", DBSTextView.class);
    buyNewProductView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View source) {
        target.onClickBuyNewProduct();
      }
    });
    target.disclaimerContent = ViewFinder.findRequiredViewAsType(source, R.id.disclaimerContent, "field 'disclaimerContent'", DBSTextView.class);
    target.tvNonUnitVal = ViewFinder.findRequiredViewAsType(source, R.id.tv_non_unit_val, "field 'tvNonUnitVal'", DBSTextView.class);
    target.tvNonUnitAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_non_unit_amt, "field 'tvNonUnitAmount'", DBSTextView.class);
    target.tvNonUnitCurrency = ViewFinder.findRequiredViewAsType(source, R.id.tv_non_unit_currency, "field 'tvNonUnitCurrency'", DBSTextView.class);
    target.clNonUnitLearn = ViewFinder.findRequiredViewAsType(source, R.id.cl_non_unit_learn, "field 'clNonUnitLearn'", ConstraintLayout.class);
    target.tvNonUnitLearn = ViewFinder.findRequiredViewAsType(source, R.id.tv_non_unit_learn, "field 'tvNonUnitLearn'", DBSTextView.class);
    target.ivArrowUnitLink = ViewFinder.findRequiredViewAsType(source, R.id.iv_arrow_unit_link, "field 'ivArrowUnitLink'", ImageView.class);
    target.ivArrowNonUnit = ViewFinder.findRequiredViewAsType(source, R.id.iv_arrow_non_unit, "field 'ivArrowNonUnit'", ImageView.class);
    target.tabLayout = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_create_extn.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The back button has no fragment field and is bound only for its handler, so backButtonView
    // is the only reference this class keeps to it.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'onBtnBackClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View source) {
        target.onBtnBackClick();
      }
    });
  }

  /**
   * Releases the binding; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    InvestmentProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a second call fails at the check above instead of clearing
    // the fields again.
    this.target = null;

    // Nulls every view field the constructor set, so the fragment no longer refers to views of the
    // discarded layout.
    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.tvTotalCl = null;
    target.tvTotalTxt = null;
    target.tvTotal = null;
    target.wealthView = null;
    target.divider = null;
    target.bancaView = null;
    target.clMutualFunds = null;
    target.clStProducts = null;
    target.clBonds = null;
    target.clUnitLinked = null;
    target.clNonUnitLinked = null;
    target.tvMfProductsCount = null;
    target.tvStProductsCount = null;
    target.tvBondProductsCount = null;
    target.tvUnitLinkedProductsCount = null;
    target.tvNonUnitProductsCount = null;
    target.tvMfAmount = null;
    target.tvSpAmount = null;
    target.tvBondAmount = null;
    target.tvUnitLinkedAmount = null;
    target.iv_exchange_rates = null;
    target.tv_exchange_rate_txt = null;
    target.rlExchangeRatesHiddenPart = null;
    target.rlDisclaimerHiddenPart = null;
    target.tv_disclaimer_txt = null;
    target.recyclerView = null;
    target.viewDividerStProd = null;
    target.viewDividerBonds = null;
    target.viewDividerNonUnit = null;
    target.sbnButButton = null;
    target.disclaimerContent = null;
    target.tvNonUnitVal = null;
    target.tvNonUnitAmount = null;
    target.tvNonUnitCurrency = null;
    target.clNonUnitLearn = null;
    target.tvNonUnitLearn = null;
    target.ivArrowUnitLink = null;
    target.ivArrowNonUnit = null;
    target.tabLayout = null;

    // Each listener is detached before its reference is dropped. The listeners hold the fragment,
    // so leaving them on the views would keep the fragment reachable from those views.
    mutualFundsView.setOnClickListener(null);
    mutualFundsView = null;
    stProductsView.setOnClickListener(null);
    stProductsView = null;
    bondsView.setOnClickListener(null);
    bondsView = null;
    unitLinkedView.setOnClickListener(null);
    unitLinkedView = null;
    nonUnitLinkedView.setOnClickListener(null);
    nonUnitLinkedView = null;
    exchangeRateView.setOnClickListener(null);
    exchangeRateView = null;
    disclaimerView.setOnClickListener(null);
    disclaimerView = null;
    buyNewProductView.setOnClickListener(null);
    buyNewProductView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // The base class is unbound last, after this class has released all of its own references.
    super.unbind();
  }
}
