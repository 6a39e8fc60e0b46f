/*
 * Backs the confirmation step of redeeming a bond order. setUpFragmentUI reads the entered amount,
 * the stored order list and the selected order index from preferences2, and the sell account from
 * the arguments. It works out the holding left after redemption and fills the shared layout. The
 * confirm button opens a terms dialog with this fragment as its callback; onConfirmResult then
 * builds an InitiateRedeemSBNOrderRequest from the fields set during setup and hands it to the
 * presenter. onData sends the reply either to an error dialog or to RedeemSuccessFragment. Setup
 * must therefore run before any confirm result arrives.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BondDetailsView;
import com.lorsatix.Logger2;
import com.lorsatix.SbnOrderView;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;

import java.util.List;

/**
 * BondDetailsView's onBondDetails is left empty here, and AnalyticsTrackable2 is met by transform,
 * which tags outgoing analytics events.
 */
public class ConfirmBondRedeemFragment extends AppBaseFragment<SbnOrderView> implements BondDetailsView,AnalyticsTrackable2 {

    @BindView(com.lorsatix.digiRM.R.id.date_layout)
    LinearLayout date_layout;
    @BindView(com.lorsatix.digiRM.R.id.orderidLayout)
    LinearLayout orderidLayout;
    @BindView(com.lorsatix.digiRM.R.id.header_layout)
    LinearLayout header_layout;
    @BindView(com.lorsatix.digiRM.R.id.layout_bottom)
    LinearLayout layout_bottom;
    @BindView(com.lorsatix.qris_extn.R.id.dbid_layout_from)
    LinearLayout layout_from;
    @BindView(com.lorsatix.digiRM.R.id.layout_investment)
    LinearLayout layout_investment;
    @BindView(2131366528)
    DBSTextView total_amount;
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView tv_desc;
    @BindView(com.lorsatix.digiRM.R.id.tv_purchase)
    DBSTextView tv_purchase;
    @BindView(com.lorsatix.digiRM.R.id.tv_payment)
    DBSTextView tv_payment;
    @BindView(com.lorsatix.digiRM.R.id.tv_settle_date)
    DBSTextView tv_settle_date;
    @BindView(com.lorsatix.digiRM.R.id.tv_investment_id)
    DBSTextView tv_investment_id;
    @BindView(com.lorsatix.digiRM.R.id.tv_transaction_date)
    DBSTextView tv_transaction_date;
    @BindView(com.lorsatix.digiRM.R.id.tv_customer_name)
    DBSTextView tv_customer_name;
    @BindView(com.lorsatix.digiRM.R.id.tv_customer_bank_name)
    DBSTextView tv_customer_bank_name;
    @BindView(com.lorsatix.digiRM.R.id.tv_customer_acct_no)
    DBSTextView tv_customer_acct_no;
    @BindView(com.lorsatix.digiRM.R.id.tv_purchase_res_id)
    DBSTextView tv_purchase_res_id;
    @BindView(com.lorsatix.digiRM.R.id.tv_purchase_res_bond_name)
    DBSTextView tv_purchase_res_bond_name;
    @BindView(com.lorsatix.digiRM.R.id.tv_purchase_bond_value)
    DBSTextView tv_purchase_bond_value;
    @BindView(com.lorsatix.digiRM.R.id.tv_settle_date_res)
    DBSTextView tv_settle_date_res;
    @BindView(com.lorsatix.digiRM.R.id.tv_res_investment_id)
    DBSTextView tv_res_investment_id;
    @BindView(com.lorsatix.digiRM.R.id.buttonAgree)
    DBSButton buttonAgree;
    @BindView(com.lorsatix.digiRM.R.id.btn_confirm)
    DBSButton btn_confirm;
    @BindView(com.lorsatix.digiRM.R.id.btn_ubah)
    DBSButton btn_ubah;
    @BindView(com.lorsatix.digiRM.R.id.header_view)
    DBSPageHeaderView headerView;
    @BindView(com.lorsatix.qris_extn.R.id.nominal)
    DBSTextView tv_baseprice;
    @BindView(com.lorsatix.digiRM.R.id.tv_adminfee)
    DBSTextView tv_adminfee;
    @BindView(com.lorsatix.maxilien.R.id.total_amount)
    DBSTextView tv_baseprice_res;
    @BindView(com.lorsatix.digiRM.R.id.tv_adminfee_res)
    DBSTextView tv_adminfee_res;

    /**
     * The formatted amount string exactly as entered. It is shown unchanged in three views and
     * stripped of separators only when the request is built.
     */
    String enteredAmount = "";
    @BindView(com.lorsatix.digiRM.R.id.sbnOrderId)
    DBSTextView sbnOrderId;
    /**
     * Taken from the arguments during setup. The display code checks it for null, but
     * onConfirmResult reads it without a check.
     */
    private OtherAccountsResponse.AcctDetl sellAccount;
    /**
     * Index into orderDetails of the order being redeemed. Both display and request read the same
     * entry through it.
     */
    int selectedOrderIndex;
    /**
     * Whole-unit amounts parsed from strings. remainingAfterRedeem is remainingAmount minus
     * redeemAmount, with no clamping, so a redemption larger than the holding gives a negative
     * value.
     */
    long redeemAmount;
    long remainingAfterRedeem;
    long remainingAmount;

