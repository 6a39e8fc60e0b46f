/*
 * Shows the screen that confirms a loan was disbursed, in one of two layouts: a top-up layout
 * built from bundle arguments and stored offers, or a standard layout for the ETB and NTB flows.
 * The standard layout takes its loan details from a submission response, from stored LOAN_DATA, or
 * from the first party-product loan record. setUpFragmentUI is the entry point. It first sets
 * flowBlocked and ntbFlow from preferences, and those flags, together with topupFlow and
 * econRequired, pick the analytics labels and where the confirm and close buttons lead. Fees come
 * from the pricing matrix list through findPricingMatrix, and when econRequired is set, confirming
 * opens an alternative-contact bottom sheet whose callbacks choose the next screen.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AppLifecycleListener;
import com.lorsatix.DigibankUtils;
import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.InstallmentOption;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.LoanFormUtils;
import com.lorsatix.Logger6;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.AlternativeContactBottomSheet;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.RequestDebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanSubmissionResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.RetrieveLoanDetailsByeKTPResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanOfferPlansResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the bottom-sheet listener so onContinue and onSkip receive the user's choice from the
 * sheet opened in onClickContinue. It implements the lifecycle listener so moves of the app to
 * background and foreground are tracked while this screen is visible.
 */
public class LoanSuccessFragment extends AppBaseFragment<ValueCallback2> implements AlternativeContactBottomSheet.AlternativeContactListener, AppLifecycleListener {


