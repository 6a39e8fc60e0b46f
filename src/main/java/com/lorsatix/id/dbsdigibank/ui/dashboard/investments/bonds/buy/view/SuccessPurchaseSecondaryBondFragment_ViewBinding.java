/*
 * Binds the views of the secondary-bond purchase success screen to fields of its fragment and
 * wires two debounced clicks: the done button to onSellDone and a back button to onBackClicked.
 * The constructor runs on the UI thread against an inflated view tree, and every lookup is
 * required, so a layout lacking any of these ids fails the whole binding with an exception from
 * ButterKnife's Utils. unbind undoes this once: it nulls every field, detaches both listeners and
 * then releases the base binding, after which the fragment's view fields are null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class SuccessPurchaseSecondaryBondFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind; null here marks the binding as already
     * released.
     */
    private SuccessPurchaseSecondaryBondFragment target;
    /**
     * Kept only so unbind can detach the listener; the back button has no field in the fragment,
     * hence the separate btnBackView reference.
     */
    private View btnDoneView;
    private View btnBackView;

    @UiThread
    public SuccessPurchaseSecondaryBondFragment_ViewBinding(final SuccessPurchaseSecondaryBondFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each findRequiredViewAsType looks up the id in source, casts it and throws, naming the
        // quoted field, when the view is absent or of another type, so a missing id or a swapped
        // widget fails here rather than as a later null.
        target.amountPaidDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'amountPaidDesc'", DBSTextView.class);
        target.amountPaidValue = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'amountPaidValue'", DBSTextView.class);
        target.buyPriceDesc = Utils.findRequiredViewAsType(source, R.id.tv_homerate, "field 'buyPriceDesc'", DBSTextView.class);
        target.buyPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_nominal, "field 'buyPriceValue'", DBSTextView.class);
        target.buyPricePercent = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'buyPricePercent'", DBSTextView.class);
        target.tvPriceUpdated = Utils.findRequiredViewAsType(source, R.id.tv_tenor, "field 'tvPriceUpdated'", DBSTextView.class);
        target.tvInterestAccured = Utils.findRequiredViewAsType(source, R.id.tv_lastUpdated, "field 'tvInterestAccured'", DBSTextView.class);
        target.tvAmountBeforeVAT = Utils.findRequiredViewAsType(source, R.id.tv_charge1_value, "field 'tvAmountBeforeVAT'", DBSTextView.class);
        target.tvEstimateAmountBeforeVAT = Utils.findRequiredViewAsType(source, R.id.tv_charge2_value, "field 'tvEstimateAmountBeforeVAT'", DBSTextView.class);
        target.tvInvestmentId = Utils.findRequiredViewAsType(source, R.id.tv_investmentID, "field 'tvInvestmentId'", DBSTextView.class);
        target.investmentIdValue = Utils.findRequiredViewAsType(source, R.id.tv_investmentID_value, "field 'investmentIdValue'", DBSTextView.class);
        target.tradeDate = Utils.findRequiredViewAsType(source, R.id.tv_trade_date, "field 'tradeDate'", DBSTextView.class);
        target.tradeDateValue = Utils.findRequiredViewAsType(source, R.id.tv_trade_date_value, "field 'tradeDateValue'", DBSTextView.class);
        target.settlementDate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_date, "field 'settlementDate'", DBSTextView.class);
        target.settlementDateValue = Utils.findRequiredViewAsType(source, R.id.tv_settlement_date_value, "field 'settlementDateValue'", DBSTextView.class);
        target.tvBondName = Utils.findRequiredViewAsType(source, R.id.tv_bond_value, "field 'tvBondName'", DBSTextView.class);
        target.tvBondType = Utils.findRequiredViewAsType(source, R.id.tv_bondtype, "field 'tvBondType'", DBSTextView.class);
        target.tvBondAmount = Utils.findRequiredViewAsType(source, R.id.tv_bondAmount, "field 'tvBondAmount'", DBSTextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_value, "field 'tvAccountName'", DBSTextView.class);
        target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", DBSTextView.class);
        target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_num, "field 'tvAccountNumber'", DBSTextView.class);
        target.llTradeDate = Utils.findRequiredViewAsType(source, R.id.ll_tradedate, "field 'llTradeDate'", LinearLayout.class);
        // The header and both buttons use ids from other modules' R classes, so those ids must be
        // present in the inflated tree even though they are declared outside this module's
        // resources.
        target.header = Utils.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'header'", DBSTextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", DBSTextView.class);
        target.tvOrderDateValue = Utils.findRequiredViewAsType(source, R.id.tv_order_date_value, "field 'tvOrderDateValue'", DBSTextView.class);
        target.tvOrderIdValue = Utils.findRequiredViewAsType(source, R.id.tv_order_id_value, "field 'tvOrderIdValue'", DBSTextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnConfirm'", DBSButton.class);
        target.llSubTitle = Utils.findRequiredViewAsType(source, R.id.ll_subtitle, "field 'llSubTitle'", LinearLayout.class);
        target.editButton = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'editButton'", DBSButton.class);

        // Lookup and cast are split because the same view is needed both as the typed field and as
        // a plain View for the listener and for unbind.
        View view = Utils.findRequiredView(source, com.lorsatix.cc_loc.R.id.btn_done, "field 'btnDone' and method 'onSellDone'");
        target.btnDone = Utils.castView(view, com.lorsatix.cc_loc.R.id.btn_done, "field 'btnDone'", DBSButton.class);
        btnDoneView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a quick double tap calls onSellDone once; the anonymous listener captures
        // target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSellDone();
            }
        });

        target.phvHeader = Utils.findRequiredViewAsType(source, R.id.phv_header_title, "field 'phvHeader'", DBSPageHeaderView.class);
        target.tvSuccessHeader = Utils.findRequiredViewAsType(source, R.id.tv_success_header, "field 'tvSuccessHeader'", DBSTextView.class);
        target.tvSuccessDescription = Utils.findRequiredViewAsType(source, R.id.tv_success_description, "field 'tvSuccessDescription'", DBSTextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from_value, "field 'tvFrom'", DBSTextView.class);

        // Only the method is bound here; the fragment keeps no reference to the back button view.
        view = Utils.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'onBackClicked'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SuccessPurchaseSecondaryBondFragment target = this.target;
        // A second unbind throws instead of clearing twice; target is nulled before the fields, so
        // the guard holds even if a later step throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here so the fragment stops holding views
        // of a destroyed layout; a field added there needs a matching line here.
        target.amountPaidDesc = null;
        target.amountPaidValue = null;
        target.buyPriceDesc = null;
        target.buyPriceValue = null;
        target.buyPricePercent = null;
        target.tvPriceUpdated = null;
        target.tvInterestAccured = null;
        target.tvAmountBeforeVAT = null;
        target.tvEstimateAmountBeforeVAT = null;
        target.tvInvestmentId = null;
        target.investmentIdValue = null;
        target.tradeDate = null;
        target.tradeDateValue = null;
        target.settlementDate = null;
        target.settlementDateValue = null;
        target.tvBondName = null;
        target.tvBondType = null;
        target.tvBondAmount = null;
        target.tvAccountName = null;
        target.tvAccountType = null;
        target.tvAccountNumber = null;
        target.llTradeDate = null;
        target.header = null;
        target.tvOrderDate = null;
        target.tvOrderDateValue = null;
        target.tvOrderIdValue = null;
        target.btnConfirm = null;
        target.llSubTitle = null;
        target.editButton = null;
        target.btnDone = null;
        target.phvHeader = null;
        target.tvSuccessHeader = null;
        target.tvSuccessDescription = null;
        target.tvFrom = null;

        // Removing the listeners drops the views' references to the captured fragment before the
        // view references are nulled.
        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;

        // The base binding is released last, the reverse of the constructor, which handed it
        // target and source first.
        super.unbind();
    }
}
