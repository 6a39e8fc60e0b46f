/*
 * Shows the confirmation step of a bond purchase and sends the order when the user agrees.
 * setUpFragmentUI must run first: it reads the entered amount, bond name, investment id and
 * billing code from the session store and arguments, fills the labels, and sets the savingsBalance
 * and billingCode fields. onConfirmClick then checks the amount against that balance and the first
 * product record's status, and builds a ConfirmBondOrderRequest for the presenter. onData passes
 * the billing code on and swaps in InitateBondOrderSubmittedFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DigibankUtils;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BondDetailsView;
import com.lorsatix.Logger2;
import com.lorsatix.SbnOrderView;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;

public class ConfirmBondOrderFragment extends AppBaseFragment<SbnOrderView> implements BondDetailsView {
    @BindView(com.lorsatix.digiRM.R.id.headerView)
    DBSPageHeaderView headerView;
    @BindView(com.lorsatix.digiRM.R.id.layout_date_time)
    LinearLayout layout_date_time;
    @BindView(com.lorsatix.digiRM.R.id.bond_success_title)
    DBSTextView bond_success_title;
    @BindView(com.lorsatix.digiRM.R.id.header_layout)
    LinearLayout header_layout;
    @BindView(com.lorsatix.digiRM.R.id.header_info)
    DBSTextView header_info;
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView tv_desc;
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
    @BindView(com.lorsatix.qris_extn.R.id.dbid_layout_from)
    LinearLayout layout_from;
    @BindView(com.lorsatix.digiRM.R.id.layout_investment)
    LinearLayout layout_investment;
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
    @BindView(com.lorsatix.qris_extn.R.id.nominal)
    DBSTextView tv_baseprice;
    @BindView(com.lorsatix.digiRM.R.id.tv_adminfee)
    DBSTextView tv_adminfee;
    @BindView(com.lorsatix.maxilien.R.id.total_amount)
    DBSTextView tv_baseprice_res;
    @BindView(com.lorsatix.digiRM.R.id.tv_adminfee_res)
    DBSTextView tv_adminfee_res;
    @BindView(com.lorsatix.digiRM.R.id.tv_res_billing_code)
    DBSTextView tv_res_billing_code;
    @BindView(com.lorsatix.digiRM.R.id.tv_res_investment_id)
    DBSTextView tv_res_investment_id;
    @BindView(com.lorsatix.digiRM.R.id.tv_transaction_date)
    DBSTextView tv_transaction_date;
    @BindView(com.lorsatix.digiRM.R.id.btnAgree)
    DBSButton buttonAgree;
    /**
     * Balance that onConfirmClick compares against. It comes from the SAVING_BAL_LONG argument or
     * the primary account's display balance, and stays 0 if neither is found, so any positive
     * amount then fails the check.
     */
    long savingsBalance;
    /**
     * Parsed in setUpFragmentUI from the ENTERED_AMOUNT session string after removing what
     * ValidationUtils2.nonDigitRegex() matches; if that is every non-digit, "1.000.000" becomes
     * 1000000.
     */
    long enteredAmount;
    /**
     * Taken from the BILLING_CODE argument, with a fallback to the authorize response. It is sent
     * in the request and passed forward by onData.
     */
    String billingCode;
    String enteredAmountText = "";
    String displayBalance = "";

    /**
     * Account status of the first product record, or null when the login response has no product
     * records.
     */
    String productStatus;
    /**
     * Read from the "authorizeSBNOrder" session entry; used only as the billing code fallback.
     */
    AuthorizeSBNOrderResponse authorizeResponse;

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        // Joins a screen label and the session's "aaserialId" with a colon; a missing id gives an
        // empty string after the colon.
        analyticsEvent.setAndAndEvents(String.format("%s:%s", getString(2131889033), sessionStore.getOrDefault("aaserialId", "")));
        return analyticsEvent;
    }

    public static ConfirmBondOrderFragment newInstance(Bundle bundle) {
        ConfirmBondOrderFragment confirmBondOrderFragment = new ConfirmBondOrderFragment();
        confirmBondOrderFragment.setArguments(bundle);
        return confirmBondOrderFragment;
    }

    /**
     * getArguments() returns this fragment's own bundle, so adding BILLING_CODE changes these
     * arguments too. The same bundle then becomes the next fragment's arguments, carrying account
     * and balance keys along with the billing code.
     */
    @Override
    public void onData(Object data) {
        Bundle bundle = getArguments();
        bundle.putString("BILLING_CODE", billingCode);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, InitateBondOrderSubmittedFragment.newInstance(bundle),
                getFragmentManager(), true, false);


    }

    /**
     * Left empty: this screen does not use bond detail callbacks.
     */
    @Override
    public void onBondDetails(RetrieveBondDetailsResponse retrieveBondDetailsResponse) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public int layoutId() {
        return 2131559101;
    }

    /**
     * Invoked by the view binding's debounced listener on btnAgree. The checks run in order: the
     * balance check first, then account status and eligibility; only the middle branch sends a
     * request. Example: entered 500000 against a balance of 300000 shows the insufficient-balance
     * message and sends nothing.
     */
    @OnClick
    void onConfirmClick() {
        Logger2.debugFormat("Button Agree", "Entered amount , savings ::" + enteredAmount + " , " + savingsBalance);
        trackEvents(this.getScreenName(), "button click", getString(2131887042));
        // Formats the simple class name and "_dbid_button_agree" with a pattern that
        // StringUtils2.repeat builds from 2 and "%s". If that pattern is "%s%s", the label is
        // "ConfirmBondOrderFragment_dbid_button_agree".
        trackButtonClick(String.format(StringUtils2.repeat(Integer.parseInt("2"), "%s"),
                getClass().getSimpleName(),
                "_dbid_button_agree"));
        // An empty product list leaves productStatus null, which sends the click to the final else
        // branch.
        productStatus = getLoginResponse().getProdInqRec().isEmpty() ? null : getLoginResponse().getProdInqRec().get(0).getAccountStatus();
        if (enteredAmount > savingsBalance) {
            Logger2.debugFormat("ConfirmBondOrderFrag", "Savings account balance is less");
            trackAdobeAnalytic(getString(2131886685));
            showMessage(getString(2131892109),
                    getString(2131892197), getString(2131890925), -1);
        } else if (productStatus != null && !productStatus.equalsIgnoreCase("11") && hasAccountDetails()) {
            String bondCode = (String) sessionStore.get("BOND_CODE");
            String bondName = (String) sessionStore.get("BOND_NAME");
            String investmentId = (String) sessionStore.get("INVESTMENT_ID");
            // This local String hides the long field of the same name. It is the raw session text,
            // re-read here rather than reused from setUpFragmentUI.
            String enteredAmount = (String) sessionStore.get("ENTERED_AMOUNT");
            // If no digits remain after stripping, parseLong throws here, before any request is
            // built.
            Logger2.debugFormat("ConfirmBondOrderFrag", " Entered amount ::" + Long.parseLong(enteredAmount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
            ConfirmBondOrderRequest request = new ConfirmBondOrderRequest();
            request.setBondCode(bondCode);
            request.setBondName(bondName);
            request.setInvestmentId(investmentId);
            // The amount goes to the server as the stripped digit string, not the parsed long.
            request.setAmount(enteredAmount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            request.setBillingCode(billingCode);
            request.setDebitAcctNum(getArguments().getString("SELECTED_ACCOUNT_NUMBER"));
            presenter.confirmOrder(request);

        } else {
            // Also reached when productStatus is null or an eligibility flag is empty, not only
            // for the status value.
            Logger2.debugFormat("ConfirmBondOrderFrag", "account dormat or account freezed");
            showMessage(getString(2131892177),
                    getString(2131886086),
                    getString(2131890925), -1);
        }
    }

    /**
     * Looks only at the first product record; the caller must make sure the list is non-empty.
     */
    private boolean hasAccountDetails() {
       return StringUtils2.isNotEmpty(getLoginResponse().getProdInqRec().get(0).getIsEligibleForTransferIn()) &&
                StringUtils2.isNotEmpty(getLoginResponse().getProdInqRec().get(0).getIsEligibleForTransferOut());
    }

    /**
     * Reuses a layout that has success-screen parts, hiding those and showing the confirmation
     * sections. The entered amount is parsed before the try block, so a missing or digitless
     * ENTERED_AMOUNT throws outside the catch. Inside the try, the first exception skips every
     * later label and assignment, which can leave savingsBalance at 0.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {

        setTitle(getString(2131892084));

        enteredAmountText = (String) sessionStore.get("ENTERED_AMOUNT");
        enteredAmount = Long.parseLong(enteredAmountText.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));

        headerView.setVisibility(View.GONE);
        layout_date_time.setVisibility(View.GONE);
        bond_success_title.setText(getText(2131892127));

        header_layout.setVisibility(View.VISIBLE);
        header_info.setText(getText(2131892128));
        tv_desc.setText(getString(2131892080));
        total_amount.setText(enteredAmountText);
        tv_baseprice.setText(getString(2131892096));
        tv_adminfee.setText(getString(2131889868));
        tv_purchase.setText(getString(2131892111));
        tv_payment.setText(getString(2131892135));

        tv_billing_code.setText(getString(2131892082));
        tv_investment_id.setText(getString(2131892116));
        tv_order_date.setText(getString(2131892125));
        layout_bottom.setVisibility(View.GONE);
        layout_from.setVisibility(View.VISIBLE);
        layout_investment.setVisibility(View.VISIBLE);
        tv_purchase_bond_value.setVisibility(View.VISIBLE);

        // May be null here; the authorize response fills it in further down when it is empty.
        billingCode = getArguments().getString("BILLING_CODE");
        authorizeResponse = (AuthorizeSBNOrderResponse) sessionStore.get("authorizeSBNOrder");

        try {
            // The product inquiry result is used only when no SELECTED_ACCOUNT_NAME argument is
            // present.
            ProdInqResponse customer = presenter.getProductInquiry(getLoginResponse());
            //view other accounts
            OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) sessionStore.get("viewOtherAccounts");
            OtherAccountsResponse.AcctDetl primaryAccount = DigibankUtils.getPrimaryAccount(otherAccountsResponse);

            // The argument wins over the primary account and is parsed without stripping, so it
            // must be plain digits, e.g. "2500000". The display balance is stripped first, like
            // the entered amount.
            if (StringUtils2.isNotEmpty(getArguments().getString("SAVING_BAL_LONG"))) {
                savingsBalance = Long.parseLong(getArguments().getString("SAVING_BAL_LONG"));
            } else if (primaryAccount != null) {
                displayBalance = primaryAccount.getDisplayBalAmnt();
                savingsBalance = Long.parseLong(displayBalance.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            }

            tv_baseprice_res.setText(enteredAmountText);
            tv_adminfee_res.setText(getString(2131889499));

            // Default label, replaced by SELECTED_ACCOUNT_TYPE when a selected account name is
            // supplied.
            tv_customer_bank_name.setText("Savings");
            if (StringUtils2.isEmptyOrNull(getArguments().getString("SELECTED_ACCOUNT_NAME"))) {
                tv_customer_name.setText(customer.getAcctName());
                tv_customer_acct_no.setText(customer.getAcctIDForShare());
            } else {
                tv_customer_name.setText(getArguments().getString("SELECTED_ACCOUNT_NAME"));
                tv_customer_acct_no.setText(getArguments().getString("SELECTED_ACCOUNT_NUMBER"));
                tv_customer_bank_name.setText(getArguments().getString("SELECTED_ACCOUNT_TYPE"));
            }

            tv_purchase_res_id.setText((String) sessionStore.get("BOND_NAME"));
            tv_purchase_res_bond_name.setText(getString(2131892115));
            tv_purchase_bond_value.setText(enteredAmountText);
            // If authorizeResponse is null, this throws and the catch skips the billing code,
            // investment id and button text.
            if (StringUtils2.isEmptyOrNull(billingCode))
                billingCode = authorizeResponse.getBillingCode();
            tv_res_billing_code.setText(billingCode);
            tv_res_investment_id.setText((String) sessionStore.get("INVESTMENT_ID"));
            buttonAgree.setText(getString(2131892094));

        } catch (Exception e) {

        }

    }
}