    @BindView(com.lorsatix.digiprime_extn.R.id.tv_transactiondate_ntb)
    DBSTextView transationDateNTB;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_interestrate_subhead)
    DBSTextView interestRate;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_outstanding_amount)
    DBSTextView tvOutstandingAmt;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_tenure_subhead)
    DBSTextView tenure;
    @BindView(com.lorsatix.digiprime_extn.R.id.footer)
    CardView footer;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_loanamount_subhead)
    DBSTextView loanAmount;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_processingfee_subhead)
    DBSTextView processingFee;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_amountdisbursed_subhead)
    DBSTextView amountDisbursed;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_amountdisbursed)
    DBSTextView amountDisbursedSubheading;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_emi_subhead)
    DBSTextView emi;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_emi)
    DBSTextView emiSubheading;
    @BindView(com.lorsatix.cc_loc.R.id.tv_title)
    DBSPageHeaderView headerView;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_notice)
    DBSTextView noticeTextView;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_confirm)
    DBSButton btnConfirm;
    @BindView(com.lorsatix.digiprime_extn.R.id.lyt_transaction_details)
    LinearLayout transactionDetailsLayout;
    @BindView(com.lorsatix.digiprime_extn.R.id.lyt_topup)
    LinearLayout topupLayout;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_topup_amount)
    DBSTextView tvTopupAmt;
    @BindView(com.lorsatix.digiprime_extn.R.id.separator_above_disbursed_amount)
    View separatorForTopupLayout;
    @BindView(com.lorsatix.digiprime_extn.R.id.ly_tenure)
    LinearLayout tenureLayout;
    @BindView(com.lorsatix.digiprime_extn.R.id.lyt_ntb_transactiondate)
    LinearLayout ntbTransactionDateLayout;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_transactiondate_subhead)
    DBSTextView transationDate;

    /**
     * Registered with the base class in onCreate. setUpFragmentUI also uses it to parse the
     * loan-details string of a submission response into a LoanApplicationData.
     */
    @Inject
    EtbLoanPresenter lifecycleObserver;

    /**
     * Assigned in setUpFragmentUI from the submission response or from stored LOAN_DATA. When it
     * is null, the fill falls back to the first party-product loan record.
     */
    private LoanApplicationData loanData;

    /**
     * Fee tiers for the current offer. findPricingMatrix iterates this list, so it has to be set
     * before any fee lookup. getFeeAmount returns 0 while it is null.
     */
    private List<CheckLoanAvailablityResponse.PricingMatrix> pricingMatrices;

    /**
     * Overwritten on every loop pass of findPricingMatrix, so after a search it holds either the
     * matching tier or the last tier checked.
     */
    private CheckLoanAvailablityResponse.PricingMatrix selectedPricingMatrix;

    /**
     * Refreshed from DigibankUtils.isUlFroFlow at setup and on each background or foreground
     * event. When true, getPageType returns null and lifecycle tracking is skipped, while the
     * success-screen and "lanjut" click tracking run.
     */
    private boolean flowBlocked;
    private boolean ntbFlow;
    /**
     * Amount used by the standard fee-breakdown dialog. It stays 0 if setup throws before the
     * amount is parsed.
     */
    private long loanAmountValue = 0L;
    private boolean topupFlow;
    private String loanAcctId;
    private TopupLoanOfferPlansResponse topupOffers;
    /**
     * Top-up only. showTopupLayout and showFeeBreakdown read the keys "ADMIN FEES", "1st ANNUAL
     * FEES", "STAMP DUTY FEE" and "Total Fees" from it.
     */
    private HashMap<String, String> feeMap;
    private AlternativeContactBottomSheet contactBottomSheet;
    /**
     * Becomes true only in the top-up flow when the offer's econ requirement equals 1. It relabels
     * the confirm button and makes onClickContinue open the alternative-contact sheet instead of
     * navigating.
     */
    private boolean econRequired;
    private String newLoanAmount;

    /**
     * Called only at the end of setup when flowBlocked is true. It formats a custom screen name
     * from the class name and two resource strings, using a pattern built by StringUtils4.repeat
     * with count 3. It then sends event250 with the app-init serialization ID under the tracking
     * ID, and finally a screen view.
     */
    private void trackLoanSuccessScreen() {
        trackCustomScreen(String.format(StringUtils4.repeat(3, "%s"),
                this.getClass().getSimpleName(), getString(R.string.loandisbursesuccess), getString(R.string.main_text)));
        setScreenName(getTrackingId());

        trackWithFourParams(getTrackingId(), getString(R.string.format_event_aa, "event250",
                getAppInitResponse().getAASerializationID()), getString(R.string.ubs),
                getString(R.string.form_submitted));
        trackScreenView(getScreenNameValue());
    }

    /**
     * Replaces pricingMatrices with the list from stored LOAN_DATA, not from the loanData field,
     * then finds the tier for loanData's amount and sums that tier's fees. Missing data or a
     * non-numeric amount throws here, and the caller's catch then stops the rest of the fill.
     */
    private int getProcessingFee() {
        pricingMatrices = ((LoanApplicationData) preferences2.getData("LOAN_DATA")).getLoanOfferResponse()
                .getEligibleOffer().getPricingMatrix();
        long applicableLoanAmount = Long.parseLong(loanData.getLoanDetailsData().getLoanAmount().getValue());
        CheckLoanAvailablityResponse.PricingMatrix matrix = findPricingMatrix(applicableLoanAmount);

        return DigibankUtils.sumApplicableFees(matrix);
    }

    /**
     * Returns 0 when pricingMatrices is null or when any step throws; the exception is only
     * logged. For example, a 5,000,000 loan selects the tier whose range contains 5,000,000, and
     * LoanFormUtils computes the named fee from that tier.
     */
    private int getFeeAmount(String feeType, @NonNull Long loanAmount) {
        int fee = 0;
        try {
            if (pricingMatrices != null) {
                // Unboxing happens inside the try, so a null Long ends in the catch and the method
                // returns 0.
                long applicableLoanAmount = loanAmount;
                CheckLoanAvailablityResponse.PricingMatrix matrix = findPricingMatrix(applicableLoanAmount);
                fee = LoanFormUtils.calculateFee(loanAmount, matrix, feeType);
            }
        } catch (Exception e) {
            Log.d("Exception ", e.getLocalizedMessage());
        }

        return fee;
    }

    /**
     * Shared by the top-up and standard fee dialogs. Done is tracked as "back" and Cancel as the
     * breakdown-fees link, under the top-up, NTB or ETB screen name, checked in that order.
     */
    private final DbsPopupDialog.ClickListener dialogListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onDoneClicked(DbsPopupDialog dbsPopupDialog) {
            if (topupFlow) {
                trackEvents(getString(R.string.topup_loan_screen), "button click", getString(R.string.back));
            } else if (isNtbFlow()) {
                trackEvents(getString(R.string.ul_loan_disbursed_ntb), "button click", getString(R.string.back));
            } else {
                trackEvents(getString(R.string.ul_loan_disbursed_etb), "button click", getString(R.string.back));
            }
        }

        @Override
        public void onCancelClicked(DbsPopupDialog dbsPopupDialog) {
            if (topupFlow) {
                trackEvents(getString(R.string.topup_loan_screen), "button click", String.format("%s%s", getString(R.string.ua_button_link_prefix), getString(R.string.breakdown_fees)));
            } else if (isNtbFlow()) {
                trackEvents(getString(R.string.ul_loan_disbursed_ntb), "button click", String.format("%s%s", getString(R.string.ua_button_link_prefix), getString(R.string.breakdown_fees)));
            } else {
                trackEvents(getString(R.string.ul_loan_disbursed_etb), "button click", String.format("%s%s", getString(R.string.ua_button_link_prefix), getString(R.string.breakdown_fees)));
            }
        }
    };

    /**
     * Top-up variant of the fee dialog. The four values come straight from feeMap, with no
     * recalculation, and the row labels come from R.array.topup_fee_details.
     */
    private void showFeeBreakdown(View view) {
        trackEvents(getScreenName(), "button click", getString(R.string.show_fees_breakdown));
        trackAdobeAnalytic(getString(R.string.topup_loan_screen));
        showDetailsDialog(dialogListener, getResources().getStringArray(R.array.topup_fee_details),
                DigibankUtils.formatRupiah(feeMap.get("ADMIN FEES")), DigibankUtils.formatRupiah(feeMap.get("1st ANNUAL FEES")),
                DigibankUtils.formatRupiah(feeMap.get("STAMP DUTY FEE")), DigibankUtils.formatRupiah(feeMap.get("Total Fees")));
    }

    /**
     * setUpFragmentUI calls getArguments().getBoolean("isTopupFlow") without a null check, so
     * callers must pass a non-null bundle.
     */
    public static LoanSuccessFragment newInstance(Bundle args) {
        LoanSuccessFragment fragment = new LoanSuccessFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Inside the dashboard it reloads the tabs in place. From a deep-link host it clears session
     * data, opens the dashboard and finishes the host. Under any other host activity it does
     * nothing.
     */
    private void navigateToDashboard() {
        if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).resetAndReloadTabs();
        } else if (getActivity() instanceof DeepLinkActivity) {
            preferences2.clearSessionData();
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        }
    }

    private void setFlowBlocked(boolean isBlocked) {
        flowBlocked = isBlocked;
    }

    private void setNtbFlow(boolean ntbFlow) {
        this.ntbFlow = ntbFlow;
    }

    private void setTransactionDate(String date) {
        transationDate.setText(date);
    }

    /**
     * Needs topupOffers, feeMap and newLoanAmount to be set already; setUpFragmentUI assigns all
     * three just before calling this. The top-up block replaces the footer and the standard
     * transaction details.
     */
    private void showTopupLayout() {
        footer.setVisibility(View.GONE);
        topupLayout.setVisibility(View.VISIBLE);
        separatorForTopupLayout.setVisibility(View.VISIBLE);
        transactionDetailsLayout.setVisibility(View.GONE);

        headerView.setText(getString(R.string.topup_loan_disbursed_success));
        noticeTextView.setText(getString(R.string.topup_must_pay_next_month));

        String topupAmt = getArguments().getString("topupAmt");
        InstallmentOption topupOption = getArguments().getParcelable("topupTenureModel");
        // The "topupAmt" argument must be a whole-number string that fits an int. There is no
        // catch here, so a bad value throws out of setup.
        int finalTopupAmt = Integer.parseInt(topupAmt);

        loanAmount.setText(DigibankUtils.formatRupiah(newLoanAmount));
        tvOutstandingAmt.setText(DigibankUtils.formatRupiah(topupOffers.getLoan().getOutstandingAmount().getValue()));
        tvTopupAmt.setText(DigibankUtils.formatRupiah(topupAmt));
        processingFee.setText(DigibankUtils.formatRupiah(String.valueOf(feeMap.get("Total Fees"))));
        processingFee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0);
        processingFee.setCompoundDrawablePadding(10);
        processingFee.setOnClickListener(this::showFeeBreakdown);

        // The disbursed amount is the top-up amount, not the new loan total, minus total fees. For
        // example, 10,000,000 minus 350,000 gives 9,650,000.
        int fee = Integer.parseInt(feeMap.get("Total Fees"));
        int disbursed = finalTopupAmt - fee;
        amountDisbursed.setText(DigibankUtils.formatRupiah(String.valueOf(disbursed)));

        // Without a savings product, both account subheadings are hidden rather than left showing
        // placeholder text.
        ProdInqResponse savingsProduct = presenter.findSavingsProduct(getLoginResponse());
        if (null != savingsProduct) {
            amountDisbursedSubheading.setText(String.format("%s\n%s", getString(R.string.sent_to_acc_label), savingsProduct.getAcctIDForShare()));
            emiSubheading.setText(String.format("%s %s", getString(R.string.emi_will_be_deducted_from_acc_label), savingsProduct.getAcctIDForShare()));
        } else {
            amountDisbursedSubheading.setVisibility(View.GONE);
            emiSubheading.setVisibility(View.GONE);
        }
        interestRate.setText(String.format("%s%s", topupOption.getInterestRate(), getString(R.string.per_annum)));
        emi.setText(DigibankUtils.formatRupiah(topupOption.getMonthlyInstallment()));

        // The tenure text is a "N months" line in the primary text color, optionally followed by a
        // line in the secondary color built from a loan record.
        SpannableStringBuilder string = new SpannableStringBuilder();
        String tempData = String.format("%s %s", topupOption.getMonthTenure(), getString(R.string.months));
        SpannableString tempSpan = new SpannableString(tempData);
        tempSpan.setSpan(new ForegroundColorSpan(getResources().getColor(com.lorsatix.digiRM.R.color.colorPrimaryText)),
                0,
                tempData.length(),
                0);
        string.append(tempSpan);

        // Append the period of the first active loan below the tenure
        RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
        if (retrievePartyProductsLiteResponse != null && retrievePartyProductsLiteResponse.getLoandetails() != null) {
            for (RetrievePartyProductsLiteResponse.Loandetail loandetail : retrievePartyProductsLiteResponse.getLoandetails()) {
                // Only the first loan with status "A" is used, because of the break below. Its
                // open and close dates are converted from yyyy-MM-dd to dd MMM yyyy.
                if (loandetail.getLoanStatus().equalsIgnoreCase("A")) {
                    tempData = String.format("\n%s - %s",
                            DigibankUtils.reformatDateWithPattern(loandetail.getLoanOpenDate(), "yyyy-MM-dd", "dd MMM yyyy"),
                            DigibankUtils.reformatDateWithPattern(loandetail.getLoanCloseDate(), "yyyy-MM-dd", "dd MMM yyyy"));
                    tempSpan = new SpannableString(tempData);
                    tempSpan.setSpan(new ForegroundColorSpan(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText)),
                            0,
                            tempData.length(),
                            0);
                    string.append(tempSpan);
                    break;
                }
            }
        }
        // Passed as SPANNABLE so the two color spans survive in the text view.
        tenure.setText(string, TextView.BufferType.SPANNABLE);
        if (topupOffers.getEconRequirement() == 1) {
            econRequired = true;
            btnConfirm.setText(getString(R.string.continue_label));
        }
    }

    /**
     * Runs when the sheet's continue button is tapped. econRequired is always true at this point,
     * since the sheet only opens when it is, so "isTopupFlow" is sent as true. The loan account ID
     * and a "TOPUP" title go along to the alternate-contact screen, which replaces content_frame.
     */
    @Override
    public void onContinue() {
        trackEvents(getString(R.string.alternate_contact_screen), "button click", getString(R.string.ua_button_label_other_number));
        contactBottomSheet.dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTopupFlow", econRequired);
        bundle.putString("LOAN_ACCT_ID", loanAcctId);
        bundle.putString("title", "TOPUP");
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AlternateContactDetailsFragment.newInstance(bundle),
                getFragmentManager(), true, false);
    }

    /**
     * Changes the event only in the top-up flow. It sets the product string from newLoanAmount
     * passed through DigibankUtils.stripRp, and event62 with the stored aaserialId, which defaults
     * to an empty value. Other flows get the event back unchanged.
     */
    @Override
    public AnalyticsEvent transform(@NonNull AnalyticsEvent analyticsEvent) {
        if (topupFlow) {
            String productString = getString(R.string.clo_form_submitted, DigibankUtils.stripRp(newLoanAmount));
            analyticsEvent.setAppUserProduct(productString);
            analyticsEvent.setAndAndEvents(getString(R.string.format_event_aa, getString(R.string.event62), preferences2.getString("aaserialId", "")));
        }
        return analyticsEvent;
    }

    /**
     * The flow flag is re-read before the check, so the decision follows the current preference
     * and not the value captured at setup.
     */
    @Override
    public void appInBackground() {
        setFlowBlocked(DigibankUtils.isUlFroFlow(preferences2));
        if (isVisible() && !isFlowBlocked()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppActionBackground("1");
            trackWithVb(getScreenName(), analyticsEvent, getString(R.string.action_exit));
        }
    }

    @Override
    public void appInForeground() {
        setFlowBlocked(DigibankUtils.isUlFroFlow(preferences2));
        if (isVisible() && !isFlowBlocked()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppActionRestore("1");
            trackWithVb(getScreenName(), analyticsEvent, getString(R.string.action_restore));
        }
    }

    /**
     * Runs when the sheet's skip button is tapped. It dismisses the sheet and returns to the
     * dashboard by host type.
     */
    @Override
    public void onSkip() {
        trackEvents(getString(R.string.alternate_contact_screen), "button click", getString(R.string.ua_button_label_no_thanks));
        contactBottomSheet.dismiss();
        navigateToDashboard();
    }

    /**
     * Close-button handling that routes the same way as onClickContinue's non-econ branches. When
     * IS_ETB_CC is set but there is no login response, nothing is started.
     */
    @Override
    @OnClick
    public void doBackButtonAction() {
        trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ua_button_link_prefix), getString(R.string.close_button_label)));

        if (preferences2.getBoolean("IS_ETB_CC", false)) {
            Intent requestDebitCardIntent = new Intent(getContext(), RequestDebitCardActivity.class);
            requestDebitCardIntent.putExtra("IS_ETB_CC", true);
            LoginResponse loginResponse = getLoginResponse();
            if (loginResponse != null) {
                requestDebitCardIntent.putExtra("debit_card_name",
                        String.format("%s %s ", loginResponse.getFirstName(), loginResponse.getLastName()));
                startActivity(requestDebitCardIntent);
            }
        } else {
            if (isNtbFlow()) {
                navigateTo(DashBoardActivity.class);
                getActivity().finish();
            } else {
                navigateToDashboard();
            }
        }
    }

    /**
     * Returns 1 only when the IS_CLOSE argument is true; every other case is left to the base
     * class.
     */
    @Override
    public int getNavigationType() {
        if (getArguments() != null && getArguments().getBoolean("IS_CLOSE", false)) {
            return 1;
        }
        return super.getNavigationType();
    }

    /**
     * Returns null when the flow is blocked or there are no arguments. Otherwise the "others"
     * argument wins over "title".
     */
    @Override
    public String getPageType() {
        if (isFlowBlocked()) {
            return null;
        }
        if (getArguments() != null) {
            String pageNameByPageType = getArguments().getString("others");
            if (pageNameByPageType == null) {
                pageNameByPageType = getArguments().getString("title");
            }
            return pageNameByPageType;
        } else {
            return null;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_loan_success;
    }

    public boolean isNtbFlow() {
        return ntbFlow;
    }

    // Returns the matrix whose amount range contains the loan amount, otherwise the last one checked
    public CheckLoanAvailablityResponse.PricingMatrix findPricingMatrix(long loanAmount) {
        for (int i = 0; i < pricingMatrices.size(); i++) {
            selectedPricingMatrix = pricingMatrices.get(i);
            // Bounds are parsed as double and then truncated to long, so "1500000.75" compares as
            // 1500000.
            long minLoanAmount = (long) (Double.parseDouble(selectedPricingMatrix.getMinimumLoanAmount().getValue()));
            long maxLoanAmount = (long) (Double.parseDouble(selectedPricingMatrix.getMaximumLoanAmount().getValue()));

            // setLoanAmount is called only on a matching tier; a fallback to the last tier leaves
            // that tier's loan amount untouched.
            if (loanAmount >= minLoanAmount && loanAmount <= maxLoanAmount) {
                selectedPricingMatrix.setLoanAmount(loanAmount);
                break;
            }
        }

        return selectedPricingMatrix;
    }

    public boolean isFlowBlocked() {
        return flowBlocked;
    }

    /**
     * Click tracking fires only for the three named success-screen variants, labelled "continue
     * primary" when econRequired is set and "done" otherwise. The routing below then takes the
     * first that applies: the alternative-contact sheet, the debit-card request for IS_ETB_CC, a
     * dashboard relaunch for NTB, or host-based dashboard navigation.
     */
    @OnClick
    public void onClickContinue() {
        if ((getScreenName().equalsIgnoreCase("LoanSuccessFragmentETB"))
                || (getScreenName().equalsIgnoreCase("LoanSuccessFragmentNTB")
                || (getScreenName().equalsIgnoreCase("LoanSuccessFragmentTOPUP")))) {
            trackEvents(getScreenName(), "button click",
                    String.format("%s%s", getString(R.string.ua_button_link_prefix),
                            getString(econRequired ? R.string.ua_btn_label_continue_primary : R.string.done_button_label)));
        }
        if (topupFlow) {
            // Clears the stored loanServicing data for top-up only, before any navigation happens.
            preferences2.putData("loanServicing", null);
        }
        if (isFlowBlocked()) {
            int repeatCount = Integer.parseInt("3");
            // Sends the screen name, "_" and "lanjut" joined through the three-slot pattern from
            // StringUtils4.repeat.
            trackButtonClick(String.format(StringUtils4.repeat(repeatCount, "%s"), getScreenNameValue(), "_", "lanjut"));
        }
        if (econRequired) {
            trackAdobeAnalytic(getString(R.string.alternate_contact_screen));
            // A new sheet is built on every click. It is kept in the field so onContinue and
            // onSkip can dismiss it. The continue button carries the ua_btn_no text and the skip
            // button the proceed-to-account text.
            contactBottomSheet = new AlternativeContactBottomSheet(getActivity(), this);
            contactBottomSheet.setTitle(getResources().getString(R.string.proceed_to_general_acc_label));
            contactBottomSheet.setBody(getResources().getString(R.string.skipped_alternative_contact));
            contactBottomSheet.setButtonContinue(getResources().getString(R.string.ua_btn_no));
            contactBottomSheet.setButtonSkip(getResources().getString(R.string.proceed_to_general_acc_btn_label));
            contactBottomSheet.show();
        } else if (preferences2.getBoolean("IS_ETB_CC", false)) {
            Intent requestDebitCardIntent = new Intent(getContext(), RequestDebitCardActivity.class);
            requestDebitCardIntent.putExtra("IS_ETB_CC", true);
            LoginResponse loginResponse = getLoginResponse();
            if (loginResponse != null) {
                requestDebitCardIntent.putExtra("debit_card_name",
                        String.format("%s %s ", loginResponse.getFirstName(), loginResponse.getLastName()));
                startActivity(requestDebitCardIntent);
            }

        } else {
            if (isNtbFlow()) {
                navigateTo(DashBoardActivity.class);
                getActivity().finish();
            } else {
                navigateToDashboard();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the injected presenter with the base class once base creation has finished.
        setPresenters(lifecycleObserver);
    }

    @Override
    public void onLaunchKasisto() {
        trackEvents(getScreenName(), "button click", getString(R.string.ua_button_link_kasisto));
        super.onLaunchKasisto();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Offers the event dialog again on every resume, not only the first.
        showEventDialog(this);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Both flags are set first because every branch below, and the later click handlers, read
        // isNtbFlow or isFlowBlocked.
        setFlowBlocked(DigibankUtils.isUlFroFlow(preferences2));
        setNtbFlow(preferences2.getBoolean("IS_NTB_FLOW", false));

        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("FundDisburseUL", eventValues);

        mBtnBack.setImageDrawable(getResources().getDrawable(dbs.android.ut_purchase_extn.R.drawable.ic_action_close));
        // Overwrites the stored UL deep-link value so it does not carry over past this screen.
        preferences2.putData("KEY_UL_DEEPLINK", "");

        // The top-up branch returns early, so none of the standard fill, the standard fee listener
        // or the subheading handling below runs for it. Its own processingFee listener comes from
        // showTopupLayout.
        if (getArguments().getBoolean("isTopupFlow")) {
            topupFlow = true;
            if (getArguments().getBoolean("IS_DEEPLINK", false)) {
                preferences2.putData("BACK_BTN_ACTION", "reloadDashboardComposite");
            }
            trackTimedActionEnd("top up:loan disbursement");
            topupOffers = (TopupLoanOfferPlansResponse) preferences2.getData("getLoanOffersAndPlans");
            // Unchecked cast: the "feeMap" argument must be serialized as a HashMap of strings.
            feeMap = (HashMap<String, String>) getArguments().getSerializable("feeMap");
            newLoanAmount = getArguments().getString("newLoanAmt");
            loanAcctId = getArguments().getString("LOAN_ACCT_ID");
            showTopupLayout();
            return;
        }

        if (isNtbFlow()) {
            trackTimedActionEnd("ntb:loan disbursement");
        } else {
            trackTimedActionEnd("etb:loan disbursement");
        }

        LoanSubmissionResponse loanSubmissionResponse = null;
        RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = null;
        RetrievePartyProductsLiteResponse.Loandetail loandetail = null;
        if (getArguments() != null) {
            loanSubmissionResponse = getArguments().getParcelable("loanSubmissionETB");
            retrievePartyProductsLiteResponse = getArguments().getParcelable("retrievePartyProductsLite");
        }

        // A non-empty loan-details string in the submission response is parsed by the presenter
        // into a fresh LoanApplicationData. Otherwise stored LOAN_DATA is used, which may be null.
        if (null != loanSubmissionResponse && StringUtils4.isNotEmpty(loanSubmissionResponse.getLoanDetails())) {
            loanData = new LoanApplicationData();
            loanData = lifecycleObserver.parseLoanDetails(loanData, loanSubmissionResponse.getLoanDetails());
        } else {
            loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        }

        // Only the first party-product loan is kept, and it is used only when loanData ends up
        // null.
        if (retrievePartyProductsLiteResponse != null && retrievePartyProductsLiteResponse.getLoandetails() != null
                && retrievePartyProductsLiteResponse.getLoandetails().size() > 0) {
            loandetail = retrievePartyProductsLiteResponse.getLoandetails().get(0);
        }
        // Any failure here, such as missing data or a non-numeric amount, is logged and leaves the
        // remaining views in this block unfilled. The listener and subheading setup below still
        // run.
        try {
            if (null != loanData) {
                if (loanData.getLoanOfferResponse() != null && loanData.getLoanOfferResponse().getEligibleOffer() != null) {
                    pricingMatrices = loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix();
                }
                loanAmount.setText(DigibankUtils.formatRupiah(loanData.getLoanDetailsData().getLoanAmount().getValue()));
                loanAmountValue = Long.parseLong(loanData.getLoanDetailsData().getLoanAmount().getValue());
                int fee = getProcessingFee();
                processingFee.setText(DigibankUtils.formatRupiah(String.valueOf(fee)));
                // The amount is parsed as an int, so a loan above 2,147,483,647 throws here and
                // the catch stops the fill. As an example, 20,000,000 minus a 500,000 fee shows
                // 19,500,000 disbursed.
                int amountDisbursedInteger = Integer.parseInt(loanData.getLoanDetailsData().getLoanAmount().getValue()) - fee;
                amountDisbursed.setText(DigibankUtils.formatRupiah(String.valueOf(amountDisbursedInteger)));
                interestRate.setText(String.format("%s%s", loanData.getLoanDetailsData().getLoanInterestRate(), getString(R.string.per_month_short)));
                emi.setText(DigibankUtils.formatRupiah(loanData.getLoanDetailsData().getLoanEMI().getValue()));
                tenure.setText(String.format(getString(R.string.month_count_label), loanData.getLoanDetailsData().getLoanTenure()));

                if (null != loanSubmissionResponse && StringUtils4.isNotEmpty(loanSubmissionResponse.getTransactionDate())) {
                    setTransactionDate(loanSubmissionResponse.getTransactionDate());
                }
            } else {
                // Fallback display: fee and disbursed values are shown as the loan record holds
                // them and are not recalculated. The stored eKTP response's first offer supplies
                // pricingMatrices, which the fee-breakdown dialog uses. A null loan record throws
                // and lands in the catch.
                RetrieveLoanDetailsByeKTPResponse loanDetailsByeKTPResponse = (RetrieveLoanDetailsByeKTPResponse) preferences2.getData("retrieveLoanDetailsByeKTP");
                CheckLoanAvailablityResponse.EligibleOffer eligibleOffer = loanDetailsByeKTPResponse.getEligibleOfferList().get(0);
                pricingMatrices = eligibleOffer.getPricingMatrix();
                loanAmountValue = Long.parseLong(loandetail.getLoanActivatedAmt());
                loanAmount.setText(DigibankUtils.formatRupiah(loandetail.getLoanActivatedAmt()));
                processingFee.setText(DigibankUtils.formatRupiah(loandetail.getLoanProsFee()));
                amountDisbursed.setText(DigibankUtils.formatRupiah(loandetail.getLoanDisbAmt()));
                interestRate.setText(String.format("%s%s", loandetail.getLoanInterestRate(), getString(R.string.per_month_short)));
                emi.setText(DigibankUtils.formatRupiah(loandetail.getLoanCurrInstalAmt()));
                tenure.setText(String.format(getString(R.string.month_count_label), Integer.parseInt(loandetail.getOrigLoanTrm())));

                if (StringUtils4.isNotEmpty(loandetail.getTransactionDate())) {
                    setTransactionDate(loandetail.getTransactionDate());
                }
            }
        } catch (Exception e) {
            Logger6.forTag("Exception ").log(e.getLocalizedMessage());
        }

        processingFee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0);
        processingFee.setCompoundDrawablePadding(10);
        // Recomputes the three fees from loanAmountValue and pricingMatrices each time it is
        // tapped, and shows their sum as the total. The tracking ID is set for NTB or ETB before
        // tracking.
        processingFee.setOnClickListener(view1 -> {
            setTrackingIdForFlow(isNtbFlow(), getString(R.string.ul_loan_disbursed_ntb), getString(R.string.ul_loan_disbursed_etb));
            trackAdobeAnalytic(getTrackingId());

            int fee1 = getFeeAmount("ADMIN FEES", loanAmountValue);
            int fee2 = getFeeAmount("1st ANNUAL FEES", loanAmountValue);
            int fee3 = getFeeAmount("STAMP DUTY FEE", loanAmountValue);

            showDetailsDialog(dialogListener, getResources().getStringArray(R.array.ul_fee_details)
                    , DigibankUtils.formatRupiah(String.valueOf(fee1))
                    , DigibankUtils.formatRupiah(String.valueOf(fee2))
                    , DigibankUtils.formatRupiah(String.valueOf(fee3))
                    , DigibankUtils.formatRupiah(String.valueOf(fee1 + fee2 + fee3)));
        });

        // The account subheading is touched only when the party-products argument was passed;
        // otherwise the layout's own text remains.
        if (retrievePartyProductsLiteResponse != null) {
            ProdInqResponse savingsProduct = presenter.findPrimarySavingsProduct(retrievePartyProductsLiteResponse);
            if (null != savingsProduct) {
                amountDisbursedSubheading.setText(String.format("%s\n%s", getString(R.string.sent_to_acc_label), savingsProduct.getAcctIDForShare()));
            } else {
                amountDisbursedSubheading.setVisibility(View.GONE);
            }
        }

        // The installment subheading is always shown here with the generic label and no account
        // number, unlike the top-up layout.
        emiSubheading.setVisibility(View.VISIBLE);
        emiSubheading.setText(getString(R.string.emi_will_be_deducted_from_acc_label));
        // Only relabels the button. The debit-card route itself is taken in onClickContinue.
        if (preferences2.getBoolean("IS_ETB_CC", false)) {

            btnConfirm.setText(getString(R.string.back_to_dashboard));

        }

        // Success-screen tracking runs only for the blocked flow, after all views are filled.
        if (isFlowBlocked()) {
            trackLoanSuccessScreen();
        }
    }
}
