/*
 * Binds the confirm-purchase fragment's fields to the views of its inflated layout and wires two
 * clickable views to fragment methods. The constructor looks up each view in source by resource id
 * and writes it straight into a target field. It also stores the two clickable views in its own
 * fields so their listeners can be removed later. unbind undoes this: it drops the target, nulls
 * every field it set, detaches both listeners and then calls the base unbind, so a binding can be
 * unbound only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class ConfirmPurchaseSecondaryBondFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Becomes null in unbind, and that null is the flag that makes a second unbind fail.
   */
  private ConfirmPurchaseSecondaryBondFragment target;

  /**
   * Kept only so unbind can detach its listener; no fragment field receives this view.
   */
  private View termsAndConditionsView;

  private View sellOriBondView;

  @UiThread
  public ConfirmPurchaseSecondaryBondFragment_ViewBinding(
      final ConfirmPurchaseSecondaryBondFragment target, View source) {
    // Must come first as a constructor call; the base binding gets the same target and source as
    // this class.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup names its target field in the description string and asks for the exact class
    // that field declares, so a change to a view's id or type in the layout must be mirrored here.
    target.amountPaidDesc = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'amountPaidDesc'", DBSTextView.class);
    target.amountPaidValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_value, "field 'amountPaidValue'", DBSTextView.class);
    target.buyPriceDesc = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_bond_order_desc, "field 'buyPriceDesc'", DBSTextView.class);
    target.buyPriceValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_bond_order_value, "field 'buyPriceValue'", DBSTextView.class);
    target.buyPricePercent = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'buyPricePercent'", DBSTextView.class);
    target.tvPriceUpdated = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_price_update, "field 'tvPriceUpdated'", DBSTextView.class);
    target.tvAccuredInterest = ViewFinder.findRequiredViewAsType(source, R.id.tv_interest_value, "field 'tvAccuredInterest'", DBSTextView.class);
    target.tvAmountBeforeVAT = ViewFinder.findRequiredViewAsType(source, R.id.tv_vat_label, "field 'tvAmountBeforeVAT'", DBSTextView.class);
    target.tvEstimateAmountBeforeVAT = ViewFinder.findRequiredViewAsType(source, R.id.tv_vat_value, "field 'tvEstimateAmountBeforeVAT'", DBSTextView.class);
    target.investmentId = ViewFinder.findRequiredViewAsType(source, R.id.tv_investment_id, "field 'investmentId'", DBSTextView.class);
    target.investmentIdValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_investment_id_value, "field 'investmentIdValue'", DBSTextView.class);
    target.tradeDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_trade_date, "field 'tradeDate'", DBSTextView.class);
    target.tradeDateValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_trade_date_value, "field 'tradeDateValue'", DBSTextView.class);
    target.settlementDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_settle_date, "field 'settlementDate'", DBSTextView.class);
    target.settlementDateValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_settle_date_value, "field 'settlementDateValue'", DBSTextView.class);
    target.tvBondName = ViewFinder.findRequiredViewAsType(source, R.id.tv_bond_name, "field 'tvBondName'", DBSTextView.class);
    target.tvBondType = ViewFinder.findRequiredViewAsType(source, R.id.tv_bond_type, "field 'tvBondType'", DBSTextView.class);
    target.tvBondAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvBondAmount'", DBSTextView.class);
    target.fromAccountLable = ViewFinder.findRequiredViewAsType(source, R.id.tv_from_label, "field 'fromAccountLable'", DBSTextView.class);
    target.tvFullName = ViewFinder.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvFullName'", DBSTextView.class);
    target.tvAccountLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_account_label, "field 'tvAccountLabel'", DBSTextView.class);
    target.tvAccountNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", DBSTextView.class);
    // The only container bound here; it is requested as a LinearLayout rather than a DBSTextView.
    target.llTradeDate = ViewFinder.findRequiredViewAsType(source, R.id.ll_trade_info, "field 'llTradeDate'", LinearLayout.class);
    // The header id comes from a different module's R class than the other ids in this
    // constructor.
    target.tvHeader = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'tvHeader'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.view_tnc_buy_bond_confirm, "method 'goToTermsAndConditions'");
    termsAndConditionsView = view;
    // The anonymous listener calls goToTermsAndConditions on the final constructor parameter, so
    // it keeps the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.goToTermsAndConditions();
      }
    });
    // Same pattern as the terms view: stored for unbind, with no fragment field, and forwarding
    // clicks to goToSellOriBond.
    view = ViewFinder.findRequiredView(source, R.id.tv_sell_bond_confirm, "method 'goToSellOriBond'");
    sellOriBondView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.goToSellOriBond();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the method keep using the fragment after the field is cleared on the
    // next lines.
    ConfirmPurchaseSecondaryBondFragment target = this.target;
    // A repeated unbind sees null here and throws, so each binding may be unbound once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment holds no view references once
    // its layout is released.
    target.amountPaidDesc = null;
    target.amountPaidValue = null;
    target.buyPriceDesc = null;
    target.buyPriceValue = null;
    target.buyPricePercent = null;
    target.tvPriceUpdated = null;
    target.tvAccuredInterest = null;
    target.tvAmountBeforeVAT = null;
    target.tvEstimateAmountBeforeVAT = null;
    target.investmentId = null;
    target.investmentIdValue = null;
    target.tradeDate = null;
    target.tradeDateValue = null;
    target.settlementDate = null;
    target.settlementDateValue = null;
    target.tvBondName = null;
    target.tvBondType = null;
    target.tvBondAmount = null;
    target.fromAccountLable = null;
    target.tvFullName = null;
    target.tvAccountLabel = null;
    target.tvAccountNumber = null;
    target.llTradeDate = null;
    target.tvHeader = null;

    // Listeners are detached before the references are dropped; otherwise the views would still
    // hold listeners that point back to the fragment.
    termsAndConditionsView.setOnClickListener(null);
    termsAndConditionsView = null;
    sellOriBondView.setOnClickListener(null);
    sellOriBondView = null;

    // Runs last, so the base class clears its own bindings after this subclass has finished with
    // its fields.
    super.unbind();
  }
}
