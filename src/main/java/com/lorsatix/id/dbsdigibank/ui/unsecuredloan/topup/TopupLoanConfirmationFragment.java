/*
 * Shows the final review screen of a top-up loan and sends the loan confirmation once the user
 * accepts the terms. setUpFragmentUI reads the stored offer, the fee map and the loan account id.
 * bindLoanDetails then fills the loan-details card and keeps newLoanAmount and topupTenure for
 * later steps. The next button checks the terms box and starts the location flow;
 * onProceedRequested then either runs the fraud check first or goes straight to submitConfirmLoan.
 * A confirm result triggers a product reload, and only the reloaded product list in onData opens
 * the success screen, carrying the loan amount and account id forward.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AppLifecycleListener;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BaseLocationFragment;
import com.lorsatix.CardActivationPresenter;
import com.lorsatix.CardDetailsListener;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DigibankUtils;
import com.lorsatix.InstallmentOption;
import com.lorsatix.LoanFlowView;
import com.lorsatix.PayeesListener;
import com.lorsatix.TopupLoanOfferPlansListener;
import com.lorsatix.TopupLoanOfferPlansPresenter;
import com.lorsatix.TopupLoanOfferPlansView;
import com.lorsatix.UnsecuredLoanPresenter;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.ETBConfirmRowView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AdministerProspectProfileLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.CFSIFraudCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LimitAssignmentResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateDeviceDetails.UpdateDeviceDetailsResponse;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Acts as the view for three injected presenters, which onCreate registers with setPresenters.
 * Several interface callbacks have empty bodies; this screen only acts on the fraud check, the
 * confirm result, the product reload and errors.
 */
public class TopupLoanConfirmationFragment extends BaseLocationFragment implements LoanFlowView, BaseLocationFragment.LocationCallbackListener, TopupLoanOfferPlansView, CardDetailsListener, PayeesListener, AppLifecycleListener {

    /**
     * Used here only to reload the customer's products after the confirm call returns.
     */
    @Inject
    CardActivationPresenter cardActivationPresenter;
    /**
     * Sends the CONFIRM_LOAN request and also looks up the savings product shown under the top-up
     * amount.
     */
    @Inject
    TopupLoanOfferPlansPresenter confirmPresenter;

    /**
     * Filled by TopupLoanConfirmationFragment_ViewBinding when the view is bound and set back to
     * null on unbind, so these views are usable only between those two points.
     */
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView mTvDesc;
    @BindView(com.lorsatix.digiRM.R.id.loanDetailsLayout)
    ETBConfirmRowView loanDetailsLayout;
    @BindView(com.lorsatix.digiRM.R.id.personalDetailsLayout)
    ETBConfirmRowView personalDetailsLayout;
    @BindView(com.lorsatix.digiRM.R.id.residentialDetailsLayout)
    ETBConfirmRowView residentialDetailsLayout;
    @BindView(com.lorsatix.digiRM.R.id.employmentDetailsLayout)
    ETBConfirmRowView employmentDetailsLayout;
    @BindView(com.lorsatix.digiRM.R.id.alternateContactDetailsLayout)
    ETBConfirmRowView alternateContactDetailsLayout;
    @BindView(com.lorsatix.digiRM.R.id.mailingDetailsLayout)
    ETBConfirmRowView mailingDetailsLayout;
    @BindView(com.lorsatix.digiRM.R.id.applicationDetailsLayout)
    ETBConfirmRowView applicationDetailsLayout;
    @BindView(com.lorsatix.digiRM.R.id.termsNcond)
    DBSTextView termsNcond;
    @BindView(com.lorsatix.digiRM.R.id.btnOnly_holder)
    CardView btnOnlyHolder;
    @BindView(com.lorsatix.digiRM.R.id.topup_footer_holder)
    CardView topupFooterholder;
    @BindView(com.lorsatix.digiRM.R.id.topupLayout)
    LinearLayout topupLayout;
    /**
     * Must be checked before the next button starts the location flow; otherwise a snackbar asks
     * for consent.
     */
    @BindView(com.lorsatix.digiRM.R.id.checkBoxTnC)
    CheckBox checkBoxTnC;

