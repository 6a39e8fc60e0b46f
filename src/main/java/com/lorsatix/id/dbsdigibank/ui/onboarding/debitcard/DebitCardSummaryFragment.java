/*
 * Shows the closing summary of debit card onboarding: the chosen card name from the
 * debit_card_name argument, fixed bank name and code texts, the account number from the login
 * response, and a web page. The apply button submits the savings account when one with a shareable
 * id is found, opens the dashboard, finishes the activity and clears the onboarding flow
 * preferences. Share sends the displayed details as plain text, and back opens a bottom sheet
 * rather than leaving.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BaseNetworkFragment;
import com.lorsatix.LoanAccountRequest;
import com.lorsatix.ProfileUpdateView;
import com.lorsatix.StringUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.debitcard.ValidateDCSMSOTPResponse;

public class DebitCardSummaryFragment extends BaseNetworkFragment<ProfileUpdateView> {

    @BindView(com.lorsatix.digiprime_extn.R.id.dc_name_text_view)
    DBSTextView debitCardNameTextView;
    @BindView(com.lorsatix.digiprime_extn.R.id.dc_bank_name_text_view)
    DBSTextView debitCardBankNameTextView;
    @BindView(com.lorsatix.digiprime_extn.R.id.dc_bank_code_text_view)
    DBSTextView debitCardBankCodeTextView;
    @BindView(com.lorsatix.digiprime_extn.R.id.dc_account_no_text_view)
    DBSTextView debitCardAccountNoTextView;
    @BindView(com.lorsatix.digiprime_extn.R.id.debit_card_browser)
    DBSCustomWebview mWebView;

    public static DebitCardSummaryFragment newInstance(Bundle bundle) {
        DebitCardSummaryFragment fragment = new DebitCardSummaryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * True only when the auto tagging flow type preference equals 'loan progress after check
     * limit' ignoring case; clearFlowFlags removes that key.
     */
    private boolean isLoanProgressFlow() {
        return StringUtils2.isNotEmpty(appPreferences.getString("auto tagging flow type","")) && "loan progress after check limit".equalsIgnoreCase(appPreferences.getString("auto tagging flow type",""));
    }
    @Override
    public void onBaseResponse(BaseResponse resp) {

    }

    @Override
    public void onValidateOtpResponse(ValidateDCSMSOTPResponse response) {

    }

    /**
     * Adds the login response's city to each analytics event as register customer info, leaving
     * the event unchanged when there is no login response.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        LoginResponse loginResponse = getLoginResponse();
        if(loginResponse!=null){
            event.setAppRegisterCustomerinfo(loginResponse.getCity());
        }
        return event;
    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        if(isLoanProgressFlow()){
            // Unlike the name selection screen this builds on getScreenNameValue, followed by '.'
            // and 'FRO UL' through the pattern from StringUtils2.repeat.
            String screenName = String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), '.', "FRO UL");
            setScreenName(screenName);
        }
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    @Override
    public void doBackButtonAction() {
        showBottomSheetOptions();
    }

    /**
     * Removes the flow keys this onboarding reads, including flow, which the name selection screen
     * copies into its page key, and the auto tagging type used by isLoanProgressFlow.
     */
    private void clearFlowFlags() {
        appPreferences.removeDataKeys("flow", "is digisavings provisioning flow", "auto tagging flow type",
                "loan progress before check limit", "loan progress after check limit", "LOAN_PROGRESS_IDENTIFIER",
                "IS_AUTO_TAGGING_FROM_FRO_UL", "auto tagging sub type flow");
    }


    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_apply)
    public void launchDashboard() {
        // The click is tracked before clearFlowFlags removes the flow keys.
        trackButtonClick(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "lanjut"));
        ProdInqResponse prodInqResponse = presenter.findSavingsProduct(getLoginResponse());
        // Without a savings product or its share account id nothing is submitted, but the
        // dashboard still opens.
        if(prodInqResponse != null  && prodInqResponse.getAcctIDForShare() != null){
            LoanAccountRequest loanAccountRequest = new LoanAccountRequest();
            loanAccountRequest.setSavingsAccNo(prodInqResponse.getAcctIDForShare());
            presenter.submitSavingsAccount(loanAccountRequest);
        }
        navigateTo(DashBoardActivity.class);
        getActivity().finish();
        clearFlowFlags();
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.share)
    public void share() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(2131891795));
        // Three label-plus-value lines: the name from the arguments, then the account number and
        // bank name read back from the text views filled in setUpFragmentUI.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(2131891792) + getArguments().getString("debit_card_name") + "\n" +
                getString(2131891793) + debitCardAccountNoTextView.getText() + "\n" +
                getString(2131891794) + debitCardBankNameTextView.getText());
        startActivity(Intent.createChooser(sharingIntent, getString(2131891791)));
    }

    @Override
    public int layoutId() {
        return 2131558919;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);

        // A close icon replaces the back arrow, matching back opening a bottom sheet.
        mBtnBack.setImageDrawable(getResources().getDrawable(dbs.android.ut_purchase_extn.R.drawable.ic_action_close));
        // Overview mode with a wide viewport fits the page to the screen width, and zoom is turned
        // off.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.setURL("https://go.bank.example/id-upfront-fro-3");

        debitCardNameTextView.setText(getArguments().getString("debit_card_name"));
        debitCardBankNameTextView.setText(2131891790);
        debitCardBankCodeTextView.setText(2131891789);

        LoginResponse loginResponse = getLoginResponse();
        // Needs a login response whose product list has at least one record; the first record's
        // share account id is shown.
        debitCardAccountNoTextView.setText(loginResponse.getProdInqRec().get(0).getAcctIDForShare());
        trackPageDisplay();
    }
}
