/*
 * Shows one onboarding step in content_frame, picking the step fragment from the launching
 * intent's extras. initViews reads the type, the non-earner flag and the occupation. It opens
 * FatcaDeclarationFragment itself for type 7 and passes every other type to createStepFragment,
 * which maps the type to a fragment and fills in its arguments. Session data comes from eventBus:
 * the stored login response gives a fallback occupation, and the stored appointment details choose
 * among agent, booth and face-recognition screens for type 9. getFaceRecognitionFragment picks the
 * face or bio verification screen from an FR status code, and the idle monitor runs from initViews
 * until onDestroy.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.AppConstants;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FatcaDeclarationFragment;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValueProvider;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyIncomeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.OccupationFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundNonEarnerFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBCaseCreatedFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBValidatedFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ConfirmAgentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CustApptDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ReferenceCodeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.CompanyDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.ContactDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FROPermissionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionDemographicRetryFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionMockUpFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentLaterConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.ConfirmVisitBoothFragment;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class OnboardingActivity extends AppBaseActivity<ValueProvider> {

    /**
     * Intent extra keys. initViews reads EXTRA_TYPE, EXTRA_NON_EARNER and EXTRA_OCCUPATION, and
     * checks a literal key with the same value as EXTRA_RMM_POPUP.
     */
    public static String EXTRA_TYPE = "type";
    public static String EXTRA_NON_EARNER = "non_earner";
    public static String EXTRA_RMM_POPUP = "rmm_popup";
    public static String EXTRA_OCCUPATION = "occupation";
    public static String ISFROMLOAN = "is_from_loan";
    public static final String APPLICATION_STATUS_ID = "application_status_id";
    public static final String INCOME_PROOF = "income_proof";
    public static final String TIME_STAMP = "time_stamp";
    public static final String CC_WET_SIGN_RESUME = "cc_wet_sign_resume";

    /**
     * Maps a step type to its fragment: 1 occupation, 3 monthly income, 6 company details, 8
     * non-earner source of funds, 9 an appointment or face-recognition screen, 10 to 13
     * alternate-onboarding screens, and anything else, including 0 and 7, contact details. Steps
     * 3, 6 and 8 get the occupation id under "occupation_id", and steps 6 and 8 also get the
     * non-earner flag.
     */
    private Fragment createStepFragment(int type, boolean isNonEarner, String selectedOccupationId) {

        // Null when no login is stored; getFaceRecognitionFragment null-checks it before use.
        LoginResponse loginResponse = (LoginResponse) eventBus.getData("digiSTLogin");

        // An empty or null occupation from the intent falls back to the stored login's occupation.
        // With no stored login it stays as passed, so it can be "" or null.
        if (StringUtils4.isEmptyOrNull(selectedOccupationId)) {
            if (null != loginResponse) {
                selectedOccupationId = loginResponse.getOccupation();
            }
        }

        // Records the step inputs as crash-report custom keys, so a crash here shows which step
        // was being built.
        FirebaseCrashlytics.getInstance().setCustomKey("type", type);
        FirebaseCrashlytics.getInstance().setCustomKey("non_earner", isNonEarner);
        FirebaseCrashlytics.getInstance().setCustomKey("occupation", selectedOccupationId);

        // Shared by the branches that need arguments; the other branches ignore it.
        Bundle bundle = new Bundle();
        // Set for every type before branching, including types whose fragment takes no bundle.
        eventBus.put("form", "digisavings");
        switch (type) {
            case 1:
                return OccupationFragment.newInstance();

            case 3:
                bundle.putString("occupation_id", selectedOccupationId);
                return MonthlyIncomeFragment.newInstance(bundle);

            case 6:
                bundle.putString("occupation_id", selectedOccupationId);
                bundle.putBoolean("non_earner", isNonEarner);
                return CompanyDetailsFragment.newInstance(bundle);

            case 8:
                bundle.putString("occupation_id", selectedOccupationId);
                bundle.putBoolean("non_earner", isNonEarner);
                return SourceOfFundNonEarnerFragment.newInstance(bundle);
            // Chooses by appointment type when the stored details hold any agent or customer
            // appointment entries. Otherwise, or when nothing is stored, it falls to face
            // recognition using the stored FR status if there is one. Example: "BOK_LTR" with one
            // agent entry and no customer entries leads to AgentLaterConfirmFragment.
            case 9:
                String fRStatus = null;
                RetrieveApointmentResponse retrieveAppointmentDetails = (RetrieveApointmentResponse) eventBus.getData("retrieveAppointmentDetails");
                if (null != retrieveAppointmentDetails && (!CommonUtils.collectionIsEmpty(retrieveAppointmentDetails.getAgtDetails()) || !CommonUtils.collectionIsEmpty(retrieveAppointmentDetails.getCustApptDetails()))) {
                    // BOK_NOW needs both lists to be non-empty because it reads the first entry of
                    // each. A BOK_NOW with either list empty fails the later checks as well and
                    // ends in face recognition.
                    if (retrieveAppointmentDetails.getApptType().equalsIgnoreCase("BOK_NOW") && !CommonUtils.collectionIsEmpty(retrieveAppointmentDetails.getAgtDetails()) && !CommonUtils.collectionIsEmpty(retrieveAppointmentDetails.getCustApptDetails())) {
                        // Agent name, coordinates and phone come from the first agent entry.
                        // Customer address, coordinates and postal code come from the first
                        // customer entry. Note and city come from the response itself.
                        bundle.putString("agentName", retrieveAppointmentDetails.getAgtDetails().get(0).getAgtName());
                        bundle.putString("userAddress", retrieveAppointmentDetails.getCustApptDetails().get(0).getAddrLine1());
                        bundle.putString("note", retrieveAppointmentDetails.getNote());
                        bundle.putString("lat", retrieveAppointmentDetails.getAgtDetails().get(0).getLat());
                        bundle.putString("lng", retrieveAppointmentDetails.getAgtDetails().get(0).getLon());
                        bundle.putString("userLat", retrieveAppointmentDetails.getCustApptDetails().get(0).getCustLat());
                        bundle.putString("userLng", retrieveAppointmentDetails.getCustApptDetails().get(0).getCustLon());
                        bundle.putString("phone", retrieveAppointmentDetails.getAgtDetails().get(0).getAgtPhone());
                        bundle.putString("agentCity", retrieveAppointmentDetails.getCity());
                        bundle.putString("agentPostalCode", retrieveAppointmentDetails.getCustApptDetails().get(0).getPostalCode());
                        return ConfirmAgentFragment.createWithArguments(bundle);
                    } else if (retrieveAppointmentDetails.getApptType().equalsIgnoreCase("BOK_LTR")) {
                        // The whole appointment response goes in as a parcelable, in a new bundle
                        // rather than the shared one.
                        Fragment fragment = AgentLaterConfirmFragment.newInstance();
                        Bundle fragmentBundle = new Bundle();
                        fragmentBundle.putParcelable("ConfirmAgentScheduleResponse", retrieveAppointmentDetails);
                        /*Meet agent flow stays enabled only in the NTB and NTBCC flows*/
                        if (eventBus.getBoolean("IS_NTB_FLOW", false) || eventBus.getBoolean("IS_NTBCC_FLOW", false)) {
                            // Example: IS_NTB_FLOW stored as true gives false here. With neither
                            // flag stored, both default to false and the else branch sets true.
                            fragmentBundle.putBoolean("DISABLE_MEET_AGENT_FLOW", false);
                        } else {
                            fragmentBundle.putBoolean("DISABLE_MEET_AGENT_FLOW", true);
                        }
                        fragment.setArguments(fragmentBundle);
                        return fragment;
                    } else if (retrieveAppointmentDetails.getApptType().equalsIgnoreCase("DIGI_BTH_LOC")) {
                        // Booth visits pass the customer reference, the full customer appointment
                        // list, and the booking date and day.
                        bundle.putString("custRef", retrieveAppointmentDetails.getCustRef());
                        bundle.putParcelableArrayList("custAppDetails", retrieveAppointmentDetails.getCustApptDetails());
                        bundle.putString("bookingDate", retrieveAppointmentDetails.getBookingDate());
                        bundle.putString("bookingDay", retrieveAppointmentDetails.getBookingDay());
                        Fragment fragment = ConfirmVisitBoothFragment.newInstance();
                        fragment.setArguments(bundle);
                        return fragment;
                    } else {
                        // Any other appointment type goes to face recognition with the stored FR
                        // status.
                        fRStatus = retrieveAppointmentDetails.getFRStatus();
                        return getFaceRecognitionFragment(loginResponse, fRStatus);
                    }
                } else if (null != retrieveAppointmentDetails && !CollectionUtils.isEmpty(retrieveAppointmentDetails.getCustApptDetails())) {
                    if (retrieveAppointmentDetails.getApptType().equalsIgnoreCase("DIGI_BTH_LOC")) {
                        bundle.putString("custRef", retrieveAppointmentDetails.getCustRef());
                        bundle.putParcelableArrayList("custAppDetails", retrieveAppointmentDetails.getCustApptDetails());
                        bundle.putString("bookingDate", retrieveAppointmentDetails.getBookingDate());
                        bundle.putString("bookingDay", retrieveAppointmentDetails.getBookingDay());

                        Fragment fragment = ConfirmVisitBoothFragment.newInstance();
                        fragment.setArguments(bundle);
                        return fragment;
                    } else {
                        fRStatus = retrieveAppointmentDetails.getFRStatus();
                        return getFaceRecognitionFragment(loginResponse, fRStatus);
                    }
                } else {
                    // With no stored details the status stays null, so getFaceRecognitionFragment
                    // decides from the login response alone.
                    if (retrieveAppointmentDetails != null) {
                        fRStatus = retrieveAppointmentDetails.getFRStatus();
                    }
                    return getFaceRecognitionFragment(loginResponse, fRStatus);
                }
            case 10:
                return AOBLandingFragment.newInstance();

            case 12:
                return AOBValidatedFragment.newInstance();

            case 11:
                return AOBSuccessFragment.newInstance();

            case 13:
                return AOBCaseCreatedFragment.newInstance();

            // Type 7 would also land here, but initViews handles it before calling this method.
            default:
                return ContactDetailsFragment.newInstance(null);
        }
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle additionalData) {

        // Started here and stopped in onDestroy, so the monitor runs for the whole life of the
        // activity.
        startIdleMonitor();

        // Built up front but added only when the intent has no extras.
        ContactDetailsFragment fragment = ContactDetailsFragment.newInstance(null);
        if (getIntent().getExtras() != null) {
            // A missing type defaults to 0, which createStepFragment maps to contact details.
            int type = getIntent().getExtras().getInt(EXTRA_TYPE, 0);
            boolean isNonEarner = getIntent().getExtras().getBoolean(EXTRA_NON_EARNER, false);
            String occupation = getIntent().getExtras().getString(EXTRA_OCCUPATION, "");

            // Type 7 skips createStepFragment and opens FatcaDeclarationFragment with the title
            // "EKYC" and the non-earner flag. It is added with animation, unlike the other steps.
            if (type == 7) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("non_earner", isNonEarner);
                bundle.putString("title", "EKYC");
                // Only the presence of the key matters, not its value, and only when the RMM check
                // passes.
                if (DigibankUtils.isRmmUlCasaEnabled() && getIntent().getExtras().containsKey("rmm_popup")) {
                    bundle.putBoolean("rmm_popup", true);
                }
                // Set here too because this path never reaches createStepFragment, which sets it
                // for the other types.
                eventBus.put("form", "digisavings");
                addFragmentWithAnimation(R.id.content_frame, FatcaDeclarationFragment.newInstance(bundle), getSupportFragmentManager(), true, false);
            } else {
                // An occupation of "" triggers the login-response fallback inside
                // createStepFragment.
                addFragmentSafely(R.id.content_frame, createStepFragment(type, isNonEarner, occupation), getSupportFragmentManager(), true, false);
            }
        } else {
            addFragmentSafely(R.id.content_frame, fragment, getSupportFragmentManager(), true, false);
        }

    }

    @Override
    public int layoutId() {
        return 2131558451;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 1010 are forwarded to the fragment now shown. Other
        // results get only the handling in super.
        Fragment fragment = findCurrentFragment(getSupportFragmentManager());
        if (fragment != null && requestCode == 1010) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with startIdleMonitor in initViews.
        stopIdleMonitor();
    }


    /**
     * Checks the FR status in order, ignoring case. FRDEMO1 gives the demographic retry screen.
     * FRFINU1 or FRDEMO2 gives the success screen with the status under "FRSSTATUS". FRMATC1
     * resumes the mock-up screen with RESUME set to true. Any other status, including null or
     * empty, depends on whether face biometrics are skipped for this login's application type and
     * request reference.
     */
    public Fragment getFaceRecognitionFragment(LoginResponse loginResponse, String isFrStatus) {
        // Each status check is guarded by isNotEmpty, so a null status skips straight to the
        // login-based branches.
        if (StringUtils4.isNotEmpty(isFrStatus) && isFrStatus.equalsIgnoreCase(AppConstants.FrameCode.FRDEMO1.toString())) {
            return FaceRecognitionDemographicRetryFragment.newInstance();
        } else if (StringUtils4.isNotEmpty(isFrStatus) && (isFrStatus.equalsIgnoreCase(AppConstants.FrameCode.FRFINU1.toString()) || isFrStatus.equalsIgnoreCase(AppConstants.FrameCode.FRDEMO2.toString()))) {
            Bundle bundle = new Bundle();
            bundle.putString("FRSSTATUS", isFrStatus);
            return FaceRecognitionSuccessFragment.newInstance(bundle);
        } else if (StringUtils4.isNotEmpty(isFrStatus) && isFrStatus.equalsIgnoreCase(AppConstants.FrameCode.FRMATC1.toString())) {
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putBoolean("RESUME", true);
            return FaceRecognitionMockUpFragment.newInstanceWithArgs(fragmentBundle);
        } else if (loginResponse != null && !DigibankUtils.isFaceBioSkipped(getAppInitResponse(), loginResponse.getApplicationType(), loginResponse.getRqSysRef())) {
            //If biometric not skipped Face recognition will get conducted

            if (StringUtils4.isNotEmpty(isFrStatus) && isFrStatus.equalsIgnoreCase(AppConstants.FrameCode.MAXFR.toString())) {
                if (DigibankUtils.isMeetAgentDisabled()) {
                    return ReferenceCodeFragment.newInstance();
                } else {
                    trackAdobeAnalytic(getString(2131886765));
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("FACERECOGNITION_STATUS", false);
                    bundle.putString("title", getString(2131889303));
                    return BioVerificationLandingFragment.newInstanceWithArguments(bundle);
                }
            } else {
                return FROPermissionFragment.newInstance();
            }
        } else {
            //if Biometric skipped
            if (DigibankUtils.isMeetAgentDisabled() && DigibankUtils.hasSavingsAccount(getLoginResponse().getProdInqRec())) {
                return ReferenceCodeFragment.newInstance();
            }
            return BioVerificationRequestFragment.newInstance();
        }
    }

}