    /**
     * Runs the fraud check when the isEverify preference is on; its reply comes back through
     * onFraudCheckResult.
     */
    @Inject
    UnsecuredLoanPresenter eKycPresenter;

    /**
     * Offer read from preferences2 in setUpFragmentUI; its refNo identifies the loan in the
     * confirm request, and when it is null bindLoanDetails leaves every value row empty.
     */
    private TopupLoanOfferPlansResponse offersResponse;
    /**
     * Fee amounts as strings, keyed by labels such as Total Fees and ADMIN FEES, passed in the
     * arguments; Total Fees must parse as an int for the amount-to-receive row.
     */
    private HashMap<String, String> feeMap;
    /**
     * loanAcctId comes from the arguments and travels with the confirm call and on to the success
     * screen; newLoanAmount is set in bindLoanDetails only when an offer exists.
     */
    private String loanAcctId, newLoanAmount;
    /**
     * Chosen tenure from the arguments, set together with newLoanAmount; it supplies the rate,
     * installment and months for the display and for the fraud check.
     */
    private InstallmentOption topupTenure;

    /**
     * Listener for the fee breakdown dialog; both buttons only record which button was pressed.
     */
    private final DbsPopupDialog.ClickListener dialogListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onDoneClicked(DbsPopupDialog dialog) {
            trackEvents(getScreenName(), "button click", getString(R.string.ok));
        }

