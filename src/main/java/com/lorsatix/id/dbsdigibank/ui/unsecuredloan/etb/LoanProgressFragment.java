/*
 * Drives a loan progress screen that lists application milestones in a RecyclerView and routes the
 * continue button to the next screen of the ETB or NTB loan journey. setUpFragmentUI and later
 * refreshes call initScreen. initScreen loads cached loan data and responses from preferences2,
 * stores a LOAN_APPLICATION_STATUS there, turns that status and the tv status into per-step status
 * codes, and sorts the steps by those codes with PriorityComparator. When an NTB screen still
 * needs dedup data, initScreen only starts presenter.retrieveDedup, and the list is drawn later in
 * onDedupResponse. loadLocalResponses has to run before any render, because the hasTv and tvStatus
 * values it sets feed both status maps. Analytics and auto-tagging calls run alongside clicks,
 * lifecycle callbacks and each render.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.DigibankUtils;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AppLifecycleListener;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseFlowFragment;
import com.lorsatix.DataTraceLogger;
import com.lorsatix.EtbDedupView;
import com.lorsatix.EtbLoanContract;
import com.lorsatix.EverifyMatEventReporter;
import com.lorsatix.FileUtils2;
import com.lorsatix.IdentifierCheck;
import com.lorsatix.ImageQualityManager;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.LoanFormUtils;
import com.lorsatix.LoanProgressView;
import com.lorsatix.Logger5;
import com.lorsatix.Logger6;
import com.lorsatix.MessageItem;
import com.lorsatix.PersonalDetails2;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.RemoteConfig;
import com.lorsatix.StringUtils4;
import com.lorsatix.VisibilityState;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginPresenter;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.OnboardingActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.RequestDebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.ReviewEktpInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionUpdateImageRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.ocr.EKTPOCRDataResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LimitAssignmentResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ProfileUpdateLoansEmpDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.cccl.LoanProgressAdapter;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ulocrfro.OcrFroDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.FaceRecognitionDemographicDetailsULFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.RetrieveLoanDetailsByeKTPResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment that is both the dedup view and the loan progress view, with status codes 1 to 4
 * doubling as sort priorities for the milestone rows. Much of its state lives in preferences2
 * rather than in fields, so the same keys are written by one method and read back by another
 * within a single render.
 */
@SuppressLint("NonConstantResourceId")
public class LoanProgressFragment extends BaseFlowFragment<EtbLoanContract> implements EtbDedupView, LoanProgressView, AppLifecycleListener {


    /**
     * Registered with setPresenters in onCreate; refreshStatus uses it to fetch loan details and
     * routeByAppointment uses it to fetch appointment details.
     */
    @Inject
    LoginPresenter loginPresenter;
    @BindView(com.lorsatix.cc_loc.R.id.bio_ref_informative)
    DBSTextView bioRefInformative;
    /**
     * Its label is changed by the status maps and by buildMilestoneStates, which also replaces its
     * click listener with submitClickListener.
     */
    @BindView(com.lorsatix.cc_loc.R.id.dbid_btn_confirm)
    DBSButton btnSubmit;
    @BindView(com.lorsatix.cc_loc.R.id.content_layout)
    LinearLayout contentLayout;
    /**
     * Kept hidden together with the empty screen until a render finishes; initScreen or
     * onDedupResponse makes it visible.
     */
    @BindView(com.lorsatix.cc_loc.R.id.cta)
    CardView cta;
    @BindView(com.lorsatix.cc_loc.R.id.llRecyclerView)
    RecyclerView llRecyclerView;
    @BindView(com.lorsatix.cc_loc.R.id.loan_amount)
    DBSTextView loanAmount;
    @BindView(com.lorsatix.cc_loc.R.id.loan_details_layout)
    LinearLayout loanDetailsLayout;
    @BindView(com.lorsatix.cc_loc.R.id.installment_and_tenure)
    DBSTextView installmentAndTenure;
    @BindView(com.lorsatix.cc_loc.R.id.dbid_text_header)
    DBSTextView mTextHeader;
    /**
     * Covers the screen while a dedup request is outstanding; it is set to GONE when initScreen
     * finishes without a pending request, or when onDedupResponse renders.
     */
    @BindView(com.lorsatix.cc_loc.R.id.hide_empty_screen)
    View hideEmptyScreen;
    /**
     * Cached response read from the LIMITASSIGNMENTRESPONSE preference; loadLocalResponses
     * consults it for the tv flag and status when the dedup response does not supply them.
     */
    LimitAssignmentResponse limitAssignment;
    /**
     * Cached loan details from the retrieveLoanDetailsByeKTP preference. isTerminalStatus,
     * isTvPending and buildMilestoneStates dereference it without a null check.
     */
    RetrieveLoanDetailsByeKTPResponse loanDetails;
    /**
     * Set to true in proceedToLoanRequest when the offer amount is 30000000 or more; the shown
     * code never sets it back to false.
     */
    boolean isHighLimit;
    boolean calledOnce;
    /**
     * True from the moment initScreen issues retrieveDedup until the next initScreen; while true,
     * the empty screen stays up and proceedToLoanRequest skips refreshDedup.
     */
    boolean isRequestPending = false;

    private LoanProgressAdapter milestoneAdapter;
    private EKTPOCRDataResponse ektpOcrData;

    private boolean directJourney;
    private String customerRef;
    private MessageItem disbursementStep;
    private MessageItem tvStep;
    private MessageItem bioStep;
    private MessageItem personalDetailsStep;
    private MessageItem applicationStep;
    private List<MessageItem> milestones;
    /**
     * These four codes are written as side effects of buildEtbStatusMap and buildNtbStatusMap, as
     * well as returned in their maps. A later build therefore overwrites values that an earlier
     * render relied on.
     */
    private int fillDetailsStatus;
    private int bioStatus;
    private int disbursementStatus;
    private int tvStatusCode;
    /**
     * Holds the last NTB status map; getTrackingTitle reads it for NTB flows, so it must already
     * be built by renderNtbMilestones or trackNtbMilestone.
     */
    private Map<String, Integer> statusMap;
    /**
     * Final value is set in renderNtbMilestones after buildMilestoneStates has run, so it ends up
     * true only when bio status is 1 or the loan counts as approved.
     */
    private boolean isFlowComplete;

    private CFSIDedupResponse dedupResponse;
    private LoanApplicationData loanData;
    /**
     * Set to true just before the chat screen is launched; onPause and onResume then skip their
     * background and foreground tracking. The shown code never resets it.
     */
    private boolean launchedKasisto = false;
    private AppInitResponse appInit;
    /**
     * Both values are filled by loadLocalResponses from the first source that requires tv and
     * carries a non-empty status. When no source matches, they keep their previous values.
     */
    private boolean hasTv;
    private String tvStatus;
    private boolean isNtbFlow = false;
    private boolean isDigiSavingsFlow = false;
    /**
     * Filled from the LoginResponse in onData and passed on to OnboardingActivity by
     * openOnboardingError.
     */
    private String occupation = "";
    /**
     * Decided in applyAutoTagging and read by shouldTrackLoanInProgress to choose which trace is
     * recorded.
     */
    private boolean closeFlow = false;

    /**
     * Kept as a field so that each swap in buildMilestoneStates installs the same listener
     * instance, which routes to handleBackNavigation(false).
     */
    private final View.OnClickListener submitClickListener = this::onSubmitClick;

    public static LoanProgressFragment newInstance(Bundle bundle) {
        LoanProgressFragment fragment = new LoanProgressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_loan_progress;
    }

    /**
     * The status code goes into the item's priority, which is what PriorityComparator sorts on.
     * Statuses 3, 1 and 4 therefore end up ordered as 1, 3, 4.
     */
    private MessageItem createStep(String title, String subTitle, int status) {
        MessageItem messageItem = new MessageItem();
        messageItem.setTitle(title);
        messageItem.setSubTitle(subTitle);
        messageItem.setPriority(status);
        return messageItem;
    }

    /**
     * Copies the OCR/FRO details from loanData into a new EKTPOCRDataResponse. When no details are
     * cached, ektpOcrData is left untouched and may still be null.
     */
    private void fillEktpOcrData() {

        OcrFroDetailsResponse ocrFroDetails = loanData.getOcrFroDetailsData();

        if (ocrFroDetails != null) {
            ektpOcrData = new EKTPOCRDataResponse();
            ektpOcrData.setEktpNumber(ocrFroDetails.getNik());
            ektpOcrData.setPlaceOfBirth(ocrFroDetails.getBirthCity());
            ektpOcrData.setReligion(ocrFroDetails.getReligion());
            ektpOcrData.setMaritalStatus(ocrFroDetails.getMaritalStatus());
            ektpOcrData.setKecamatan(ocrFroDetails.getDistrict());
            ektpOcrData.setKelurahan(ocrFroDetails.getSubDistrict());
            ektpOcrData.setRtRw(ocrFroDetails.getRtRw());
            ektpOcrData.setAddress(ocrFroDetails.getAddress());
            ektpOcrData.setProvince(ocrFroDetails.getProvince());
            ektpOcrData.setCity(ocrFroDetails.getCity());
            ektpOcrData.setGender(ocrFroDetails.getGender());
            ektpOcrData.setDateOfBirth(ocrFroDetails.getDob());
            ektpOcrData.setName(ocrFroDetails.getFullName());
            ektpOcrData.setNationality(ocrFroDetails.getCitizenship());
            // The education value is normalised through AnalyticsTracker.formatEducation only when
            // it is non-empty; otherwise the response keeps no education at all.
            if (ocrFroDetails.getLastEducation() != null && StringUtils4.isNotEmpty(ocrFroDetails.getLastEducation())) {
                String lastEdu = AnalyticsTracker.formatEducation(ocrFroDetails.getLastEducation());
                ektpOcrData.setLastEducation(lastEdu);
            }
            ektpOcrData.setBloodType(ocrFroDetails.getBloodGroup());
            ektpOcrData.setOccupation(ocrFroDetails.getOccupation());

        }
    }

    /**
     * Removes the six auto-tagging preference keys, so that the next visit starts without the
     * before/after check limit markers. It runs at the end of every handleBackNavigation.
     */
    private void logAutoTagging() {
        preferences2.removeDataKeys("auto tagging flow type",
                "loan progress before check limit",
                "loan progress after check limit",
                "LOAN_PROGRESS_IDENTIFIER",
                "IS_AUTO_TAGGING_FROM_FRO_UL",
                "auto tagging sub type flow");
    }

    /**
     * Fills the amount and the installment/tenure template with zero amounts and a tenure of "0"
     * when no loan details are cached.
     */
    private void showEmptyLoanDetails() {
        loanAmount.setText(DigibankUtils.formatAmount("0"));
        installmentAndTenure.setText(String.format(getString(R.string.lpc_template), DigibankUtils.formatAmount("0"), "0"));
    }

    /**
     * Needs EMI, tenure and amount to be present whenever loan details exist; toString and
     * getValue are called on them directly.
     */
    private void showLoanDetails() {
        loanDetailsLayout.setVisibility(View.VISIBLE);
        if (loanData != null && loanData.getLoanDetailsData() != null) {
            installmentAndTenure.setText(String.format(getString(R.string.lpc_template),
                    DigibankUtils.formatAmount(loanData.getLoanDetailsData().getLoanEMI().getValue()),
                    loanData.getLoanDetailsData().getLoanTenure().toString()));
            loanAmount.setText(DigibankUtils.formatAmount(loanData.getLoanDetailsData().getLoanAmount().getValue()));
        } else showEmptyLoanDetails();
    }

    /**
     * The reference text is set only when the view becomes visible, so customerRef must be loaded
     * before a Visible call.
     */
    private void setBioReferenceVisibility(VisibilityState visibilityState) {
        bioRefInformative.setVisibility(visibilityState.getVisibility());
        if (visibilityState == VisibilityState.Visible) {
            bioRefInformative.setText(String.format(getString(R.string.meet_a_consultant_reference_number), customerRef));
        }
    }

