/*
 * Binds the bond sell detail fragment's text views and page header to its annotated fields and
 * clears them again on unbind. The constructor hands the root view to the base binding first, then
 * looks up each view by id and casts it to the field's type. No listeners are attached, so unbind
 * only nulls fields before the base binding runs its own cleanup, and it may be called only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class BondSellTransactionDetailFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Bound fragment; null after unbind, which is how a repeated unbind is detected.
   */
  private BondSellTransactionDetailFragment target;

  @UiThread
  public BondSellTransactionDetailFragment_ViewBinding(BondSellTransactionDetailFragment target,
      View source) {
    // The base binding receives the same target and root before this class binds its own fields.
    super(target, source);

    this.target = target;

    // Each lookup uses the id from the fragment's matching @BindView annotation; the description
    // string names the field the view is for.
    target.header = ViewFinder.findViewAsType(source, R.id.dbid_text_title_textview, "field 'header'", DBSTextView.class);
    target.phvHeader = ViewFinder.findViewAsType(source, R.id.phv_header, "field 'phvHeader'", DBSPageHeaderView.class);
    target.sellAmountValue = ViewFinder.findViewAsType(source, R.id.sell_amount_value, "field 'sellAmountValue'", DBSTextView.class);
    target.selling_price_details_value = ViewFinder.findViewAsType(source, R.id.selling_price_details_value, "field 'selling_price_details_value'", DBSTextView.class);
    target.interest_accured_details_value = ViewFinder.findViewAsType(source, R.id.interest_accured_details_value, "field 'interest_accured_details_value'", DBSTextView.class);
    target.currentSellPriceValue = ViewFinder.findViewAsType(source, R.id.current_sell_price_value, "field 'currentSellPriceValue'", DBSTextView.class);
    target.estimated_amount_before_vat_value = ViewFinder.findViewAsType(source, R.id.estimated_amount_before_vat_value, "field 'estimated_amount_before_vat_value'", DBSTextView.class);
    target.investIdDetails = ViewFinder.findViewAsType(source, R.id.invest_id_details, "field 'investIdDetails'", DBSTextView.class);
    target.tvSettlementDateVal = ViewFinder.findViewAsType(source, R.id.tv_settlement_date_val, "field 'tvSettlementDateVal'", DBSTextView.class);
    target.tvFromAccountName = ViewFinder.findViewAsType(source, R.id.tvFromAccountName, "field 'tvFromAccountName'", DBSTextView.class);
    target.accountNumber = ViewFinder.findViewAsType(source, R.id.account_number, "field 'accountNumber'", DBSTextView.class);
    target.oriBondName = ViewFinder.findViewAsType(source, R.id.ori_bond_name, "field 'oriBondName'", DBSTextView.class);
    target.price_updated = ViewFinder.findViewAsType(source, R.id.price_updated, "field 'price_updated'", DBSTextView.class);
    target.mPurchase = ViewFinder.findViewAsType(source, R.id.m_purchase, "field 'mPurchase'", DBSTextView.class);
    target.InvestmentId = ViewFinder.findViewAsType(source, R.id.InvestmentId, "field 'InvestmentId'", DBSTextView.class);
    target.tradeDateValue = ViewFinder.findViewAsType(source, R.id.trade_date_value, "field 'tradeDateValue'", DBSTextView.class);
    target.description2 = ViewFinder.findViewAsType(source, R.id.description2, "field 'description2'", DBSTextView.class);
    target.orderDateValue = ViewFinder.findViewAsType(source, R.id.order_date_value, "field 'orderDateValue'", DBSTextView.class);
    target.orderIdValue = ViewFinder.findViewAsType(source, R.id.order_id_value, "field 'orderIdValue'", DBSTextView.class);
    // This id comes from another module's R class, matching the annotation on
    // youAreSellingTextView.
    target.youAreSellingTextView = ViewFinder.findViewAsType(source, com.lorsatix.digiRM.R.id.tv_desc, "field 'youAreSellingTextView'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    BondSellTransactionDetailFragment target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled, so the fragment holds no view references
    // after unbind.
    target.header = null;
    target.phvHeader = null;
    target.sellAmountValue = null;
    target.selling_price_details_value = null;
    target.interest_accured_details_value = null;
    target.currentSellPriceValue = null;
    target.estimated_amount_before_vat_value = null;
    target.investIdDetails = null;
    target.tvSettlementDateVal = null;
    target.tvFromAccountName = null;
    target.accountNumber = null;
    target.oriBondName = null;
    target.price_updated = null;
    target.mPurchase = null;
    target.InvestmentId = null;
    target.tradeDateValue = null;
    target.description2 = null;
    target.orderDateValue = null;
    target.orderIdValue = null;
    target.youAreSellingTextView = null;

    // Base cleanup runs after this class's own fields are cleared.
    super.unbind();
  }
}
