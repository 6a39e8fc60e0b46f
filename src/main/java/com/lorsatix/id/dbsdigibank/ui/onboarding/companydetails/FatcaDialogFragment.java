/*
 * Shows a declaration screen with three terms-and-conditions links and agree/disagree buttons, and
 * on agree drives a pre-approved loan application to submission. setUpFragmentUI must run first,
 * because it loads the loanData and appInitResponse fields and the flow flags from the arguments
 * and the session store. Agreeing either opens a CCCL account and then submits the loan, or
 * submits directly for ETB customers, or starts a location flow. onProceedRequested then runs the
 * chain proceedAfterLimitCheck, onLimitAssigned, submitCustomerDetails,
 * onProspectProfileAdministered, submitLoanApplication, onLoanSubmitted and onData, which shows
 * the success screen. Progress and shared results pass between these callbacks through
 * sessionStore keys such as LOAN_DATA, LIMITCHECKCOMPLETED and LIMITASSIGNMENTRESPONSE.
 * Disagreeing either leaves top-up mode or offers a quit bottom sheet.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BaseLocationFragment;
import com.lorsatix.CardActivationPresenter;
import com.lorsatix.CardDetailsListener;
import com.lorsatix.DigibankUtils;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.LoanFlowView;
import com.lorsatix.LoanFormUtils;
import com.lorsatix.BasePresenterContract;
import com.lorsatix.LoanSubmissionPresenter;
import com.lorsatix.LoanSubmissionRequest;
import com.lorsatix.LoanSubmissionView;
import com.lorsatix.NtbLoanRequest;
import com.lorsatix.OpenCcClAcctPresenter;
import com.lorsatix.OpenCcClAcctView;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.RemoteConfig;
import com.lorsatix.StringUtils4;
import com.lorsatix.UnsecuredLoanEtbCallback;
import com.lorsatix.UnsecuredLoanPresenter;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AdministerProspectProfileLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.CFSIFraudCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LimitAssignmentResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanSubmissionResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CustomerDataLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateDeviceDetails.UpdateDeviceDetailsResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class FatcaDialogFragment extends BaseLocationFragment implements LoanFlowView, UnsecuredLoanEtbCallback,
        LoanSubmissionView, OpenCcClAcctView, CardDetailsListener, BaseLocationFragment.LocationCallbackListener {
    public static final String TAG = "FatcaDialogFragment";
    /**
     * Bound by ButterKnife; setupHyperlinks puts link 1 here, link 2 into mTextHyperLink4 and link
     * 3 into mTextHyperLink5.
     */
    @BindView(2131363298)
    DBSTextView mTextHyperLink;
    @BindView(2131363771)
    DBSTextView fatca_declaration_heading_top;
    @BindView(2131363764)
    DBSTextView mTextHyperLink4;
    @BindView(2131363765)
    DBSTextView mTextHyperLink5;
    @BindView(2131363770)
    DBSTextView mTextHeadline6;
    @BindView(2131362960)
    DBSButton mDBAgreeButton;
    @BindView(2131362963)
    DBSButton mDBANotAgreeButton;
    /**
     * Assigned in setUpFragmentUI and read by submitCustomerDetails for the asset cross-sell
     * check; submitLoanApplication fetches its own local copy instead.
     */
    AppInitResponse appInitResponse;
    @Inject
    CardActivationPresenter verificationPresenter;
    @Inject
    LoanSubmissionPresenter loanPresenter;
    @Inject
    ProspectProfilePresenter occupationLookup;
    @Inject
    UnsecuredLoanPresenter loanFlowPresenter;
    /**
     * Comes from the "LOAN" argument and gates the loan analytics events, the quit-sheet labels
     * and the error dialogs in handleResponse.
     */
    private boolean loanFlow;
    /**
     * Rebuilt on each disagree tap outside top-up mode; bottomSheetListener dismisses whichever
     * instance is current.
     */
    private DBSBottomSheetDialog bottomSheetDialog;
    /**
     * Snapshot of the session's "LOAN_DATA" taken in setUpFragmentUI; onLimitAssigned and
     * onProspectProfileAdministered change it and write it back under the same key so later
     * screens see the update.
     */
    private LoanApplicationData loanData;
    @Inject
    OpenCcClAcctPresenter openAccountPresenter;
    /**
     * Kept from a successful onLoanSubmitted until the product reload reaches onData, which passes
     * it to the success screen.
     */
    private LoanSubmissionResponse loanSubmissionResponse;
    /**
     * From the "isTopupFlow" argument; in this mode only the relabelled disagree button is shown,
     * and it just closes the screen.
     */
    private boolean isTopupFlow;
    /**
     * Handles the quit sheet built in doDisAgreeButtonAction; both callbacks log an analytics
     * event, adding the session's AccountType to the label when it is non-empty.
     */
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener bottomSheetListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void cancelButtonClicked() {
            if (StringUtils4.isNotEmpty(sessionStore.getString("AccountType", ""))) {
                trackEvents(getString(R.string.sub_product) + sessionStore.getString("AccountType", ""), "button click", getString(R.string.cancelapp_fatc_bottom_sheet_triggered_btn));
            } else {
                trackEvents(getString(R.string.sub_product), "button click", getString(R.string.cancelapp_fatc_bottom_sheet_triggered_btn));
            }
            bottomSheetDialog.dismiss();
        }

        @Override
        public void optionClicked(String option, int position) {
            if (StringUtils4.isNotEmpty(sessionStore.getString("AccountType", ""))) {
                trackEvents(getString(R.string.sub_product) + sessionStore.getString("AccountType", ""), "row click", getString(R.string.cancelapp_fatc_bottom_sheet_opt_slected) + option.toLowerCase());
            } else {
                // With no account type, loan flows log a different string resource as a "button
                // click", while other flows log a "row click".
                if (loanFlow)
                    trackEvents(getString(R.string.sub_product), "button click", getString(2131887085) + option.toLowerCase());
                else
                    trackEvents(getString(R.string.sub_product), "row click", getString(R.string.cancelapp_fatc_bottom_sheet_opt_slected) + option.toLowerCase());
            }
            // Position 0 quits: a CCCL account shows the close-application dialog with id 1, and
            // any other account type logs out. Position 1 only dismisses the sheet; any other
            // position does nothing.
            if (position == 0) {
                if (sessionStore.getString("AccountType", "").equalsIgnoreCase("CCCL")) {
                    bottomSheetDialog.dismiss();
                    showDialog(getString(R.string.ccl_close_app_header), getString(R.string.ccl_close_app_text), getString(R.string.ok), 1);
                } else {
                    logout();
                }
            } else if (position == 1) {
                bottomSheetDialog.dismiss();
            }
        }
    };

    private void submitCustomerDetails() {
        NtbLoanRequest ntbLoanRequest = new NtbLoanRequest();
        ntbLoanRequest.setSofOccupation(loanData.getCustomerInputData().getOccupation());
        // Industry goes through occupationLookup to become an id, while the department field below
        // gets the raw industry value.
        ntbLoanRequest.setIndustry(occupationLookup.getId(loanData.getCustomerInputData().getIndustry()));
        ntbLoanRequest.setPosition(loanData.getCustomerInputData().getOccupationPosition());
        ntbLoanRequest.setLoanPurpose(loanData.getCustomerInputData().getLoanPurpose());
        ntbLoanRequest.setOccupationPosition(loanData.getCustomerInputData().getOccupationPosition());
        ntbLoanRequest.setOccupationCompanyName(loanData.getCustomerInputData().getOccupationCompanyName());
        ntbLoanRequest.setOccupationMonthlyIncome(loanData.getCustomerInputData().getOccupationMonthlyIncome());
        ntbLoanRequest.setOccupationDepartment(loanData.getCustomerInputData().getIndustry());
        ntbLoanRequest.setIsETBFlow(true);
        ntbLoanRequest.setPersonalMotherMaidenName(loanData.getCustomerInputData().getPersonalMotherMaidenName());
        ntbLoanRequest.setIncomesrc(getLoginResponse().getIncomeSource());
        ntbLoanRequest.setTranrange(getLoginResponse().getTransactionRange());
        ntbLoanRequest.setLatestEducation(loanData.getCustomerInputData().getPersonalNpwpLatestEducation());
        ntbLoanRequest.setAddrInternalId("Mail");
        ntbLoanRequest.setAddrType("Mail".toUpperCase());

        // LoanFormUtils must return at least three entries here and in getLoanAddressShort, since
        // indexes 0 to 2 are read directly.
        String[] addrLines = LoanFormUtils.getLoanAddressLines(loanData);
        ntbLoanRequest.setAddrLine1(addrLines[0]);
        ntbLoanRequest.setAddrLine2(addrLines[1]);
        ntbLoanRequest.setAddrLine3(addrLines[2]);

        CustomerDataLoanResponse.AddressDetails additionalDetails = LoanFormUtils.getHomeAddress(loanData);
        CustomerDataLoanResponse.AddressDetails workAddress = LoanFormUtils.getWorkAddress(loanData);

        // The mail postal code falls back to the work zip when the home zip is empty, e.g. home ""
        // and work "12190" gives "12190"; the city is always taken from the home address.
        ntbLoanRequest.setPostalCode(StringUtils4.isNotEmpty(additionalDetails.getZip()) ? additionalDetails.getZip() : workAddress.getZip());
        ntbLoanRequest.setCity(additionalDetails.getCity());

        String[] shortAddr = LoanFormUtils.getLoanAddressShort(loanData);
        ntbLoanRequest.setAddrLine4(shortAddr[0]);
        ntbLoanRequest.setAddrLine5(shortAddr[1]);
        ntbLoanRequest.setAddrLine6(shortAddr[2]);

        ntbLoanRequest.setAddrInternalId1("Work");
        ntbLoanRequest.setAddrType1("Work".toUpperCase());
        ntbLoanRequest.setPostalCode1(workAddress.getZip());
        ntbLoanRequest.setCity1(workAddress.getCity());
        ntbLoanRequest.setFraudStatus("true");
        ntbLoanRequest.setMailingAddressIndicator(loanData.getEmployeeDetails().getMailingIndicator());

        // Phone numbers are sent only when the session marks an NTB flow and app init enables
        // asset cross-sell; otherwise every phone field stays unset.
        if (sessionStore.getBoolean("IS_NTB_FLOW", false) && appInitResponse.getIsAssetXSellEnabled()) {

            // Boolean.parseBoolean gives false for a missing key or any value other than "true" in
            // any case, so an absent config entry behaves as the flag being off.
            boolean isULPhNumEnable = Boolean.parseBoolean(RemoteConfig.getInstance().getConfigValues().get("enable_ul_phone_number"));
            if (isULPhNumEnable) { // Residential Phone
                // Number
                if ("LANDLINE".equalsIgnoreCase(additionalDetails.getPhoneType())) {
                    ntbLoanRequest.setResPhoneAreaCode(additionalDetails.getAreaCode());
                    ntbLoanRequest.setResPhoneNum(additionalDetails.getPhone());
                } else {
                    String[] mobileNumber = DigibankUtils.splitThreeCharPrefix(additionalDetails.getPhone());
                    if (mobileNumber != null) {
                        ntbLoanRequest.setResPhoneAreaCode(mobileNumber[0]);
                        ntbLoanRequest.setResPhoneNum(mobileNumber[1]);
                    }
                }

            } else {
                // With the flag off, both numbers come from the customer's typed input, and the
                // residential area code is taken from the work address, not the home one.
                ntbLoanRequest.setResPhoneNum(loanData.getCustomerInputData().getPersonalNpwpHomePhoneNumber());   //residential
                ntbLoanRequest.setOfcPhoneNum(loanData.getCustomerInputData().getOccupationBusinessPhone());  //Office
                ntbLoanRequest.setResPhoneAreaCode(workAddress.getAreaCode());
            }
            // Country code "62" is set for the residential phone here and for the office phone
            // below, whichever branch ran.
            ntbLoanRequest.setResPhoneCtryCode("62");
            // Office Phone Number: with the flag off, the customer-entered number set above stays
            if (isULPhNumEnable) {
                ntbLoanRequest.setOfcPhoneNum(workAddress.getPhone());
            }
            // The office area code and extension are set from the work address and customer input
            // whatever the flag says.
            ntbLoanRequest.setOfcPhoneAreaCode(workAddress.getAreaCode());
            ntbLoanRequest.setOfcPhoneCtryCode("62");
            ntbLoanRequest.setOfcPhoneExtn(loanData.getCustomerInputData().getOccupationPhoneExtension());
        }

        loanFlowPresenter.administerProspectProfile(ntbLoanRequest, false);
    }

    /**
     * Builds the final loan submission; results arrive in onLoanSubmitted. A null or empty
     * accountNumber falls back to the share account of the first product record in the login
     * response, so that list must not be empty.
     */
    private void submitLoanApplication(String accountNumber) {
        // This local copy shadows the field of the same name.
        AppInitResponse appInitResponse = this.getAppInitResponse();
        final LoanSubmissionRequest loanSubmissionRequest = new LoanSubmissionRequest();
        loanSubmissionRequest.setLoanID(loanData.getDedupResponse().getLoanRefNumber());
        loanSubmissionRequest.setBankCode(appInitResponse.getBankId());
        if (StringUtils4.isEmptyOrNull(accountNumber)) {
            loanSubmissionRequest.setAccountNumber(getLoginResponse().getProdInqRec().get(0).getAcctIDForShare());
        } else {
            loanSubmissionRequest.setAccountNumber(accountNumber);
        }
        loanSubmissionRequest.setBankName("Example Bank");
        loanSubmissionRequest.setCif("");
        // The value returned by findPricingIndex is used as the fee, and the disbursement is the
        // requested amount minus that fee: a loan amount "10000000" with fee 250000 disburses
        // 9750000.
        int feeAmount = loanPresenter.findPricingIndex(loanData);
        loanSubmissionRequest.setFeeAmount(String.valueOf(feeAmount));
        // The amount string must be a plain integer within int range, or Integer.parseInt throws
        // NumberFormatException; the matrix lookup below parses the same string as a long.
        int disburseAmount = Integer.parseInt(loanData.getLoanDetailsData().getLoanAmount().getValue()) - feeAmount;
        loanSubmissionRequest.setDisburseAmount(String.valueOf(disburseAmount));
        loanSubmissionRequest.setLoanRefNumber(loanData.getDedupResponse().getLoanRefNumber());
        loanSubmissionRequest.setFullName(loanData.getCustomerInputData().getPersonalFullName());
        loanSubmissionRequest.setEmailAddress(loanData.getCustomerInputData().getPersonalEmail());
        loanSubmissionRequest.seteKTPNumber(loanData.getCustomerInputData().getPersonalKtpNo());
        loanSubmissionRequest.setPhoneNumber(loanData.getCustomerInputData().getPersonalMobileNumber());
        loanSubmissionRequest.setSignatureDateFlag(true);
        CheckLoanAvailablityResponse.PricingMatrix pricingMatrix = loanPresenter.selectPricingMatrix(loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix(), Long.parseLong(loanData.getLoanDetailsData().getLoanAmount().getValue()));
        // The admin, annual and stamp duty fees are sent only when a pricing matrix matches the
        // amount; otherwise those fields stay unset.
        if (null != pricingMatrix) {
            loanSubmissionRequest.setAdminFee(String.valueOf(LoanFormUtils.calculateFee(pricingMatrix.getLoanAmount(), pricingMatrix, "ADMIN FEES")));
            loanSubmissionRequest.setAnnualFee(String.valueOf(LoanFormUtils.calculateFee(pricingMatrix.getLoanAmount(), pricingMatrix, "1st ANNUAL FEES")));
            loanSubmissionRequest.setStampDutyFee(String.valueOf(LoanFormUtils.calculateFee(pricingMatrix.getLoanAmount(), pricingMatrix, "STAMP DUTY FEE")));
        }
        loanPresenter.submitLoan(loanSubmissionRequest);
    }

    /**
     * Starts the timer and the progress indicator that later steps stop through cancelTimer and
     * setProgressVisible(false). It then either runs the limit check, continuing in
     * onLimitAssigned, or goes straight to submitCustomerDetails.
     */
    private void proceedAfterLimitCheck() {
        startCountdownTimer(2);
        setProgressVisible(true);
        // The limit check runs unless it already finished in this session or the application reports it as assessed
        if (!sessionStore.getBoolean("LIMITCHECKCOMPLETED", false) && (loanData == null || !loanData.getDedupResponse().getAppStatus().equalsIgnoreCase("LIMITASSESSMENTCOMPLETED"))) {
            loanFlowPresenter.checkLimitAssignment();
        } else {
            submitCustomerDetails();
        }
    }

    /**
     * Arguments read later are "LOAN", "isTopupFlow", and "others" or "title" for page tracking.
     */
    public static FatcaDialogFragment newInstance(Bundle bundle) {
        final FatcaDialogFragment fragment = new FatcaDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each string becomes link number index + 1. Only numbers 1 to 3 are placed in a view and
     * given a target, so extra entries are built but never shown.
     */
    private void setupHyperlinks(String[] hyperlinks) {
        for (int i = 0; i < hyperlinks.length; i++) {
            final int linkNumber = i + 1;
            String linkText = hyperlinks[i];
            SpannableString ss = new SpannableString(linkText);

            // Tapping a link opens FatcaInAppBrowserFragment with the terms page for savings,
            // personal loan or debit card, chosen by link number.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @SuppressLint("SetJavaScriptEnabled")
                @Override
                public void onClick(View widget) {
                    switch (linkNumber) {
                        case 1:
                            FatcaInAppBrowserFragment.newInstanceWithUrl("https://go.bank.example/id-digi-tnc-saving")
                                    .show(getFragmentManagerSafe(), TAG);
                            break;
                        case 2:
                            FatcaInAppBrowserFragment.newInstanceWithUrl("https://go.bank.example/id-digi-tnc-pl")
                                    .show(getFragmentManagerSafe(), TAG);
                            break;
                        case 3:
                            FatcaInAppBrowserFragment.newInstanceWithUrl("https://go.bank.example/id-digi-tnc-debit")
                                    .show(getFragmentManagerSafe(), TAG);
                            break;
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Draws the link in key_blue with an underline instead of the default link
                    // style.
                    ds.setColor(getResources().getColor(R.color.key_blue));
                    ds.setUnderlineText(true);
                }
            };

            // The span runs from the first "Syarat & Ketentuan" to the end of the string; each
            // string must contain that phrase, because indexOf returns -1 when it is missing and
            // setSpan rejects a negative start.
            ss.setSpan(clickableSpan, linkText.indexOf("Syarat & Ketentuan"), linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            switch (linkNumber) {
                case 1:
                    mTextHyperLink.setText(ss);
                    // LinkMovementMethod is what makes the ClickableSpan respond to taps; without
                    // it the text only looks like a link.
                    mTextHyperLink.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case 2:
                    mTextHyperLink4.setText(ss);
                    mTextHyperLink4.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case 3:
                    mTextHyperLink5.setText(ss);
                    mTextHyperLink5.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
            }
        }
    }

    @Override
    public void onFraudCheckResult(CFSIFraudCheckResponse response) {

    }

    /**
     * Success needs both operation statuses to be 0. The response is then kept and the product
     * list reloaded, and onData uses both the kept response and the reloaded products to choose
     * the success screen. Any other status shows the loan error dialog with id 2.
     */
    @Override
    public void onLoanSubmitted(LoanSubmissionResponse response) {
        setProgressVisible(false);
        cancelTimer();
        if (response.getOpstatusProfileUpdateLoansDateFlagETB() == 0 && response.getOpstatusLoanEtbSubmission() == 0) {
            this.loanSubmissionResponse = response;
            verificationPresenter.reloadProducts();
        } else {
            showDialog(getString(R.string.loan_submission_error_header), getString(R.string.loan_submission_error), getString(R.string.fund_issue_dialog_technicalissue_ok_button_text), 2);
        }
    }

    /**
     * Reads LOAN_DATA from the session again rather than the field and sends the loan reference
     * with the coordinates; onDeviceDetailsUpdated then records consent as given.
     */
    @Override
    public void onLocationLoaded(String latitude, String longitude) {
        LoanApplicationData loanData = (LoanApplicationData) sessionStore.get("LOAN_DATA");
        loanFlowPresenter.updateDeviceDetails(loanData.getDedupResponse().getLoanRefNumber(), latitude, longitude, false);
    }

    /**
     * Setting LIMITCHECKCOMPLETED makes proceedAfterLimitCheck skip the check on any later call in
     * the session. The stored response is read again by onData to decide whether verification is
     * required.
     */
    @Override
    public void onLimitAssigned(LimitAssignmentResponse response) {
        sessionStore.put("LIMITCHECKCOMPLETED", Boolean.TRUE);
        sessionStore.put("LIMITASSIGNMENTRESPONSE", response);
        // DECLINE stops progress and shows the rejection dialog with id 1; nothing further is
        // submitted on this path.
        if (response.getFinalDecision().equalsIgnoreCase("DECLINE")) {
            trackAdobeAnalytic(getString(R.string.reject_analytics) + "ETB");
            setProgressVisible(false);
            cancelTimer();
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.reject_analytics) + "ETB");
            showErrorDialogWithBundle2(getString(R.string.not_lived_desc), getString(R.string.not_lived_title), getString(R.string.fund_issue_dialog_technicalissue_ok_button_text), 1, bundle);
        } else {
            // A reduced offer stops progress and shows a dialog instead of continuing; only an
            // unreduced offer goes straight on to submitCustomerDetails.
            if (Boolean.parseBoolean(response.getIsOfferReduced())) {
                setProgressVisible(false);
                cancelTimer();
                // The first eligible offer arrives as an escaped JSON string, so every backslash
                // is removed before Gson parses it: {\"a\":1} becomes {"a":1}.
                String limitAssignmentResponse = response.getEligibleOfferString().get(0).replace("\\", "");
                CheckLoanAvailablityResponse.EligibleOffer eligibleOffer = new Gson().fromJson(limitAssignmentResponse,
                        CheckLoanAvailablityResponse.EligibleOffer.class);
                response.setEligibleOffer(eligibleOffer);
                loanData.setLoanOfferResponse(response);
                sessionStore.put("LOAN_DATA", loanData);
                // hostCallback must implement BasePresenterContract, or this cast throws
                // ClassCastException.
                String maxAmount = String.valueOf(((BasePresenterContract) loanFlowPresenter).getMaxLoanAmount(loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix()));
                // The message is the reduced-limit text, then the formatted maximum amount, then
                // the word "juta".
                String message = StringUtils4.format("%s %s juta", getString(R.string.loan_limit_reduced_desc), DigibankUtils.formatRupiah(maxAmount));
                Bundle bundle = new Bundle();
                // The "ETBLIMITASSIGNMENT" title is added only in loan flows; otherwise the bundle
                // is empty.
                if (loanFlow) {
                    bundle.putString("title", "ETBLIMITASSIGNMENT");
                }
                showErrorDialogWithBundle2(getString(R.string.loan_limit_reduced_tile),
                        message, getString(R.string.loan_limit_reduced_label2),
                        7, bundle);
            } else {
                submitCustomerDetails();
            }
        }
    }

    /**
     * Saves the profile result into loanData and the session, then submits the loan against the
     * first product record's share account.
     */
    @Override
    public void onProspectProfileAdministered(AdministerProspectProfileLoanResponse response) {
        loanData.setAdministerProspectProfileLoanResponse(response);
        sessionStore.put("LOAN_DATA", loanData);
        submitLoanApplication(getLoginResponse().getProdInqRec().get(0).getAcctIDForShare());
    }

    @Override
    public void onLocationSkipped() {

    }

    @Override
    public void onLoanAvailabilityChecked(CheckLoanAvailablityResponse response) {

    }

    /**
     * All three CCCL statuses must be present and equal "0". Only then is the loan submitted
     * against the new account, whose id is also stored as "accountNumber"; otherwise a generic
     * error dialog with id 2 is shown.
     */
    @Override
    public void onOpenCcClAcctSuccess(OpenCcClAcctResponse openCcClAcctResponse) {
        if (StringUtils4.isNotEmpty(openCcClAcctResponse.getAdministerPartyCCCL())
                && openCcClAcctResponse.getAdministerPartyCCCL().equals("0") && StringUtils4.isNotEmpty(openCcClAcctResponse.getCreateDepositAccountCCCL())
                && openCcClAcctResponse.getCreateDepositAccountCCCL().equals("0") && StringUtils4.isNotEmpty(openCcClAcctResponse.getAdministerPrimaryProduct())
                && openCcClAcctResponse.getAdministerPrimaryProduct().equals("0")) {
            submitLoanApplication(openCcClAcctResponse.getAcctId());
            sessionStore.put("accountNumber", openCcClAcctResponse.getAcctId());
        } else {
            showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.card_verification_generic_error_text), getString(R.string.fund_issue_dialog_technicalissue_ok_button_text), 2);
        }
    }

    /**
     * A failed device-details update only records consent as not given and leaves progress
     * running. Any other failure stops the progress and timer, but a dialog appears only in loan
     * flows: status S996 shows the close-application dialog, anything else the loan error.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        if (response instanceof UpdateDeviceDetailsResponse) {
            setConsentGiven(false);
        } else {
            setProgressVisible(false);
            cancelTimer();
            if (loanFlow) {
                if ("S996".equalsIgnoreCase(response.getStatusCode())) {
                    showDialog(getString(R.string.ccl_close_app_header), getString(R.string.ccl_close_app_text), getString(R.string.fund_issue_dialog_technicalissue_ok_button_text), 2);
                } else {
                    showDialog(getString(R.string.loan_submission_error_header), getString(R.string.loan_submission_error), getString(R.string.fund_issue_dialog_technicalissue_ok_button_text), 2);
                }
            }
        }
    }

    @Override
    public void onAdditionalDetails(AdditionalDetailsResponse response) {

    }

    /**
     * Entry point of the limit-check and submission chain.
     */
    @Override
    public void onProceedRequested() {
        proceedAfterLimitCheck();
    }

    /**
     * Only a product-list response is handled; any other type is ignored. The title passed on is
     * "ETB" for an ONDEMAND pre-approval, otherwise the session's AccountType when it is
     * non-empty.
     */
    @Override
    public void onData(Object response) {
        if (response instanceof RetrievePartyProductsLiteResponse) {
            setProgressVisible(false);
            cancelTimer();
            sessionStore.put("IS_LIMIT_CHECK", false);
            RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) response;
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_CLOSE", true);
            bundle.putParcelable("loanSubmissionETB", loanSubmissionResponse);
            bundle.putParcelable("retrievePartyProductsLite", retrievePartyProductsLiteResponse);
            if (loanData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("ONDEMAND")) {
                bundle.putString("title", "ETB");
            } else if (StringUtils4.isNotEmpty(sessionStore.getString("AccountType", ""))) {
                bundle.putString("title", sessionStore.getString("AccountType", ""));
            }
            LimitAssignmentResponse limitAssignmentResponse = (LimitAssignmentResponse) sessionStore.get("LIMITASSIGNMENTRESPONSE");
            // Verification counts as required if either the stored limit response or the dedup
            // response says so. Then a PASS status leads to the loan success screen and any other
            // status to CreateUserSuccessFragment with title "ETB"; with no verification required,
            // the loan success screen is shown.
            if ((null != limitAssignmentResponse && limitAssignmentResponse.getTvRequired()) || (loanData.getDedupResponse() != null && loanData.getDedupResponse().getTvRequired())) {
                if (loanData.getDedupResponse().getTvStatus().equalsIgnoreCase("PASS")) {
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanSuccessFragment.newInstance(bundle), getFragmentManager(), true, false);
                } else {
                    Bundle fatcaBundle = new Bundle();
                    fatcaBundle.putString("title", "ETB");
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CreateUserSuccessFragment.newInstanceWithArguments(fatcaBundle), getFragmentManager(), true, false);
                }
            } else {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanSuccessFragment.newInstance(bundle), getFragmentManager(), true, false);
            }
        }
    }

    @Override
    public void onDeviceDetailsUpdated(UpdateDeviceDetailsResponse response) {
        setConsentGiven(true);
    }

    @Override
    public void onBaseResponse(BaseResponse response) {

    }

    @Override
    public void onCardDetailsResult(boolean success, int errorCode, RetrievePartyProductsLiteResponse.CreditCardDetl ccDetails, RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineDetails) {

    }

    /**
     * Prefers the "others" argument, falls back to "title", and returns null when the fragment has
     * no arguments.
     */
    @Override
    public String getPageType() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String trackingPageName = bundle.getString("others");
            if (trackingPageName == null) {
                trackingPageName = bundle.getString("title");
            }
            return trackingPageName;
        }
        return null;
    }

    @Override
    public void onLoanError(BaseResponse response) {

    }

    @Override
    public void onSkipped() {

    }

    /**
     * Acts only on two cases. An APPROVED pre-approval is submitted, for CCCL by first opening an
     * account, otherwise only when an ETB savings or card flag is set. A loan pre-approved in the
     * session starts the location flow, which later feeds onLocationLoaded. In any other case the
     * tap only logs analytics.
     */
    @OnClick(2131362960)
    public void doAgreeButtonAction() {
        if (loanFlow)
            trackEvents("button click", getString(R.string.atc_loan_fatc_form_agree_btn));

        if (StringUtils4.isNotEmpty(loanData.getPreApprovedResponseData().getPreApprovedResult())
                && loanData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("APPROVED")) {

            if (sessionStore.getString("AccountType", "").equalsIgnoreCase("CCCL")) {
                loanData.getCustomerInputData();
                LoginResponse loginResponse = getLoginResponse();
                OpenCcClAcctRequest openCcClAcctRequest = new OpenCcClAcctRequest();
                openCcClAcctRequest.setUpdateType("A");
                openCcClAcctRequest.setOccupationGrp(loginResponse.getOccupation());
                openCcClAcctRequest.setAcctPurpose("09");
                openCcClAcctRequest.setAccessPoint("REG");
                RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse =
                        (RetrievePartyProductsLiteResponse) sessionStore.get("retrievePartyProductsLite");
                // Registration source: from the session product list, no credit cards means "CL"
                // and any cards means "CC". Without that list, subFlowType "regCC" means "CC" and
                // anything else "CL"; subFlowType must then be present, since equals is called on
                // it.
                if (retrievePartyProductsLiteResponse != null) {
                    if (CollectionUtils.isEmpty(retrievePartyProductsLiteResponse.getCreditCardDetls())) {
                        openCcClAcctRequest.setSourceOfRegistration("CL");
                    } else {
                        openCcClAcctRequest.setSourceOfRegistration("CC");
                    }
                } else {
                    if (sessionStore.get("subFlowType").equals("regCC")) {
                        openCcClAcctRequest.setSourceOfRegistration("CC");
                    } else {
                        openCcClAcctRequest.setSourceOfRegistration("CL");
                    }
                }
                openCcClAcctRequest.setSameAddressAsCCCL("Y");
                List<LoginResponse.CustAddr> custAddr = ((AppBaseActivity) getActivity()).getLoginResponse().getCustAddr();
                // Every address marked preferred overwrites the fields, so the last one wins; all
                // three user address lines get the same line, and with no preferred address these
                // fields stay unset.
                for (LoginResponse.CustAddr address : custAddr) {
                    if (address.getPrefAddr().equals("true")) {
                        openCcClAcctRequest.setUserAddress(address.getAddrLine());
                        openCcClAcctRequest.setUserAddress1(address.getAddrLine());
                        openCcClAcctRequest.setUserAddress2(address.getAddrLine());
                        openCcClAcctRequest.setCity(address.getCity());
                        openCcClAcctRequest.setPostalCode(address.getPostalCode());
                        openCcClAcctRequest.setAddrInternalId(address.getAddrInternalId());
                        openCcClAcctRequest.setAddrType("Mail".toUpperCase());
                    }
                }
                openAccountPresenter.openCcClAcct(openCcClAcctRequest);
            } else {
                if (sessionStore.getBoolean("IS_ETB_SAVINGS", false) || sessionStore.getBoolean("IS_ETB_SAVING_AND_CC", false)
                        || sessionStore.getBoolean("IS_ETB_CC", false)) {
                    // Passing null makes submitLoanApplication use the first product record's
                    // share account.
                    submitLoanApplication(null);
                }
            }
        } else if (DigibankUtils.isLoanPreApproved(sessionStore)) {
            trackAdobeAnalytic("Re" + getString(R.string.onboarding_analytic) + "ETB");
            beginLocationFlow(this, true);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_fatca_dialog_dbs;
    }

    /**
     * Registers the presenters with the base class. Location setup starts at creation only when
     * the loan is pre-approved in the session; the agree button later calls beginLocationFlow on
     * the same condition.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setPresenters(loanFlowPresenter, loanPresenter, openAccountPresenter, verificationPresenter, occupationLookup);
        if (DigibankUtils.isLoanPreApproved(sessionStore)) {
            startLocationSetup();
        }
    }

    /**
     * Needs the fragment arguments to be set, as newInstance does, because getBoolean is called on
     * them directly.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setUpFragmentUI(@NonNull final Intent intent, @Nullable final Bundle savedInstanceState,
                                @NonNull final View view) {

        // The order of this array fixes the link numbers: deposit terms 1, personal loan terms 2,
        // debit card terms 3.
        String[] hyperlinks = {
                getResources().getString(R.string.accept_fatc_dialog_tnc_deposit_fatc),
                getResources().getString(R.string.accept_fatc_dialog_tnc_personal_fatc),
                getResources().getString(R.string.accept_fatc_dialog_tnc_debitcard_fatc)
        };

        setupHyperlinks(hyperlinks);

        appInitResponse = this.getAppInitResponse();
        loanData = (LoanApplicationData) sessionStore.get("LOAN_DATA");
        Bundle bundle = getArguments();
        loanFlow = bundle.getBoolean("LOAN", false);
        isTopupFlow = getArguments().getBoolean("isTopupFlow", false);
        // Top-up mode hides the agree button and headline, restyles the disagree button as a
        // continue button and switches the window to fullscreen; doDisAgreeButtonAction reverses
        // the window flags.
        if (isTopupFlow) {
            mDBAgreeButton.setVisibility(View.GONE);
            mTextHeadline6.setVisibility(View.GONE);
            mDBANotAgreeButton.setText(getString(R.string.ok_continue));
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mDBANotAgreeButton.setBackground(getResources().getDrawable(R.drawable.solid_red));
            mDBANotAgreeButton.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.tabIndicator));
        }
    }

    /**
     * In top-up mode, restores the non-fullscreen window and pops the back stack by this class's
     * simple name. Otherwise it logs a decline event labelled by account type, then either resets
     * the dashboard tabs for the bukaSavingAccountFlow flow or shows the quit bottom sheet.
     */
    @OnClick(2131362963)
    public void doDisAgreeButtonAction() {

        if (isTopupFlow) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            trackEvents(getScreenName(), "button click", getString(R.string.left_analytics_title));
            clearBackStackByName(FatcaDialogFragment.class.getSimpleName(), getFragmentManager());
        } else {
            if (loanFlow)
                trackEvents("button click", getString(R.string.atc_loan_fatc_form_disagree_btn));
            if (sessionStore.getString("AccountType", "").equalsIgnoreCase("CCSA")) {
                trackAdobeAnalytic(getClass().getSimpleName() + "DECLINECCSA");
            } else if (sessionStore.getString("AccountType", "").equalsIgnoreCase("CCCL")) {
                trackAdobeAnalytic(getClass().getSimpleName() + "DECLINECCCL");
            } else {
                trackAdobeAnalytic(getClass().getSimpleName() + "DECLINE");
            }

            if (sessionStore.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {
                // Nothing happens on screen if the host activity is not a DashBoardActivity.
                if (getActivity() instanceof DashBoardActivity) {
                    ((DashBoardActivity) getActivity()).resetAndReloadTabs();
                }
            } else {
                String[] dataset = getResources().getStringArray(2130903120);
                bottomSheetDialog = new DBSBottomSheetDialog(getActivity(), dataset);
                bottomSheetDialog.setTitle(getResources().getString(R.string.bsd_quit));
                // Loan flows and flows with an account type show the cancel button with "cancel"
                // text; other flows only relabel it "back", without changing its visibility.
                if (loanFlow || StringUtils4.isNotEmpty(sessionStore.getString("AccountType", ""))) {
                    bottomSheetDialog.getButtonCancel().setVisibility(View.VISIBLE);
                    bottomSheetDialog.setCancelButtonText(getResources().getString(com.lorsatix.digiRM.R.string.cancel));
                } else {
                    bottomSheetDialog.setCancelButtonText(getResources().getString(R.string.dbs_back));
                }
                bottomSheetDialog.setListener(bottomSheetListener);
                bottomSheetDialog.show();
            }
        }
    }
}