    /**
     * Builds the ETB list from three fixed steps, plus the third-party step when tv is required.
     * For status 2 with hasTv and tvStatus "INPROGRESS", the codes are 1, 3, 3 (tv) and 4
     * (disbursement), which sort to details, personal, third party, disbursement.
     */
    private void renderEtbMilestones(int loanApplicationStatus, String tvStatus) {
        Logger5.log("loanApplicationStatus", "renderMileStonesForETB - tvStatus : " + loanApplicationStatus + " - " + tvStatus);
        Map<String, Integer> statusMap = buildEtbStatusMap(loanApplicationStatus, tvStatus);
        int qnKnowLoanDetailsStatus = statusMap.get("QN_KNOW_LOAN_DETAILS");
        int personalDetailsStatus = statusMap.get("PERSONAL_DETAILS_STATUS");
        // Reassigns the fields that buildEtbStatusMap has just written, so both copies agree after
        // this point.
        disbursementStatus = statusMap.get("DISBURSEMENT_STATUS");
        tvStatusCode = statusMap.get("TV_STATUS");

        MessageItem quickNuggetDetailsStep = createStep(getString(R.string.loan_quick_nugget_details), null, qnKnowLoanDetailsStatus);
        MessageItem personalDetailsSTep = createStep(getString(R.string.loan_personal_details), null, personalDetailsStatus);
        MessageItem thirdPartyStep = createStep(getString(R.string.loan_third_party_steps), getString(R.string.lpc_below_ninty_minutes), this.tvStatusCode);
        MessageItem disbursementStep = createStep(getString(R.string.loan_disbursement), null, disbursementStatus);

        List<MessageItem> items = new ArrayList<>();
        items.add(quickNuggetDetailsStep);
        items.add(personalDetailsSTep);
        items.add(disbursementStep);

        // Inserting at size - 1 puts the third-party step before disbursement; Collections.sort is
        // stable, so steps with equal codes keep this insertion order.
        if (hasTv) items.add(items.size() - 1, thirdPartyStep);
        Collections.sort(items, new PriorityComparator());
        setupMilestoneList(items);

        // The header is set only after the list, because setupMilestoneList needs the activity to
        // build its layout manager.
        mTextHeader.setText(getString(R.string.application_information_title1));

        trackMilestone(loanApplicationStatus);
    }


    /**
     * Creates a fresh adapter each time, replacing the previous one. When the list is null, only
     * the layout manager is set and the old adapter stays.
     */
    private void setupMilestoneList(List<MessageItem> milestones) {
        llRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (milestones != null) {
            milestoneAdapter = new LoanProgressAdapter(requireContext(), milestones);
            llRecyclerView.setAdapter(milestoneAdapter);
        }
    }


    /**
     * Builds the NTB list. With flag Y, buildMilestoneStates may then replace step texts. It also
     * decides whether the list is sorted, chooses between loan details and the customer reference
     * panel, and tracks the milestone.
     */
    private void renderNtbMilestones(int loanApplicationStatus, String tvStatus) {
        Logger5.log("loanApplicationStatus ", "renderMileStonesForNTB - tvStatus : " + loanApplicationStatus + " - " + tvStatus);

        statusMap = buildNtbStatusMap(loanApplicationStatus, tvStatus);
        fillDetailsStatus = statusMap.get("FILL_DETAILS_STATUS");
        bioStatus = statusMap.get("BIO_STATUS");
        disbursementStatus = statusMap.get("DISBURSEMENT_STATUS");
        tvStatusCode = statusMap.get("TV_STATUS");

        // The application step is fixed at code 1, so after the stable sort it stays ahead of
        // every other step that has code 1.
        applicationStep = createStep(getString(R.string.loan_submit_application), null, 1);
        personalDetailsStep = isFlagY()
                ? createStep(getString(R.string.title_fill_personal_details), getString(R.string.lpc_estimated_twenty_minutes), fillDetailsStatus)
                : createStep(getString(R.string.title_fill_personal_details), getString(R.string.lpc_estimated_ten_minutes), fillDetailsStatus);
        bioStep = isFlagY()
                ? createStep(getString(R.string.title_digi_bio_verification), getString(R.string.lpc_estimated_three_days), bioStatus)
                : createStep(getString(R.string.loan_bio_step_title), getString(R.string.loan_bio_step_sub_title), bioStatus);
        disbursementStep = isFlagY()
                ? createStep(getString(R.string.title_loan_disbursement), null, disbursementStatus)
                : createStep(getString(R.string.loan_disbursement_title), null, disbursementStatus);

        tvStep = isFlagY()
                ? createStep(getString(R.string.lbl_third_party_services), getString(R.string.lbl_at_kasisto), tvStatusCode)
                : createStep(getString(R.string.loan_third_party_services), getString(R.string.lpc_below_ninty_minutes), tvStatusCode);

        // buildMilestoneStates reads tvStatusCode, bioStatus and the step fields created just
        // above, so it must run after them.
        if (isFlagY()) {
            buildMilestoneStates();
        }
        milestones = new ArrayList<>();
        milestones.add(applicationStep);
        milestones.add(personalDetailsStep);

        // isApprovedLoan already requires flag Y. An approved loan with tv failed (code 2) gets a
        // fixed unsorted order: application, personal, tv, disbursement, bio.
        if (isApprovedLoan() && hasTv && tvStatusCode == 2) {
            bioStep = createStep(getString(R.string.title_digi_bio_verification), null, bioStatus);
            isFlowComplete = true;
            milestones.add(tvStep);
            milestones.add(disbursementStep);
            milestones.add(bioStep);
        } else {
            milestones.add(bioStep);
            milestones.add(disbursementStep);


            // Puts the tv step just before disbursement before sorting, matching the ETB layout.
            if (hasTv) milestones.add(milestones.size() - 1, tvStep);

            Comparator<MessageItem> priorityComparator = new PriorityComparator();
            Collections.sort(milestones, priorityComparator);
        }

        // Replaces whatever buildMilestoneStates or the branch above set, so completion depends
        // only on bio status 1 or an approved loan.
        isFlowComplete = bioStatus == 1 || isApprovedLoan();

        setupMilestoneList(milestones);

        // fillDetailsStatus is 3 only in the default case of buildNtbStatusMap, for example status
        // 1. Status 2 or 3 gives 1, which shows the customer reference while the flow is
        // incomplete.
        if (fillDetailsStatus == 3) {
            showLoanDetails();
        } else if (fillDetailsStatus == 1 && !isFlowComplete) {
            customerRef = preferences2.getString("CUST_REFERENCE", "");
            setBioReferenceVisibility(VisibilityState.Visible);
        } else if (isFlowComplete) {
            setBioReferenceVisibility(VisibilityState.Invisible);
        }
        mTextHeader.setText(getString(R.string.loan_digibank_dashboard_title));

        trackNtbMilestone(loanApplicationStatus);
    }


    /**
     * Case-insensitive match of the dedup tv status against INPROGRESS, REWORK or FAIL; null gives
     * false, but dedupResponse itself must be non-null.
     */
    private boolean isTvFailed() {
        return "INPROGRESS".equalsIgnoreCase(dedupResponse.getTvStatus())
                || "REWORK".equalsIgnoreCase(dedupResponse.getTvStatus())
                || "FAIL".equalsIgnoreCase(dedupResponse.getTvStatus());
    }

    /**
     * Applies the same three statuses to the cached loan details, which must be non-null.
     */
    private boolean isTvPending() {
        return "INPROGRESS".equalsIgnoreCase(loanDetails.getTvStatus())
                || "REWORK".equalsIgnoreCase(loanDetails.getTvStatus())
                || "FAIL".equalsIgnoreCase(loanDetails.getTvStatus());
    }

    /**
     * Tests whether the milestone at index 1 has code 1. The list must have at least two items, or
     * get throws.
     */
    private boolean hasSecondPriority() {
        return milestones != null && milestones.get(1) != null && milestones.get(1).getPriority() == 1;

    }

    /**
     * Same test at index 3; it needs at least four milestones in the list.
     */
    private boolean hasFourthPriority() {
        return milestones != null && milestones.get(Integer.parseInt("3")) != null && milestones.get(Integer.parseInt("3")).getPriority() == 1;

    }

    /**
     * Same test at index 2; it needs at least three milestones in the list.
     */
    private boolean hasThirdPriority() {
        return milestones != null && milestones.get(Integer.parseInt("2")) != null && milestones.get(Integer.parseInt("2")).getPriority() == 1;

    }

