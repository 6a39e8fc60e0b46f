/*
 * Shows the confirmation screen after a redemption order has been initiated. setUpFragmentUI reads
 * four values that earlier steps stored in preferences2: the retrieved redeemable order details,
 * the initiate-redemption response, an order index and the entered amount text. It then calls
 * updateUI, which fills the labels from string resources and the values mostly from the initiate
 * response. The Done button clears the back stack. The back action instead asks the presenter to
 * reload wealth products, and onData finishes that path by setting a flag and returning the
 * dashboard to home.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BondDetailsView;
import com.lorsatix.BondSellView;
import com.lorsatix.DigibankUtils;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.Logger5;
import com.lorsatix.SbnOrderView;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * Of the presenter callbacks, only onData acts on what it receives; the views are filled once,
 * from stored responses, when the fragment UI is set up.
 */
public class RedeemSuccessFragment extends AppBaseFragment<SbnOrderView> implements BondDetailsView, BondSellView {

    @BindView(com.lorsatix.digiRM.R.id.bond_success_title)
    DBSTextView bond_success_title;
    @BindView(com.lorsatix.digiRM.R.id.header_layout)
    LinearLayout header_layout;
    @BindView(com.lorsatix.digiRM.R.id.header_info)
    DBSTextView header_info;
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView tv_desc;
    /**
     * Bound by a literal resource id rather than an R constant; the binding class looks it up with
     * the same literal, so both must change together.
     */
    @BindView(2131366528)
    DBSTextView total_amount;
    @BindView(com.lorsatix.digiRM.R.id.tv_purchase)
    DBSTextView tv_purchase;
    @BindView(com.lorsatix.digiRM.R.id.tv_payment)
    DBSTextView tv_payment;
    @BindView(com.lorsatix.digiRM.R.id.tv_billing_code)
    DBSTextView tv_billing_code;
    @BindView(com.lorsatix.digiRM.R.id.tv_investment_id)
    DBSTextView tv_investment_id;
    @BindView(com.lorsatix.digiRM.R.id.tv_order_date)
    DBSTextView tv_order_date;
    @BindView(com.lorsatix.digiRM.R.id.layout_bottom)
    LinearLayout layout_bottom;
    /**
     * Its id comes from another module's R class, like tv_baseprice and tv_baseprice_res; the
     * binding class must use the same R class for each.
     */
    @BindView(com.lorsatix.qris_extn.R.id.dbid_layout_from)
    LinearLayout layout_from;
    @BindView(com.lorsatix.digiRM.R.id.layout_investment)
    LinearLayout layout_investment;
    @BindView(com.lorsatix.digiRM.R.id.tv_purchase_res_id)
    DBSTextView tv_purchase_res_id;
    @BindView(com.lorsatix.digiRM.R.id.tv_purchase_res_bond_name)
    DBSTextView tv_purchase_res_bond_name;
    @BindView(com.lorsatix.digiRM.R.id.tv_purchase_bond_value)
    DBSTextView tv_purchase_bond_value;
    @BindView(com.lorsatix.digiRM.R.id.tv_payment_time)
    DBSTextView tv_payment_time;
    @BindView(com.lorsatix.digiRM.R.id.tv_payment_hours)
    DBSTextView tv_payment_hours;
    @BindView(com.lorsatix.digiRM.R.id.topUpThird)
    DBSTextView topUpThird;
    @BindView(com.lorsatix.digiRM.R.id.tv_res_billing_code)
    DBSTextView tv_res_billing_code;
    @BindView(com.lorsatix.digiRM.R.id.tv_res_investment_id)
    DBSTextView tv_res_investment_id;
    @BindView(com.lorsatix.digiRM.R.id.tv_transaction_date)
    DBSTextView tv_transaction_date;
    @BindView(com.lorsatix.digiRM.R.id.buttonAgree)
    DBSButton buttonAgree;
    /**
     * Field names do not match what updateUI puts here: tv_baseprice gets the same label string as
     * tv_desc, and tv_adminfee also gets a label.
     */
    @BindView(com.lorsatix.qris_extn.R.id.nominal)
    DBSTextView tv_baseprice;
    @BindView(com.lorsatix.digiRM.R.id.from_text)
    DBSTextView tv_adminfee;
    @BindView(com.lorsatix.maxilien.R.id.total_amount)
    DBSTextView tv_baseprice_res;

    @BindView(com.lorsatix.digiRM.R.id.tv_adminfee_res)
    DBSTextView tv_adminfee_res;

    /**
     * Parsed from the preferences entry stored under the key "0".
     */
    int orderIndex;
    long enteredAmount;
    /**
     * Holds the amount text exactly as stored; updateUI shows it in tv_baseprice_res without
     * formatting.
     */
    String enteredAmountText = "";

    RetrieveRedeemSBNOrderResponse redeemResponse;
    private List<RetrieveRedeemSBNOrderResponse.OrderDetail> orderDetails;

    InitiateRedeemSBNOrderResponse initiateResponse;

