/*
 * Connects ConfirmSellOriBondFragment's view fields to views looked up by id in the source view.
 * It wires the terms link and the back-to-sell-offer link to the fragment's methods, and unbind
 * undoes all of it. The constructor binds the base fields first and its own fields after; unbind
 * clears its own fields first and calls the base unbind last.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class ConfirmSellOriBondFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Both click views are kept so unbind can detach their listeners; the target is kept so unbind
     * can clear the fragment's fields.
     */
    private View termsAndConditionsView;
    private View sellOriBondView;
    private ConfirmSellOriBondFragment target;

    @UiThread
    public ConfirmSellOriBondFragment_ViewBinding(ConfirmSellOriBondFragment target, View source) {
        super(target, source);
        this.target = target;

        target.header = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'header'", DBSTextView.class);
        target.sellAmountValue = ViewFinder.findRequiredViewAsType(source,R.id.tv_sell_amount, "field 'sellAmountValue'", DBSTextView.class);
        target.tvSellingPriceDetailValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_prch_pri_d, "field 'tvSellingPriceDetailValue'", DBSTextView.class);
        target.tvAccuredInterestValue = ViewFinder.findRequiredViewAsType(source,R.id.tv_acrd_int, "field 'tvAccuredInterestValue'", DBSTextView.class);
        target.tvCurrentSellPriceValue = ViewFinder.findRequiredViewAsType(source,R.id.tv_prch_pri, "field 'tvCurrentSellPriceValue'", DBSTextView.class);
        target.tvEstimatedAmountBeforeVAT = ViewFinder.findRequiredViewAsType(source,R.id.tv_est_a_bvt, "field 'tvEstimatedAmountBeforeVAT'", DBSTextView.class);
        target.investIdDetails = ViewFinder.findRequiredViewAsType(source,R.id.tv_invest_id_d, "field 'investIdDetails'", DBSTextView.class);
        target.settlementDate = ViewFinder.findRequiredViewAsType(source,R.id.tv_settle_date, "field 'settlementDate'", DBSTextView.class);
        target.tvAccountNumber = ViewFinder.findRequiredViewAsType(source,R.id.tv_acc_no, "field 'tvAccountNumber'", DBSTextView.class);
        target.tvAccountName = ViewFinder.findRequiredViewAsType(source, R.id.tv_acc_name, "field 'tvAccountName'", DBSTextView.class);
        target.tvAccountLabel = ViewFinder.findRequiredViewAsType(source,R.id.tv_acc_label, "field 'tvAccountLabel'", DBSTextView.class);
        target.oriBondName = ViewFinder.findRequiredViewAsType(source,R.id.tv_sell_bond_name, "field 'oriBondName'", DBSTextView.class);
        target.oriBondPrice = ViewFinder.findRequiredViewAsType(source, R.id.tv_price, "field 'oriBondPrice'", DBSTextView.class);
        target.tvPriceUpdated = ViewFinder.findRequiredViewAsType(source, R.id.tv_price_updated, "field 'tvPriceUpdated'", DBSTextView.class);
        target.tvPurchaseResBondName = ViewFinder.findRequiredViewAsType(source,R.id.tv_purchase_res_bond_name, "field 'tvPurchaseResBondName'", DBSTextView.class);
        target.transactionDateAndCode = ViewFinder.findRequiredViewAsType(source,R.id.ll_tran_date_code, "field 'transactionDateAndCode'", LinearLayout.class);

        termsAndConditionsView = ViewFinder.findRequiredView(source, R.id.tv_tc_apply_bond_sell, "method 'goToTermsAndConditions'");
        // Clicks go through DebouncedClickListener, whose onDebouncedClick forwards to the
        // fragment method named in the lookup description.
        termsAndConditionsView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.goToTermsAndConditions();
            }
        });

        sellOriBondView = ViewFinder.findRequiredView(source, R.id.tv_back_to_sell_offer, "method 'goToSellOriBond'");
        sellOriBondView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.goToSellOriBond();
            }
        });
    }

    /**
     * Nulls the stored target before anything else, so a second unbind call throws
     * IllegalStateException instead of clearing the fields twice. It nulls each bound field so the
     * fragment no longer references the views, and removes each listener before dropping its view
     * reference.
     */
    @Override
    public void unbind() {
        ConfirmSellOriBondFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.sellAmountValue = null;
        target.tvSellingPriceDetailValue = null;
        target.tvAccuredInterestValue = null;
        target.tvCurrentSellPriceValue = null;
        target.tvEstimatedAmountBeforeVAT = null;
        target.investIdDetails = null;
        target.settlementDate = null;
        target.tvAccountNumber = null;
        target.tvAccountName = null;
        target.tvAccountLabel = null;
        target.oriBondName = null;
        target.oriBondPrice = null;
        target.tvPriceUpdated = null;
        target.tvPurchaseResBondName = null;
        target.transactionDateAndCode = null;

        termsAndConditionsView.setOnClickListener(null);
        termsAndConditionsView = null;
        sellOriBondView.setOnClickListener(null);
        sellOriBondView = null;

        // The base unbind runs last, reversing the constructor, where the base bindings were set
        // up first.
        super.unbind();
    }
}
