/*
 * Drives a FATCA declaration popup and turns the user's answer into the next request or screen,
 * depending on which flow the fragment was opened in. setUpFragmentUI reads the arguments and
 * preferences, builds and shows the popup, and stores the loan data and flags that later handlers
 * read. Agree branches three ways: a ReKYC result sent back to the target fragment, a
 * savings-account opening request, or a loan path that starts location lookup. Outside those, a
 * prospect-profile request whose answer arrives in onData and leads to a loan submission, bio
 * verification or face-recognition permission. The loan callbacks chain through shared preference
 * keys such as LOAN_DATA and LIMITCHECKCOMPLETED, and each callback hides progress and cancels the
 * timer before showing its result.
 */
package com.lorsatix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSFatcaRmmBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.DebitCardSkipFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaInAppBrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.OpenCcClAcctRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.OpenCcClAcctResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.ProspectProfileResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FROPermissionFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AdministerProspectProfileLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.CFSIFraudCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LimitAssignmentResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanSubmissionResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CustomerDataLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBLoanLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateDeviceDetails.UpdateDeviceDetailsResponse;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FatcaDeclarationFragment extends BaseLocationFragment implements LoanFlowView,
        UnsecuredLoanEtbCallback, LoanSubmissionView, OpenCcClAcctView, BaseLocationFragment.LocationCallbackListener {

    /**
     * Used as the fragment-manager tag for the in-app browser, and as the prefix of the source
     * string passed to each error dialog.
     */
    public static final String TAG = FatcaDeclarationFragment.class.getSimpleName();
    /**
     * Set in trackPageDisplay from the screen name; when true, onResume writes IS_FR_FLOW and the
     * agree button records a different analytics step pair.
     */
    boolean froFlow = false;
    /**
     * Written only by initFlowFlags, where it becomes true exactly when the fragment is not in the
     * loan flow.
     */
    private boolean digiSavingsFlow = false;
    /**
     * Terms labels inside the popup; plTncText and debitTncText are only looked up when the NTB
     * layout is inflated, so they stay null otherwise.
     */
    DBSTextView savingTncText, plTncText, debitTncText;
    /**
     * Cancel button of the popup layout; closeDialog clicks it once and then clears it, so
     * repeated close calls do nothing.
     */
    ImageView closeButton;
    @Inject
    LoanSubmissionPresenter loanPresenter;
    @Inject
    OpenCcClAcctPresenter accountPresenter;
    @Inject
    ProspectProfilePresenter declarationPresenter;
    @Inject
    UnsecuredLoanPresenter loanApplicationPresenter;
    /**
     * Decline-options sheet created in doDisAgreeButtonAction; optionListener dismisses it through
     * this field, so the listener only works after that method has assigned it.
     */
    private DBSBottomSheetDialog optionsDialog;
    /**
     * nonEarner picks the non-earner FATCA flag over the plain FATCA flag on prospect requests;
     * loanFlow comes from the LOAN argument and decides most branches.
     */
    private boolean nonEarner, loanFlow;
    /**
     * Loan application state read from the LOAN_DATA preference; onLimitAssigned writes a reduced
     * offer into it and saves it back.
     */
    private LoanApplicationData loanData;
    private AppInitResponse appInitResponse;
    /**
     * True when the rmm_popup argument is set; it reveals the RMM container and makes the non-NTB
     * terms link open the RMM sheet instead of the browser.
     */
    private boolean rmmPopup;
    @Nullable
    DBSTextView rmmTncText;
    @Nullable
    LinearLayout rmmLayout;
    /**
     * Holds "y" or "n" once the RMM sheet is answered and stays null before that; only the non-NTB
     * agree request carries it.
     */
    private String rmmFlag;
    /**
     * Label of the chosen RMM option, substituted into analytics screen names; null until an
     * option is chosen.
     */
    private String agreeLabel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Presenters are registered with the base class first; location setup only starts in the
        // NTB flow.
        super.onCreate(savedInstanceState);
        setPresenters(loanApplicationPresenter, loanPresenter, accountPresenter, declarationPresenter);
        if (DigibankUtils.isNtbFlow(preferences2)) {
            startLocationSetup();
        }
    }
    @Override
    public void onResume() {
        // The screen name is logged and the FR flag written before the base onResume runs.
        logScreenName();
        if (froFlow) {
            preferences2.putData("IS_FR_FLOW", true);
        }
        super.onResume();
    }
    @Override
    public int layoutId() {
        return R.layout.fragment_fatca_declaration;
    }
    @Override
    public String getPageType(){
        // The "others" argument takes priority over "title"; without arguments there is no page
        // type and null is returned.
        if (getArguments() != null) {
            String title = getArguments().getString("others");
            return title == null ? getArguments().getString("title") : title;
        }
       return null;
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                @NonNull View fragmentView) {
        // restoreFlagZ runs first so the base flag reflects the stored flow before anything is
        // tracked. loanFlow must be read before initFlowFlags because the page key is derived from
        // it.
        restoreFlagZ();
        this.loanFlow = getArguments().getBoolean("LOAN", false);
        initFlowFlags();
        final View layout;
        // NTB users get a layout with two extra terms labels, each made clickable with its own
        // message.
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            layout = LayoutInflater.from(getActivity()).inflate(R.layout.popup_for_fatca_id_ntb, null);
            plTncText = layout.findViewById(R.id.dbsTxtPlLabel);
            debitTncText = layout.findViewById(R.id.dbsTxtDebitLabel);
            setClickableTermsText(getResources().getString(R.string.text_agreement), plTncText);
            setClickableTermsText(getResources().getString(R.string.fatca_debit_terms_msg), debitTncText);
        }
        else {
            layout = LayoutInflater.from(getActivity()).inflate(R.layout.popup_for_fatca, null);
        }
        // The RMM flag is read here because the popup setup below depends on it.
        rmmPopup = getArguments() != null && getArguments().getBoolean("rmm_popup", false);
        appInitResponse = getAppInitResponse();
        // The cancel button id comes from another module's resources; closeDialog relies on this
        // lookup.
        closeButton = layout.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        savingTncText = layout.findViewById(R.id.dbsTxtEasyLabel);
        DBSButton agreeBtn = layout.findViewById(R.id.fatcaButtonAgree);
        // The button handlers are attached before the popup is built, so every route out of the
        // popup goes through doAgreeButtonAction, doDisAgreeButtonAction or doCloseAction.
        agreeBtn.setOnClickListener(view -> doAgreeButtonAction());
        DBSButton disAgree = layout.findViewById(R.id.fatcaButtonDisAgree);
        disAgree.setOnClickListener(view -> doDisAgreeButtonAction());
        DBSButton closeBtn = layout.findViewById(R.id.fatcaButtonClose);
        closeBtn.setOnClickListener(this::onCloseClicked2);
        // The inflated layout is wrapped into the popup dialog that is shown below.
        DbsPopupDialog dialog = DbsPopupDialog.newInstance(layout);
        // With an RMM popup, the hidden RMM container is made visible and its text linked;
        // showRmmDialog is registered as the dialog's resume listener.
        if (rmmPopup) {
            rmmLayout = layout.findViewById(R.id.fatcaRmmContainer);
            rmmLayout.setVisibility(View.VISIBLE);
            rmmTncText = layout.findViewById(R.id.txtFatcaRmm);
            if (rmmTncText != null) {
                setClickableTermsText(getResources().getString(R.string.fatca_rmm_terms_msg), rmmTncText);
            }
            dialog.setResumeListener(() -> {
                showRmmDialog();
            });
        }
        // The popup is shown before the remaining fields are filled in; its buttons only act on
        // user taps, which come after this method returns.
        dialog.show(getFragmentManagerSafe(), "DBSDialogPopup");
        setClickableTermsText(getResources().getString(R.string.terms_condition_txt), savingTncText);
        // loanData may be absent outside the loan flows; the submit and limit paths dereference
        // it, so they need LOAN_DATA stored beforehand.
        this.loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        this.nonEarner = getArguments().getBoolean("non_earner");
        this.loanFlow = getArguments().getBoolean("LOAN", false);
        // Must follow the flag reads above, because trackPageDisplay uses isLoanFlow to build the
        // screen name and then sets froFlow from it.
        trackPageDisplay();
    }
    /**
     * Records the open event, then shows the RMM bottom sheet; the sheet itself is passed to
     * onRmmOptionSelected so it can be dismissed there.
     */
    private void showRmmDialog() {
        trackAdobeAnalytic(getString(R.string.fatca_rmm_popup_open));
        trackScreenView(getString(R.string.fatca_rmm_popup_open));
        DBSFatcaRmmBottomSheetDialog sheetDialog = new DBSFatcaRmmBottomSheetDialog(getContext2());
        sheetDialog.setListener(rmmOption -> onRmmOptionSelected(sheetDialog, rmmOption));
        sheetDialog.show();
    }
    /**
     * Makes the part of msg from the term string to the end tappable, coloured and underlined. If
     * the term starts at index 12 of a 30-character message, the spans cover 12 to 30. If the term
     * is absent, indexOf gives -1, the start becomes 0, and the whole 30 characters are covered in
     * the primary colour.
     */
    private void setClickableTermsText(String msg, DBSTextView textView) {
        SpannableString tncText = new SpannableString(msg);
        ClickableSpan tncClick = new ClickableSpan() {
            @Override
            @SuppressLint("SetJavaScriptEnabled")
            public void onClick(@NonNull View view) {
                // In the NTB flow, the tapped view's id selects one of three fixed browser pages;
                // a view with any other id opens nothing.
                if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                    FatcaInAppBrowserFragment browserFragment;
                    switch (view.getId()) {
                        case R.id.dbsTxtEasyLabel:
                            browserFragment = FatcaInAppBrowserFragment.newInstanceWithUrl("https://terms.bank.example/tnc-saving");
                            browserFragment.show(getFragmentManagerSafe(), TAG);
                            break;
                        case R.id.dbsTxtPlLabel:
                            browserFragment = FatcaInAppBrowserFragment.newInstanceWithUrl("https://terms.bank.example/tnc-pl");
                            browserFragment.show(getFragmentManagerSafe(), TAG);
                            break;
                        case R.id.dbsTxtDebitLabel:
                            browserFragment = FatcaInAppBrowserFragment.newInstanceWithUrl("https://terms.bank.example/tnc-debit");
                            browserFragment.show(getFragmentManagerSafe(), TAG);
                            break;
                    }
                }
                else {
                    // Outside NTB, an RMM popup reopens the RMM sheet; otherwise the terms page
                    // URL comes from the app init response.
                    if (rmmPopup) {
                        showRmmDialog();
                    }
                    else {
                        FatcaInAppBrowserFragment inAppBrowserFragment = FatcaInAppBrowserFragment.newInstanceWithUrl(getAppInitResponse().getFACTATandCURL());
                        inAppBrowserFragment.show(getFragmentManagerSafe(), TAG);
                    }
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // this removes the underline
            }
        };
        String term = "Syarat & Ketentuan";
        // termIndex keeps the raw -1 so the colour choice below can tell a missing term from one
        // found at index 0.
        int termIndex = msg.indexOf(term);
        int startIndex = termIndex;
        if (startIndex < 0) {
            startIndex = 0;
        }
        int endIndex = msg.length();
        // The clickable span uses exclusive bounds, so text inserted at either edge is not made
        // clickable.
        tncText.setSpan(tncClick, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without the term the whole text is highlighted in the primary colour
        int color = termIndex < 0 ? getResources().getColor(com.lorsatix.qris.R.color.colorPrimary)
                : getResources().getColor(R.color.fd_app_theme);
        // The colour and underline spans use the same range as the click span, so the tappable
        // area and the styled area always match.
        tncText.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, 0);
        tncText.setSpan(new UnderlineSpan(), startIndex, endIndex, 0);
        textView.setText(tncText);
        // A ClickableSpan only receives taps when the view uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Closes the popup by simulating a tap on its cancel button; the null check plus reset make
     * this idempotent.
     */
    private void closeDialog() {
        if (closeButton != null) {
            closeButton.performClick();
            closeButton = null;
        }
    }

    private boolean isLoanFlow() {
        return loanFlow;
    }

    /**
     * Outside the loan flow the page key becomes "digisavings" and digiSavingsFlow becomes true;
     * in the loan flow the key is empty and the flag false.
     */
    private void initFlowFlags() {
        setPageKey(!isLoanFlow() ? "digisavings" : "");
        setDigiSavingsFlow(StringUtils4.isNotEmpty(getPageKey()) && "digisavings".equalsIgnoreCase(getPageKey()));
    }
    /**
     * Dismisses the popup, then pops the back stack down to this fragment's name.
     */
    private void closeFragment() {
        closeDialog();
        clearBackStackByName(FatcaDeclarationFragment.class.getSimpleName(), getFragmentManager());
    }
    /**
     * Builds the NTB loan request from loanData's customer input, the login response and the home
     * and work addresses, then hands it to the loan presenter. loanData, its customer input and
     * its employee details must all be present, because they are dereferenced without checks.
     */
    private void submitNtbLoanApplication() {
        NtbLoanRequest ntbLoanRequest = new NtbLoanRequest();
        ntbLoanRequest.setSofOccupation(loanData.getCustomerInputData().getOccupation());
        ntbLoanRequest.setIndustry(declarationPresenter.getId(loanData.getCustomerInputData().getIndustry()));
        ntbLoanRequest.setPosition(loanData.getCustomerInputData().getPosition());
        ntbLoanRequest.setLoanPurpose(loanData.getCustomerInputData().getLoanPurpose());
        ntbLoanRequest.setOccupationPosition(loanData.getCustomerInputData().getPosition());
        // A typed company name wins; the employee-details company name is used only when the typed
        // one is empty.
        if (StringUtils4.isNotEmpty(loanData.getCustomerInputData().getCompanyName())) {
            ntbLoanRequest.setOccupationCompanyName(loanData.getCustomerInputData().getCompanyName());
        } else if (loanData.getEmployeeDetails() != null && StringUtils4.isNotEmpty(loanData.getEmployeeDetails().getOccupationCompanyName())) {
            ntbLoanRequest.setOccupationCompanyName(loanData.getEmployeeDetails().getOccupationCompanyName());
        }
        ntbLoanRequest.setOccupationMonthlyIncome(loanData.getCustomerInputData().getMonthlyIncome());
        ntbLoanRequest.setOccupationDepartment(loanData.getCustomerInputData().getIndustry());
        ntbLoanRequest.setIsETBFlow(false);
        ntbLoanRequest.setNTBflow(true);
        ntbLoanRequest.setPersonalMotherMaidenName(loanData.getCustomerInputData().getMotherMaidenName());
        ntbLoanRequest.setIncomesrc(getLoginResponse().getIncomeSource());
        ntbLoanRequest.setTranrange(getLoginResponse().getTransactionRange());
        ntbLoanRequest.setLatestEducation(loanData.getCustomerInputData().getLatestEducation());
        ntbLoanRequest.setAddrInternalId("Mail");
        ntbLoanRequest.setAddrType("Mail".toUpperCase());
        String[] addrLines = LoanFormUtils.getLoanAddressLines(loanData);
        ntbLoanRequest.setAddrLine1(addrLines[0]);
        ntbLoanRequest.setAddrLine2(addrLines[1]);
        ntbLoanRequest.setAddrLine3(addrLines[2]);
        CustomerDataLoanResponse.AddressDetails homeAddr = LoanFormUtils.getHomeAddress(loanData);
        CustomerDataLoanResponse.AddressDetails workAddr = LoanFormUtils.getWorkAddress(loanData);
        // The postal code falls back to the work zip only when the home zip is empty; the city
        // always comes from the home address.
        ntbLoanRequest.setPostalCode(StringUtils4.isNotEmpty(homeAddr.getZip()) ? homeAddr.getZip() : workAddr.getZip());
        ntbLoanRequest.setCity(homeAddr.getCity());
        String[] addrLinesShort = LoanFormUtils.getLoanAddressShort(loanData);
        ntbLoanRequest.setAddrLine4(addrLinesShort[0]);
        ntbLoanRequest.setAddrLine5(addrLinesShort[1]);
        ntbLoanRequest.setAddrLine6(addrLinesShort[2]);
        ntbLoanRequest.setAddrInternalId1("Work");
        ntbLoanRequest.setAddrType1("Work".toUpperCase());
        ntbLoanRequest.setPostalCode1(workAddr.getZip());
        ntbLoanRequest.setCity1(workAddr.getCity());
        ntbLoanRequest.setFraudStatus("true");
        ntbLoanRequest.setMailingAddressIndicator(loanData.getEmployeeDetails().getMailingIndicator());
        // Phone fields are filled only in the NTB flow with asset cross-sell enabled.
        // Boolean.parseBoolean turns a missing or non-"true" remote value into false.
        if (preferences2.getBoolean("IS_NTB_FLOW", false) && appInitResponse.getIsAssetXSellEnabled()) {
            boolean isULPhNumEnable = Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("enable_ul_phone_number"));
            if (isULPhNumEnable) {
                // A landline keeps its stored area code and number. Any other phone type is split
                // by splitThreeCharPrefix, with the first part used as the area code and the
                // second as the number.
                if ("LANDLINE".equalsIgnoreCase(homeAddr.getPhoneType())) {
                    ntbLoanRequest.setResPhoneAreaCode(homeAddr.getAreaCode());
                    ntbLoanRequest.setResPhoneNum(homeAddr.getPhone());
                } else {
                    String [] resPhoneNum = DigibankUtils.splitThreeCharPrefix(homeAddr.getPhone());
                    ntbLoanRequest.setResPhoneAreaCode(resPhoneNum[0]);
                    ntbLoanRequest.setResPhoneNum(resPhoneNum[1]);
                }
            } else {
                // With the feature off, both numbers come from the customer input and the
                // residence area code comes from the work address.
                ntbLoanRequest.setResPhoneNum(loanData.getCustomerInputData().getHomePhoneNumber());
                ntbLoanRequest.setOfcPhoneNum(loanData.getCustomerInputData().getOfficePhoneNumber());
                ntbLoanRequest.setResPhoneAreaCode(workAddr.getAreaCode());
            }
            ntbLoanRequest.setResPhoneCtryCode("62");
            // With the feature on, the office number is overwritten with the work-address phone;
            // otherwise the customer-input value set above stays.
            if (isULPhNumEnable) {
                ntbLoanRequest.setOfcPhoneNum(workAddr.getPhone());
            }
            ntbLoanRequest.setOfcPhoneAreaCode(workAddr.getAreaCode());
            ntbLoanRequest.setOfcPhoneCtryCode("62");
            ntbLoanRequest.setOfcPhoneExtn(loanData.getCustomerInputData().getOfficePhoneExtension());
        }
        // The response is expected back through onAdministerProfileSaved or the error callbacks.
        loanApplicationPresenter.administerProspectProfile(ntbLoanRequest, false);
    }
    private void onCloseClicked2(View view) {
        doCloseAction();
    }
    /**
     * With an empty back stack there is nothing to pop, so the options sheet is shown instead of
     * closing.
     */
    public void doCloseAction() {
        if (getBackStackCount(getFragmentManager()) <= 0) {
            showBottomSheetOptions();
        }
        else {
            closeFragment();
        }
    }
    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        // In the loan flow, the current screen name, a dot and "FRO UL" are joined using a pattern
        // from StringUtils4.repeat with count 3 and "%s". Otherwise the class name is used.
        setScreenName(isLoanFlow() ? String.format(
                StringUtils4.repeat(Integer.parseInt("3"), "%s"),
                getScreenNameValue(), Character.valueOf('.'), "FRO UL") :
                this.getClass().getSimpleName());
        // Must run after setScreenName, because the FRO check reads the screen name that was just
        // set.
        setFroFlow(ScreenIdentifierUtils.isFroulIdentifier(getScreenNameValue())
                || ScreenIdentifierUtils.isNtbIdentifier(getScreenNameValue()));
        if (isFroFlow()) {
            trackWithContextHelper("IDSFROULLoadTnC", "IDUFROULClkTnCOK", preferences2, requireContext());
        }
    }
    /**
     * Entry point of the NTB loan chain. It closes the popup, starts a one-unit countdown, shows
     * progress and marks a direct journey. The limit check runs only when neither the
     * LIMITCHECKCOMPLETED preference nor the dedup status "LIMITASSESSMENTCOMPLETED" shows it was
     * already done; otherwise the application is submitted directly.
     */
    @Override
    public void onTncAccepted() {
        closeDialog();
        startCountdownTimer(1);
        trackAdobeAnalytic(getString(R.string.unsecured_loan_tnc) + "NTB");
        setProgressVisible(true);
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("TnCLoan", eventData);
        this.preferences2.putData("DIRECT_JOURNEY", true);
        if (!preferences2.getBoolean("LIMITCHECKCOMPLETED", false)
                && !loanData.getDedupResponse().getAppStatus().equalsIgnoreCase("LIMITASSESSMENTCOMPLETED")) {
            loanApplicationPresenter.checkLimitAssignment();
        }
        else {
            submitNtbLoanApplication();
        }
    }
    @Override
    public void onLimitAssigned(LimitAssignmentResponse limitResponse) {
        // Both values are saved before branching, so a later onTncAccepted skips the limit check.
        preferences2.putData("LIMITCHECKCOMPLETED", true);
        preferences2.putData("LIMITASSIGNMENTRESPONSE", limitResponse);
        // A DECLINE decision stops the application through the party status call and nothing is
        // submitted.
        if ("DECLINE".equalsIgnoreCase(limitResponse.getFinalDecision())) {
            loanApplicationPresenter.administerPartyStatus(false);
        } else {
            // A reduced offer pauses the flow. Backslashes are stripped from the first eligible
            // offer string before Gson parses it, so {\"a\":1} becomes {"a":1}. The parsed offer
            // is stored back into LOAN_DATA, and the user sees a dialog with action type 7 instead
            // of a submission. At least one offer string is expected.
            if (Boolean.parseBoolean(limitResponse.getIsOfferReduced())) {
                setProgressVisible(false);
                cancelTimer();
                String eligibleOfferStr = (limitResponse.getEligibleOfferString()
                        .get(0)).replace("\\","");
                limitResponse.setEligibleOffer(new Gson()
                        .fromJson(eligibleOfferStr,
                        CheckLoanAvailablityResponse.EligibleOffer.class));
                loanData.setLoanOfferResponse(limitResponse);
                preferences2.putData("LOAN_DATA", loanData);
                String newOfferPrice = DigibankUtils.formatRupiah(String.valueOf(loanApplicationPresenter.getMaxLoanAmount(
                        loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix())));
                String loanOfferMsg = StringUtils4.format("%s %s juta",
                        getString(R.string.loan_new_offer_msg), newOfferPrice);
                Bundle popUpBundle = new Bundle();
                popUpBundle.putString("title", "NTBLIMITASSIGNMENT");
                showErrorDialogWithBundle2(getString(R.string.loan_reduced_offer_title),
                        loanOfferMsg, getString(R.string.loan_get_loan_btn_text), 7, popUpBundle);
            } else {
                submitNtbLoanApplication();
            }
        }
    }
    /**
     * Sends the FATCA profile update with an agreed tax review status, using the customer input
     * stored in loanData.
     */
    @Override
    public void onAdministerProfileSaved(AdministerProspectProfileLoanResponse response) {
        FatcaUpdateRequest profileUpdateRequest = new FatcaUpdateRequest();
        LoanFormUtils.getHomeAddress(loanData);
        profileUpdateRequest.setFATCAFlow(true);
        profileUpdateRequest.setFullName(loanData.getCustomerInputData().getFullName());
        profileUpdateRequest.setEmailAddress(loanData.getCustomerInputData().getEmailAddress());
        profileUpdateRequest.seteKTPNumber(loanData.getCustomerInputData().getEktpNumber());
        profileUpdateRequest.setPhoneNumber(loanData.getCustomerInputData().getPhoneNumber());
        profileUpdateRequest.setTaxReviewStatus(getString(R.string.fatca_agree));
        // The NPWP document fields are added only in the NTB flow with asset cross-sell on and an
        // NPWP present.
        if (preferences2.getBoolean("IS_NTB_FLOW", false) && appInitResponse.getIsAssetXSellEnabled()
                && loanData != null && loanData.getPersonalDetails().getNPWP() != null) {
            profileUpdateRequest.setDocType("26");
            profileUpdateRequest.setDocNum(loanData.getPersonalDetails().getNPWP());
            profileUpdateRequest.setInstructionCode("do05");
        }
        declarationPresenter.updateProspectProfile(profileUpdateRequest);
    }
    @Override
    public void onLoanAvailabilityChecked(CheckLoanAvailablityResponse eligibilityResult) {
    }
    @Override
    public void onCfsiFraudCheckPassed(CFSIFraudCheckResponse response) {
        // Nothing to do
    }
    /**
     * A device-details response only clears consent. Any other response is handled as a failure:
     * progress and timer stop, the fragment closes and an error dialog appears.
     */
    @Override
    public void handleResponse(BaseResponse res) {
        if (res instanceof UpdateDeviceDetailsResponse) {
            setConsentGiven(false);
        } else {
            setProgressVisible(false);
            cancelTimer();
            closeFragment();
            DialogActionData actionData = new DialogActionData();
            if (loanFlow) {
                // In the loan flow, status S996 shows the sorry dialog; any other status shows the
                // generic loan error with action type 2.
                if ("S996".equalsIgnoreCase(res.getStatusCode())) {
                    showDialog(getString(R.string.loan_sorry_title),
                            getString(R.string.loan_sorry_msg),
                            getString(R.string.btn_ok), 2);
                } else {
                    actionData.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
                    actionData.setTitle(getString(com.lorsatix.fd_create.R.string.generic_error_title));
                    actionData.setDescription(getString(R.string.loan_error_message));
                    actionData.setConfirmLabel(getString(R.string.btn_ok));
                    actionData.setActionType(2);
                    ErrorSupportDialogFragment dialogFragment = ErrorSupportDialogFragment.newInstance(getTargetFragment(),
                            100, actionData, TAG + ":439");
                    dialogFragment.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
                }
            } else {
                // Outside the loan flow the generic error uses action type 1.
                actionData.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
                actionData.setTitle(getString(R.string.error_something_went_wrong));
                actionData.setDescription(getString(R.string.string_err_sorry));
                actionData.setConfirmLabel(getString(R.string.btn_ok_okay));
                actionData.setActionType(1);
                ErrorSupportDialogFragment dialogFragment = ErrorSupportDialogFragment.newInstance(getTargetFragment(),
                        100, actionData, TAG + ":447");
                dialogFragment.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
            }
        }
    }
    /**
     * Success ends progress and the timer, then shows the thank-you dialog with action type 1,
     * titled after the sent event.
     */
    @Override
    public void onLoanRequestSent() {
        trackAdobeAnalytic(getString(R.string.unsecured_loan_sent) + "NTB");
        setProgressVisible(false);
        cancelTimer();
        Bundle popUpBundle = new Bundle();
        popUpBundle.putString("title", getString(R.string.unsecured_loan_sent) + "NTB");
        showErrorDialogWithBundle2(getString(R.string.loan_thanks_title),
                getString(R.string.loan_request_sent), getString(R.string.btn_ok), 1, popUpBundle);
    }
    @Override
    public void onAdditionalDetails(AdditionalDetailsResponse response) {
        // Nothing to do
    }
    @Override
    public void onLoanSubmitted(LoanSubmissionResponse response) {
        // Nothing to do
    }
    /**
     * Marks the loan as completed and the limit check as off, then replaces this screen with the
     * loan landing page. This fragment becomes the landing page's target, using its own request
     * code.
     */
    @Override
    public void onLoanError(BaseResponse errorRes) {
        setProgressVisible(false);
        cancelTimer();
        preferences2.putData("LOANAPPCOMPLETE", true);
        preferences2.putData("IS_LIMIT_CHECK", false);
        preferences2.putData("IS_NTB_FORWARD_FLOW_LOAN_COMPLETED", true);
        Fragment loanLandingFragment = ETBLoanLandingFragment.newInstance(new Bundle());
        loanLandingFragment.setTargetFragment(this, getTargetRequestCode());
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, loanLandingFragment,
                getFragmentManager(), true, false);
    }
    @Override
    public void onConfirm(int errorCode, int actionType) {
        // Error code 121 closes this fragment; other codes are left to the base class.
        if (errorCode == 121) {
            closeFragment();
        } else {
            super.onConfirm(errorCode, actionType);
        }
    }
    @Override
    public void onBack(int errorCode, int actionType) {
        // Code 121 closes; otherwise action type 1 logs the user out before the base handling is
        // reached.
        if (errorCode == 121) {
            closeFragment();
        } else if (actionType == 1) {
            logout();
        } else {
            super.onBack(errorCode, actionType);
        }
    }
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // Outside NTB the stored customer info (empty by default) is attached and the event is
        // returned; in NTB, null is returned instead.
        if (!preferences2.getBoolean("IS_NTB_FLOW", false)) {
            event.setAppRegisterCustomerinfo(preferences2.getString("BcapCustomerInfo", ""));
            return event;
        } else {
            return null;
        }
    }
    @Override
    public void onData(Object data) {
        // Only prospect profile responses are handled; the customer reference is stored in every
        // such case.
        if (data instanceof ProspectProfileResponse) {
            ProspectProfileResponse response = (ProspectProfileResponse) data;
            preferences2.putData("CUST_REFERENCE", response.getCustRefNo());
            // In NTB the FATCA check is marked on the login response, and the loan is submitted
            // using the dedup loan reference from loanData.
            if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                getLoginResponse().setFatcaCheck("true");
                LoanSubmissionRequest submissionRequest = new LoanSubmissionRequest();
                submissionRequest.setLoanRefNumber(loanData.getDedupResponse().getLoanRefNumber());
                submissionRequest.setFullName(loanData.getCustomerInputData().getFullName());
                submissionRequest.setEmailAddress(loanData.getCustomerInputData().getEmailAddress());
                submissionRequest.seteKTPNumber(loanData.getCustomerInputData().getEktpNumber());
                submissionRequest.setPhoneNumber(loanData.getCustomerInputData().getPhoneNumber());
                submissionRequest.setSignatureDateFlag(true);
                loanPresenter.submitLoan(submissionRequest);
            } else if (DigibankUtils.isBioVerificationEnabled(getAppInitResponse(), response.getApplicationType(),
                    response.getRqSysRef())) {
                Map<String, Object> eventData = new HashMap<>();
                eventData.put("af_date_a", DigibankUtils.getCurrentDate());
                trackWithMap("FATCADeclarationAcceptance", eventData);
                clearAllBackStack(getFragmentManager());
                preferences2.putData("CUST_REFERENCE", response.getCustRefNo());
                preferences2.putData("IS_BIO_FIRST_TIME", true);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationLandingFragment.newInstance(),
                        getFragmentManager(), true, false);
            } else {
                // Otherwise the face-recognition flow is flagged and the permission screen is
                // shown.
                preferences2.putData("FLOW_TYPE_FACERECOGNITION", true);
                Map<String, Object> eventData = new HashMap<>();
                eventData.put("af_date_a", DigibankUtils.getCurrentDate());
                trackWithMap("FATCADeclarationAcceptance", eventData);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FROPermissionFragment.newInstance(),
                        getFragmentManager(), true, false);
            }
        }
    }
    @Override
    protected void restoreFlagZ() {
        // Matches the flow type "loan progress before check limit" case-insensitively.
        // doAgreeButtonAction overwrites the same key with the "after" value, so this clause no
        // longer matches after the user agrees in a FRO flow.
        boolean isLoanBeforeLimitCheckFRO = StringUtils4.isNotEmpty(preferences2.getString("auto tagging flow type", ""))
                && "loan progress before check limit".equalsIgnoreCase(preferences2.getString("auto tagging flow type", ""));
        // Any one of the three conditions sets the flag; it is cleared otherwise.
        if (DigibankUtils.isUlFroFlow(preferences2) || preferences2.getBoolean("IS_AUTO_TAGGING_FROM_FRO_UL", false) || isLoanBeforeLimitCheckFRO) {
            setFlagZ(true);
        } else {
            setFlagZ(false);
        }
    }
    public boolean isFroFlow() {
        return froFlow;
    }
    public void setFroFlow(boolean froFlow) {
        this.froFlow = froFlow;
    }
    public void setDigiSavingsFlow(boolean digiSavingsFlow) {
        this.digiSavingsFlow = digiSavingsFlow;
    }
    /**
     * Arguments read later include LOAN, non_earner, rmm_popup, flowType, postalCode, and the
     * savings-account ids occupation_id, tranRangeId, acctPurposeId and sourceOfFundId.
     */
    public static FatcaDeclarationFragment newInstance(Bundle args) {
        FatcaDeclarationFragment fragment = new FatcaDeclarationFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * ReKYC and the savings-account flow go straight to showDeclineOptions. Other flows record
     * analytics, then open the options sheet handled by optionListener.
     */
    public void doDisAgreeButtonAction() {
        if (getArguments() != null && getArguments().getString("flowType") != null
                && getArguments().getString("flowType").equalsIgnoreCase("ReKYC")) {
            showDeclineOptions();
        } else if ("bukaSavingAccountFlow".equalsIgnoreCase(preferences2.getString("FLOW_TYPE", ""))) {
            showDeclineOptions();
        } else {
            if (loanFlow) {
                trackEvents(getScreenName(), "button click", getString(R.string.fatca_no));
                // The clicked name is built from the class name, "_" and the lowercased label.
                trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getClass().getSimpleName(),
                        "_", "Tidak".toLowerCase()));
                trackAdobeAnalytic(getScreenName() + "DECLINE");
            } else {
                trackEvents(getScreenName(), "button click", getString(R.string.cc_fatca_dialog_cancel));
                trackAdobeAnalytic(getString(R.string.fatca_info_no));
            }
            optionsDialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(R.array.rekyc_fatca_options));
            optionsDialog.setTitle(getResources().getString(R.string.fatca_title));
            // The loan flow shows the cancel button with a generic cancel label; other flows label
            // it as a choice for later.
            if (loanFlow) {
                optionsDialog.getButtonCancel().setVisibility(View.VISIBLE);
                optionsDialog.setCancelButtonText(getResources().getString(com.lorsatix.digiRM.R.string.cancel));
            } else {
                optionsDialog.setCancelButtonText(getResources().getString(R.string.btn_select_later));
            }
            optionsDialog.setListener(optionListener);
            optionsDialog.show();
        }
    }
    public void doAgreeButtonAction() {
        // Tracks the agree click under the screen name in the loan flow, or under the class name
        // otherwise.
        trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"),
                isLoanFlow() ? getScreenNameValue() : getClass().getSimpleName(), "_", "agree"));
        if (isFroFlow()) {
            preferences2.putData("auto tagging flow type", "loan progress after check limit");
        }
        if (isFroFlow()) {
            trackWithContextHelper("IDUFROULClkTnCOK", "IDSFROULLoadLimit", preferences2, requireContext());
        } else {
            trackWithContextHelper("IDUOBSATnCOK", "IDSOBSALoadLocPerm", preferences2, requireContext());
        }
        // ReKYC closes the popup, reports COMPLETED with RESULT_OK to the target fragment and
        // closes. A target fragment must have been set by the caller.
        if (getArguments() != null && getArguments().getString("flowType") != null
                && getArguments().getString("flowType").equalsIgnoreCase("ReKYC")) {
            closeDialog();
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                    new Intent().putExtra("selectedItem", "COMPLETED"));
            closeFragment();
        } else if (preferences2.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {
            closeDialog();
            trackEvents(getScreenName(), "button click", getString(R.string.btn_agree));
            // The savings-account request takes its ids from the arguments. The access point is
            // taken from GBL_CCLSA_FLOW when that key holds data, else "REG".
            OpenCcClAcctRequest request = new OpenCcClAcctRequest();
            request.setUpdateType("A");
            request.setOccupationGrp(getArguments().getString("occupation_id"));
            request.setTranRange(getArguments().getString("tranRangeId"));
            request.setAcctPurpose(getArguments().getString("acctPurposeId"));
            request.setIncomeSrc(getArguments().getString("sourceOfFundId"));
            if (preferences2.getData("GBL_CCLSA_FLOW") != null) {
                request.setAccessPoint(preferences2.getString("GBL_CCLSA_FLOW", "REG"));
            } else {
                request.setAccessPoint("REG");
            }
            RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) preferences2
                    .getData("retrievePartyProductsLite");
            // With cached party products, any credit card means CC and none means CL. Without a
            // cache, the subFlowType preference decides, and it must then be stored.
            if (retrievePartyProductsLiteResponse != null) {
                request.setSourceOfRegistration(retrievePartyProductsLiteResponse.getCreditCardDetls().size() > 0 ?
                        "CC" : "CL");
            } else {
                if (preferences2.getData("subFlowType").equals("regCC"))
                    request.setSourceOfRegistration("CC");
                else
                    request.setSourceOfRegistration("CL");

            }
            request.setSameAddressAsCCCL("Y");
            // Every address with prefAddr "true" overwrites the fields, so the last preferred
            // address in the list wins.
            for (LoginResponse.CustAddr addr : ((AppBaseActivity) getActivity()).getLoginResponse().getCustAddr()) {
                if (addr.getPrefAddr().equals("true")) {
                    request.setUserAddress(addr.getAddrLine1());
                    request.setUserAddress1(addr.getAddrLine2());
                    request.setUserAddress2(addr.getAddrLine3());
                    request.setCity(addr.getCity());
                    request.setPostalCode(addr.getPostalCode());
                    request.setAddrInternalId(addr.getAddrInternalId());
                    request.setAddrType(addr.getAddrType());
                }
            }
            accountPresenter.openCcClAcct(request);
        } else {
            // The loan path starts the location flow with this fragment as listener; coordinates
            // come back in onLocationLoaded.
            if (loanFlow) {
                trackEvents(getScreenName(), "button click", getString(R.string.btn_loan_agree));
                beginLocationFlow(this,true);
            } else {
                // Records the agreement using agreeLabel, which is still null if no RMM option was
                // chosen.
                AnalyticsEvent targetEvent = AnalyticsManager.INSTANCE.createEvent(getString(R.string.cc_vb_fatca_agreed_fragment));
                targetEvent.setAppScreeninfoName(String.format(getString(R.string.cc_vb_fatca_agreed_screen_name), agreeLabel));
                targetEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.cc_vb_fatca_agreed_hierarchy), agreeLabel));
                targetEvent.setAppScreeninfoSubcategory(agreeLabel);
                trackWithVbOnly(getString(R.string.cc_vb_fatca_agreed_fragment), targetEvent);
                trackEvents(getScreenName(), "button click", getString(R.string.btn_agree));
                closeDialog();
                ProspectProfileRequest prospectProfileRequest = new ProspectProfileRequest();
                // Exactly one FATCA flag is set, depending on earner status.
                if (nonEarner) {
                    prospectProfileRequest.setNonEarnerFATCAFlow(true);
                } else {
                    prospectProfileRequest.setFATCAFlow(true);
                }
                prospectProfileRequest.setTaxReviewStatus(getString(R.string.fatca_agree));
                if (getArguments() != null) {
                    prospectProfileRequest.setPostalCode(getArguments().getString("postalCode"));
                }
                // NTB requests may carry the NPWP document fields, while non-NTB requests carry
                // the RMM choice instead.
                if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                    if (appInitResponse.getIsAssetXSellEnabled() && loanData != null
                            && loanData.getPersonalDetails().getNPWP() != null) {
                        prospectProfileRequest.setDocType("26");
                        prospectProfileRequest.setDocNum(loanData.getPersonalDetails().getNPWP());
                        prospectProfileRequest.setInstructionCode("do05");
                    }
                } else {
                    prospectProfileRequest.setRmmFlag(rmmFlag);
                }
                // Sends the prospect profile request; the response is handled in onData.
                declarationPresenter.attachListener(prospectProfileRequest);
            }
        }
    }
    @Override
    public void onDeviceUpdated(UpdateDeviceDetailsResponse response) {
        // Pairs with handleResponse, which clears consent when the device-details response comes
        // through the generic path.
        setConsentGiven(true);
    }
    @Override
    public void onLocationLoaded(String latitude, String longitude) {
        // The loan reference is read fresh from LOAN_DATA rather than from the loanData field, so
        // the stored data must exist when location arrives.
        String loanRefNumber = ((LoanApplicationData)preferences2.getData("LOAN_DATA")).getDedupResponse().getLoanRefNumber();
        loanApplicationPresenter.updateDeviceDetails(loanRefNumber, latitude, longitude, false);
    }
    @Override
    public void onOpenCcClAcctSuccess(OpenCcClAcctResponse response) {
        // Success requires all three statuses to equal "0"; anything else shows an error dialog.
        closeFragment();
        if ("0".equalsIgnoreCase(response.getAdministerPartyCCCL()) && "0".equalsIgnoreCase(response.getAdministerPrimaryProduct())
                && "0".equalsIgnoreCase(response.getCreateDepositAccountCCCL())) {
            // Unless the user chose to skip for now, the debit card screen follows. From
            // registration, a flag is stored so the card request can happen after login.
            if (!PreferenceUtils.getBoolean(getContext(), "skip_for_now", false)) {
                if (getActivity() instanceof RegistrationActivity) {
                    preferences2.putData("dc_req_post_login", true);
                }
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DebitCardSkipFragment.newInstance(null), getFragmentManager(), true, false);
            }
        } else {
            DialogActionData actionData = new DialogActionData();
            actionData.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
            actionData.setTitle(getString(R.string.something_went_wrong));
            actionData.setDescription(getString(R.string.wrong_error_msg));
            actionData.setConfirmLabel(getString(R.string.ok));
            ErrorSupportDialogFragment dialogFragment = ErrorSupportDialogFragment.newInstance(getTargetFragment(),
                    100, actionData, TAG + ":693");
            dialogFragment.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
        }
    }
    @Override
    public void onLocationSkipped() {
        // Nothing to do
    }
    /**
     * Only the first option acts. It closes the fragment, then reports FATCA_DECLINE to a ReKYC
     * target, reloads the dashboard tabs, or logs out. Cancel and the other options do nothing.
     */
    public void showDeclineOptions() {
        DBSBottomSheetDialog dialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(R.array.rekyc_fatca_options));
        dialog.setTitle(getResources().getString(R.string.fatca_title));
        dialog.setCancelButtonText(getResources().getString(R.string.fatca_select_later));
        dialog.setListener(new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
            @Override
            public void cancelButtonClicked() {
            }

            @Override
            public void optionClicked(String selectedValue, int position) {
                if (position == 0) {
                    closeFragment();
                    if (getArguments().getString("flowType", "").equalsIgnoreCase("ReKYC")) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                                new Intent().putExtra("selectedItem", "FATCA_DECLINE"));
                        closeFragment();
                    } else if (getActivity() instanceof DashBoardActivity) {
                        ((DashBoardActivity) getActivity()).resetAndReloadTabs();
                    } else {
                        ((AppBaseActivity)getActivity()).logout();
                    }
                }
            }
        });
        dialog.show();
    }
    /**
     * Handles the decline sheet from doDisAgreeButtonAction; NTB taps are tracked before any
     * branch.
     */
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener optionListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void cancelButtonClicked() {
            if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                trackEvents(getString(R.string.loan_eligibilty), "button click", getString(R.string.loan_no));
            }
            optionsDialog.dismiss();
        }

        @Override
        public void optionClicked(String selectedValue, int position) {
            if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                trackEvents(getString(R.string.loan_eligibilty), "row click",
                        getString(R.string.fatca_none_option) + selectedValue.toLowerCase());
            }
            // Option 0 in the loan flow shows the sorry dialog. Outside the loan flow it sends a
            // prospect request with a DECLINED tax status, built the same way as the agree request
            // but without the RMM flag.
            if (position == 0) {
                if (loanFlow) {
                    closeDialog();
                    trackAdobeAnalytic(getString(R.string.fatca_optional_ul_adobe));
                    showDialog(getString(R.string.loan_sorry_title),
                            getString(R.string.loan_sorry_msg), getString(R.string.btn_understand), 1);
                } else {
                    closeDialog();
                    ProspectProfileRequest prospectProfileRequest = new ProspectProfileRequest();
                    if (nonEarner) {
                        prospectProfileRequest.setNonEarnerFATCAFlow(true);
                    } else {
                        prospectProfileRequest.setFATCAFlow(true);
                    }
                    prospectProfileRequest.setTaxReviewStatus("DECLINED");
                    if (getArguments() != null) {
                        prospectProfileRequest.setPostalCode(getArguments().getString("postalCode"));
                    }
                    if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                        if (appInitResponse.getIsAssetXSellEnabled() && loanData != null &&
                                loanData.getPersonalDetails().getNPWP() != null) {
                            prospectProfileRequest.setDocType("26");
                            prospectProfileRequest.setDocNum(loanData.getPersonalDetails().getNPWP());
                            prospectProfileRequest.setInstructionCode("do05");
                        }
                    }
                    declarationPresenter.attachListener(prospectProfileRequest);
                }
            } else if (position == 1 && loanFlow) {
                optionsDialog.dismiss();
            }
        }
    };
    /**
     * Tracks the confirmation screen name built from the confirmation label, "_" and agreeLabel.
     */
    private void showRmmConfirmation() {
        trackScreenView(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"),
                getString(R.string.fatca_rmm_confirmation), "_", agreeLabel));
    }
    /**
     * Stores the choice as "y" or "n" with its label for later requests and analytics, records the
     * selection, then dismisses the sheet.
     */
    private void onRmmOptionSelected(DBSFatcaRmmBottomSheetDialog sheetDialog, boolean rmmOption){
        trackEvents(getString(R.string.fatca_rmm_popup_open), null, getString(R.string.btn_continue));
        trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"),
                getString(R.string.fatca_rmm_popup_open), "_", getString(R.string.btn_continue)));
        rmmFlag = rmmOption ? "y" : "n";
        agreeLabel = getString(rmmOption ? R.string.fatca_rmm_agree : R.string.fatca_rmm_no_thanks);
        AnalyticsEvent targetEvent = AnalyticsManager.INSTANCE.createEvent(getString(R.string.fatca_rmm_confirmation));
        targetEvent.setAppScreeninfoName(String.format(getString(R.string.fatca_rmm_confirmation_screen_name), agreeLabel));
        targetEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.fatca_rmm_confirmation_hierarchy), agreeLabel));
        targetEvent.setAppScreeninfoSubcategory(agreeLabel);
        trackWithVbOnly(getString(R.string.fatca_rmm_confirmation), targetEvent);
        sheetDialog.dismiss();
        // Track the confirmation screen once the bottom sheet has closed
        ScheduledExecutorService confirmationExecutor = Executors.newSingleThreadScheduledExecutor();
        // The confirmation is tracked 500 ms later on a separate single-thread executor. The
        // shutdown call right after scheduling still lets this delayed task run, because the
        // default policy runs existing delayed tasks after shutdown.
        confirmationExecutor.schedule(() -> {
            showRmmConfirmation();
        }, 500L, TimeUnit.MILLISECONDS);
        confirmationExecutor.shutdown();
    }
    /**
     * Required by the implemented views; base responses need no handling here.
     */
    @Override
    public void onBaseResponse(BaseResponse errorRes) {

    }
}