    /**
     * Both come from the object stored under "retrieveRedeemableSBNBondOrderDetails" in
     * preferences2 and are filled during setup.
     */
    private List<RetrieveRedeemSBNOrderResponse.OrderDetail> orderDetails;
    RetrieveRedeemSBNOrderResponse redeemOrderResponse;

    /**
     * The bundle must carry the parcelable "SELL BANK ACCOUNT INFO", which setUpFragmentUI reads
     * back.
     */
    public static ConfirmBondRedeemFragment newInstance(Bundle extras) {
        ConfirmBondRedeemFragment act = new ConfirmBondRedeemFragment();
        act.setArguments(extras);
        return act;
    }

    /**
     * The inflated layout must contain every view id that the binding class looks up, or binding
     * fails.
     */
    @Override
    public int layoutId() {
        return 2131559101;
    }

    /**
     * Only an InitiateRedeemSBNOrderResponse is acted on; any other object is ignored. The status
     * code is compared without regard to case. Any code other than the three listed counts as
     * success and replaces content_frame with RedeemSuccessFragment.
     */
    @Override
    public void onData(Object o) {

        if (o instanceof InitiateRedeemSBNOrderResponse) {
            InitiateRedeemSBNOrderResponse response = (InitiateRedeemSBNOrderResponse) o;

            // These status codes mean the redemption was not accepted
            if(response.getStatusCode().equalsIgnoreCase("S022") || response.getStatusCode().equalsIgnoreCase("S001") || response.getStatusCode().equalsIgnoreCase("S429")){
                showDialog(getString(2131887303),getString(2131887358), getString(2131890925), 2);
            }else {
                Logger2.debugFormat("ConfirmBondRedeemFrag", "got success response");
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, new RedeemSuccessFragment(),getFragmentManager(),true,false);
            }
        }

    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    @Override
    public void onMessage(String s) {

    }

    /**
     * Nothing is sent yet. The dialog carries the flow type, the redeem terms URL from the app
     * init response and a title. setCallback(this) routes the user's answer back into
     * onConfirmResult.
     */
    @OnClick
    void onConfirmClick() {
        trackEvents(getScreenName(), "button click", getString(2131887042));
        Logger2.debugFormat("ConfirmBondRedeemFrag", "Savings account balance is high");
        Bundle bundle = new Bundle();
        bundle.putString("FLOW_TYPE", "redeemflow");

        bundle.putString("redeemTncUrl", getAppInitResponse().getSBN_redeemTermsAndCondURL());
        bundle.putString("AA_EXTRA_TITLE", getString(2131892153));
        TermsAndConditionFragment fragment = TermsAndConditionFragment.newInstance(bundle);
        fragment.setCallback(this);
        fragment.show(getFragmentManagerSafe(), "FragmentHelper");

    }

    /**
     * Passes this class's simple name to clearBackStackByName; the cancel branch of
     * onConfirmResult uses the same helper with RedeemBondsListingFragment's name.
     */
    @OnClick
    void onEditClick() {
        trackEvents(getScreenName(), "button click", getString(2131886320));
        clearBackStackByName(ConfirmBondRedeemFragment.class.getSimpleName(), getFragmentManager());
    }

    /**
     * On true, builds the request from state set in setUpFragmentUI. The order ID and settlement
     * date come from the selected order detail. The admin fee is fixed at "0", matching the zero
     * shown on screen, and the remaining holding is the value computed during setup. On false,
     * clears the back stack by the listing fragment's name.
     */
    @Override
    public void onConfirmResult(boolean isConfirmed) {

        if (isConfirmed) {
            trackEvents(getString(2131886542), "button click", getString(2131887038));
            String invId = (String) preferences2.getValue("INVESTMENT_ID");
            InitiateRedeemSBNOrderRequest request = new InitiateRedeemSBNOrderRequest();
            request.setBondCode(redeemOrderResponse.getBondCode());
            request.setBondName(redeemOrderResponse.getBondName());
            request.setOrderID(orderDetails.get(selectedOrderIndex).getOrderID());
            // enteredAmount is still the display string here, so it passes through
            // stripDotsAndSpecial. Setup parsed its own copy with the non-digit regex instead.
            request.setAmount(AnalyticsTracker.stripDotsAndSpecial(enteredAmount));
            request.setAdminFee("0");
            // The settlement date sent comes from the selected order detail, whereas the screen
            // shows the date from redeemOrderResponse.
            request.setRedemptionSettlementDt(orderDetails.get(selectedOrderIndex).getRedemptionSettlementDt());
            request.setRemainingBondsHolding(String.valueOf(remainingAfterRedeem));
            request.setAcctId(sellAccount.getAcctId());
            request.setAcctName(sellAccount.getAccountName());
            request.setAcctType(sellAccount.getAcctType());
            request.setProdType("Obligasi");
            request.setInvestmentId(invId);
            presenter.initiateRedeemOrder(request);
        }else{
            trackEvents(getString(2131886542), "button click", getString(2131886317));
            clearBackStackByName(RedeemBondsListingFragment.class.getSimpleName(), getFragmentManager());
        }


    }

