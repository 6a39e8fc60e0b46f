/*
 * Shows the outcome screen after a bond purchase payment and leads the user back to the investment
 * views. setUpFragmentUI reads the entered amount, the authorization response and the payment
 * confirmation from sessionStore, picks the header image, titles and page type from the
 * confirmation status, then fills labels and values for the order, dates, billing code and source
 * account. The close button and the agree button both ask the injected
 * InvestmentDashboardPresenter to load wealth products, and onData turns a
 * RetrieveWealthProductResponse into navigation: one or no product opens
 * InvestmentProductFragment, several reload the dashboard.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import com.lorsatix.StringUtils2;
import com.lorsatix.StringUtils4;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentProductFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.StringUtils;
import com.lorsatix.ValidationUtils;
import com.lorsatix.BondSellView;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.SbnOrderView;
import com.lorsatix.BondDetailsView;

import javax.inject.Inject;

public class InitateBondOrderSubmittedFragment extends AppBaseFragment<SbnOrderView> implements BondDetailsView, BondSellView {

    /**
     * Formatted amount from the amount screen, replaced by the ENTERED_AMOUNT session value during
     * setup.
     */
    String enteredAmount = "";
    AuthorizeSBNOrderResponse authorizeResponse;
    private ConfirmBondOrderResponse confirmResponse;
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView tv_desc;
    @BindView(2131366528)
    DBSTextView total_amount;

    @BindView(com.lorsatix.maxilien.R.id.total_amount)
    DBSTextView tv_baseprice_res;

    @BindView(com.lorsatix.digiRM.R.id.admin)
    DBSTextView tv_adminfee;
    @BindView(com.lorsatix.digiRM.R.id.admin_res)
    DBSTextView tv_adminfee_res;

    @BindView(com.lorsatix.digiRM.R.id.tv_purchase)
    DBSTextView tv_purchase;
    @BindView(com.lorsatix.digiRM.R.id.tv_purchase_res_id)
    DBSTextView tv_purchase_res_id;
    @BindView(com.lorsatix.digiRM.R.id.tv_purchase_res_bond_name)
    DBSTextView tv_purchase_res_bond_name;
    @BindView(com.lorsatix.digiRM.R.id.tv_purchase_bond_value)
    DBSTextView tv_purchase_bond_value;

    @BindView(com.lorsatix.digiRM.R.id.tv_orderid)
    DBSTextView tv_orderid;
    @BindView(com.lorsatix.digiRM.R.id.tv_orderid_res)
    DBSTextView tv_orderid_res;
    @BindView(com.lorsatix.digiRM.R.id.tv_orderdate)
    DBSTextView tv_orderdate;
    @BindView(com.lorsatix.digiRM.R.id.tv_orderdate_res)
    DBSTextView tv_orderdate_res;
    @BindView(com.lorsatix.digiRM.R.id.tv_settdate)
    DBSTextView tv_settdate;
    @BindView(com.lorsatix.digiRM.R.id.tv_settdate_res)
    DBSTextView tv_settdate_res;
    @BindView(com.lorsatix.digiRM.R.id.tv_payment_date)
    DBSTextView tv_payment_date;
    @BindView(com.lorsatix.digiRM.R.id.tv_payment_date_res)
    DBSTextView tv_payment_date_res;
    @BindView(com.lorsatix.digiRM.R.id.tv_payment)
    DBSTextView tv_payment;
    @BindView(com.lorsatix.digiRM.R.id.tv_ntpn_code_title)
    DBSTextView ntpn_code;
    @BindView(com.lorsatix.digiRM.R.id.tv_ntpn_code)
    DBSTextView ntpn_code_res;

    @BindView(com.lorsatix.digiRM.R.id.tv_customer_name)
    DBSTextView tv_customer_name;
    @BindView(com.lorsatix.digiRM.R.id.tv_customer_acct_no)
    DBSTextView tv_customer_acct_no;
    @BindView(com.lorsatix.digiRM.R.id.tv_customer_bank_name)
    DBSTextView tv_customer_bank_name;

    @BindView(com.lorsatix.digiRM.R.id.tv_investment_id)
    DBSTextView tv_investment_id;
    @BindView(com.lorsatix.digiRM.R.id.tv_res_investment_id)
    DBSTextView tv_res_investment_id;
    @BindView(com.lorsatix.digiRM.R.id.tv_billing_code)
    DBSTextView tv_billing_code;
    @BindView(com.lorsatix.digiRM.R.id.tv_res_billing_code)
    DBSTextView tv_res_billing_code;
    @BindView(com.lorsatix.digiRM.R.id.bond_success_title)
    DBSTextView bond_success_title;
    @BindView(com.lorsatix.qris_extn.R.id.nominal)
    DBSTextView tv_baseprice;
    /**
     * Set from the confirmation status during setup; getPageType returns an empty string until
     * then.
     */
    private String pageType;
    @BindView(com.lorsatix.digiRM.R.id.header_info)
    DBSTextView header_info;
    @BindView(com.lorsatix.digiprime_extn.R.id.imageView)
    ImageView img_header;
    @BindView(com.lorsatix.digiRM.R.id.buttonAgree)
    DBSButton buttonAgree;
    @BindView(com.lorsatix.digiRM.R.id.layout_date_time)
    LinearLayout layout_date_time;
    @BindView(com.lorsatix.qris_extn.R.id.dbid_layout_from)
    LinearLayout layout_from;
    @BindView(com.lorsatix.digiRM.R.id.layout_investment)
    LinearLayout layout_investment;
    @BindView(com.lorsatix.digiRM.R.id.layout_bottom)
    LinearLayout layout_bottom;
    @BindView(com.lorsatix.digiRM.R.id.header_view)
    DBSPageHeaderView headerView;
    /**
     * Injected presenter, registered in onCreate and asked by both buttons to load wealth
     * products.
     */
    @Inject
    InvestmentDashboardPresenter actionHandler;

    @BindView(com.lorsatix.digiRM.R.id.header_layout)
    LinearLayout header_layout;

    @BindView(com.lorsatix.digiRM.R.id.orderid_layout)
    LinearLayout orderid_layout;

    @BindView(com.lorsatix.digiRM.R.id.orderdate_layout)
    LinearLayout orderdate_layout;

    @BindView(com.lorsatix.digiRM.R.id.settledate_layout)
    LinearLayout settledate_layout;

    /**
     * Digits of enteredAmount as a number.
     */
    long orderAmount;

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        // Reads confirmResponse, so setUpFragmentUI must have loaded the confirmation before this
        // runs.
        analyticsEvent.setAppTransactionId(confirmResponse.getOrderID());
        analyticsEvent.setAndAndEvents(String.format("%s:%s", getString(2131889034), sessionStore.getString("aaserialId", "")));
        return analyticsEvent;
    }

    /**
     * The Bundle becomes the arguments setup reads for the selected account and the billing code.
     */
    public static InitateBondOrderSubmittedFragment newInstance(Bundle bundle) {
        InitateBondOrderSubmittedFragment fragment = new InitateBondOrderSubmittedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse res) {

    }

    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse res) {

    }

    @Override
    public void onData(Object result) {
        // Only a wealth-product response is acted on; any other result is ignored.
        if (result instanceof RetrieveWealthProductResponse) {
            sessionStore.put("IS_REDEEM_BACK_PRESSED", true);
            openInvestmentProduct((RetrieveWealthProductResponse) result);
        }

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void doBackButtonAction(){
        // The close button behaves like the agree button: it tracks the tap, then loads wealth
        // products so onData can route the user.
        trackEvents(getScreenName(), "button click", getString(2131886315));
        actionHandler.loadWealthProducts();
    }

    @Override
    public String getPageType(){
        return pageType == null?"":pageType;
    }

    public void openInvestmentProduct(RetrieveWealthProductResponse ri) {

        // A null list does nothing. With zero or one product the activity is reset to home and
        // InvestmentProductFragment opens: for a list of size 1, index 0 and that product go into
        // the bundle, for an empty list only IS_WEALTH is set. Two or more products reload the
        // dashboard instead.
        if (ri.getWealthInfo() != null) {
            if (ri.getWealthInfo().size() <= 1) {

                if (getActivity() instanceof DashBoardActivity) {
                    ((DashBoardActivity) getActivity()).resetToHome();
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_WEALTH", true);
                if (!ri.getWealthInfo().isEmpty()) {
                    bundle.putInt("INVESTMENT_ID_INDEX", 0);
                    // The product is cast to Parcelable to fit the bundle, so the list's element
                    // type must implement it.
                    bundle.putParcelable("INVESTMENT_PRODUCT", (Parcelable) ri.getWealthInfo().get(0));
                }
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, InvestmentProductFragment.newInstance(bundle), getFragmentManager(), true, false);


            } else {
                if (getActivity() instanceof DashBoardActivity) {
                    ((DashBoardActivity) getActivity()).reloadDashboardComposite();
                }
            }
        }
    }

    @Override
    public int layoutId() {
        return 2131559101;
    }

    @OnClick
    void onClickBondSubscribe() {
        trackEvents(getScreenName(), "button click", getString(2131886319));
        actionHandler.loadWealthProducts();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected presenter is registered after the base onCreate.
        setPresenters(actionHandler);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View mContentView) {

        // The back control shows a close icon on this screen.
        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);

        enteredAmount = (String) sessionStore.get("ENTERED_AMOUNT");
        // Keeps only the digits of the formatted amount, so "1.500.000" becomes 1500000; text with
        // no digits, or more digits than a long holds, throws NumberFormatException.
        orderAmount = Long.parseLong(enteredAmount.trim().replaceAll(ValidationUtils.nonDigitRegex(), ""));
        authorizeResponse = (AuthorizeSBNOrderResponse) sessionStore.get("authorizeSBNOrder");
        confirmResponse = (ConfirmBondOrderResponse) sessionStore.get("initiateSBNOrderPayment");


        // All result sections are made visible whatever the status is.
        header_layout.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.VISIBLE);
        layout_date_time.setVisibility(View.VISIBLE);
        layout_bottom.setVisibility(View.VISIBLE);
        layout_from.setVisibility(View.VISIBLE);
        layout_investment.setVisibility(View.VISIBLE);
        tv_purchase_bond_value.setVisibility(View.VISIBLE);
        orderid_layout.setVisibility(View.VISIBLE);
        orderdate_layout.setVisibility(View.VISIBLE);
        settledate_layout.setVisibility(View.VISIBLE);

        // Only a status equal to this exact sentence, ignoring case, gets the in-process image,
        // titles and page type; any other status text gets the alternate set.
        if(confirmResponse.getStatus().equalsIgnoreCase("Your payment is being processed")){
            img_header.setImageResource(2131232196);
            String successText = (String) getText(2131892138);
            bond_success_title.setText(successText);
            header_info.setText(getText(2131892137));
            pageType = getString(2131892088);
        }else {
            pageType = getString(2131892089);
            img_header.setImageResource(2131232742);
            bond_success_title.setText(getText(2131892140));
            header_info.setText(getText(2131892139));
        }

        tv_desc.setText(getString(2131892080));
        // The same entered amount text fills the total, base price and bond value rows.
        total_amount.setText(enteredAmount);

        tv_baseprice.setText(getString(2131892096));
        tv_adminfee.setText(getString(2131889868));
        tv_purchase.setText(getString(2131892111));
        tv_payment.setText(getString(2131892135));
        tv_billing_code.setText(getString(2131892082));
        tv_investment_id.setText(getString(2131892116));
        tv_orderid.setText(getString(2131892126));
        tv_orderdate.setText(getString(2131892125));
        tv_settdate.setText(getString(2131892198));
        tv_payment_date.setText(getString(2131892131));
        ntpn_code.setText(getString(2131890856));

        tv_baseprice_res.setText(enteredAmount);
        tv_adminfee_res.setText(getString(2131889499));
        // Default bank label, replaced below when the arguments carry a selected account.
        tv_customer_bank_name.setText("Savings");

        // A non-empty SELECTED_ACCOUNT_NUMBER argument overrides name, number and account type
        // together.
        if(!StringUtils4.isEmptyOrNull(getArguments().getString("SELECTED_ACCOUNT_NUMBER"))){
            tv_customer_name.setText(getArguments().getString("SELECTED_ACCOUNT_NAME"));
            tv_customer_acct_no.setText(getArguments().getString("SELECTED_ACCOUNT_NUMBER"));
            tv_customer_bank_name.setText(getArguments().getString("SELECTED_ACCOUNT_TYPE"));
        }
         tv_purchase_res_id.setText( confirmResponse.getBondName());
        tv_purchase_res_bond_name.setText( getString(2131892115));
        tv_purchase_bond_value.setText( enteredAmount);

        String billing_code = "";
        // The billing code prefers the authorization response, then the BILLING_CODE argument, and
        // otherwise stays empty.
        if(authorizeResponse !=null && StringUtils2.isNotEmpty(authorizeResponse.getBillingCode()))
            billing_code = authorizeResponse.getBillingCode();
        else if(getArguments() !=null && StringUtils2.isNotEmpty(getArguments().getString("BILLING_CODE"))){
            billing_code = getArguments().getString("BILLING_CODE");
        }
        tv_res_billing_code.setText(billing_code);
        // The investment ID, order ID, dates and NTPN code come straight from the confirmation
        // response.
        tv_res_investment_id.setText( confirmResponse.getInvestmentId());

        tv_orderid_res.setText( confirmResponse.getOrderID());
        tv_orderdate_res.setText( confirmResponse.getFinalOrderDate());
        tv_settdate_res.setText( confirmResponse.getSettlementDate());
        tv_payment_date_res.setText( confirmResponse.getFinalPaymentDate());
        ntpn_code_res.setText( confirmResponse.getNtpnCode());

        buttonAgree.setText(getString(2131888836));
        // The purchase tracking event is recorded once the screen has been filled.
        trackAfEvent("PurchasedPrimaryBond");
    }
}