    /**
     * Records the continue click under one of three flow ids and may set the auto-tagging markers
     * that restoreFlagY and applyAutoTagging read later. The ids are FROUL for NTB with flag Y,
     * NTB for NTB without it, and ETB otherwise.
     */
    private void trackContinueClick() {
        isNtbFlow = preferences2.getBoolean("IS_NTB_FLOW", false);
        boolean trackLoanInProg2Only = hasSecondPriority() && !hasThirdPriority();
        boolean trackLoanInProg2And3 = hasSecondPriority() && hasThirdPriority();
        boolean autoTaggingContainsAfterCheckLimit = StringUtils4.isNotEmpty(preferences2.getString("auto tagging flow type", ""))
                && "loan progress after check limit".equalsIgnoreCase(preferences2.getString("auto tagging flow type", ""));
        // When the after-check-limit marker exists, or step 2 is done, no further button-click tag
        // or trace end is recorded below.
        boolean okTaggingDone = autoTaggingContainsAfterCheckLimit || trackLoanInProg2Only || trackLoanInProg2And3;

        String loanId;
        if (isFlagY() && isNtbFlow) {
            trackCustomScreen(getScreenName());
            String eventName = getString(R.string.continue_string).toLowerCase(Locale.ROOT);
            trackEventName(eventName);
            trackPage(getTrackingTitle());
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
            // Cleared here so that the next onResume does not treat returning from the continue
            // target as coming back from the background.
            preferences2.putData("IN_BACKGROUND", false);
            loanId = "FROUL";
        } else if (!isFlagY() && isNtbFlow) {
            trackEvents(getScreenName(), "button click", getString(R.string.lpc_proceed_ntb));
            loanId = "NTB";
        } else {
            // For ETB, a stored status of 3 selects the initial-proceed label; any other value,
            // including a missing one (-1), selects the NTB proceed label.
            boolean checkLoanApp = preferences2.getInteger("LOAN_APPLICATION_STATUS", -1) == 3;
            trackWithBoolean(checkLoanApp, getString(R.string.lpc_initial_proceed), getString(R.string.lpc_proceed_ntb));
            trackEvents(getScreenName(), "button click", getTrackingTitle());
            loanId = "ETB";
        }
        // Builds the screen name from getScreenNameValue() and the loan id. The id is left out
        // when the value already contains it, so a value already holding "ETB" is not suffixed
        // twice.
        String screenName = String.format(StringUtils4.repeat(Integer.parseInt("2"), "%s"), getScreenNameValue(), this.getScreenNameValue().contains(loanId) ? "" : loanId);

        // For FRO UL or NTB identifiers, marks the flow so restoreFlagY turns flag Y on. The
        // marker moves to after check limit once step 2 or step 3 has code 1.
        if (IdentifierCheck.isFroulIdentifier(screenName) || IdentifierCheck.isNtbIdentifier(screenName) || screenName.contains("FROUL")) {
            preferences2.putData("IS_AUTO_TAGGING_FROM_FRO_UL", true);
            preferences2.removeDataKeys("LOAN_PROGRESS_IDENTIFIER");
            if (!autoTaggingContainsAfterCheckLimit && (hasSecondPriority() || hasThirdPriority())) {
                preferences2.putData("auto tagging flow type", "loan progress after check limit");
            }
        }

        // The click tag combines the screen name, "_", and either the debit card label or
        // "btnnext", depending on the digisavings flag.
        if (!okTaggingDone) {
            trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), screenName,
                    "_",
                    StringUtils4.chooseString(isDigiSavingsFlow(), "launch debit card intro", "btnNext".toLowerCase())));

            // The trace end and the before-check-limit marker are written only when
            // shouldTrackLoanInProgress agrees, which keeps them from overwriting a close-flow
            // state.
            if (shouldTrackLoanInProgress()) {
                DataTraceLogger.recordTraceEnd(requireContext(), preferences2, "IDUFROULClkLoanInProgOK");
                preferences2.putData("auto tagging flow type", "loan progress before check limit");
            }
        }
    }

    /**
     * && binds tighter than ||, so this is true when the flow is not a close flow, or when none of
     * steps 2, 3 and 4 has code 1.
     */
    private boolean shouldTrackLoanInProgress() {
        return !isCloseFlow() || !hasSecondPriority() && !hasThirdPriority() && !hasFourthPriority();
    }

    /**
     * With flag Y the loan details are fetched first; onLoginDetailsRetrieved then reloads them
     * from preferences and calls initScreen. Without flag Y the screen is rebuilt at once from
     * cached data.
     */
    private void refreshStatus() {
        if (isFlagY())
            loginPresenter.fetchLoanDetails();
        else
            initScreen();
    }

    /**
     * Rebuilds the whole screen from cached data. Loan data is loaded first because the dedup
     * response comes from it, and loadLocalResponses runs before any render because hasTv and
     * tvStatus feed the status maps.
     */
    private void initScreen() {
        isRequestPending = false;
        loadLoanData();
        // getArguments() must be non-null here; with IS_CLOSE true, the back icon becomes a close
        // icon.
        if (getArguments().getBoolean("IS_CLOSE", false)) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }
        if (loanData != null) dedupResponse = loanData.getDedupResponse();
        loadLocalResponses();
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            if (isFlagY()) {
                // A dedup fetch is needed only while bio is incomplete, FATCA has not failed and
                // the loan details are not in a terminal status. isTerminalStatus then needs
                // cached loan details.
                if (!preferences2.getBoolean("BIOCOMPLETE", false) && !isFailedFatca() && !isTerminalStatus()) {
                    isRequestPending = true;
                    showProgress("");
                    presenter.retrieveDedup("NTB", "false");
                } else {
                    setStatusFromFlags();
                    // An approved loan forces status 3 over whatever setStatusFromFlags just
                    // stored.
                    if (isApprovedLoan()) {
                        preferences2.putData("LOAN_APPLICATION_STATUS", 3);
                    }
                    renderNtbMilestones((int) preferences2.getData("LOAN_APPLICATION_STATUS"), tvStatus);
                }
            } else {
                setStatusFromFlags();
                // Without flag Y, an empty FATCA check means the dedup data must be fetched before
                // rendering; otherwise the flag-derived status is drawn directly.
                if (StringUtils4.isEmptyOrNull(getLoginResponse().getFatcaCheck())) {
                    isRequestPending = true;
                    showProgress("");
                    presenter.retrieveDedup("NTB", "false");
                } else
                    renderNtbMilestones((int) preferences2.getData("LOAN_APPLICATION_STATUS"), tvStatus);
            }
        } else {
            // ETB marks its flow type and drops any sub flow type before deriving the status from
            // the dedup response.
            preferences2.putData("flowType", "IS_UL_ETB_FLOW");
            preferences2.removeData("subFlowType");
            setStatusFromDedup();
            // setStatusFromDedup stores a status on each of its branches, so the fallback of 1 is
            // used only if the store holds no value.
            if (preferences2.getData("LOAN_APPLICATION_STATUS") != null) {
                renderEtbMilestones((int) preferences2.getData("LOAN_APPLICATION_STATUS"), tvStatus);
            } else {
                renderEtbMilestones(1, tvStatus);
            }
        }
        // When a dedup request is pending, the empty screen stays and onDedupResponse reveals the
        // content later.
        if (!isRequestPending) {
            hideEmptyScreen.setVisibility(View.GONE);
            cta.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Maps a tv status to a pair: first is the tv step code, second is the disbursement code.
     * INPROGRESS and REWORK give (3, 4); FAIL and REFER give (2, 2); PASS gives (1, 1) after a
     * debit card request, otherwise (1, 4); anything else gives (4, 4).
     */
    private Pair<Integer, Integer> statusToPair(String tvStatus) {
        // A switch on a null String throws NullPointerException, so null is turned into "" and
        // falls to the default (4, 4).
        if (StringUtils4.isEmptyOrNull(tvStatus)) {
            tvStatus = "";
        }
        Pair<Integer, Integer> statusPair;
        switch (tvStatus) {
            case "REWORK":
            case "INPROGRESS":
                statusPair = Pair.create(3, 4);
                break;
            case "FAIL":
            case "REFER":
                statusPair = Pair.create(2, 2);
                break;
            case "PASS":
                statusPair = preferences2.getBoolean("REQUEST_DC_STATUS", false) ? Pair.create(1, 1) : Pair.create(1, 4);
                break;
            default:
                statusPair = Pair.create(4, 4);
        }
        return statusPair;
    }

    /**
     * Builds the ETB codes for loan details, personal details, disbursement and tv. It also writes
     * disbursementStatus and tvStatusCode into the fields, and for status 3 with tv it relabels
     * the submit button.
     */
    private Map<String, Integer> buildEtbStatusMap(int loanApplicationStatus, String tvStatus) {
        Map<String, Integer> statusMap = new HashMap<>();
        int qnKnowLoanDetailsStatus;
        int personalDetailsStatus;

        switch (loanApplicationStatus) {
            case 1:
                qnKnowLoanDetailsStatus = 3;
                personalDetailsStatus = 4;
                disbursementStatus = 4;
                tvStatusCode = 4;
                break;
            // Status 2 without tv gives disbursement 3 and tv 4. With tv and tvStatus "FAIL", both
            // become 2.
            case 2:
                qnKnowLoanDetailsStatus = 1;
                personalDetailsStatus = 3;
                if (hasTv) {
                    tvStatusCode = statusToPair(tvStatus).first;
                    disbursementStatus = statusToPair(tvStatus).second;
                } else {
                    tvStatusCode = 4;
                    disbursementStatus = 3;
                }
                break;
            case 3:
                qnKnowLoanDetailsStatus = 1;
                personalDetailsStatus = 1;
                if (hasTv) {
                    btnSubmit.setText(getResources().getString(R.string.lpc_schedule_meeting));
                    tvStatusCode = statusToPair(tvStatus).first;
                    disbursementStatus = statusToPair(tvStatus).second;
                } else {
                    tvStatusCode = 4;
                    disbursementStatus = 3;
                }
                break;
            // Any status outside 1 to 3 gets the same codes as status 1.
            default:
                qnKnowLoanDetailsStatus = 3;
                personalDetailsStatus = 4;
                disbursementStatus = 4;
                tvStatusCode = 4;
        }

        statusMap.put("QN_KNOW_LOAN_DETAILS", qnKnowLoanDetailsStatus);
        statusMap.put("PERSONAL_DETAILS_STATUS", personalDetailsStatus);
        statusMap.put("DISBURSEMENT_STATUS", disbursementStatus);
        statusMap.put("TV_STATUS", tvStatusCode);

        return statusMap;
    }

    /**
     * Builds the NTB codes and writes all four status fields as a side effect. tvStatusCode starts
     * at 4, so a status 2 or 3 without tv keeps code 4.
     */
    private Map<String, Integer> buildNtbStatusMap(int loanApplicationStatus, String tvStatus) {
        Map<String, Integer> statusMap = new HashMap<>();
        tvStatusCode = 4;
        switch (loanApplicationStatus) {
            case 2:
                fillDetailsStatus = 1;
                bioStatus = 3;
                if (hasTv) {
                    tvStatusCode = statusToPair(tvStatus).first;
                    // Disbursement is shown as failed (2) only when tv failed; any other tv result
                    // leaves it at 4. For example, status 2 with "FAIL" gives fill 1, bio 3, tv 2
                    // and disbursement 2.
                    disbursementStatus = statusToPair(tvStatus).first == 2 ? 2 : 4;
                } else {
                    disbursementStatus = 4;
                }
                break;
            case 3:
                fillDetailsStatus = 1;
                bioStatus = 1;
                if (hasTv) {
                    if (!isFlagY()) {
                        btnSubmit.setText(getString(R.string.save_gs_start_ktp_verification));
                    }
                    tvStatusCode = statusToPair(tvStatus).first;
                    disbursementStatus = statusToPair(tvStatus).second;

                } else {
                    disbursementStatus = 3;
                }
                break;
            // Status 1 and any unknown status land here. This is the only case where
            // fillDetailsStatus is 3, and the tv code still follows the tv status.
            default:
                fillDetailsStatus = 3;
                bioStatus = 4;
                disbursementStatus = 4;
                tvStatusCode = statusToPair(tvStatus).first;
        }
        statusMap.put("FILL_DETAILS_STATUS", fillDetailsStatus);
        statusMap.put("BIO_STATUS", bioStatus);
        statusMap.put("DISBURSEMENT_STATUS", disbursementStatus);
        statusMap.put("TV_STATUS", tvStatusCode);

        return statusMap;
    }

    /**
     * Routes by the login response. Income source and transaction range must both be present and
     * the range must not be "6"; then a present FATCA check leads to routeNtbNext and an empty one
     * to openResidentialOrConfirmation. Any other case opens SourceOfFunds.
     */
    private void routeByIncomeAndFatca(Bundle args) {
        LoginResponse response = getLoginResponse();
        if (StringUtils4.isNotEmpty(response.getIncomeSource())) {
            if (StringUtils4.isNotEmpty(response.getTransactionRange())) {
                if (!response.getTransactionRange().equalsIgnoreCase("6")) {
                    if (StringUtils4.isNotEmpty(response.getFatcaCheck())) routeNtbNext();
                    else openResidentialOrConfirmation();
                } else openSourceOfFunds(response);
            } else openSourceOfFunds(response);
        } else openSourceOfFunds(response);
    }

    /**
     * Opens SourceOfFunds as an earner under the NTB title, using the occupation id from the login
     * response.
     */
    private void openSourceOfFunds(LoginResponse response) {
        Bundle args = new Bundle();
        args.putString("occupation_id", response.getOccupation());
        args.putBoolean("non_earner", false);
        args.putString("title", "NTB");
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SourceOfFundsFragment.newInstance(args), getFragmentManagerSafe(), true, false);
    }

    /**
     * Derives the ETB status. A mailing indicator holding the literal text "null" gives 2 or 1
     * depending on ETB_IS_PROGRESS_TWO, and SUBMITTED gives 3. Otherwise a stored loan purpose
     * gives 2, and the progress flag again chooses between 2 and 1.
     */
    private void setStatusFromDedup() {
        if (dedupResponse != null && dedupResponse.getMailingIndicator() != null && !dedupResponse.getMailingIndicator().isEmpty() && dedupResponse.getMailingIndicator().equalsIgnoreCase("null")) {
            if (preferences2.getBoolean("ETB_IS_PROGRESS_TWO", false)) {
                preferences2.putData("LOAN_APPLICATION_STATUS", 2);
            } else {
                preferences2.putData("LOAN_APPLICATION_STATUS", 1);
            }
        } else if (dedupResponse != null && dedupResponse.getAppStatus().equalsIgnoreCase("SUBMITTED")) {
            preferences2.putData("LOAN_APPLICATION_STATUS", 3);
        } else {
            if (loanData != null && loanData.getCustomerInputData() != null && StringUtils4.isNotEmpty(loanData.getCustomerInputData().getLoanPurpose())) {
                preferences2.putData("LOAN_APPLICATION_STATUS", 2);
            } else {

                if (preferences2.getBoolean("ETB_IS_PROGRESS_TWO", false)) {
                    preferences2.putData("LOAN_APPLICATION_STATUS", 2);

                } else preferences2.putData("LOAN_APPLICATION_STATUS", 1);


            }

        }
    }

    /**
     * Casts the cached object directly, so a missing key leaves the field null.
     */
    private void loadLimitAssignment() {
        limitAssignment = (LimitAssignmentResponse) preferences2.getData("LIMITASSIGNMENTRESPONSE");
    }

    private void loadLoanDetails() {
        loanDetails = (RetrieveLoanDetailsByeKTPResponse) preferences2.getData("retrieveLoanDetailsByeKTP");
    }

    /**
     * Picks the tv flag and status from the first source that requires tv and has a non-empty
     * status, checking dedup, then limit assignment, then loan details. hasTv is only ever set to
     * true here.
     */
    private void loadLocalResponses() {
        loadLimitAssignment();
        loadLoanDetails();
        if (dedupResponse != null && dedupResponse.getTvRequired() && StringUtils4.isNotEmpty(dedupResponse.getTvStatus())) {
            hasTv = dedupResponse.getTvRequired();
            tvStatus = dedupResponse.getTvStatus();
        } else if (limitAssignment != null && limitAssignment.getTvRequired() && StringUtils4.isNotEmpty(limitAssignment.getTvStatus())) {
            hasTv = limitAssignment.getTvRequired();
            tvStatus = limitAssignment.getTvStatus();
        } else if (loanDetails != null && loanDetails.getTvRequired() && StringUtils4.isNotEmpty(loanDetails.getTvStatus())) {
            hasTv = loanDetails.getTvRequired();
            tvStatus = loanDetails.getTvStatus();
        }
    }

    /**
     * Rebuilds the NTB map from the same inputs as the render and marks CALLED_ONCE. It then
     * tracks screens by status and tv code and stores the tracking id that onResume restores as
     * the screen name.
     */
    private void trackNtbMilestone(int loanApplicationStatus) {
        statusMap = buildNtbStatusMap(loanApplicationStatus, tvStatus);
        tvStatusCode = statusMap.get("TV_STATUS");
        preferences2.putData("CALLED_ONCE", true);
        if (isFlagY()) {
            trackCustomScreen(getScreenName());
            trackLoanProgress();
        } else {
            switch (loanApplicationStatus) {
                case 1:
                    if (dedupResponse != null) {
                        // A per-loan-reference boolean in PreferenceUtils makes the two timed
                        // actions start only on the first status-1 visit for that loan; status 2
                        // clears it again.
                        if (!PreferenceUtils.getBoolean(getActivity(), dedupResponse.getLoanRefNumber(), false)) {
                            trackTimedActionStart("ntb:loan application");
                            trackTimedActionStart("ntb:loan disbursement");
                        }
                        PreferenceUtils.putBoolean(getActivity(), dedupResponse.getLoanRefNumber(), true);
                    }
                    trackAdobeAnalytic(getClass().getSimpleName() + "NTB");
                    trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "NTB"));
                    break;
                case 2:
                    if (dedupResponse != null) {
                        PreferenceUtils.putBoolean(getActivity(), dedupResponse.getLoanRefNumber(), false);
                    }
                    trackTimedActionEnd("ntb:loan application");
                    // Here tv code 3 means in progress. The forward-flow preference decides
                    // whether this counts as a first journey or a re-journey.
                    if (tvStatusCode == 3) {
                        if (preferences2.getBoolean("IS_NTB_FORWARD_FLOW_LOAN_COMPLETED", false)) {
                            trackAdobeAnalytic(getClass().getSimpleName() + "NTBBIOTVINPROGRESS");
                            trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "NTBBIOTVINPROGRESS"));
                        } else {
                            trackAdobeAnalytic(getClass().getSimpleName() + "NTBREJOURNEYBIOTVINPROGRESS");
                            trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "NTBREJOURNEYBIOTVINPROGRESS"));
                        }
                    } else if (tvStatusCode == 1) {
                        trackAdobeAnalytic(getClass().getSimpleName() + "NTB_TVCOMPLETED_BIOINPROGRESS");
                        trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "NTB_TVCOMPLETED_BIOINPROGRESS"));
                    } else if (tvStatusCode == 2) {
                        trackAdobeAnalytic(getClass().getSimpleName() + "NTB_TVFAILED_BIOINPROGRESS");
                        trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "NTB_TVFAILED_BIOINPROGRESS"));
                    } else {
                        trackAdobeAnalytic(getClass().getSimpleName() + "NTBVERIFYBIO");
                        trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "NTBVERIFYBIO"));
                    }
                    break;
                case 3:
                    if (tvStatusCode == 3) {
                        trackAdobeAnalytic(getClass().getSimpleName() + "FLOWTYPE_NTB_BIOSUCCESS_TVINPROGRESS");
                        trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "FLOWTYPE_NTB_BIOSUCCESS_TVINPROGRESS"));
                    } else if (tvStatusCode == 1) {
                        trackAdobeAnalytic(getClass().getSimpleName() + "FLOWTYPE_NTB_BIOSUCCESS_TVSUCCESS");
                        trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "FLOWTYPE_NTB_BIOSUCCESS_TVSUCCESS"));
                    } else if (tvStatusCode == 2) {
                        trackAdobeAnalytic(getClass().getSimpleName() + "FLOWTYPE_NTB_BIOSUCCESS_TVFAILED");
                        trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "FLOWTYPE_NTB_BIOSUCCESS_TVFAILED"));
                    } else {
                        // With status 3 and no tv result matched, only the application timer is
                        // ended and no screen is tracked.
                        trackTimedActionEnd("ntb:loan application");
                    }
                    break;
                default:
                    trackAdobeAnalytic(getClass().getSimpleName() + "NTB");
                    trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "NTB"));
            }
        }
        // onResume reads this key and uses it as the screen name in place of the tracking id.
        preferences2.putData("LOAN_PROGRESS_IDENTIFIER", getTrackingId());
    }

    /**
     * A direct journey records only the tracking id. Otherwise tv codes 1, 2 and 3 also record the
     * id suffixed with SUCCESS, FAILED or IN_PROGRESS, for example "<id>_FAILED" for code 2.
     */
    private void trackLoanProgress() {
        directJourney = preferences2.getBoolean("DIRECT_JOURNEY", false);
        if (directJourney) {
            trackAdobeAnalytic(getTrackingId());
        } else {
            switch (tvStatusCode) {
                case 1:
                    trackCustomScreen(String.format("%s_%s", getTrackingId(), "SUCCESS"));
                    trackAdobeAnalytic(getTrackingId());
                    break;
                case 2:
                    trackCustomScreen(String.format("%s_%s", getTrackingId(), "FAILED"));
                    trackAdobeAnalytic(getTrackingId());
                    break;
                case 3:
                    trackCustomScreen(String.format("%s_%s", getTrackingId(), "IN_PROGRESS"));
                    trackAdobeAnalytic(getTrackingId());
                    break;
                default:
                    trackAdobeAnalytic(getTrackingId());
                    break;
            }
        }
        preferences2.putData("LOAN_PROGRESS_IDENTIFIER", getTrackingId());

    }

    /**
     * Statuses outside 1 to 3 record nothing for ETB.
     */
    private void trackMilestone(int milestone) {
        switch (milestone) {
            case 1:
                trackAdobeAnalytic(getClass().getSimpleName() + "ETB");
                trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "ETB"));
                break;
            case 2:
                trackAdobeAnalytic(getClass().getSimpleName() + "ETBLOANELIGIBILITY");
                trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "ETBLOANELIGIBILITY"));
                break;
            case 3:
                trackAdobeAnalytic(getClass().getSimpleName() + "ETBTVINPROGRESS");
                trackCustomScreen(String.format(StringUtils4.repeat(2, "%s"), getClass().getSimpleName(), "ETBTVINPROGRESS"));
                break;
        }
    }

    /**
     * The demographic screen needs status FRO_DEMOG_COMPLETED with additional info enabled. If the
     * education splits into zero parts, as a string of only spaces does, nothing is opened at all.
     */
    private void routeFroDemog() {
        if (loanData.getOcrFroDetailsData().getStatus().equals("FRO_DEMOG_COMPLETED") && DigibankUtils.isUlAdditionalInfoEnabled()) {
            if (loanData.getOcrFroDetailsData().getLastEducation().split(" ").length > 0) {
                openDemographicDetails();
            }
        } else {
            openBioVerification();
        }
    }

    /**
     * Attaches mother's maiden name, NPWP and the matched education entry to loanData, but only
     * when customer input exists. Nothing is written to preferences here.
     */
    private void savePersonalDetails() {
        PersonalDetails2 personalDetails = new PersonalDetails2();
        if (loanData != null && loanData.getCustomerInputData() != null) {
            personalDetails.setMotherMaidenName(loanData.getCustomerInputData().getPersonalMotherMaidenName());
            personalDetails.setNPWP(loanData.getCustomerInputData().getPersonalNPWP());
            personalDetails.setSelectedEducation(findEducation(loanData.getCustomerInputData().getPersonalNpwpLatestEducation()));
            loanData.setPersonalDetails(personalDetails);
        }
    }

    /**
     * LOANAPPCOMPLETE is checked first, so when both flags are set the status is 2 rather than 3;
     * with neither set it is 1.
     */
    private void setStatusFromFlags() {

        if (preferences2.getBoolean("LOANAPPCOMPLETE", false))
            preferences2.putData("LOAN_APPLICATION_STATUS", 2);
        else if (preferences2.getBoolean("BIOCOMPLETE", false)) preferences2.putData("LOAN_APPLICATION_STATUS", 3);
        else
            preferences2.putData("LOAN_APPLICATION_STATUS", 1);
    }

    /**
     * Copies customer input and work address into the employee details request and saves
     * LOAN_DATA. It needs non-null dedup response and customer input.
     */
    private void saveEmployeeDetails() {
        ProfileUpdateLoansEmpDetailsRequest request = new ProfileUpdateLoansEmpDetailsRequest();
        CustomerDataLoanResponse.AddressDetails addressDetails = LoanFormUtils.getWorkAddress(loanData);
        LoginResponse loginResponse = getLoginResponse();
        request.setLoanRefNumber(loanData.getDedupResponse().getLoanRefNumber());
        request.setFullName(loginResponse.getFullName());
        request.setEmailAddress(loanData.getCustomerInputData().getPersonalEmail());
        request.seteKTPNumber(loanData.getCustomerInputData().getPersonalKtpNo());
        request.setPhoneNumber(loanData.getCustomerInputData().getPersonalMobileNumber());
        request.setProfileUpdateLoansO(true);
        request.setOccupationCompanyName(loanData.getCustomerInputData().getOccupationCompanyName());
        if (addressDetails != null) {
            request.setOccupationCompanyAddress(addressDetails.getAddressLine1());
            request.setOccupationAddressLine2(addressDetails.getAddressLine2());
            request.setOccupationCity(addressDetails.getCity());
            request.setOccupationDistrict(addressDetails.getDistrict());
            request.setOccupationSubDistrict(addressDetails.getSubDistrict());
            request.setOccupationOfficePostalCode(addressDetails.getZip());
        }
        request.setOccupationBusinessPhone(loanData.getCustomerInputData().getOccupationBusinessPhone());
        request.setOccupationDepartment(loanData.getCustomerInputData().getOccupationDepartment());
        request.setOccupationPhoneExtension(loanData.getCustomerInputData().getOccupationPhoneExtension());
        request.setOccupationStatus(loanData.getCustomerInputData().getOccupationStatus());
        request.setOccupationPosition(loanData.getCustomerInputData().getOccupationPosition());
        request.setMailingIndicator(dedupResponse.getMailingIndicator());

        // If either tenure value fails to parse, both are set to 0. For years "3" and months "",
        // the years are set to 3 and then overwritten with 0.
        try {
            request.setOccupationTenureYears(Integer.parseInt(loanData.getCustomerInputData().getOccupationTenureYears()));
            request.setOccupationTenureMonths(Integer.parseInt(loanData.getCustomerInputData().getOccupationTenureMonths()));
        } catch (NumberFormatException ex) {
            request.setOccupationTenureYears(0);
            request.setOccupationTenureMonths(0);
        }

        loanData.setEmployeeDetails(request);
        preferences2.putData("LOAN_DATA", loanData);
    }

    /**
     * Parses the first eligible offer string after removing every backslash, so `{\"a\":1}`
     * becomes `{"a":1}` before Gson reads it. The offer is stored only when the list is non-null.
     */
    private void setLoanOfferFromDedup() {
        CheckLoanAvailablityResponse response = new CheckLoanAvailablityResponse();
        if (dedupResponse.getEligibleOffer() != null) {
            String eligibleOffer = dedupResponse.getEligibleOffer().get(0).replace("\\", "");
            response.setEligibleOffer(new Gson().fromJson(eligibleOffer, CheckLoanAvailablityResponse.EligibleOffer.class));
            loanData.setLoanOfferResponse(response);
            preferences2.putData("LOAN_DATA", loanData);
        }
    }

    /**
     * Routes the continue action after the eligibility and reduced-offer checks. ETB goes through
     * personal details, FATCA, residential/confirmation or loan request. NTB goes through the
     * debit card, assessment status, appointment or personal details screens.
     */
    private void proceedToLoanRequest() {
        isNtbFlow = preferences2.getBoolean("IS_NTB_FLOW", false);

        // A missing pre-approved list, or a first entry holding the text "null", ends the flow
        // with the eligibility dialog.
        if (dedupResponse != null && (dedupResponse.getPreApprovedData() == null || dedupResponse.getPreApprovedData().get(0).equals("null"))) {
            showDialog(getString(R.string.los_error_eligibility_desc), getString(R.string.los_error_eligibility_subtitle), getString(R.string.los_error_eligibility_button), 2);
            return;
        }
        Bundle args = new Bundle();
        args.putBoolean("IS_CLOSE", true);
        if (dedupResponse != null) {
            // The offer is reloaded from dedup only outside progress two; employee details are
            // saved for each dedup response.
            if (!preferences2.getBoolean("ETB_IS_PROGRESS_TWO", false)) setLoanOfferFromDedup();
            saveEmployeeDetails();
        }
        // For a reduced offer after limit assessment, the dialog shows the reduced amount. ETB
        // always stops at this dialog, while NTB stops only when the stored status is 1.
        if (loanData != null && dedupResponse != null && Boolean.parseBoolean(dedupResponse.getIsOfferReduced()) && dedupResponse.getAppStatus().equalsIgnoreCase("LIMITASSESSMENTCOMPLETED")) {
            String value = String.valueOf(presenter.getReducedOfferAmount(loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix()));
            String message = StringUtils4.format("%s %s juta", getString(R.string.dedupe_limit_assignment_title2), DigibankUtils.formatAmount(value));
            savePersonalDetails();
            if (!preferences2.getBoolean("IS_NTB_FLOW", false)) {
                args.putString("title", "ETBLIMITASSIGNMENT");
                showErrorDialogWithBundle2(getString(R.string.dedupe_limit_assignment_title), message, getString(R.string.dedupe_limit_assignment_button), 7, args);
                return;
            }
            if ((int) preferences2.getData("LOAN_APPLICATION_STATUS") == 1) {
                args.putString("title", "NTBLIMITASSIGNMENT");
                showErrorDialogWithBundle2(getString(R.string.dedupe_limit_assignment_title), message, getString(R.string.dedupe_limit_assignment_button), 7, args);
                return;
            }
        }

        // Offers of 30000000 or more switch the ETB and NTB branches below to their high-limit
        // routes.
        if (loanData != null && loanData.getLoanOfferResponse() != null && loanData.getLoanOfferResponse().getEligibleOffer() != null
                && presenter.getOfferAmount(loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix()) >= 30000000) {
            isHighLimit = true;
        }


        if (!isNtbFlow) {
            args.putString("title", "ETB");
            args.putString("ul_user_type", "ONDEMAND");
            LoginResponse loginResponse = getLoginResponse();
            // ETB in progress two goes straight back to personal details under the ETB title.
            if (preferences2.getBoolean("ETB_IS_PROGRESS_TWO", false)) {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PersonalDetailsFragment.newInstance(args), getFragmentManagerSafe(), true, false);
            } else {
                // A high limit with a loan purpose continues to FATCA when a mother's maiden name
                // exists, and to residential/confirmation otherwise. Without a loan purpose, the
                // stack is cleared and the loan request screen is added.
                if (isHighLimit) {
                    if (StringUtils4.isNotEmpty(loanData.getCustomerInputData().getLoanPurpose())) {
                        savePersonalDetails();
                        if (StringUtils4.isNotEmpty(loginResponse.getMotherMaidenName())) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("LOAN", true);
                            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FatcaDialogFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
                        } else {
                            openResidentialOrConfirmation();

                        }

                    } else {
                        clearFragments(getFragmentManagerSafe());
                        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, LoanRequestFragment.newInstance(args), getFragmentManagerSafe(), true, false);
                    }


                } else {
                    // A mailing indicator holding the text "null" restarts at the loan request
                    // screen; otherwise the route matches the high-limit case with a loan purpose.
                    if (dedupResponse != null && dedupResponse.getMailingIndicator() != null && !dedupResponse.getMailingIndicator().isEmpty() && dedupResponse.getMailingIndicator().equalsIgnoreCase("null")) {
                        clearFragments(getFragmentManagerSafe());
                        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, LoanRequestFragment.newInstance(args), getFragmentManagerSafe(), true, false);
                    } else {
                        savePersonalDetails();
                        if (StringUtils4.isNotEmpty(loginResponse.getMotherMaidenName())) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("LOAN", true);
                            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FatcaDialogFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
                        } else {
                            openResidentialOrConfirmation();

                        }

                    }

                }

            }
        } else {
            // OCR data counts as present when the first OCR entry is non-null; the text "null" is
            // ruled out separately below.
            boolean isOCRData = dedupResponse != null && dedupResponse.getOcrFroDetails() != null && !dedupResponse.getOcrFroDetails().isEmpty() && dedupResponse.getOcrFroDetails().get(0) != null;
            // A background dedup refresh runs only when no request is pending, asset cross-sell is
            // enabled, bio is incomplete and the loan is not terminal. Failed FATCA also blocks it
            // when flag Y is on.
            if (!isRequestPending && appInit != null && appInit.getIsAssetXSellEnabled() && !preferences2.getBoolean("BIOCOMPLETE", false) && (!isFlagY() || !isFailedFatca()) && !isTerminalStatus())
                presenter.refreshDedup("NTB", "false");

            // Approved loans go to the debit card request directly when the login response asks
            // for it. Otherwise the login is fetched, and onData opens the request once a
            // LoginResponse arrives.
            if (isApprovedLoan()) {
                preferences2.putData("FLOW_TYPE_FACERECOGNITION", true);
                if (getLoginResponse().getDigiCustIsReqDebitCardFlow()) openDebitCardRequest();
                else presenter.retrieveDigiLogin();
            } else {
                if (isOCRData && !dedupResponse.getOcrFroDetails().get(0).equals("null")) {
                    preferences2.putData("IS_UL_FRO_FLOW", true);
                    routeAssessmentStatus();
                } else {
                    args.putString("title", "NTB");
                    if (preferences2.getBoolean("LOANAPPCOMPLETE", false)) {
                        routeNtbNext();
                    } else if (preferences2.getBoolean("BIOCOMPLETE", false)) {
                        openDebitCardRequest();
                    } else {
                        savePersonalDetails();

                        // A first eligible offer holding the text "null" ends in the dedup error
                        // dialog with request code 1210, which onConfirm and onBack route to
                        // handleBackNavigation(true).
                        if (!dedupResponse.getEligibleOffer().get(0).equals("null")) {
                            if (isHighLimit) {
                                if (StringUtils4.isNotEmpty(loanData.getCustomerInputData().getLoanPurpose()))
                                    routeByIncomeAndFatca(args);
                                else replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PersonalDetailsFragment.newInstance(args), getFragmentManagerSafe(), true, false);
                            } else {
                                // For mailing indicators H, O, W and R this repeats
                                // routeByIncomeAndFatca, but without its special case for
                                // transaction range "6".
                                if (StringUtils4.isNotEmpty(dedupResponse.getMailingIndicator()) && (dedupResponse.getMailingIndicator().equalsIgnoreCase("H") || dedupResponse.getMailingIndicator().equalsIgnoreCase("O") || dedupResponse.getMailingIndicator().equalsIgnoreCase("W") || dedupResponse.getMailingIndicator().equalsIgnoreCase("R"))) {
                                    LoginResponse response1 = getLoginResponse();
                                    if (StringUtils4.isNotEmpty(response1.getIncomeSource())) {
                                        if (StringUtils4.isNotEmpty(response1.getTransactionRange()))
                                            if (StringUtils4.isNotEmpty(response1.getFatcaCheck()))
                                                routeNtbNext();
                                            else openResidentialOrConfirmation();
                                        else openSourceOfFunds(response1);
                                    } else openSourceOfFunds(response1);
                                } else
                                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PersonalDetailsFragment.newInstance(args), getFragmentManagerSafe(), true, false);

                            }
                        } else {
                            trackAdobeAnalytic(getString(R.string.tgi_kasisto_tab));
                            showErrorDialogWithRequestCode(getString(R.string.dedupe_title), getString(R.string.dedupe_desc), getString(R.string.los_error_eligibility_button), 2, 1210);
                        }
                    }
                }
            }
        }
    }


    /**
     * With flag Y, a failed FATCA check and a non-STOR_LOC appointment type lead to the
     * appointment route. Otherwise a BIOREJECT status shows the reject dialog, and any other
     * status starts face recognition with IS_UL_FRO_FLOW set.
     */
    private void routeNtbNext() {
        if (isFlagY()) {
            RetrieveApointmentResponse retrieveApointmentResponse = (RetrieveApointmentResponse) preferences2.getData("retrieveAppointmentDetails");
            if (retrieveApointmentResponse != null && isFailedFatca() && StringUtils4.isNotEmpty(retrieveApointmentResponse.getApptType()) && !"STOR_LOC".equalsIgnoreCase(retrieveApointmentResponse.getApptType())) {
                routeByAppointment();
            } else {
                if ("BIOREJECT".equalsIgnoreCase(loanDetails.getAppStatus())) {
                    showNtbRejectDialog();
                } else {
                    preferences2.putData("IS_UL_FRO_FLOW", true);
                    openFaceRecognitionInstruction();
                }
            }

        } else routeByAppointment();
    }

    /**
     * Dispatches on the dedup app status with case-sensitive matches. Limit assessment completed
     * is then split by the OCR/FRO status when flag Y is on, and a missing or unknown OCR status
     * falls back to the face recognition instruction.
     */
    private void routeAssessmentStatus() {
        if ("LIMITASSESSMENTCOMPLETED".equals(dedupResponse.getAppStatus())) {
            if (isFlagY()) {
                if (loanData.getOcrFroDetailsData() != null && loanData.getOcrFroDetailsData().getStatus() != null) {
                    switch (loanData.getOcrFroDetailsData().getStatus()) {
                        case "OCR_FAILED":
                        case "FRO_COMPLETED":
                        case "OCR_REVIEWED":
                            routeOcrStatus(loanData.getOcrFroDetailsData().getStatus());
                            break;
                        case "FRO_DEMOG_COMPLETED":
                            routeFroDemog();
                            break;
                        case "OCR_REJECTED":
                        case "FRO_REJECTED":
                        case "FRO_DEMOG_REJECTED":
                            openBioVerification();
                            break;
                        case "OCR_COMPLETED":
                            // ektpOcrData is filled before the review opens because openEktpReview
                            // stores it under the OCR key.
                            fillEktpOcrData();
                            openEktpReview();
                            break;
                        case "FRO_DEMOG_FAILED":
                            fillEktpOcrData();
                            // The review flag tells the review screen that it was opened for a
                            // failed demographic step.
                            preferences2.putData("IS_UL_FRO_DEMOG_REVIEW", true);
                            openEktpReview();
                            break;
                        default:
                            openFaceRecognitionInstruction();
                            break;
                    }
                } else {
                    openFaceRecognitionInstruction();
                }
            } else {
                openBioVerification();
            }
        } else if ("BIOREJECT".equals(dedupResponse.getAppStatus())) {
            showNtbRejectDialog();
        } else if ("BIOCOMPLETED".equals(dedupResponse.getAppStatus())) {
            LoginResponse loginResponse = getLoginResponse();
            String sanctionResult = loginResponse.getCustSanctionsHitStatus();
            // After bio completes, only a sanction result of PASS (any case) continues to the
            // debit card request; any other result shows the reject dialog.
            if (sanctionResult.equalsIgnoreCase("PASS")) {
                openDebitCardRequest();
            } else {
                showNtbRejectDialog();
            }
        } else openFaceRecognitionInstruction();
    }

    /**
     * Any code except 15 opens OnboardingActivity with the code, loan flag and occupation, after
     * tagging Crashlytics with this class as the source. Code 15 hands off to the deep link
     * instead, and the activity is finished in both cases.
     */
    private void openOnboardingError(int errorCode, boolean loan) {
        if (errorCode != 15) {
            FirebaseCrashlytics.getInstance().setCustomKey("onboarding_source", getClass().getSimpleName());
            Bundle bundle = new Bundle();
            bundle.putInt(OnboardingActivity.EXTRA_TYPE, errorCode);
            bundle.putBoolean(OnboardingActivity.ISFROMLOAN, loan);
            bundle.putString(OnboardingActivity.EXTRA_OCCUPATION, occupation);
            navigateWithArgs(OnboardingActivity.class, bundle);
            getActivity().finish();
        } else {
            handleDeepLink();
        }
        getActivity().finish();
    }


    /**
     * Case-sensitive FAIL or REFER tv status combined with a non-empty FATCA check.
     */
    private boolean isFailedFatca() {
        return ("FAIL".equals(tvStatus) || "REFER".equals(tvStatus)) && StringUtils4.isNotEmpty(getLoginResponse().getFatcaCheck());
    }

    /**
     * Turns cached appointment data into an onboarding error code or a dialog. When nothing is
     * cached, it requests the details and reads the cache again right away; if that is still
     * empty, it shows the no-data dialog.
     */
    private void routeByAppointment() {
        RetrieveApointmentResponse retrieveApointmentResponse = (RetrieveApointmentResponse) preferences2.getData("retrieveAppointmentDetails");
        if (retrieveApointmentResponse == null) {
            fetchAppointment();
            retrieveApointmentResponse = (RetrieveApointmentResponse) preferences2.getData("retrieveAppointmentDetails");
        }
        if (retrieveApointmentResponse != null) {
            String statusCode = retrieveApointmentResponse.getStatusCode();
            // Only status codes "0" and "S001" are handled; any other code leaves the screen
            // unchanged.
            if (statusCode.equals("0") || statusCode.equals("S001")) {
                String custRefStatus = retrieveApointmentResponse.getCustRefStatus();
                if (StringUtils4.isNotEmpty(custRefStatus)) {
                    // The customer reference status is compared with localized strings, so the
                    // match depends on the current locale. Submitted or on the way gives 10,
                    // document pending gives 11, rescheduled gives 13 and session expired gives
                    // 12.
                    if (custRefStatus.equals(getString(R.string.information_is_submitted)) || custRefStatus.equals(getString(R.string.custom_ref_status_on_the_way))) {
                        openOnboardingError(10, false);
                    } else if (custRefStatus.equals(getString(R.string.document_pending))) {
                        openOnboardingError(11, false);
                    } else if (custRefStatus.equals(getString(R.string.customer_rescheduled)) || custRefStatus.equals(getString(R.string.customer_rescheduled_))) {
                        openOnboardingError(13, false);
                    } else if (custRefStatus.equals(getString(R.string.document_pending_))) {
                        showDialog(getString(R.string.cust_ref_dialog_title), getString(R.string.cust_ref_dialog_message), getString(R.string.go_home), 1);
                    } else if (custRefStatus.equals(getString(R.string.appointment_session_expired))) {
                        openOnboardingError(12, false);
                    }
                } else {
                    // With no reference status, an existing appointment type or stored customer
                    // reference leads to code 9.
                    if (!StringUtils4.isEmptyOrNull(retrieveApointmentResponse.getApptType()) || !StringUtils4.isEmptyOrNull((String) preferences2.getData("CUST_REFERENCE")))
                        openOnboardingError(9, false);
                    else {
                        // Without flag Y, a BIOREJECT loan that has no eligible offer shows the
                        // reject dialog; every other case shows the appointment dialog.
                        boolean isReject = !isFlagY() && (loanDetails.getEligibleOffer() == null || (dedupResponse != null && dedupResponse.getEligibleOffer().get(0).equals("null"))) && loanDetails.getAppStatus().equalsIgnoreCase("BIOREJECT");
                        if (isReject) showNtbRejectDialog();
                        else
                            showDialog(getString(R.string.unsecured_onboarding_appointment_title), getString(R.string.unsecured_onboarding_appointment_message), getString(R.string.go_home), 1);
                    }
                }

            }
        } else {
            showDialog(getString(R.string.no_data_fetched_from_server), getString(R.string.something_went_wrong_sorry), getString(R.string.close), 2);
        }
    }

    /**
     * Reads and parses the education asset on every call, then scans for a case-insensitive
     * finacle key match. An empty key or no match returns null.
     */
    private EducationListResponse.Education findEducation(String educationKey) {
        if (StringUtils4.isNotEmpty(educationKey)) {
            String toRead = "educationlist.json";
            String jsonFileString = FileUtils2.readAssetFile(requireContext(), toRead);
            EducationListResponse educationResponse = new Gson().fromJson(jsonFileString, EducationListResponse.class);
            for (int index = 0; index < educationResponse.getEducationList().size(); index++) {
                EducationListResponse.Education education = educationResponse.getEducationList().get(index);
                if (education.getFinacleKey().equalsIgnoreCase(educationKey)) return education;
            }
        }
        return null;
    }

    /**
     * A DIGI_BTH_LOC appointment type goes to the appointment route. OCR_REVIEWED and
     * FRO_COMPLETED continue face recognition with OCR data, and any other status, such as
     * OCR_FAILED, restarts from the instruction. The cached appointment must be non-null.
     */
    private void routeOcrStatus(String ocrStatus) {
        RetrieveApointmentResponse retrieveApointmentResponse = (RetrieveApointmentResponse) preferences2.getData("retrieveAppointmentDetails");
        if (StringUtils4.isNotEmpty(retrieveApointmentResponse.getApptType()) && "DIGI_BTH_LOC".equalsIgnoreCase(retrieveApointmentResponse.getApptType())) {
            routeByAppointment();
        } else {
            if ("OCR_REVIEWED".equalsIgnoreCase(ocrStatus) || "FRO_COMPLETED".equalsIgnoreCase(ocrStatus)) {
                openFaceRecognitionFromOcr();

            } else {
                openFaceRecognitionInstruction();
            }
        }
    }

    /**
     * Button handler installed by buildMilestoneStates; it takes the normal, non-error back route.
     */
    private void onSubmitClick(View view) {
        handleBackNavigation(false);
    }

    /**
     * Reuses the cached face comparison request when one exists and overwrites its identity fields
     * from the OCR details. Nothing happens when no OCR details are cached.
     */
    private void openFaceRecognitionFromOcr() {
        OcrFroDetailsResponse ocrFroDetails = loanData.getOcrFroDetailsData();
        if (ocrFroDetails != null) {
            preferences2.putData("KEY_OCR_SCAN_TRIED", ocrFroDetails.getOcrScanTried());
            FaceRecognitionUpdateImageRequest request = (FaceRecognitionUpdateImageRequest) preferences2.getData("verifyFaceComparison");
            if (request == null) request = new FaceRecognitionUpdateImageRequest();
            request.seteKTP(ocrFroDetails.getNik());
            request.setCity(ocrFroDetails.getCity());
            request.setOccupation(ocrFroDetails.getOccupation());
            request.setDistrict(ocrFroDetails.getDistrict());
            request.setAddress(ocrFroDetails.getAddress());
            // Education is cleared rather than copied, and RT, RW and Rtrw all receive the same
            // combined RT/RW value.
            request.setLastEducation("");
            request.setPlaceOfBirth(ocrFroDetails.getBirthCity());
            request.setMaritalStatus(ocrFroDetails.getMaritalStatus());
            request.setProvince(ocrFroDetails.getProvince());
            request.setFullName(ocrFroDetails.getFullName());
            request.setSubdistrict(ocrFroDetails.getSubDistrict());
            request.setRT(ocrFroDetails.getRtRw());
            request.setRW(ocrFroDetails.getRtRw());
            request.setReligion(ocrFroDetails.getReligion());
            request.setGender(ocrFroDetails.getGender());
            request.setDateOfBirth(ocrFroDetails.getDob());
            request.setRtrw(ocrFroDetails.getRtRw());

            RetrieveApointmentResponse retrieveAppointmentDetails = (RetrieveApointmentResponse) preferences2
                    .getData("retrieveAppointmentDetails");

            // The appointment's FR status is copied only when present, so an earlier value on a
            // reused request survives otherwise.
            if (retrieveAppointmentDetails != null && StringUtils4.isNotEmpty(retrieveAppointmentDetails.getFRStatus())) {
                request.setFRStatus(retrieveAppointmentDetails.getFRStatus());
            }

            preferences2.putData("verifyFaceComparison", request);
            preferences2.putData("EKTP", ocrFroDetails.getNik());
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FaceRecognitionFragment.newInstance(), requireActivity().getSupportFragmentManager(), true, false);
        }
    }

    /**
     * Unlike openFaceRecognitionFromOcr, this replaces any cached face comparison request with a
     * new one that carries only the customer reference.
     */
    private void openFaceRecognitionInstruction() {
        trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "Launch OCR Instruction"));
        preferences2.putData("FLOW_TYPE_FACERECOGNITION", true);
        FaceRecognitionUpdateImageRequest request = new FaceRecognitionUpdateImageRequest();
        request.setPartyRefCode(preferences2.getString("CUST_REFERENCE", ""));
        preferences2.putData("verifyFaceComparison", request);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FaceRecognitionInstructionFragment.newInstance(), requireActivity().getSupportFragmentManager(), true, false);
    }

    /**
     * Requires flag Y and a non-null app status. APPROVED or SUBMITTED (case-sensitive) qualifies,
     * and so does the EWSS pass preference, whatever the status is.
     */
    private boolean isApprovedLoan() {
        return isFlagY() && loanDetails != null && loanDetails.getAppStatus() != null && ("APPROVED".equals(loanDetails.getAppStatus()) || "SUBMITTED".equals(loanDetails.getAppStatus()) || preferences2.getBoolean("IS_UL_FRO_EWSS_PASS", false));
    }

    /**
     * Stores the OCR data under the additional info key and passes the liveness SDK version to the
     * demographic screen.
     */
    private void openDemographicDetails() {
        fillEktpOcrData();
        preferences2.putData("UL_ADDITIONAL_INFO_BUNDLE", ektpOcrData);
        Bundle bundle = new Bundle();
        bundle.putString("LIVENESS_SDK_VERSION", ImageQualityManager.INSTANCE.getSdkVersion());
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FaceRecognitionDemographicDetailsULFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);

    }

    /**
     * Any appointment type other than STOR_LOC goes through routeByAppointment; an empty type
     * opens the bio verification landing. The cached appointment must be non-null.
     */
    private void openBioVerification() {
        trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "Launch Meet Agent"));
        RetrieveApointmentResponse retrieveApointmentResponse = (RetrieveApointmentResponse) preferences2.getData("retrieveAppointmentDetails");
        if (StringUtils4.isNotEmpty(retrieveApointmentResponse.getApptType()) && !"STOR_LOC".equalsIgnoreCase(retrieveApointmentResponse.getApptType()))
            routeByAppointment();
        else
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationLandingFragment.newInstance(), requireActivity().getSupportFragmentManager(), true, false);
    }

    /**
     * Does nothing without a login response. The card name keeps a trailing space, so "First" and
     * "Last" become "First Last ".
     */
    private void openDebitCardRequest() {
        trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "request debit card"));
        LoginResponse loginResponse = getLoginResponse();
        if (loginResponse != null) {
            preferences2.putData("FLOW_TYPE_FACERECOGNITION", false);
            Bundle bundle = new Bundle();
            if (isDigiSavingsFlow() || isApprovedLoan()) {
                bundle.putString("flow", "digisavings success fro");
            }
            bundle.putString("debit_card_name", String.format("%s %s ", loginResponse.getFirstName(), loginResponse.getLastName()));
            navigateWithArgs(RequestDebitCardActivity.class, bundle);

        }
    }

    /**
     * Case-insensitive match against seven final statuses, BIOCOMPLETED and APPROVED among them;
     * loanDetails must be non-null.
     */
    private boolean isTerminalStatus() {
        return "DECLINE".equalsIgnoreCase(loanDetails.getAppStatus()) || "LIMITASSESSMENTREJECT".equalsIgnoreCase(loanDetails.getAppStatus()) || "REJECTED".equalsIgnoreCase(loanDetails.getAppStatus()) || "BIOREJECT".equalsIgnoreCase(loanDetails.getAppStatus()) || "APPROVED".equalsIgnoreCase(loanDetails.getAppStatus()) || "EXPIRED".equalsIgnoreCase(loanDetails.getAppStatus()) || "BIOCOMPLETED".equalsIgnoreCase(loanDetails.getAppStatus());
    }

    /**
     * The OCR key must hold the data the review screen shows, so ektpOcrData is filled before each
     * call.
     */
    private void openEktpReview() {
        trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "Launch Ektp Review Info"));
        preferences2.putData("OCR", ektpOcrData);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ReviewEktpInfoFragment.newInstance(), requireActivity().getSupportFragmentManager(), true, false);
    }

    private void fetchAppointment() {
        loginPresenter.fetchAppointmentDetails();
    }

    /**
     * Shows the loan reject error with code 23 and tracks the reject page and screen first.
     */
    private void showNtbRejectDialog() {
        trackPage(getString(R.string.sorry));
        trackCustomScreen(getString(R.string.oops_msg));
        showErrorWithTracking(getTrackingId(), getString(R.string.loan_reject_title), getString(R.string.loan_reject_subtitle), null, null, getString(R.string.loan_reject_btn_primary), getString(R.string.la_reject_btn_secondary), getString(R.string.sorry), getString(R.string.sorry), 23);
    }

    /**
     * Refines the flag-Y step texts by tv state (code 3 in progress, 1 completed, 2 failed) and
     * bio state. On a sanction pending or FRO demographic review, it switches the submit button to
     * done with the back-navigation listener.
     */
    private void buildMilestoneStates() {
        boolean isTvInProgress = tvStatusCode == 3;
        boolean isTvCompleted = tvStatusCode == 1;
        boolean isTvFailed = tvStatusCode == 2;
        boolean isBioComplete = bioStatus == 1 || "BIOCOMPLETED".equalsIgnoreCase(loanDetails.getAppStatus());
        boolean isBioFailed = bioStatus == 3;
        // A pending sanction counts only for loans that are not approved; the login response must
        // carry a sanctions status.
        boolean isSanctionPending = !isApprovedLoan() && getLoginResponse().getCustSanctionsHitStatus().equalsIgnoreCase("PEND");
        boolean isFroDemogPending = preferences2.getBoolean("IS_UL_FRO_DEMOG_REVIEW_PENDING", false);

        if (hasTv) {
            if (isTvInProgress) {
                tvStep = createStep(getString(R.string.lbl_third_party_services), getString(R.string.lbl_at_kasisto), tvStatusCode);
                if (isBioComplete) {
                    tvStep = createStep(getString(R.string.lbl_third_party_services), isSanctionPending ? null : getString(R.string.lbl_at_kasisto), tvStatusCode);
                    disbursementStep = createStep(getString(R.string.title_loan_disbursement), null, disbursementStatus);
                    bioStep = createStep(getString(R.string.title_digi_bio_verification), null, bioStatus);
                    isFlowComplete = true;
                }
            } else if (isTvCompleted) {
                if (isBioComplete) isFlowComplete = true;
                else
                    bioStep = createStep(getString(R.string.title_digi_bio_verification), getString(R.string.lbl_in_progess), bioStatus);
            } else if (isTvFailed) {
                if (isBioComplete) {
                    tvStep = createStep(getString(R.string.lbl_third_party_services), getString(R.string.lpc_below_ninty_minutes), tvStatusCode);
                    disbursementStep = createStep(getString(R.string.lbl_loan_disbursement), null, disbursementStatus);
                    bioStep = createStep(getString(R.string.title_digi_bio_verification) + "\n" + getString(R.string.lbl_failed), null, bioStatus);
                    isFlowComplete = true;
                } else {
                    tvStep = createStep(getString(R.string.lbl_third_party_services), null, tvStatusCode);
                    disbursementStep = createStep(getString(R.string.lbl_loan_disbursement), null, disbursementStatus);
                    bioStep = createStep(getString(R.string.title_digi_bio_verification), getString(R.string.lbl_failed), bioStatus);
                }
            }
            // An approved loan with tv keeps its tv code but drops the subtitle, whichever tv
            // branch ran above.
            if (isApprovedLoan()) {
                tvStep = createStep(getString(R.string.lbl_third_party_services), null, tvStatusCode);
                isFlowComplete = true;
            }
        } else if (isBioFailed)
            bioStep = createStep(getString(R.string.title_digi_bio_verification), getString(R.string.lpc_estimated_three_days), bioStatus);

        // A bio step that is completed while the sanction is pending shows the completed text, and
        // the button ends the flow instead of continuing.
        if (isBioComplete) {
            if (isSanctionPending) {
                bioStep = createStep(getString(R.string.title_digi_bio_verification), getString(R.string.bio_status_completed), bioStatus);
                btnSubmit.setText(requireActivity().getResources().getString(R.string.btn_done));
                btnSubmit.setOnClickListener(submitClickListener);
            }
            isFlowComplete = true;
        }

        if (isFroDemogPending) {
            btnSubmit.setText(requireActivity().getResources().getString(R.string.btn_done));
            btnSubmit.setOnClickListener(submitClickListener);
        }
    }

    /**
     * restoreFlagY runs first so the name reflects the current preferences. Flag Y appends the
     * bio, official and agent labels, plus the third-party label when tv is required.
     */
    @Override
    public String getScreenName() {
        restoreFlagY();
        if (isFlagY())
            return hasTv
                    ? String.format(StringUtils4.repeat(5, "%s"), super.getScreenName(), getString(R.string.lbl_bio_verification_screen), getString(R.string.loan_dbs_official), getString(R.string.agent_9_k), getString(R.string.lbl_third_party_services_screen))
                    : String.format(StringUtils4.repeat(4, "%s"), super.getScreenName(), getString(R.string.lbl_bio_verification_screen), getString(R.string.loan_dbs_official), getString(R.string.agent_9_k));
        else
            return super.getScreenName();


    }

    /**
     * Navigation type 1 when the fragment was opened with IS_CLOSE true; otherwise the base type.
     */
    @Override
    public int getNavigationType() {
        return getArguments() != null && getArguments().getBoolean("IS_CLOSE", false) ? 1 : super.getNavigationType();
    }

    /**
     * Caches the login, occupation, first email and FR flow marker before opening the debit card
     * request; data of other types is ignored.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof LoginResponse) {
            preferences2.putData("digiSTLogin", data);
            LoginResponse loginResponse = (LoginResponse) data;
            occupation = loginResponse.getOccupation();
            if (!CollectionUtils.isEmpty(loginResponse.getEmailDetl()))
                preferences2.putData("email", loginResponse.getEmailDetl().get(0).getEmailAddr());
            if (loginResponse.getRqSysRef() != null && loginResponse.getRqSysRef().equalsIgnoreCase("FR"))
                preferences2.putData("IS_FR_FLOW", true);
            openDebitCardRequest();
        }

    }

    /**
     * NTB with status 0 to 2 logs out on an error route and shows the bottom sheet otherwise.
     * Status 3 or a missing status (-1) goes back. ETB in progress two clears the flag and pops to
     * the loan request screen. The auto-tagging keys are cleared in each case.
     */
    private void handleBackNavigation(boolean isErrorRoute) {
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            int loanApplicationStatus = preferences2.getInteger("LOAN_APPLICATION_STATUS", -1);
            if (loanApplicationStatus > -1 && loanApplicationStatus < 3) {
                if (isErrorRoute) {
                    exitLoanFlow();
                } else {
                    showBottomSheetOptions();
                }
            } else {
                doBackButtonAction();
            }
        } else if (preferences2.getBoolean("ETB_IS_PROGRESS_TWO", false)) {
            preferences2.putData("ETB_IS_PROGRESS_TWO", false);
            clearFragmentsTillName(LoanRequestFragment.class.getSimpleName(), getFragmentManagerSafe());
        } else {
            doBackButtonAction();
        }
        logAutoTagging();
    }

    @OnClick
    public void onClickCloseButton() {
        if (isFlagY()) {
            trackCustomScreen(getScreenName());
            String eventName = getString(R.string.lbl_close).toLowerCase(Locale.ROOT);
            trackEventName(eventName);
            trackPage(getTrackingTitle());
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
        }
        // On dashboard tab 4 the IS_CLOSE argument is reset and the NTB checks are skipped, so
        // closing never logs out here.
        if (getActivity() instanceof DashBoardActivity && ((DashBoardActivity) getActivity()).currentTab == 4) {
            requireArguments().putBoolean("IS_CLOSE", false);
            if (preferences2.getBoolean("ETB_IS_PROGRESS_TWO", false)) {
                preferences2.putData("ETB_IS_PROGRESS_TWO", false);
                clearFragmentsTillName(LoanRequestFragment.class.getSimpleName(), getFragmentManagerSafe());
            } else {
                doBackButtonAction();
            }
        } else {
            handleBackNavigation(false);
        }
    }


    @OnClick
    public void onClickContinue() {
        trackContinueClick();
        // Missing permissions open the permissions screen with request code 100, and the continue
        // routing is skipped for this click.
        if (!PreferenceUtils.hasAcceptedPermission(getActivity(), getResources().getString(2131891143)))
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanPermissionsFragment.createWithTarget(this, 100), getFragmentManagerSafe(), false, false);
        else {
            // NTB after a debit card request, with tv still pending or failed, returns to the
            // dashboard and finishes the activity.
            if (preferences2.getBoolean("IS_NTB_FLOW", false) && preferences2.getBoolean("REQUEST_DC_STATUS", false) && ((dedupResponse != null && isTvFailed()) || (loanDetails != null && isTvPending()))) {
                navigateTo(DashBoardActivity.class);
                requireActivity().finish();
            } else if (dedupResponse != null && "SUBMITTED".equalsIgnoreCase(dedupResponse.getAppStatus()) && (preferences2.getBoolean("REQUEST_DC_STATUS", false) || isTvFailed() || (loanDetails != null && isTvPending())) && getActivity() instanceof DashBoardActivity) {
                ((DashBoardActivity) getActivity()).resetAndReloadTabs();
            } else {
                continueLoanRequest();
            }
        }
    }

    /**
     * NTB always proceeds. ETB logs an event with the current date, then opens additional details
     * when the first eligible offer is the text "null" outside progress two.
     */
    private void continueLoanRequest() {
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            proceedToLoanRequest();
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("af_date_a", DigibankUtils.getCurrentDate());
            trackWithMap("LoanRequestETB", map);
            if (dedupResponse != null && dedupResponse.getEligibleOffer().get(0).equals("null") && !preferences2.getBoolean("ETB_IS_PROGRESS_TWO", false)) {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AdditionalDetailsFragment.newInstance(), getFragmentManagerSafe(), true, false);
            } else {
                proceedToLoanRequest();
            }
        }

    }

    /**
     * For NTB, the codes are reloaded from statusMap first. A direct journey chooses by hasTv
     * alone; otherwise tv codes 3, 2 and 1 select titles and any other code gives "".
     */
    @Override
    public String getTrackingTitle() {
        if (isNtbFlow) {
            bioStatus = statusMap.get("BIO_STATUS");
            disbursementStatus = statusMap.get("DISBURSEMENT_STATUS");
            tvStatusCode = statusMap.get("TV_STATUS");
        }
        if (directJourney) {
            return hasTv ? getString(R.string.lpc_proceed_initial) : getString(R.string.lpc_title_default);
        } else {
            if (hasTv) {
                if (tvStatusCode == 3) return getString(R.string.lpc_title_third_party_services);
                else if (tvStatusCode == 2) return getString(R.string.lpc_title_loan_disbursed);
                else if (tvStatusCode == 1) return getString(R.string.lpc_proceed_third);
                else return "";
            } else {
                return getString(R.string.lpc_title_default);
            }
        }
    }

    /**
     * Registers loginPresenter so its callbacks reach this fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(loginPresenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View rootView) {
        super.setUpFragmentUI(intent, bundle, rootView);
        if(getArguments()!=null){
            String flowType =requireArguments().getString("flow","");
            // The digisavings flag is true when the "flow" argument equals the success value, or
            // when the loan counts as approved.
            setDigiSavingsFlow(StringUtils4.isNotEmpty(flowType)&& "digisavings success fro".equalsIgnoreCase(flowType) || isApprovedLoan());
        }
        // Must run before initScreen, because isFlagY reads the flag that this restores.
        restoreFlagY();
        preferences2.putData("CALLED_ONCE", true);
        // CALLED_ONCE is written as true just above, so calledOnce is true after setup; the
        // onResume right after this does not trigger another refresh.
        calledOnce = preferences2.getBoolean("CALLED_ONCE", false);
        appInit = getAppInitResponse();
        initScreen();

        if (preferences2.getBoolean("isEverify", false)) EverifyMatEventReporter.getInstance().start(0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onRequestCompleted() {

    }

    @Override
    public void onRequestCancelled() {

    }

    /**
     * Stores the new dedup response and reloads LOAN_DATA. Permissions come first (request code
     * 102); without flag Y, a "null" eligible offer shows the reject or error dialog. Otherwise
     * the screen is revealed and rendered from flag-derived status.
     */
    @Override
    public void onDedupResponse(CFSIDedupResponse dedupResponse) {
        this.dedupResponse = dedupResponse;
        loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        if (!PreferenceUtils.hasAcceptedPermission(getActivity(), getResources().getString(2131891143))) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanPermissionsFragment.createWithTarget(this, 102), getFragmentManagerSafe(), false, false);
        } else if (!isFlagY() && dedupResponse.getEligibleOffer().get(0).equals("null")) {
            if (dedupResponse.getAppStatus().equalsIgnoreCase("BIOREJECT")) {
                showNtbRejectDialog();
            } else {
                trackAdobeAnalytic(getString(R.string.tgi_kasisto_tab));
                showErrorDialogWithRequestCode(getString(R.string.dedupe_title), getString(R.string.dedupe_desc), getString(R.string.los_error_eligibility_button), 2, 1210);
            }
        } else {
            hideProgress();
            hideEmptyScreen.setVisibility(View.GONE);
            cta.setVisibility(View.VISIBLE);
            loadLocalResponses();
            setStatusFromFlags();
            if (preferences2.getData("LOAN_APPLICATION_STATUS") != null) {
                // As in initScreen, an approved loan forces status 3 before rendering.
                if (isApprovedLoan()) {
                    preferences2.putData("LOAN_APPLICATION_STATUS", 3);
                }
                renderNtbMilestones((int) preferences2.getData("LOAN_APPLICATION_STATUS"), tvStatus);
            } else {
                renderNtbMilestones(1, tvStatus);
            }
        }
    }

    @Override
    public void onDedupRefreshed(CFSIDedupResponse response) {

    }

    /**
     * Dedup results take the same path as a direct dedup response.
     */
    @Override
    public void showDedupResult(CFSIDedupResponse response) { onDedupResponse(response); }

    @Override
    public void showDedupError(CFSIDedupResponse response) { onDedupRefreshed(response); }

    @Override
    public void onStatusReceived(String status, String message) {

    }

    @Override
    public void onStepCompleted(int step, boolean success, String message) {

    }

    /**
     * Completes refreshStatus for flag Y: reloads the cached loan details, then rebuilds the
     * screen.
     */
    @Override
    public void onLoginDetailsRetrieved(LoginResponse loginResponse) {
        loanDetails = (RetrieveLoanDetailsByeKTPResponse) preferences2.getData("retrieveLoanDetailsByeKTP");
        initScreen();
    }

    @Override
    public void handleResponse(BaseResponse t) {
        // Status code "9921" hides progress and resets activity state; null responses and any
        // other code show the generic error with request code 1210.
        if (t != null && t.getStatusCode() != null && t.getStatusCode().equals("9921")) {
            hideProgress();
            resetActivityState();
        } else
            showErrorDialogWithRequestCode(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.your_last_request_could_not_be_completed), getString(R.string.generic_error_button), 2, 1210);
    }

    @Override
    public void onConfirm(int code, int resultCode) {

        trackEvents(getString(R.string.tgi_kasisto_tab), "button click", getString(R.string.lpc_button_primary));
        // Request code 1210 comes from the error dialogs above and takes the error back route,
        // which for NTB with status below 3 logs out.
        if (code == 1210) {
            handleBackNavigation(true);
        } else {
            super.onConfirm(code, resultCode);
        }
    }

    @Override
    public void onBack(int code, int resultCode) {
        trackEvents(getString(R.string.tgi_kasisto_tab), "button click", getString(R.string.loan_reject_not_join));
        if (code == 1210) {
            handleBackNavigation(true);
        } else {
            super.onBack(code, resultCode);
        }
    }

    /**
     * Orders milestones by ascending code; Integer.compare avoids the overflow that subtracting
     * two ints could cause.
     */
    public class PriorityComparator implements Comparator<MessageItem> {


        @Override
        public int compare(MessageItem milestone1, MessageItem milestone2) {
            return Integer.compare(milestone1.getPriority(), milestone2.getPriority());

        }
    }

    @Override
    public void onLoginLoaded(LoginResponse loginResponse) {

    }

    @Override
    public void onLoginDataLoaded(LoginResponse loginResponse) {

    }

    /**
     * Falls back to an empty LoanApplicationData when nothing is cached, so loanData is never null
     * after this call.
     */
    private void loadLoanData() {
        if (preferences2.getData("LOAN_DATA") == null) loanData = new LoanApplicationData();
        else loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
    }

    /**
     * Residential details open when the remote config value parses as true and no phone details
     * exist, titled NTB or ETB. A missing config value parses as false and leads to confirmation
     * with IS_CLOSE.
     */
    public void openResidentialOrConfirmation() {
        Bundle args = new Bundle();
        if (Boolean.parseBoolean(RemoteConfig.getInstance().getConfigMap().get("enable_ul_phone_number")) && !LoanFormUtils.hasPhoneDetails(loanData)) {
            if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                args.putString("title", "NTB");
            } else
                args.putString("title", "ETB");
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ResidentialDetailsFragment.newInstance(args), getFragmentManagerSafe(), true, false);
        } else {
            args.putBoolean("IS_CLOSE", true);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ConfirmationFragment.newInstance(args), getFragmentManagerSafe(), true, false);

        }

    }

    @Override
    public boolean onLoginResult(String rs, boolean isUserDetailsSuccess, LoginResponse loginResponse) {
        return false;
    }

    @Override
    public void onInfo(String message) {

    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onUserLoaded(LoginResponse loginResponseDS) {

    }

    @Override
    public void appInBackground() {

    }

    @Override
    public void appInForeground() {

    }


    /**
     * The launch flag is set before super runs, so the onPause that follows skips background
     * tracking.
     */
    @Override
    public void onLaunchKasisto() {
        trackPage(getTrackingTitle());
        String eventName = getString(R.string.open_chat).toLowerCase(Locale.ROOT);
        trackEventName(eventName);
        trackWithParams(getScreenName(), getFlowId(), "button click", getTrackingTitle());
        launchedKasisto = true;
        super.onLaunchKasisto();

    }

    @Override
    public void onPause() {
        super.onPause();

        // Background tracking only for a visible, attached fragment that is not paused by the chat
        // launch; IN_BACKGROUND is then read by onResume.
        if (isAdded() && isVisible() && !launchedKasisto) {
            preferences2.putData("IN_BACKGROUND", true);
            trackCustomScreen(getScreenName());
            Logger6.tag("FragmentHelper").debug("Screen name = %s", getTrackingId());
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setBackground("1");
            trackWithVb(getScreenName(), analyticsEvent, getString(R.string.loan_from_background));
        }

    }

    @Override
    public void onResume() {
        trackCustomScreen(getScreenName());

        // Prefers the identifier stored by the last milestone tracking and falls back to the
        // tracking id.
        setScreenName(StringUtils4.isNotEmpty(preferences2.getString("LOAN_PROGRESS_IDENTIFIER", "")) ? preferences2.getString("LOAN_PROGRESS_IDENTIFIER", "") : getTrackingId());

        // track auto tagging points based on flow
        applyAutoTagging();

        super.onResume();
        calledOnce = preferences2.getBoolean("CALLED_ONCE", false);
        boolean inBackground = preferences2.getBoolean("IN_BACKGROUND", false);

        // For example, IN_BACKGROUND false gives true here; IN_BACKGROUND true without the launch
        // flag gives false here and true for trackActive when visible.
        boolean shouldTrackBackGround = !inBackground || launchedKasisto;
        boolean trackActive = inBackground && isVisible() && !launchedKasisto;

        Logger6.tag("FragmentHelper").debug("Screen name = %s", getTrackingId());

        if (isFlagY()) {

            // Coming back from the background with flag Y records a foreground event, clears the
            // marker and refreshes, and calledOnce stays true.
            if (trackActive) {
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.setForeground("1");
                trackWithVb(getTrackingId(), analyticsEvent, getString(R.string.vb_check_limit_background));
                preferences2.putData("IN_BACKGROUND", false);
                refreshStatus();
                calledOnce = true;
            } else if (shouldTrackBackGround && !calledOnce) {
                refreshStatus();
            }
        } else if (!calledOnce) {
            refreshStatus();
        }
    }

    /**
     * For FRO UL or NTB screen names, marks the time-correction subtype and decides the close
     * flow. Then it ends the load-limit trace, or tracks the loan-in-progress pair when
     * shouldTrackLoanInProgress agrees.
     */
    private void applyAutoTagging() {
        if (getScreenNameValue().contains("FROUL") || IdentifierCheck.isFroulIdentifier(getScreenNameValue()) || IdentifierCheck.isNtbIdentifier(getScreenNameValue())) {
            preferences2.putData("auto tagging sub type flow", "manual time correction");
            // && binds tighter than ||: close flow means the after-check-limit marker is set, or
            // step 2 has code 1 while step 3 does not.
            setCloseFlow(StringUtils4.isNotEmpty(preferences2.getString("auto tagging flow type", "")) && "loan progress after check limit".equalsIgnoreCase(preferences2.getString("auto tagging flow type", "")) || (hasSecondPriority() && !hasThirdPriority()));
        }
        if (isCloseFlow()) {
            DataTraceLogger.recordTraceEnd(requireContext(), preferences2, "IDSFROULLoadLimit");
        } else if (shouldTrackLoanInProgress()) {
            trackWithContextHelper("IDSFROULLoadLoanInProg", "IDUFROULClkLoanInProgOK", preferences2, requireContext());
        }
    }

    public boolean isCloseFlow() {
        return closeFlow;
    }

    public void setCloseFlow(boolean closeFlow) {
        this.closeFlow = closeFlow;
    }

    public boolean isDigiSavingsFlow() {
        return isDigiSavingsFlow;
    }

    public void setDigiSavingsFlow(boolean digiSavingsFlow) {
        isDigiSavingsFlow = digiSavingsFlow;
    }

    /** Flag Y is the FRO UL flow flag the FATCA and face screens keep as flag Z. */
    private boolean isFlagY() {
        return isFlagZ();
    }

    /** Restores the flag as its twin in FatcaDeclarationFragment does. */
    private void restoreFlagY() {
        boolean isLoanBeforeLimitCheckFRO = StringUtils4.isNotEmpty(preferences2.getString("auto tagging flow type", ""))
                && "loan progress before check limit".equalsIgnoreCase(preferences2.getString("auto tagging flow type", ""));
        // Flag Y is on when the UL FRO utility says so, when trackContinueClick has set the FRO UL
        // auto-tagging marker, or when the flow type is before check limit.
        setFlagZ(DigibankUtils.isUlFroFlow(preferences2) || preferences2.getBoolean("IS_AUTO_TAGGING_FROM_FRO_UL", false) || isLoanBeforeLimitCheckFRO);
    }

    /**
     * Leaving the NTB loan flow logs out, as the loan flow does for every NTB exit.
     */
    private void exitLoanFlow() {
        logout();
    }
}