    /**
     * Appends "<string>:<aaserialId>" to the event; when no serial is stored, the part after the
     * colon is empty.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        analyticsEvent.setAndAndEvents(String.format("%s:%s", getString(2131889029), preferences2.getString("aaserialId", "")));

        return analyticsEvent;
    }

    @Override
    public void doBackButtonAction() {
        trackEvents(getScreenName(), "button click", getString(2131886315));
        super.doBackButtonAction();
    }

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse response) {
    }

    /**
     * The order of steps matters: enteredAmount is read first because the parse into redeemAmount
     * and several text views depend on it. The order list must be loaded before the selected index
     * is used.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View root) {
        super.setUpFragmentUI(intent, extras, root);
        setTitle(getString(2131892145));



        enteredAmount = (String) preferences2.getValue("ENTERED_AMOUNT");

        sellAccount = getArguments().getParcelable("SELL BANK ACCOUNT INFO");
        // Every match of ValidationUtils2.nonDigitRegex() is removed before parsing. parseLong
        // throws if what remains is empty or too long for a long. A null stored amount fails
        // earlier, at trim.
        redeemAmount = Long.parseLong(enteredAmount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));

        // The layout is shared with other screens, so these toggles pick the confirm/edit variant.
        // The agree button, page header, bottom and date sections are hidden, and the account,
        // investment and order-ID sections are shown.
        headerView.setVisibility(View.GONE);
        buttonAgree.setVisibility(View.GONE);
        btn_confirm.setVisibility(View.VISIBLE);
        btn_ubah.setVisibility(View.VISIBLE);
        layout_bottom.setVisibility(View.GONE);
        layout_from.setVisibility(View.VISIBLE);
        layout_investment.setVisibility(View.VISIBLE);
        tv_purchase_bond_value.setVisibility(View.VISIBLE);
        header_layout.setVisibility(View.GONE);
        date_layout.setVisibility(View.GONE);
        orderidLayout.setVisibility(View.VISIBLE);

        tv_desc.setText(getString(2131892080));
        total_amount.setText(enteredAmount);
        tv_baseprice.setText(getString(2131892096));
        tv_adminfee.setText(getString(2131889868));
        tv_purchase.setText(getString(2131892135));
        tv_payment.setText(getString(2131892154));
        tv_settle_date.setText(getString(2131892198));
        tv_investment_id.setText(getString(2131892150));
        btn_confirm.setText(getString(2131892094));
        btn_ubah.setText(getString(2131892104));

        redeemOrderResponse = (RetrieveRedeemSBNOrderResponse) preferences2.getValue("retrieveRedeemableSBNBondOrderDetails");
        orderDetails = redeemOrderResponse.getOrderDetails();

        // The selected index is stored as a String under key "0". It must fall within
        // orderDetails, or the get calls below and in onConfirmResult throw.
        selectedOrderIndex = Integer.parseInt((String)preferences2.getValue("0"));
        remainingAmount = Long.parseLong(orderDetails.get(selectedOrderIndex).getRemainingAmount());
        // For example, a remaining amount of "5000000" and an entry that parses to 1000000 give
        // 4000000. That number is both displayed below and sent as remainingBondsHolding.
        remainingAfterRedeem = remainingAmount - redeemAmount;

        // Only these two views depend on the account; without it they keep their layout defaults.
        if(sellAccount != null) {
            tv_purchase_res_id.setText(sellAccount.getAccountName());

            tv_purchase_bond_value.setText(sellAccount.getMaskedAccountNumer());
        }


        tv_baseprice_res.setText(enteredAmount);
        // A zero admin fee is shown, the same value onConfirmResult sends.
        tv_adminfee_res.setText(DigibankUtils.formatRupiah("0"));

        sbnOrderId.setText(orderDetails.get(selectedOrderIndex).getOrderID());

        tv_customer_name.setText(redeemOrderResponse.getBondName());
        tv_customer_bank_name.setText(getString(2131892115));
        tv_customer_acct_no.setText(enteredAmount);
        tv_purchase_res_bond_name.setText("Savings");
        // Converts the settlement date from the yyyy-MM-dd pattern to dd MMM yyyy for display.
        tv_settle_date_res.setText(AnalyticsTracker.reformatDateWithPattern(redeemOrderResponse.getRedemptionSettlementDt(),"yyyy-MM-dd","dd MMM yyyy"));
        // Shows the holding left after redemption, the same figure sent in the request.
        tv_res_investment_id.setText(DigibankUtils.formatRupiah(String.valueOf(remainingAfterRedeem)));

    }
}