    @BindView(com.lorsatix.digiRM.R.id.orderidLayout)
    LinearLayout orderidLayout;

    @BindView(com.lorsatix.digiRM.R.id.tv_transaction_id)
    DBSTextView sbnOrderId;

    @Inject
    InvestmentDashboardPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter);
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        layout_bottom.setVisibility(View.GONE);
        layout_from.setVisibility(View.VISIBLE);
        orderidLayout.setVisibility(View.VISIBLE);

        // Both responses must already be stored under these keys, and the casts fail on any other
        // type; initiateResponse is dereferenced at once in the log call below.
        redeemResponse = (RetrieveRedeemSBNOrderResponse) preferences2.getData("retrieveRedeemableSBNBondOrderDetails");
        initiateResponse = (InitiateRedeemSBNOrderResponse) preferences2.getData("initiateSBNBondOrderRedemption");

        Logger5.debugFormat("RedeemSuccess", "IntiateRedeem :: " + initiateResponse.getAccountNumber());

        orderDetails = redeemResponse.getOrderDetails();
        // Integer.parseInt throws NumberFormatException if the stored value is null or not a
        // decimal integer.
        orderIndex = Integer.parseInt((String) preferences2.getData("0"));
        // The next statement calls trim on this text, so a null here throws. Long.parseLong then
        // needs a non-empty digit string after the regex replacement; an empty result, or a value
        // beyond the long range, throws NumberFormatException.
        enteredAmountText = (String) preferences2.getData("ENTERED_AMOUNT");

        // this step is to convert amount to integer value
        enteredAmount = Long.parseLong(enteredAmountText.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));

        // Must run after the responses and amount text are loaded, because updateUI reads
        // initiateResponse and enteredAmountText.
        updateUI();
    }

    @Override
    public int layoutId() {
        return 2131559101;
    }

    /**
     * The annotation names no view; the binding class attaches this method to buttonAgree's click
     * listener by hand.
     */
    @OnClick
    void onClickRedeem() {
        clearBackStack();
    }

    /**
     * The redemption amount goes through formatRupiah and appears twice, in total_amount and
     * tv_purchase_bond_value; every other value is copied from initiateResponse as given.
     */
    private void updateUI() {

        bond_success_title.setText(getText(2131892152));
        header_layout.setVisibility(View.VISIBLE);
        header_info.setText(getText(2131892151));
        layout_investment.setVisibility(View.VISIBLE);
        topUpThird.setVisibility(View.VISIBLE);

        tv_desc.setText(getString(2131892142));
        total_amount.setText(DigibankUtils.formatRupiah(initiateResponse.getRedemptionAmount()));
        tv_baseprice.setText(getString(2131892142));
        tv_adminfee.setText(getString(2131889868));

        tv_baseprice_res.setText(enteredAmountText);
        tv_adminfee_res.setText(getString(2131889499));

        tv_purchase.setText(getString(2131892135));
        tv_payment.setText(getString(2131892154));
        tv_billing_code.setText(getString(2131892198));
        tv_investment_id.setText(getString(2131892150));
        tv_order_date.setText(getString(2131889986));

        tv_purchase_res_bond_name.setText(getString(2131892115));
        tv_purchase_bond_value.setText(DigibankUtils.formatRupiah(initiateResponse.getRedemptionAmount()));
        // The bond name goes into tv_purchase_res_id, while tv_purchase_res_bond_name above gets a
        // fixed string resource.
        tv_purchase_res_id.setText(initiateResponse.getBondName());
        sbnOrderId.setText(initiateResponse.getOrderID());

        tv_payment_time.setText(initiateResponse.getAcctName());
        // The account type is a fixed literal, not a resource string, so it is not read from the
        // response.
        tv_payment_hours.setText("Savings");
        topUpThird.setText(initiateResponse.getAccountNumber());
        tv_res_billing_code.setText(initiateResponse.getFinalSettlementDate());
        // The remaining bond holding is shown as a rupiah amount through the same formatter as the
        // redemption amount.
        tv_res_investment_id.setText(DigibankUtils.formatRupiah(initiateResponse.getRemainingBondsHolding()));
        tv_transaction_date.setText(initiateResponse.getFinalOrderDate());

        buttonAgree.setText(getString(com.lorsatix.digiRM.R.string.done));
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    @Override
    public void doBackButtonAction() {
        // Back does not pop the screen here; it requests wealth products, and navigation happens
        // only when that result reaches onData.
        presenter.loadWealthProducts();
    }

    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse oriBondsSellOrderResponse) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse response) {
    }

    @Override
    public void onData(Object data) {
        // Any other data type is ignored. The flag is stored before navigating, so later screens
        // can read it even if the host is not a DashBoardActivity; in that case resetToHome is
        // skipped.
        if (data instanceof RetrieveWealthProductResponse) {
            preferences2.putData("IS_REDEEM_BACK_PRESSED", true);

            if (getActivity() instanceof DashBoardActivity)
                (((DashBoardActivity) getActivity())).resetToHome();
        }
    }
}
