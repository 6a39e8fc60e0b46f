/*
 * Binds the bond purchase form fragment's fields to its layout and routes four clickable views to
 * fragment methods. View ids come from three module R classes, plus one literal id. Two clickable
 * views, the buy button and the tiering icon, are also stored in fragment fields: each is looked
 * up once as a plain View, cast to its field type and then given a listener. The other two
 * clickable views reach no fragment field and serve only as click targets. All four are also kept
 * in this binding's own fields so unbind can detach their listeners, clear every fragment field
 * and then hand over to the base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.ut_landing_extn.R;

public class OriBuyFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Becomes null in unbind; a second unbind sees the null and throws.
   */
  private OriBuyFragment target;

  /**
   * Same view object as the fragment's tvBuyButton, kept here untyped so unbind can clear its
   * listener.
   */
  private View buyButtonView;

  /**
   * Same view as the fragment's tieringAmountIcon, stored for listener removal in unbind.
   */
  private View tieringAmountIconView;

  /**
   * Click-only view: the fragment has no field for it, so this is its only reference in the
   * binding.
   */
  private View breakDownLayoutView;

  /**
   * Click-only view, like breakDownLayoutView, held only for unbind.
   */
  private View accountSelectView;

  @UiThread
  public OriBuyFragment_ViewBinding(final OriBuyFragment target, View source) {
    // Must come first as a constructor call; the base binding receives the same target and source.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup requests the exact class the field declares, so a change to a view's id or type
    // in the layout must be mirrored here.
    target.tvOriBuyBondName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvOriBuyBondName'", DBSTextView.class);
    // Requested as a ConstraintLayout; the other container-like views in this screen are only
    // click targets and are kept as plain Views.
    target.rlBreakDownLayoutExpand = ViewFinder.findRequiredViewAsType(source, R.id.rl_bondInfo, "field 'rlBreakDownLayoutExpand'", ConstraintLayout.class);
    target.ivArrowDown = ViewFinder.findRequiredViewAsType(source, R.id.iv_bond_info_down, "field 'ivArrowDown'", ImageView.class);
    // This view is looked up once as a plain View and then reused, both for the typed field and
    // for the click listener.
    view = ViewFinder.findRequiredView(source, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut, "field 'tvBuyButton' and method 'doBuyBondAction'");
    // castView narrows the already-found view to DBSButton; its description string names only the
    // field, while the lookup above names both the field and the click method.
    target.tvBuyButton = ViewFinder.castView(view, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut, "field 'tvBuyButton'", DBSButton.class);
    buyButtonView = view;
    // Clicks run doBuyBondAction on the captured fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doBuyBondAction();
      }
    });
    // The amount input is the only DBSEditText bound here; every other text view is a DBSTextView.
    target.tvBuyingAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_amount_value, "field 'tvBuyingAmount'", DBSEditText.class);
    target.multiplierValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_bond_amt_multiplier, "field 'multiplierValue'", DBSTextView.class);
    target.ivToAccountLogo = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.image_to, "field 'ivToAccountLogo'", ImageView.class);
    target.ivFromAccountLogo = ViewFinder.findRequiredViewAsType(source, R.id.iv_buy_from_account, "field 'ivFromAccountLogo'", ImageView.class);
    target.tvFromAccNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_from_account_value, "field 'tvFromAccNumber'", DBSTextView.class);
    target.tvFromAccName = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_from_account, "field 'tvFromAccName'", DBSTextView.class);
    target.tvToAccNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_to_account_no, "field 'tvToAccNumber'", DBSTextView.class);
    target.tvCurrency = ViewFinder.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", DBSTextView.class);
    target.ivFromAccountArrow = ViewFinder.findRequiredViewAsType(source, R.id.iv_from_account_arrow, "field 'ivFromAccountArrow'", ImageView.class);
    target.ivToAccountArrow = ViewFinder.findRequiredViewAsType(source, R.id.iv_account_arrow, "field 'ivToAccountArrow'", ImageView.class);
    target.tvVatAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_est_tax, "field 'tvVatAmount'", DBSTextView.class);
    // The investment id value comes from the purchase module's R class, unlike its neighbours.
    target.tvInvestmentIdValue = ViewFinder.findRequiredViewAsType(source, dbs.android.ut_purchase_extn.R.id.investment_id_value, "field 'tvInvestmentIdValue'", DBSTextView.class);
    target.tvInvestmentIDLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_trade_date, "field 'tvInvestmentIDLabel'", DBSTextView.class);
    target.tvMinPurchaseAmountValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_min_purchase_amt, "field 'tvMinPurchaseAmountValue'", DBSTextView.class);
    target.tvYouAreBuying = ViewFinder.findRequiredViewAsType(source, R.id.tv_bond_amount_label, "field 'tvYouAreBuying'", DBSTextView.class);
    target.tvCurrentBuyingPrice = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_price_lable, "field 'tvCurrentBuyingPrice'", DBSTextView.class);
    // Same find, cast, store and listen sequence as the buy button, this time for the pricing
    // icon.
    view = ViewFinder.findRequiredView(source, R.id.image_tiering_amount, "field 'tieringAmountIcon' and method 'showPricingInfo'");
    // Cast to DBSImageBadgeView, the field type that the fragment declares for this icon.
    target.tieringAmountIcon = ViewFinder.castView(view, R.id.image_tiering_amount, "field 'tieringAmountIcon'", DBSImageBadgeView.class);
    tieringAmountIconView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.showPricingInfo();
      }
    });
    target.tvCurrentBuyingPriceRange = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_price_range, "field 'tvCurrentBuyingPriceRange'", DBSTextView.class);
    target.tvCurrentBuyingPriceValue = ViewFinder.findRequiredViewAsType(source, 2131362862, "field 'tvCurrentBuyingPriceValue'", DBSTextView.class);
    target.tvInterestAccuredValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterestAccuredValue'", DBSTextView.class);
    target.tvMinPurchaseValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_as, "field 'tvMinPurchaseValue'", DBSTextView.class);
    target.tvYouWillPay = ViewFinder.findRequiredViewAsType(source, R.id.tv_fee_amount_label, "field 'tvYouWillPay'", DBSTextView.class);
    target.tvMinPurchase = ViewFinder.findRequiredViewAsType(source, R.id.tv_min_puchase_label, "field 'tvMinPurchase'", DBSTextView.class);
    target.bondCurrencyValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_bond_amt_currency, "field 'bondCurrencyValue'", DBSTextView.class);
    target.tvErrorSelectAccountFrom = ViewFinder.findRequiredViewAsType(source, R.id.tv_error_select_account_from, "field 'tvErrorSelectAccountFrom'", DBSTextView.class);
    target.tvBuyPriceLable = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_as_label, "field 'tvBuyPriceLable'", DBSTextView.class);
    target.tvBuyPriceCurrency = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_as_currency, "field 'tvBuyPriceCurrency'", DBSTextView.class);
    // Tapping the breakdown row calls setBreakDownLayout; the row itself is never stored in a
    // fragment field.
    view = ViewFinder.findRequiredView(source, R.id.ll_bond_break_down, "method 'setBreakDownLayout'");
    breakDownLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.setBreakDownLayout();
      }
    });
    // The account picker row comes from the qris module's R class, and taps on it go to
    // onClickOfAccountSelectView.
    view = ViewFinder.findRequiredView(source, com.lorsatix.qris_extn.R.id.layout_from, "method 'onClickOfAccountSelectView'");
    accountSelectView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickOfAccountSelectView();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local keeps the fragment reachable after the field is cleared on the next
    // lines.
    OriBuyFragment target = this.target;
    // Guards against a repeated unbind; only the first call finds a target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fields assigned in the constructor, including the two that also have listeners.
    target.tvOriBuyBondName = null;
    target.rlBreakDownLayoutExpand = null;
    target.ivArrowDown = null;
    target.tvBuyButton = null;
    target.tvBuyingAmount = null;
    target.multiplierValue = null;
    target.ivToAccountLogo = null;
    target.ivFromAccountLogo = null;
    target.tvFromAccNumber = null;
    target.tvFromAccName = null;
    target.tvToAccNumber = null;
    target.tvCurrency = null;
    target.ivFromAccountArrow = null;
    target.ivToAccountArrow = null;
    target.tvVatAmount = null;
    target.tvInvestmentIdValue = null;
    target.tvInvestmentIDLabel = null;
    target.tvMinPurchaseAmountValue = null;
    target.tvYouAreBuying = null;
    target.tvCurrentBuyingPrice = null;
    target.tieringAmountIcon = null;
    target.tvCurrentBuyingPriceRange = null;
    target.tvCurrentBuyingPriceValue = null;
    target.tvInterestAccuredValue = null;
    target.tvMinPurchaseValue = null;
    target.tvYouWillPay = null;
    target.tvMinPurchase = null;
    target.bondCurrencyValue = null;
    target.tvErrorSelectAccountFrom = null;
    target.tvBuyPriceLable = null;
    target.tvBuyPriceCurrency = null;

    // Each of the four stored views loses its listener before its reference is dropped, so no
    // listener keeps the fragment alive through a view.
    buyButtonView.setOnClickListener(null);
    buyButtonView = null;
    tieringAmountIconView.setOnClickListener(null);
    tieringAmountIconView = null;
    breakDownLayoutView.setOnClickListener(null);
    breakDownLayoutView = null;
    accountSelectView.setOnClickListener(null);
    accountSelectView = null;

    // Called last, after this subclass has cleared its own fields and listeners.
    super.unbind();
  }
}
