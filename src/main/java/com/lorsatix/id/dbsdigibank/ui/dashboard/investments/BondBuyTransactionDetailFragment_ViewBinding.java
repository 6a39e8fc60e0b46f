/*
 * Connects each view field of the bond order detail fragment to its view in the inflated layout,
 * with one required lookup per field, and undoes this on unbind. The constructor must run after
 * the layout is inflated, because every lookup searches the source view. unbind clears each field
 * so the fragment keeps no references to the old views, then lets the base binding release what it
 * bound.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class BondBuyTransactionDetailFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Becomes null on unbind and serves as the marker that bindings were already cleared.
     */
    private BondBuyTransactionDetailFragment fragment;

    @UiThread
    public BondBuyTransactionDetailFragment_ViewBinding(BondBuyTransactionDetailFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;
        // Each lookup names its target field in the description string, which identifies the field
        // in the lookup's reporting when the view is absent or of another type.
        fragment.header = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'header'", DBSTextView.class);
        fragment.phvHeader = ViewFinder.findRequiredViewAsType(source, R.id.phv_header, "field 'phvHeader'", DBSPageHeaderView.class);
        fragment.tvBuyAmountValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_amount_value, "field 'tvBuyAmountValue'", DBSTextView.class);
        fragment.tvBuyPriceTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_price_title, "field 'tvBuyPriceTitle'", DBSTextView.class);
        fragment.tvBuyPriceValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_buy_price_value, "field 'tvBuyPriceValue'", DBSTextView.class);
        fragment.tvPricePercentValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_price_percent_value, "field 'tvPricePercentValue'", DBSTextView.class);
        fragment.tvInterestAccuredDetailsValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_interest_accured_details_value, "field 'tvInterestAccuredDetailsValue'", DBSTextView.class);
        fragment.tvInvestIdValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_invest_id_value, "field 'tvInvestIdValue'", DBSTextView.class);
        fragment.tvSettlementDateVal = ViewFinder.findRequiredViewAsType(source, R.id.tv_settlement_date_val, "field 'tvSettlementDateVal'", DBSTextView.class);
        fragment.tvFromAccountTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_from_account_title, "field 'tvFromAccountTitle'", DBSTextView.class);
        fragment.tvFromAccountValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_from_account_value, "field 'tvFromAccountValue'", DBSTextView.class);
        fragment.tvFromAccountName = ViewFinder.findRequiredViewAsType(source, R.id.tv_from_account_name, "field 'tvFromAccountName'", DBSTextView.class);
        fragment.tvOriBondName = ViewFinder.findRequiredViewAsType(source, R.id.tv_ori_bond_name, "field 'tvOriBondName'", DBSTextView.class);
        fragment.tvPurchaseTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase_title, "field 'tvPurchaseTitle'", DBSTextView.class);
        fragment.tvInvestmentIdTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_investment_id_title, "field 'tvInvestmentIdTitle'", DBSTextView.class);
        fragment.tradeDateValue = ViewFinder.findRequiredViewAsType(source, R.id.trade_date_value, "field 'tradeDateValue'", DBSTextView.class);
        // This id comes from a different module's R class than the other lookups, matching the
        // fragment's annotation.
        fragment.tvDescription = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiRM.R.id.tv_desc, "field 'tvDescription'", DBSTextView.class);
        fragment.tvOrderDateValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_order_date_value, "field 'tvOrderDateValue'", DBSTextView.class);
        fragment.tvOrderIdValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_order_id_value, "field 'tvOrderIdValue'", DBSTextView.class);
        fragment.tvYouAreBuyingTextView = ViewFinder.findRequiredViewAsType(source, R.id.tv_you_are_buying, "field 'tvYouAreBuyingTextView'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        BondBuyTransactionDetailFragment fragment = this.fragment;
        // Guards against a second unbind, which would otherwise clear an already-released
        // fragment.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        // Clears every field the constructor assigned, so a field added above must also be nulled
        // here.
        fragment.header = null;
        fragment.phvHeader = null;
        fragment.tvBuyAmountValue = null;
        fragment.tvBuyPriceTitle = null;
        fragment.tvBuyPriceValue = null;
        fragment.tvPricePercentValue = null;
        fragment.tvInterestAccuredDetailsValue = null;
        fragment.tvInvestIdValue = null;
        fragment.tvSettlementDateVal = null;
        fragment.tvFromAccountTitle = null;
        fragment.tvFromAccountValue = null;
        fragment.tvFromAccountName = null;
        fragment.tvOriBondName = null;
        fragment.tvPurchaseTitle = null;
        fragment.tvInvestmentIdTitle = null;
        fragment.tradeDateValue = null;
        fragment.tvDescription = null;
        fragment.tvOrderDateValue = null;
        fragment.tvOrderIdValue = null;
        fragment.tvYouAreBuyingTextView = null;
        // The base unbind runs last, after this class has released its own fields.
        super.unbind();
    }
}
