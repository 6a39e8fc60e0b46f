/*
 * Entry screen of the top-up flow. It loads two web pages and, when a top-up offer exists in
 * stored loan-servicing data, shows a summary with its amount. Continue starts a 45-second
 * countdown and then either requests plans at once, if a stored 2fa success exists, or starts the
 * recharge presenter flow, whose success callback requests them. Replies count only while the
 * countdown runs. npwpRequirement 2 leads straight to the slider with an empty NPWP number, 0
 * opens NPWPDetailsFragment titled HIGHLOAN, and any other value opens it titled LOWLOAN.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.TimerListener;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.LoanServicingPresenter;
import com.lorsatix.DigibankUtils;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.OfferDetails;
import com.lorsatix.TopupLoanOfferView;
import com.lorsatix.TopupLoanOfferPlansView2;
import com.lorsatix.LoanOffersRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.CardListActions;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.EverifyMatEventReporter;

import javax.inject.Inject;

public class TopUpLoanWelcomeFragment extends AppBaseFragment<TopupLoanOfferView> implements TopupLoanOfferPlansView2, CardListActions, AppLifecycleListener, TimerListener {

    /**
     * Both injected presenters are registered with the base through setPresenters in onCreate.
     */
    @Inject
    LoanServicingPresenter loanServicingPresenter;
    @Inject
    RechargePresenter2 loanWelcomePresenter;

    @BindView(R.id.webview)
    DBSCustomWebview webview;

    @BindView(R.id.webview2)
    DBSCustomWebview webview2;


    @BindView(R.id.logo_header)
    TextView header;

    @BindView(R.id.tvDesc)
    TextView description;

    private String loanAcctId;

    /**
     * Unlike the NPWP screen's request, this one carries no reference number and no documents, and
     * it is sent with "1.1".
     */
    private void requestLoanPlans() {
        TopUpRequest request = new TopUpRequest();
        request.setRequestType("TOPUP");
        request.setEvent("GET_PLANS");

        LoanOffersRequest requestDTO = new LoanOffersRequest(gson.toJson(request, TopUpRequest.class), loanAcctId, "GET_PLANS");

        presenter.sendLoanOffersRequest(requestDTO, "1.1");
    }

    private void loadWebView(DBSCustomWebview webView, String url) {
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);

        webView.setURL(url);

    }

    public static TopUpLoanWelcomeFragment newInstance(Bundle bundle) {
        TopUpLoanWelcomeFragment fragment = new TopUpLoanWelcomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * When findTopupOffer returns null, the header and description keep their layout text.
     * Otherwise the offer amount is formatted with formatMicroAmount and inserted into the summary
     * string.
     */
    private void showLoanSummary() {


        OfferDetails offer = loanServicingPresenter.findTopupOffer((TopupLoanResponse) preferences2.getData("loanServicing"));
        if (offer != null) {
            header.setText(getString(R.string.str_topup_title_summary));
            description.setText(String.format(getString(R.string.str_topup_top_desc_summary), DigibankUtils.formatMicroAmount(offer.getAmount().getValue())));

        }

    }

    @Override
    public void onTick2(long l) {

    }

    @Override
    public void showTopupLoanOfferPlans(TopupLoanOfferPlansResponse response) {

        // A reply after the countdown has ended is ignored, because the expiry dialog is already
        // up.
        if (!isCountdownRunning()) {
            return;
        }
        cancelCountdown();
        // The reply code is stored under "ResponceCode" before the status check, so it is saved
        // for both declines and approvals.
        preferences2.putData("ResponceCode", response.getCode());
        if ("DECLINE".equalsIgnoreCase(response.getStatus())) {
            showErrorDialogWithBundle2(getString(R.string.msg_error_TOP_up_NotEligible), getString(R.string.message_error_TOP_up_NotEligible), getString(R.string.i_understand), 6, getBundle("NotEligibleTopUpLoan"));
        } else {

            // When the stored "isEverify" flag is true, the reporter is started before navigating.
            if (preferences2.getBoolean("isEverify", false)) {

                EverifyMatEventReporter.getInstance().start(0);
            }
            // The arguments are changed in place and must not be null. The next screen gets them
            // with LOAN_ACCT_ID added.
            Bundle bundle = getArguments();
            bundle.putString("LOAN_ACCT_ID", loanAcctId);
            if (response.getNpwpRequirement() == 2) {
                bundle.putString("npwp_number", "");

                replaceFragmentInternal(R.id.content_frame, TopupLoanSliderFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
            } else {

                if (response.getNpwpRequirement() == 0) {
                    bundle.putString("title", "HIGHLOAN");
                } else {
                    bundle.putString("title", "LOWLOAN");
                }

                replaceFragmentInternal(R.id.content_frame, NPWPDetailsFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
            }


        }

    }

    @Override
    public void onBack(int requestCode, int resultCode) {
        handleSessionRestart();
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {

        // The base handler runs only when the countdown is still running and handleErrorCode
        // returns false.
        if (isCountdownRunning()) {
            cancelCountdown();
            if (!handleErrorCode(baseResponse.getStatusCode())) {
                super.handleResponse(baseResponse);
            }
        }

    }

    /**
     * Adds a header built from the stored "aaserialId" to each event passed through this fragment.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        event.setAndAndEvents(getString(R.string.af_aaheader, getString(R.string.serialId), preferences2.getString("aaserialId", "")));
        return event;
    }

    @Override
    public void appInBackground() {
        // Unlike the NPWP screen, this is reported whenever the fragment is visible, tagged with
        // the screen name.
        if (isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionBackground("1");
            trackWithVb(getScreenName(), event, this.getString(R.string.action_app_in_background));
        }
    }

    @Override
    public void appInForeground() {
        if (isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionRestore("1");
            trackWithVb(getScreenName(), event, this.getString(R.string.action_app_in_foreground));
        }
    }

    @Override
    public void onTwoFactorSuccess(BaseResponse response) {
        // A 2FA success that arrives after the countdown ended does not send the plans request.
        if (isCountdownRunning()) {
            requestLoanPlans();
        }
    }


    @Override
    public void doBackButtonAction() {
        trackEvents(getScreenName(), "button click", getString(R.string.af_back));
        // A screen opened by deep link sets BACK_BTN_ACTION to RELOAD_DASHBOARD before the base
        // back handling runs.
        if (getArguments().getBoolean("IS_DEEPLINK", false)) {
            preferences2.putData("BACK_BTN_ACTION", "RELOAD_DASHBOARD");
        }
        super.doBackButtonAction();
    }


    @Override
    public void onFinish3() {
        cancelCountdown();
        showDialog(getString(R.string.msg_error_TOP_up_session_expired_loan), getString(R.string.message_error_TOP_up_session_expired_loan), getString(R.string.i_understand), 6);
    }


    @Override
    public int getNavigationType() {
        // Returns 1 only when the argument IS_CLOSE is true; otherwise the base type is used.
        if (getArguments() == null || !getArguments().getBoolean("IS_CLOSE", false)) {
            return super.getNavigationType();
        }
        return 1;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_topup_loan_welcome;
    }

    @OnClick(R.id.btn_continue)
    public void onContinueClick() {
        trackEvents(getScreenName(), "button click", getString(R.string.af_sliderlable_continue));
        // The countdown starts before either path, so the reply handlers accept the result.
        startCountdown(45, this);
        // Any stored "2fa_success" value skips the recharge flow and requests plans directly.
        if (preferences2.getData("2fa_success") != null) {
            requestLoanPlans();
        } else {
            loanWelcomePresenter.invokeRechargeFlow();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(
                loanServicingPresenter,
                loanWelcomePresenter

        );

    }


    @Override
    public void onLaunchKasisto() {
        trackEvents(getScreenName(), "button click", getString(R.string.af_chat_with_us));
        super.onLaunchKasisto();
    }



    @Override
    public void onResume() {
        super.onResume();
        showEventDialog(this);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {

        // When hosted by DeepLinkActivity, the back button shows a close icon if that button
        // exists.
        if (getActivity() instanceof DeepLinkActivity) {

            if (mBtnBack != null) {
                mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
            }
        }

        loanAcctId = getArguments().getString("LOAN_ACCT_ID");


        // Both web views get zoom turned off and load fixed addresses.
        loadWebView(webview, "https://go.bank.example/id-wlcom-kta");
        loadWebView(webview2, "https://go.bank.example/id-wlcom-kta-2nd");

        showLoanSummary();
        trackTimedActionStart("top up:loan disbursement");

    }


}