        @Override
        public void onCancelClicked(DbsPopupDialog dialog) {
            trackEvents(getScreenName(), "button click", getString(R.string.learn_more));
        }
    };

    /**
     * Builds the TOPUP request with event CONFIRM_LOAN and the offer's refNo, serializes it with
     * Gson and hands it to the presenter along with the loan account id. The promo code is null
     * when the arguments carry no promo_code. offersResponse must be non-null here, which
     * onProceedRequested checks before either path reaches this method.
     */
    private void submitConfirmLoan() {
        TopUpRequest topUpRequest = new TopUpRequest();
        topUpRequest.setRequestType("TOPUP");
        topUpRequest.setEvent("CONFIRM_LOAN");
        topUpRequest.setRefNo(offersResponse.getRefNo());
        topUpRequest.setIsTAndCAgree(true);
        topUpRequest.setPromoCode(getArguments().getString("promo_code"));
        final TopupLoanOfferPlansListener listener = new TopupLoanOfferPlansListener(gson.toJson(topUpRequest, TopUpRequest.class), loanAcctId, "CONFIRM_LOAN");
        confirmPresenter.fetchTopupLoanOfferPlans(listener);
    }

    @Override
    public void onTopupLoanOfferPlansResult(TopupLoanOfferPlansResponse response) {
        // Reload the products; the success screen opens once they arrive in onData
        cardActivationPresenter.reloadProducts();
    }

    /**
     * Logs the move to the background only while this screen is visible, so events from other
     * screens are not recorded under this screen name.
     */
    @Override
    public void appInBackground() {
        if (isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionBackground("1");
            trackWithVb(getScreenName(), event, getString(2131886271));
        }
    }

    /**
     * Same check as appInBackground, but it sets the restore flag for the return to the
     * foreground.
     */
    @Override
    public void appInForeground() {
        if (isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionRestore("1");
            trackWithVb(getScreenName(), event, getString(R.string.s_app_in_foreground));
        }
    }

    /**
     * Any other data type is ignored, so only a product reload moves the flow on to the success
     * screen.
     */
    @Override
    public void onData(Object o) {
        if (o instanceof RetrievePartyProductsLiteResponse) {
            openLoanSuccess();
        }
    }

    /**
     * The response content is not read; reaching this callback is enough to send the confirmation.
     */
    @Override
    public void onFraudCheckResult(CFSIFraudCheckResponse response) {
        submitConfirmLoan();
    }

    /**
     * The action of the snackbar shown when the terms are not accepted.
     */
    @Override
    public void onPayeesUpdated() {
        onErrorAcknowledged();
    }

    /**
     * Hides the progress indicator and records the OK press under the same terms-failure screen
     * name that the unchecked-box path logs.
     */
    public void onErrorAcknowledged() {
        hideProgressIndicator();
        trackEvents(getString(R.string.unsecureloan_print_failure_screen), "button click", getString(R.string.ok));
    }

    /**
     * Status S997, compared without regard to case, gets a retry dialog with the alert strings.
     * Other codes go to handleErrorCode first, and the base class handles the response only when
     * that call returns false.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        if ("S997".equalsIgnoreCase(response.getStatusCode())) {
            showDialog(getString(R.string.unsecureloan_alert_eduction_message), getString(R.string.unsecureloan_alert_eduction_title), getString(R.string.errorbannerbutton_retry), 9);
        } else if (!handleErrorCode(response.getStatusCode())) {
            super.handleResponse(response);
        }
    }

    /**
     * topupTenure and newLoanAmount are set in bindLoanDetails exactly when offersResponse is
     * non-null, so after the null check both can be used for the fraud check.
     */
    @Override
    public void onProceedRequested() {
        // Without the offer from the session store there is nothing to confirm
        if (offersResponse == null) {
            hideProgressIndicator();
            return;
        }
        // With e-verify on, the fraud check runs before the loan is confirmed
        if (preferences2.getBoolean("isEverify", false)) {
            eKycPresenter.sendFraudCheck(eKycPresenter.buildFraudCheckFromOffer(topupTenure.getCode(), topupTenure.getMonthTenure(), topupTenure.getMonthlyInstallment(), newLoanAmount));
        } else {
            submitConfirmLoan();
        }
    }

    @Override
    public void onLocationLoaded(String latitude, String longitude) {}

    /**
     * Fills the product field from newLoanAmount after DigibankUtils.stripRp, and joins the
     * whitelist event text with the stored aaserialId, which falls back to an empty string.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        event.setAppUserProduct(getString(R.string.appuser_online_loan, DigibankUtils.stripRp(newLoanAmount)));
        event.setAndAndEvents(getString(R.string.and_fmt, getString(R.string.and_whitelist_post_activation), preferences2.getString("aaserialId", "")));
        return event;
    }

    /**
     * Records the back press before the base class handles navigation.
     */
    @Override
    public void doBackButtonAction() {
        trackEvents(getScreenName(), "button click", getString(R.string.back));
        super.doBackButtonAction();
    }

    @Override
    public void onCardDetailsResult(boolean isSuccess, int code, RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl, RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl) {}

    @Override
    public void onSkipped() {}

    @Override
    public int layoutId() {
        return R.layout.activity_topuploan_confirmation;
    }

    /**
     * Wired to btn_next in TopupLoanConfirmationFragment_ViewBinding. The analytics label is built
     * from the rows on screen, not from fields: each amount goes through stripRp, the tenure drops
     * " bulan", and a rate ending in "% per bulan" is shortened to end in "%".
     */
    @OnClick
    public void onClickNextForTopup() {
        trackButtonClick(getClass().getSimpleName() + "_btn_next");
        trackEvents(getScreenName(), "button click",
                String.format(getString(R.string.analytic_button_click_topup_consent), DigibankUtils.stripRp(loanDetailsLayout.getLabel1Value1()).trim(),
                        DigibankUtils.stripRp(loanDetailsLayout.getValueTopupAmt()).trim(),
                        loanDetailsLayout.getLabel5subValue1().replace(" bulan", "").trim(),
                        loanDetailsLayout.getLabel4Value1().replace("% per bulan", "%").trim(),
                        DigibankUtils.stripRp(loanDetailsLayout.getLabel5Value1()).trim()));
        // Only a checked box starts the location flow. Otherwise the terms-failure screen is
        // logged and a snackbar is shown with this fragment passed as its listener.
        if (checkBoxTnC.isChecked()) {
            beginLocationFlow(this, false);
        } else {
            trackAdobeAnalytic(getString(R.string.unsecureloan_print_failure_screen));
            showSnackbarWithIcon(getString(R.string.unsecureloan_error_tcrequired_message),
                    getResources().getColor(R.color.dialogFailureRed),
                    getResources().getDrawable(R.drawable.failure_icon_dashboard), this).show();
        }
    }

    /**
     * Registers all three injected presenters with the base fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(cardActivationPresenter, confirmPresenter, eKycPresenter);
    }

    @Override
    public void onLaunchKasisto() {
        trackEvents(getScreenName(), "button click", getString(R.string.beruangChat));
        super.onLaunchKasisto();
    }

    @Override
    public void onLimitAssigned(LimitAssignmentResponse response) {}

    @Override
    public void onLocationSkipped() {}

    @Override
    public void onProspectProfileAdministered(AdministerProspectProfileLoanResponse response) {}

    @Override
    public void onResume() {
        super.onResume();
        showEventDialog(this);
    }

    /**
     * The offer must be read before bindLoanDetails, which uses it to decide whether to fill the
     * values. feeMap is an unchecked cast of the Serializable found in the arguments.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mTextTextView.setText(getString(R.string.topupHeader));
        offersResponse = (TopupLoanOfferPlansResponse) preferences2.getData("getLoanOffersAndPlans");
        feeMap = (HashMap<String, String>) getArguments().getSerializable("feeMap");
        loanAcctId = getArguments().getString("LOAN_ACCT_ID");
        bindLoanDetails();
    }

    @Override
    public void onDeviceDetailsUpdated(UpdateDeviceDetailsResponse updateDeviceDetailsResponse) {}

    /**
     * Adapts a shared confirmation layout to top-up: it shows the top-up footer and section, hides
     * the other applicant sections and the plain button holder, and clears the rows of the loan
     * card that top-up does not use.
     */
    private void setupLayout() {
        setTitle(getString(R.string.topupHeader));
        mBtnBack.setImageDrawable(getResources().getDrawable(com.lorsatix.changepin.R.drawable.ic_back));

        topupFooterholder.setVisibility(View.VISIBLE);
        btnOnlyHolder.setVisibility(View.GONE);
        personalDetailsLayout.setVisibility(View.GONE);
        applicationDetailsLayout.setVisibility(View.GONE);
        residentialDetailsLayout.setVisibility(View.GONE);
        mailingDetailsLayout.setVisibility(View.GONE);
        employmentDetailsLayout.setVisibility(View.GONE);
        alternateContactDetailsLayout.setVisibility(View.GONE);
        topupLayout.setVisibility(View.VISIBLE);

        loanDetailsLayout.findViewById(R.id.label1sub1).setVisibility(View.VISIBLE);
        loanDetailsLayout.findViewById(R.id.headerValue2).setVisibility(View.GONE);
        loanDetailsLayout.findViewById(R.id.viewseparator).setVisibility(View.GONE);
        loanDetailsLayout.setLabel2subValue1(null);
        loanDetailsLayout.setLabel7(null);
        loanDetailsLayout.setLabel6(null);
    }

    /**
     * Always sets the terms link and the loan-card labels, but fills the values only when an offer
     * exists. With no offer the card shows labels alone, and topupTenure and newLoanAmount stay
     * null.
     */
    private void bindLoanDetails() {
        setupLayout();
        // The link records a click and opens FatcaDialogFragment in top-up mode on content_frame.
        DigibankUtils.setClickableLink(getActivity(), getString(R.string.topuploan_terms), getString(R.string.topuploan_terms_clickable), termsNcond, R.color.color_1c61a1, R.color.color_1c61a1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackEvents(getScreenName(), "button click", getString(R.string.tnc));
                Bundle fatcaBundle = new Bundle();
                fatcaBundle.putBoolean("isTopupFlow", true);
                fatcaBundle.putString("title", "TOPUP");
                FatcaDialogFragment fatca = FatcaDialogFragment.newInstance(fatcaBundle);
                addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fatca, getFragmentManager(), true, false);
            }
        });
        mTvDesc.setText(getString(R.string.topuploan_desc));

        // Tapping the card header records the click and calls clearFragments on the fragment
        // manager.
        loanDetailsLayout.getHeadervalue().setOnClickListener(view -> onLoanDetailsClick(view));
        loanDetailsLayout.setHeader(getString(R.string.snplhardstop_policy).toUpperCase());
        loanDetailsLayout.setLabel1(getString(R.string.newamt));
        loanDetailsLayout.setLabel2(getString(R.string.outstanding));
        loanDetailsLayout.setLabel3(getString(R.string.topupamt));
        loanDetailsLayout.setLabel4(getString(R.string.interest_rate));
        loanDetailsLayout.setLabel5(getString(R.string.monthly_installment));

        if (offersResponse != null) {
            String topupAmount = getArguments().getString("topupAmt");
            topupTenure = getArguments().getParcelable("topupTenureModel");
            newLoanAmount = getArguments().getString("newLoanAmt");

            loanDetailsLayout.setLabel1Value1(DigibankUtils.formatRupiah(newLoanAmount));
            loanDetailsLayout.setValueOutstandingAmt(DigibankUtils.formatRupiah(offersResponse.getLoan().getOutstandingAmount().getValue()));
            loanDetailsLayout.setValueTopupAmt(DigibankUtils.formatRupiah(topupAmount));
            loanDetailsLayout.setLabel2Value1(DigibankUtils.formatRupiah(String.valueOf(feeMap.get("Total Fees"))));
            loanDetailsLayout.getLabel2Value1().setOnClickListener(view -> onFeesClick(view));
            // The amount to receive is the top-up minus Total Fees, both parsed as int. For
            // example, topupAmt 10000000 and fees 500000 give 9500000 before Rupiah formatting.
            // Both strings must be plain integers within int range, or parseInt throws
            // NumberFormatException.
            loanDetailsLayout.setLabel3Value1(DigibankUtils.formatRupiah(String.valueOf(Integer.parseInt(topupAmount) - Integer.parseInt(feeMap.get("Total Fees")))));
            // The savings account line is added only when the presenter finds a savings product in
            // the login response.
            ProdInqResponse prodInqResponse = confirmPresenter.findSavingsProduct(getLoginResponse());
            if (prodInqResponse != null) {
                loanDetailsLayout.setLabel3subValue1(String.format("%s\n%s", getString(R.string.snplhardstop_policy_topupaccount), prodInqResponse.getAcctIDForShare()));
            }
            // Rate, installment and tenure come from the chosen tenure model, not from the offer.
            loanDetailsLayout.setLabel4Value1(String.format("%s%s", topupTenure.getInterestRate(), getString(R.string.text_per_annum)));
            loanDetailsLayout.setLabel5Value1(DigibankUtils.formatRupiah(topupTenure.getMonthlyInstallment()));
            loanDetailsLayout.setLabel5subValue1(String.format("%s %s", topupTenure.getMonthTenure(), getString(R.string.detailed_tc_month)));
        }
    }

    private void onLoanDetailsClick(View view) {
        trackEvents(getScreenName(), "button click", getString(R.string.header_loan_details));
        clearFragments(getFragmentManager());
    }

    /**
     * Shows the admin, first annual and stamp duty fees plus the total, in that order, beside the
     * labels from topup_loan_fee_breakdown.
     */
    private void onFeesClick(View view) {
        trackEvents(getScreenName(), "button click", getString(R.string.fee_breakdown));
        showDetailsDialog(dialogListener, getResources().getStringArray(R.array.topup_loan_fee_breakdown),
                DigibankUtils.formatRupiah(feeMap.get("ADMIN FEES")),
                DigibankUtils.formatRupiah(feeMap.get("1st ANNUAL FEES")),
                DigibankUtils.formatRupiah(feeMap.get("STAMP DUTY FEE")),
                DigibankUtils.formatRupiah(feeMap.get("Total Fees")));
    }

    /**
     * Adds the top-up flags, the loan amount and the account id to this fragment's own argument
     * bundle. It then passes that bundle to LoanSuccessFragment, which replaces this screen in
     * content_frame.
     */
    private void openLoanSuccess() {
        Bundle args = getArguments();
        args.putBoolean("isTopupFlow", true);
        args.putString("title", "TOPUP");
        args.putString("newLoanAmt", newLoanAmount);
        args.putString("LOAN_ACCT_ID", loanAcctId);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanSuccessFragment.newInstance(args), getFragmentManager(), true, false);
    }

    /**
     * Callers must supply LOAN_ACCT_ID, feeMap, topupAmt, newLoanAmt and topupTenureModel, and may
     * add promo_code, because the screen reads all of these keys.
     */
    public static TopupLoanConfirmationFragment newInstance(Bundle args) {
        TopupLoanConfirmationFragment fragment = new TopupLoanConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
