/*
 * Runs the waiting screen shown after a selfie capture. It sends the captured face data to
 * verificationPresenter, shows a loading frame with a countdown, and picks the next onboarding
 * screen from the codes in each response. initFlowType chooses between two flows. When isUlFro is
 * set, the screen either sends the selfie for OCR or sends a demographic correction, then polls
 * the application status through pollRunnable while a 60-second countdown runs. Otherwise it sends
 * image details, then a demographic verification, then a bio eKYC submission, on a 10-second
 * countdown. sendImageDetails and sendEktpOcr load updateImageRequest from the preference key
 * verifyFaceComparison, and the later handlers and submitDemographicRequest read it, so one of
 * those two senders must run first.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppConstants;
import com.lorsatix.Biometric;
import com.lorsatix.Address2;
import com.lorsatix.DialogCallback;
import com.lorsatix.EktpDataParcelable;
import com.lorsatix.FaceRecognitionPresenter;
import com.lorsatix.FaceVerificationPresenter;
import com.lorsatix.FileAttachment;
import com.lorsatix.IdCardInfo;
import com.lorsatix.ImageQualityManager;
import com.lorsatix.Logger6;
import com.lorsatix.OnboardingOcrView;
import com.lorsatix.PhoneUpdate;
import com.lorsatix.StringUtils2;
import com.lorsatix.TimerListener;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ReferenceCodeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceBioeKYCIWFCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionUpdateImageRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.ocr.EKTPOCRDataResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.OnboardingApplicationsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULSendEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanProgressFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.FaceRecognitionDemographicDetailsULFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives the countdown ticks through the TimerListener methods onTick2 and onFinish3. Presenter
 * results come through the OnboardingOcrView callbacks, and each one is routed by its code in a
 * switch further down.
 */
public class FaceRecognitionSuccessFragment extends AppBaseFragment < FaceRecognitionPresenter > implements OnboardingOcrView, TimerListener {


    /**
     * Holds the last response passed to handleResponse.
     */
    private BaseResponse baseResponse;
    @Inject
    FaceVerificationPresenter verificationPresenter;
    @BindView(com.lorsatix.qris.R.id.container)
    ConstraintLayout container;

    @BindView(2131362287)
    Button btnContinue;

    @BindView(com.lorsatix.cc_loc.R.id.logo_header)
    DBSTextView header;
    @BindView(2131364048)
    DBSTextView info;

    @BindView(2131362432)
    public ImageView cardIcon;
    @BindView(2131363916)
    FrameLayout loadingFrame;
    @BindView(2131363917)
    DBSTextView loadingMsg;

    @Inject
    com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.LoadDashboardPresenter loadDashboardPresenter;
    /**
     * Set in setUpFragmentUI when FRSSTATUS is FRFINU1 or FRDEMO2. It decides whether
     * handleResponse defers to the base class and whether the continue button does anything.
     */
    boolean statusComplete;
    /**
     * Set only by routeByStoredData and passed as the first argument of buildCompositeRequest, so
     * a resumed session builds its eKYC request in resume mode.
     */
    boolean resumeFlow;
    boolean bioCompleted;

    /**
     * Stored face-comparison request shared by the senders and both verification handlers. Those
     * handlers write the returned FR status back into it and save it under verifyFaceComparison
     * again.
     */
    private FaceRecognitionUpdateImageRequest updateImageRequest;
    /**
     * Whole seconds remaining, updated only by onTick2 in the isUlFro flow. showLoadingWithRetry
     * reads it to stop polling near the end of the countdown.
     */
    private int secondsLeft;
    private boolean isUlFro;
    private boolean isDemogCorrection;
    /**
     * Posts the delayed polls. onStop removes any pending pollRunnable, so no poll fires after the
     * fragment stops.
     */
    private final Handler handler = new Handler();
    /**
     * Method reference to pollApplications, kept as one instance so handler.removeCallbacks can
     * find and cancel it.
     */
    private final Runnable pollRunnable = this::pollApplications;

    /**
     * Sends the user to the bio-verification request screen after logging analytics. Several
     * dialogs share it: rejection, retry-or-logout, and the negative button of the liveness retry.
     */
    private void openBioVerificationRequest() {
        trackEventWithFlag(isUlFro, String.format(StringUtils2.repeat(3, "%s"), getString(2131890894), getString(2131889415), getString(2131892831)), getString(2131890894));
        trackWithBoolean(isUlFro, getString(2131887098), getString(2131886760));
        trackEvents(getTrackingId(), "button click", getTrackingTitle());
        replaceFragmentInternal(R.id.content_frame, BioVerificationRequestFragment.newInstance(), requireActivity().getSupportFragmentManager(), true, false);
    }

    private void openEktpInstruction() {
        // Pops the back stack back to the eKTP instruction screen so the user can rescan the ID
        // card. 1212 and -1 are passed through unchanged.
        popBackStackImmediate2(FaceRecognitionEktpInstructionFragment.class.getSimpleName(), getFragmentManagerSafe(), 1212, -1, null);
    }

    private void openDemogDetails(ULDemogValidationResponse response) {
        // Stores the returned ID-card data, converted to the OCR response shape, for the
        // demographic details screen to pick up.
        preferences2.putData("UL_ADDITIONAL_INFO_BUNDLE", toEktpOcrData(response.getCustomerData().getEktpData()));
        Bundle args = new Bundle();
        args.putString("LIVENESS_SDK_VERSION", ImageQualityManager.INSTANCE.getSdkVersion());
        replaceFragmentInternal(R.id.content_frame, FaceRecognitionDemographicDetailsULFragment.newInstance(args), getFragmentManagerSafe(), true, false);
    }

    public static FaceRecognitionSuccessFragment newInstance(Bundle args) {
        FaceRecognitionSuccessFragment fragment = new FaceRecognitionSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the ID-card fields into a fresh EKTPOCRDataResponse and renames several on the way:
     * birthCity becomes birthPlace, district becomes kecamatan, subDistrict becomes kelurahan, dob
     * becomes birthDate, fullName becomes name and bloodGroup becomes bloodType. A null input
     * returns an empty response with no fields set rather than null.
     */
    private EKTPOCRDataResponse toEktpOcrData(IdCardInfo ektpData) {
        EKTPOCRDataResponse response = new EKTPOCRDataResponse();
        if (ektpData != null) {
            response.setNik(ektpData.getNik());
            response.setBirthPlace(ektpData.getBirthCity());
            response.setReligion(ektpData.getReligion());
            response.setMaritalStatus(ektpData.getMaritalStatus());
            response.setKecamatan(ektpData.getDistrict());
            response.setKelurahan(ektpData.getSubDistrict());
            response.setRtRw(ektpData.getRtrw());
            response.setAddress(ektpData.getAddress());
            response.setProvince(ektpData.getProvince());
            response.setCity(ektpData.getCity());
            response.setGender(ektpData.getGender());
            response.setBirthDate(ektpData.getDob());
            response.setName(ektpData.getFullName());
            response.setCitizenShip(ektpData.getCitizenShip());
            response.setDemographicMismatchFields(ektpData.getDemographicMismatchFields());
            response.setBloodType(ektpData.getBloodGroup());
            response.setOccupation(ektpData.getOccupation());
        }
        return response;
    }

    /**
     * Offers a single way forward, which is the bio-verification landing page. routeOcrFailure
     * uses it once the OCR scan count has reached 5.
     */
    private void showRetryDialog() {
        trackAdobeAnalytic(getString(2131889386));
        // The negative callback is empty, so dismissing the dialog leaves the user on this screen.
        showDialogWithCallbackAlt(0, getString(2131886201), getString(2131886199), getString(2131886198), null, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                trackEvents(getString(2131889386), "button click", getString(2131886760));
                openBioLanding();
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    private void goToReferenceCode() {
        replaceFragmentInternal(R.id.content_frame, ReferenceCodeFragment.newInstance(), getFragmentManagerSafe(), true, false);
    }

    /**
     * Offers a rescan of the ID card. routeOcrFailure uses it while fewer than 5 OCR scans have
     * been tried.
     */
    private void showOcrRetryDialog() {
        trackAdobeAnalytic(getString(2131889387));
        showDialogWithCallbackAlt(0, getString(2131886245), getString(2131889411), getString(2131889087), null, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                trackEvents(getString(2131889387), "button click", getString(2131886761));
                openEktpInstruction();
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    /**
     * Used for code OBUL4292. The positive button opens the bio-verification request screen and
     * the negative button logs out, and each logs its own analytics event first.
     */
    private void showRetryOrLogoutDialog() {
        trackCustomScreen(String.format(StringUtils2.repeat(3, "%s"), getString(2131890894), getString(2131889415), getString(2131892831)));
        trackAdobeAnalytic(getTrackingId());
        showDialogWithCallbackAlt(0, getString(2131892786), getString(2131892787), getString(2131892816), getString(2131892788), new DialogCallback() {
            @Override
            public void onPositiveClick() {
                trackEventName(getString(2131887098));
                trackPage(getString(2131886823));
                trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
                openBioVerificationRequest();
            }

            @Override
            public void onNegativeClick() {
                trackEventName(getString(2131886312));
                trackPage(getString(2131886823));
                trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
                logout();
            }
        });
    }

    /**
     * The countdown is cancelled before the dialog opens, so onFinish3 cannot later navigate away
     * underneath it.
     */
    private void showRejectedDialog() {
        cancelCountdown();
        trackCustomScreen(String.format(StringUtils2.repeat(3, "%s"), getString(2131890894), getString(2131889415), getString(2131892831)));
        trackAdobeAnalytic(getTrackingId());
        showDialogWithCallbackAlt(0, getString(2131892813), getString(2131892814), getString(2131892816), null, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                openBioVerificationRequest();
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    /**
     * Cancels the countdown and shows a white-theme error page with request code 23. It is reached
     * from code OBUL4064 and from the PEP, SAN and BOTH screening results in onApplicationsLoaded.
     */
    private void showEwssDialog() {
        cancelCountdown();
        trackPage(getString(2131886978));
        trackCustomScreen(String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131889396)));
        trackAdobeAnalytic(getTrackingId());
        showWhiteThemeErrorWithTracking(getString(2131892821), getString(2131892822), null, null, 23, getString(2131886976), getString(2131886308), getString(2131887557), getTrackingTitle(), getTrackingTitle());
    }

    /**
     * Lets the user retake the selfie (positive button, which pops back to
     * FaceRecognitionFragment) or switch to bio verification (negative button). The countdown is
     * stopped first.
     */
    private void showLivenessRetryDialog() {
        cancelCountdown();
        showDialogWithCallbackAlt(0, getString(2131892826), getString(2131892797), getString(2131891811), getString(2131892214), new DialogCallback() {
            @Override
            public void onPositiveClick() {
                openFaceRecognition();
            }

            @Override
            public void onNegativeClick() {
                openBioVerificationRequest();
            }
        });
    }

    private void trackScreenLoad() {
        trackCustomScreen(String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890910)));
        trackAdobeAnalytic(getTrackingId());
    }

    /**
     * Rebuilds the stored face-comparison data as a demographic verification request. The request
     * carries a single HOME address whose only address line is the stored address. RT goes into
     * street and RW into cluster. Call this only after updateImageRequest has been loaded.
     */
    private void submitDemographicRequest() {
        List < String > addressLines = new ArrayList < > ();
        addressLines.add(updateImageRequest.getAddress());
        Address2 address = new Address2();
        address.setAddressType("HOME");
        address.setAddressLines(addressLines);
        address.setCity(updateImageRequest.getCity());
        address.setCountryCode(updateImageRequest.getCountryCode());
        address.setDistrict(updateImageRequest.getDistrict());
        address.setZip(updateImageRequest.getPostalCode());
        address.setProvince(updateImageRequest.getProvince());
        address.setSubDistrict(updateImageRequest.getSubdistrict());
        address.setStreet(updateImageRequest.getRT());
        address.setCluster(updateImageRequest.getRW());
        List < Address2 > addressList = new ArrayList < > ();
        addressList.add(address);
        DemographicVerificationRequest request = new DemographicVerificationRequest();
        request.setAddress(addressList);
        request.setId(updateImageRequest.geteKTP());
        request.setIdType(AppConstants.IdType.EKTP.toString());
        request.setBirthDate(updateImageRequest.getDateOfBirth());
        request.setFullName(updateImageRequest.getFullName());
        request.setGenderCode(updateImageRequest.getGender());
        request.setMaritalStatusCode(updateImageRequest.getMaritalStatus());
        request.setMotherMaidenName(updateImageRequest.getMothersmaidenName());
        request.setCountry(updateImageRequest.getNationality());
        request.setCustomerReferenceCode(updateImageRequest.getPartyRefCode());
        request.setBirthCity(updateImageRequest.getPlaceOfBirth());
        request.setSdkVersion(updateImageRequest.getSdkVersion());
        request.setEducation(updateImageRequest.getLastEducation());
        request.setNationality(updateImageRequest.getNationality());
        request.setOccupation(updateImageRequest.getOccupation());
        request.setReligion(updateImageRequest.getReligion());
        request.setSalesCode(updateImageRequest.getSalesCode());

        // Casts the host activity to AppBaseActivity, so this screen must be hosted by one.
        request.setAdobeId(((AppBaseActivity) getActivity()).getAccessToken());
        PhoneUpdate phoneUpdate = new PhoneUpdate();
        phoneUpdate.setPhoneNumber(verificationPresenter.getPreferredPhone2());
        request.setPhone(phoneUpdate);
        // A missing FR status is sent as an empty string rather than null.
        request.setVerificationStatus(updateImageRequest.getFRStatus() == null ? "" : updateImageRequest.getFRStatus());
        // The retry count is whatever incrementDemographicApiCount returns, sent as a string.
        // Every call to this method therefore moves that counter on.
        request.setRetryCount(String.valueOf(verificationPresenter.incrementDemographicApiCount()));
        request.setModifiedFields(updateImageRequest.getModifiedFields());
        verificationPresenter.requestDemographicVerification(request);
    }

    /**
     * Sends the demographic validation for the loan application. UL_DEMOG_COUNT defaults to 1 when
     * it is unset. The corrected customer data is attached only when the screen was opened with
     * IS_DEMOG_CORRECTION.
     */
    private void sendDemogValidation() {
        int demogCount = preferences2.getInteger("UL_DEMOG_COUNT", 1);
        ULDemogValidationRequest request = new ULDemogValidationRequest();
        request.setApplicationId(AnalyticsTracker.getLoanApplicationId(preferences2));
        request.setEvent("demogValidation");
        request.setScreenName("EKTP Demog Data correction");
        request.setDemogCount(demogCount);
        if (isDemogCorrection) {
            request.setCustomerData((EktpDataParcelable) preferences2.getData("DEMOG_CORRECTION_CUSTOMER_DATA"));
        }
        // The channel is LOAN-NTB when IS_NTB_FLOW is true and LOAN-ETB otherwise. The SDK version
        // comes from the fragment arguments, with an empty string as the default.
        verificationPresenter.requestDemogValidation(preferences2.getBoolean("IS_NTB_FLOW", false) ? "LOAN-NTB" : "LOAN-ETB", getArguments().getString("LIVENESS_SDK_VERSION", ""), request, AnalyticsTracker.isUlAdditionalInfoEnabled());
    }

    /**
     * Handles code 1030. A MAXFR status, compared ignoring case, goes straight to the bio landing
     * page. Otherwise the OCR count decides: for example, a stored KEY_OCR_SCAN_TRIED of 4 offers
     * a rescan, while 5 or more offers only bio verification.
     */
    private void routeOcrFailure(String verificationStatus) {
        if (StringUtils2.isNotEmpty(verificationStatus) && verificationStatus.equalsIgnoreCase(AppConstants.FrameCode.MAXFR.toString())) {
            openBioLanding();
        } else {
            int ocrTried = preferences2.getInteger("KEY_OCR_SCAN_TRIED", 0);
            if (ocrTried < 5) {
                showOcrRetryDialog();
            } else {
                showRetryDialog();
            }
        }
    }

    /**
     * Shared exit for the cases that give up on face recognition. It clears
     * FLOW_TYPE_FACERECOGNITION and sets IS_BIO_FIRST_TIME. It then opens the reference-code
     * screen when the meet-agent option is disabled, and otherwise the bio-verification landing
     * page with FACERECOGNITION_STATUS set to false.
     */
    private void openBioLanding() {
        preferences2.putData("FLOW_TYPE_FACERECOGNITION", false);
        preferences2.putData("IS_BIO_FIRST_TIME", true);
        if (AnalyticsTracker.isMeetAgentDisabled()) {
            goToReferenceCode();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("FACERECOGNITION_STATUS", false);
            bundle.putString("title", getString(2131889303));
            replaceFragmentInternal(R.id.content_frame, BioVerificationLandingFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
        }
    }

    /**
     * Handles any code with no explicit case. MAXFR goes to the bio landing page, and everything
     * else goes to handleOcrRetry, which applies the same limit of 5 OCR scans.
     */
    private void routeFallbackStatus(String verificationStatus) {
        if (StringUtils2.isNotEmpty(verificationStatus) && verificationStatus.equalsIgnoreCase(AppConstants.FrameCode.MAXFR.toString())) {
            openBioLanding();
        } else {
            handleOcrRetry();
        }
    }

    /**
     * Picks the next screen from stored login and appointment data without sending any face
     * request; it is used when there are no arguments or the status is already complete. Fewer
     * than 3 entries in the route map send the user to the demographic details form, and a missing
     * key gives a null extra. Otherwise the eKYC request is submitted if bio is complete, or the
     * mock-up screen is opened in RESUME mode.
     */
    private void routeByStoredData() {
        resumeFlow = true;
        LoginResponse loginResponse = (LoginResponse) preferences2.getData("digiSTLogin");
        RetrieveApointmentResponse retrieveAppointmentResponse = (RetrieveApointmentResponse) preferences2.getData("retrieveAppointmentDetails");
        HashMap < String, String > metadata = presenter.buildRouteMap(loginResponse, retrieveAppointmentResponse);
        if (metadata.size() < 3) {
            Bundle bundle = new Bundle();
            bundle.putString("CITY", metadata.get("CITY"));
            bundle.putString("BIRTHCITY", metadata.get("BIRTHCITY"));
            bundle.putString("PROVINSI", metadata.get("PROVINSI"));
            replaceFragmentInternal(R.id.content_frame, FaceRecognitionDemographicDetailsFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
        } else if (bioCompleted) {
            submitBioeKycRequest();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("RESUME", true);
            // Passes false as the fourth argument here, where the other navigations in this screen
            // pass true.
            replaceFragmentInternal(R.id.content_frame, FaceRecognitionMockUpFragment.newInstance(bundle), getFragmentManagerSafe(), false, false);
        }
    }

    /**
     * In the isUlFro flow the page key is always empty. Otherwise it comes from the stored flow
     * preference, with an empty string as the default.
     */
    private void initFlowType() {
        isUlFro = AnalyticsTracker.isUlFroFlow(preferences2);
        String flowType = isUlFro ? "" : preferences2.getString("flow", "");
        setPageKey(flowType);
    }

    /**
     * Loads the saved face-comparison request and stamps it with the SDK version from the
     * arguments. It then sends the selfie as SELFIE1 and the ID-card photo as IDFACEPHOTO, in that
     * order. When the high-resolution flag is on, both images first go through encodeAndInsert
     * with the access token.
     */
    private void sendImageDetails() {
        updateImageRequest = (FaceRecognitionUpdateImageRequest) preferences2.getData("verifyFaceComparison");
        updateImageRequest.setSdkVersion(getArguments().getString("LIVENESS_SDK_VERSION", ""));
        String selfieImage = updateImageRequest.getFinalImage();
        String ektpImage = updateImageRequest.geteKTPImage();
        if (AnalyticsTracker.isFroCasaHighResEnabled()) {
            selfieImage = AnalyticsTracker.encodeAndInsert(getAccessToken(), selfieImage);
            ektpImage = AnalyticsTracker.encodeAndInsert(getAccessToken(), ektpImage);
        }
        Biometric selfieBiometric = new Biometric();
        selfieBiometric.setBiometricType("Face");
        selfieBiometric.setImageType(AppConstants.SelfieType.SELFIE1.toString());
        selfieBiometric.setImageData(selfieImage);
        Biometric ektpBiometric = new Biometric();
        ektpBiometric.setBiometricType("Face");
        ektpBiometric.setImageType(AppConstants.SelfieType.IDFACEPHOTO.toString());
        ektpBiometric.setImageData(ektpImage);
        List < Biometric > biometrics = new ArrayList < > ();
        biometrics.add(selfieBiometric);
        biometrics.add(ektpBiometric);
        FaceRecognitionImageDetailsRequest request = new FaceRecognitionImageDetailsRequest();
        request.setSdkVersion(updateImageRequest.getSdkVersion());
        request.setIdType(AppConstants.IdType.EKTP.toString());
        request.setId(updateImageRequest.geteKTP());
        request.setBiometrics(biometrics);
        request.setCustomerReferenceCode(updateImageRequest.getPartyRefCode());
        request.setVerificationStatus(updateImageRequest.getFRStatus() == null ? "" : updateImageRequest.getFRStatus());
        request.setAdobeId(((AppBaseActivity) getActivity()).getAccessToken());
        PhoneUpdate phoneUpdate = new PhoneUpdate();
        phoneUpdate.setPhoneNumber(verificationPresenter.getPreferredPhone2());
        request.setPhone(phoneUpdate);
        verificationPresenter.requestImageDetails(request);
    }

    /**
     * Returns the user to the eKTP review screen when validation succeeded but the status is not
     * FRO_DEMOG_COMPLETED. It sets the demog-review and page-load flags and resets IN_BACKGROUND
     * and CALLED_ONCE. It also copies the server's mismatch fields into the stored OCR data, so
     * the review screen can highlight them.
     */
    private void returnToReviewEktp(ULFROOCRBaseResponse response) {
        Logger6.getLogger("FragmentHelper").info("Return back to Review eKTP Info");
        preferences2.putData("IS_UL_FRO_DEMOG_REVIEW", true);
        preferences2.putData("UL_FRO_PAGE_LOAD", true);
        preferences2.putData("IN_BACKGROUND", false);
        preferences2.putData("CALLED_ONCE", false);
        Bundle bundle = new Bundle();
        bundle.putString("LIVENESS_SDK_VERSION", requireArguments().getString("LIVENESS_SDK_VERSION", ""));
        // Assumes OCR data was saved earlier under the key OCR, since the result is used without a
        // null check.
        EKTPOCRDataResponse ocrResponse = (EKTPOCRDataResponse) preferences2.getData("OCR");
        ocrResponse.setDemographicMismatchFields(response.getCustomerData().getEktpData().getDemographicMismatchFields());
        preferences2.putData("OCR", ocrResponse);
        replaceFragmentInternal(R.id.content_frame, ReviewEktpInfoFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
    }

    /**
     * Sends only the selfie, as one attachment typed SELFIE, for server-side OCR. The attempt
     * count is read from KEY_OCR_SCAN_TRIED with a default of 0. As in sendImageDetails, the image
     * is encoded with the access token only when the high-resolution flag is on.
     */
    private void sendEktpOcr() {
        updateImageRequest = (FaceRecognitionUpdateImageRequest) preferences2.getData("verifyFaceComparison");
        updateImageRequest.setSdkVersion(getArguments().getString("LIVENESS_SDK_VERSION", ""));
        ULSendEktpRequest sendEktpRequest = new ULSendEktpRequest();
        String finalImage = updateImageRequest.getFinalImage();
        String encodedImage = AnalyticsTracker.isFroCasaHighResEnabled()? AnalyticsTracker.encodeAndInsert(getAccessToken(), finalImage) : finalImage;
        FileAttachment fileAttachment = new FileAttachment();
        fileAttachment.setType("Selfie".toUpperCase());
        fileAttachment.setFileContent(encodedImage);
        List < FileAttachment > documents = new ArrayList < > ();
        documents.add(fileAttachment);
        int ocrTried = preferences2.getInteger("KEY_OCR_SCAN_TRIED", 0);
        sendEktpRequest.setApplicationId(AnalyticsTracker.getLoanApplicationId(preferences2));
        sendEktpRequest.setEvent("froValidation");
        sendEktpRequest.setScreenName("Selfie");
        sendEktpRequest.setDocuments(documents);
        sendEktpRequest.setOcrCount(ocrTried);
        verificationPresenter.sendEktpForOcr(preferences2.getBoolean("IS_NTB_FLOW", false) ? "LOAN-NTB" : "LOAN-ETB", getArguments().getString("LIVENESS_SDK_VERSION", ""), sendEktpRequest);
    }

    private void pollApplications() {
        verificationPresenter.fetchOnboardingApplications(AnalyticsTracker.getLoanApplicationId(preferences2));
    }

    /**
     * Every value except resumeFlow is fixed, so both the continue button and the automatic routes
     * send the same kind of composite request.
     */
    private void submitBioeKycRequest() {
        FaceBioeKYCIWFCompositeRequest compositeRequest = verificationPresenter.buildCompositeRequest(resumeFlow, false, "", "", "");
        verificationPresenter.submitFaceBioeKyc(compositeRequest);
    }

    private void openFaceRecognition() {
        popBackStackImmediate2(FaceRecognitionFragment.class.getSimpleName(), getFragmentManagerSafe(), 1212, -1, null);
    }

    /**
     * Resets the background flags before opening loan progress with IS_CLOSE set. The extra flow
     * label is added only when the tracking id contains FRO.
     */
    private void openLoanProgress() {
        preferences2.putData("IN_BACKGROUND", false);
        preferences2.putData("CALLED_ONCE", false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_CLOSE", true);
        bundle.putString("title", "NTB");
        if (getTrackingId().contains("FRO")) bundle.putString("flow", "digisavings success fro");
        replaceFragmentInternal(R.id.content_frame, LoanProgressFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
    }

    /**
     * Schedules another status poll 5 seconds out and shows progress, but only while more than 10
     * seconds remain. For example, at 12 seconds left it polls, while at 8 seconds it does nothing
     * and lets onFinish3 decide.
     */
    public void showLoadingWithRetry() {
        if (secondsLeft > 10) {
            handler.postDelayed(pollRunnable, 5000L);
            showProgress("");
        }
    }
    @Override
    public int layoutId() {
        return 2131558958;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands both injected presenters to the base fragment. This must happen in onCreate,
        // before setUpFragmentUI sends any request.
        this.setPresenters(verificationPresenter, loadDashboardPresenter);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // The flow type has to be known before the branch below, because isUlFro picks both the
        // request and the countdown length.
        initFlowType();
        // Compares FRSSTATUS ignoring case. Any other value, or an empty one, leaves
        // statusComplete false.
        if (getArguments() != null && StringUtils2.isNotEmpty(getArguments().getString("FRSSTATUS")) && (getArguments().getString("FRSSTATUS").equalsIgnoreCase(AppConstants.FrameCode.FRFINU1.toString()) || getArguments().getString("FRSSTATUS").equalsIgnoreCase(AppConstants.FrameCode.FRDEMO2.toString()))) {
            statusComplete = true;
        }
        if (getArguments() == null || statusComplete) {
            routeByStoredData();
        } else {
            // Shows the loading frame and hides the continue button while a request is
            // outstanding. The button stays visible only on the routeByStoredData branch.
            loadingFrame.setVisibility(View.VISIBLE);
            btnContinue.setVisibility(View.GONE);

            if (isUlFro) {
                trackScreenLoad();
                loadingMsg.setText(getString(2131890135));
                // The isUlFro flow waits 60 seconds. onTick2 changes the message at 34 and at 5
                // seconds, and onFinish3 opens loan progress.
                startCountdown(60, this);
                if (getArguments() != null) {
                    isDemogCorrection = getArguments().getBoolean("IS_DEMOG_CORRECTION", false);
                }
                if (isDemogCorrection) sendDemogValidation();
                else sendEktpOcr();
            } else {
                trackCustomScreen(String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131889309)));
                trackAdobeAnalytic(getTrackingId());
                // The other flow waits only 10 seconds. onTick2 ignores its ticks, and onFinish3
                // just swaps the loading message.
                startCountdown(10, this);
                sendImageDetails();
            }
            trackPageDisplay();
        }
    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        String format = StringUtils2.repeat(3, "%s");
        Character separator = '.';
        // The screen name is built from the class name, a '.' separator and a flow label. The
        // label is FRO UL for the isUlFro flow, and otherwise it is itself built from FRO CASA,
        // the separator and waiting.
        String flowName = isUlFro ? "FRO UL" : String.format(StringUtils2.repeat(3, "%s"), "FRO CASA", separator, "waiting");
        trackCustomScreen(String.format(format, getClass().getSimpleName(), separator, flowName));
    }

    @OnClick(2131362287)
    public void onContinueClick() {
        // Clears the no-limits window flag before leaving, whatever the status. Only a completed
        // status goes on to submit the eKYC request.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (statusComplete) {
            trackEvents(getScreenName() + getString(2131889308), "button click", getString(2131887060));
            submitBioeKycRequest();
        }
    }

    /**
     * Handles the liveness error codes 5000 to 5008 and 5020. A status other than MAXFR with at
     * most 2 stored liveness attempts shows a retry dialog; for example, 2 tries still gets the
     * dialog but 3 go to bio landing. MAXFR always goes to bio landing.
     */
    void handleLivenessError(String verificationStatus) {
        int livenessTried = preferences2.getInteger("KEY_LIVENESS_TRIED_ATTEMPTED", 0);
        if (!AppConstants.FrameCode.MAXFR.toString().equalsIgnoreCase(verificationStatus) && livenessTried <= 2) {
            showErrorDialogBool(getString(2131889398), getString(2131889399), getString(2131889397), 5, true);
        } else {
            openBioLanding();
        }
    }

    /**
     * Allows a retry dialog while KEY_OCR_SCAN_TRIED is below 5, with 0 when unset. From 5 onward
     * it opens the bio landing page instead.
     */
    void handleOcrRetry() {
        int ocrTried = preferences2.getInteger("KEY_OCR_SCAN_TRIED", 0);
        if (ocrTried < 5) {
            showDialog(getString(2131889080), getString(2131889079), getString(2131889078), 5);
        } else {
            openBioLanding();
        }
    }

    /**
     * Stops the countdown first, so the timeout navigation in onFinish3 cannot replace the error
     * dialog.
     */
    void showGenericError() {
        cancelCountdown();
        showDialog(getString(R.string.generic_error_title), getString(2131889471), getString(2131890153), 15);
    }

    @Override
    public void showErrorMessage(String message) {
        // Hides the loading frame before the OCR retry decision, so the dialog is not shown over
        // the spinner. onRetryRequired reaches the same decision but leaves the frame as it is.
        loadingFrame.setVisibility(View.GONE);
        handleOcrRetry();
    }

    @Override
    public void onRequestFailed(String message) {
        loadingFrame.setVisibility(View.GONE);
        showGenericError();
    }

    @Override
    public void onInfo(String message) {
        showGenericError();
    }

    @Override
    public void onRetryRequired(String message) {
        handleOcrRetry();
    }

    /**
     * Any BaseResponse, whatever its content, replaces this screen with the mock-up screen. Other
     * object types are ignored.
     */
    @Override
    public void onData(Object object) {
        if (object instanceof BaseResponse) {
            replaceFragmentInternal(R.id.content_frame, FaceRecognitionMockUpFragment.newInstance(), getFragmentManagerSafe(), false, false);
        }
    }

    @Override
    public void onWarning(String warningMessage) {}

    @Override
    public String getScreenName() {
        // The isUlFro flow appends two strings to the base screen name; the other flow appends
        // one.
        return isUlFro ? String.format(StringUtils2.repeat(3, "%s"), super.getScreenName(), getString(2131889415), getString(2131892831)) : String.format(StringUtils2.repeat(2, "%s"), super.getScreenName(), getString(2131887250));
    }

    /**
     * Routes the OCR result by code. 200 goes on to demographic validation; OBUL4091 and OBUL4171
     * open loan progress; OBUL4033 and OBUL4034 show the rejection dialog; OBUL5001 allows a
     * selfie retake; OBUL4292 offers bio verification or logout; OBUL4064 shows the screening
     * error; any other code shows the generic error.
     */
    @Override
    public void onFrOcrResult(ULFROOCRBaseResponse response) {
        switch (response.getCode()) {
            case "200":
                // The countdown keeps running through validation, so the whole 60-second budget
                // covers OCR, validation and polling.
                sendDemogValidation();
                break;
            case "OBUL4091":
            case "OBUL4171":
                openLoanProgress();
                break;
            case "OBUL4033":
            case "OBUL4034":
                showRejectedDialog();
                break;
            case "OBUL5001":
                showLivenessRetryDialog();
                break;
            case "OBUL4292":
                showRetryOrLogoutDialog();
                break;
            case "OBUL4064":
                showEwssDialog();
                break;
            default:
                showGenericError();
                break;
        }
    }

    @Override
    public void onUlOcrResult(ULFROOCRBaseResponse response) {}

    @Override
    public void onDemogValidated(ULDemogValidationResponse response) {
        switch (response.getCode()) {
            case "200":
                // A 200 whose status is not FRO_DEMOG_COMPLETED goes back to the review screen. A
                // completed one starts polling after 10 seconds; later polls use the 5-second
                // delay in showLoadingWithRetry.
                if (!response.getCustomerData().getEktpData().getOcrFroStatus().equals("FRO_DEMOG_COMPLETED")) {
                    returnToReviewEktp(response);
                    break;
                }
                handler.postDelayed(pollRunnable, 10000L);
                showProgress("");
                break;
            // OBUL4035 counts as a rejection here but not in onFrOcrResult.
            case "OBUL4033":
            case "OBUL4034":
            case "OBUL4035":
                showRejectedDialog();
                break;
            case "OBUL5001":
                showLivenessRetryDialog();
                break;
            case "OBULORDS0001":
                // OBULORDS0001 with the additional-info flag on and a completed status opens the
                // demographic details screen only when mismatch fields exist. If that list is null
                // or empty, the switch exits with no navigation.
                if (AnalyticsTracker.isUlAdditionalInfoEnabled() && response.getCustomerData().getEktpData().getOcrFroStatus().equals("FRO_DEMOG_COMPLETED")) {
                    List < String > demographicMismatchFields = response.getCustomerData().getEktpData().getDemographicMismatchFields();
                    if (demographicMismatchFields != null && !demographicMismatchFields.isEmpty()) {
                        openDemogDetails(response);
                    }
                    break;
                }
                // otherwise falls through to the generic error
            default:
                showGenericError();
                break;
        }
    }

    @Override
    public void onTick2(long millisUntilFinished) {
        if (isUlFro) {
            // Converts milliseconds to whole seconds by integer division; for example, 34900 ms
            // gives 34. The message then changes in two bands: below 35 seconds and at 5 seconds
            // or less.
            secondsLeft = (int) millisUntilFinished / 1000;
            if (secondsLeft <= 5) {
                loadingMsg.setText(getString(2131890136));
                // The exact values 5 and 34 each trigger the band's analytics once, assuming a
                // tick lands in that second.
                if (secondsLeft == 5) {
                    trackCustomScreen(String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131889406)));
                    trackAdobeAnalytic(getTrackingId());
                    trackScreenView(getTrackingId());
                }
            } else if (secondsLeft < 35) {
                loadingMsg.setText(getString(2131890137));
                if (secondsLeft == 34) {
                    trackCustomScreen(String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131893653)));
                    trackAdobeAnalytic(getTrackingId());
                    trackScreenView(getTrackingId());
                }
            }
        }
    }

    @Override
    public void onFinish3() {
        cancelCountdown();
        if (isUlFro) {
            // Marks the demographic review as still pending so loan progress can pick it up, since
            // the countdown ran out before polling finished.
            preferences2.putData("IS_UL_FRO_DEMOG_REVIEW_PENDING", true);
            openLoanProgress();
        } else {
            loadingMsg.setText(getString(2131890134));
        }
    }

    @Override
    public void onConfirm(int requestCode, int resultCode) {
        // The value 5 is the same number passed to the dialogs in handleOcrRetry and
        // handleLivenessError. Here it pops back to the face recognition screen, and any other
        // result is handled by the base class.
        if (resultCode == 5) {
            popBackStackByName(FaceRecognitionFragment.class.getSimpleName(), getFragmentManagerSafe());
        } else {
            super.onConfirm(requestCode, resultCode);
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        baseResponse = response;
        // Before completion, a response that reaches this path is treated as a failed attempt and
        // goes to the OCR retry limit.
        if (statusComplete) {
            super.handleResponse(response);
        } else {
            handleOcrRetry();
        }
    }

    @Override
    public void onEligibilityChecked(FaceRecognitionEligibleCheckResponse response) {}

    @Override
    public void onApplicationsLoaded(OnboardingApplicationsResponse response) {
        // Status values are compared ignoring case. APPROVED or SUBMITTED record an EWSS pass and
        // finish.
        if ("APPROVED".equalsIgnoreCase(response.getAppStatus()) || "SUBMITTED".equalsIgnoreCase(response.getAppStatus())) {
            preferences2.putData("IS_UL_FRO_EWSS_PASS", true);
            openLoanProgress();
        } else  if ("BIOCOMPLETED".equalsIgnoreCase(response.getAppStatus())) {
            if (response.getEwssResult() != null) {
                switch (response.getEwssResult()) {
                    case "PEND": openLoanProgress(); break;
                    case "PEP": case "SAN": case "BOTH": showEwssDialog(); break;
                    case "PASS": showLoadingWithRetry(); break;
                    default: showGenericError();
                }
            } else {
                showLoadingWithRetry();
            }
        } else {
            // Any other status keeps polling while more than 10 seconds remain.
            showLoadingWithRetry();
        }
    }

    @Override
    public void onImageDetailsLoaded(FaceRecognitionImageDetailsResponse response) {
        // Saves the returned FR status before routing, so submitDemographicRequest and later
        // screens send the newest status. A null or empty status leaves the stored one as it was.
        if (response != null && StringUtils2.isNotEmpty(response.getVerificationStatus())) {
            updateImageRequest.setFRStatus(response.getVerificationStatus());
            preferences2.putData("verifyFaceComparison", updateImageRequest);
        }
        // A null response or a missing code counts as an OCR failure, not a generic error.
        if (response != null && !StringUtils2.isEmptyOrNull(response.getCode())) {
            // MAXFR overrides every code and ends face recognition at the bio landing page.
            if (StringUtils2.isNotEmpty(response.getVerificationStatus()) && AppConstants.FrameCode.MAXFR.toString().equalsIgnoreCase(response.getVerificationStatus())) {
                openBioLanding();
                return;
            }
            switch (response.getCode()) {
                case "1000":
                    // Code 1000 moves on to demographic verification only when verificationResult
                    // parses as true. Boolean.parseBoolean returns false for null or any other
                    // text, which sends the user to bio landing.
                    if (Boolean.parseBoolean(response.getVerificationResult())) {
                        submitDemographicRequest();
                    } else {
                        openBioLanding();
                    }
                    break;
                case "1031":
                case "9922":
                case "9923":
                case "9924":
                case "9926":
                case "1025":
                case "995":
                case "997":
                case "1032":
                case "9925":
                    openBioLanding();
                    break;
                case "1030":
                    routeOcrFailure(response.getVerificationStatus());
                    break;
                case "5000":
                case "5001":
                case "5002":
                case "5003":
                case "5004":
                case "5005":
                case "5006":
                case "5007":
                case "5008":
                case "5020":
                    handleLivenessError(response.getVerificationStatus());
                    break;
                default:
                    routeFallbackStatus(response.getVerificationStatus());
                    break;
            }
        } else {
            handleOcrRetry();
        }
    }

    @Override
    public void onDemographicVerified(DemographicVerificationResponse response) {
        // Hides the loading frame before routing, since every branch below either leaves this
        // screen or shows a dialog.
        loadingFrame.setVisibility(View.GONE);
        if (response != null && StringUtils2.isNotEmpty(response.getVerificationStatus())) {
            updateImageRequest.setFRStatus(response.getVerificationStatus());
            preferences2.putData("verifyFaceComparison", updateImageRequest);
        }
        // Stores the returned birth city even when it is null, overwriting any earlier BIRTHCITY.
        if (response != null) preferences2.putData("BIRTHCITY", response.getBirthCity());
        if (response != null && !StringUtils2.isEmptyOrNull(response.getCode())) {
            if (StringUtils2.isNotEmpty(response.getVerificationStatus()) && AppConstants.FrameCode.MAXFR.toString().equalsIgnoreCase(response.getVerificationStatus())) {
                openBioLanding();
                return;
            }
            String addressCity = verificationPresenter.getAddressCity(response);
            // A city of Not Applicable, compared ignoring case, is blanked so the missing-data
            // check below treats it as absent.
            if ("Not Applicable".equalsIgnoreCase(addressCity)) addressCity = "";
            switch (response.getCode()) {
                case "1000":
                    // Code 1000 has three outcomes. A core failure or incomplete data goes to bio
                    // landing. A full-verification failure or status FRDEMO1 saves the response
                    // and opens the demographic retry screen. Otherwise the flow continues to the
                    // completeness check below.
                    if (verificationPresenter.isCoreVerificationFailed(response) || !verificationPresenter.hasCompleteVerificationData(response)) {
                        openBioLanding();
                    } else if (verificationPresenter.isFullVerificationFailed(response) || AppConstants.FrameCode.FRDEMO1.toString().equalsIgnoreCase(response.getVerificationStatus())) {
                        preferences2.putData("verification", response);
                        Bundle args = new Bundle();
                        args.putString("LIVENESS_SDK_VERSION", updateImageRequest.getSdkVersion());
                        replaceFragmentInternal(R.id.content_frame, FaceRecognitionDemographicRetryFragment.newInstance(args), getFragmentManager(), true, false);
                    } else {
                        // Any missing birth city, city, first address or province, or status
                        // FRFINU1, sends the user to the details form to fill the gaps. For
                        // example, a response with a city but no address list shows the form with
                        // PROVINSI set to an empty string. Only complete data submits the eKYC
                        // request directly.
                        if (StringUtils2.isEmptyOrNull(response.getBirthCity()) || StringUtils2.isEmptyOrNull(addressCity) || response.getAddress() == null || response.getAddress().size() == 0 || response.getAddress().get(0) == null || StringUtils2.isEmptyOrNull(response.getAddress().get(0).getProvince()) || AppConstants.FrameCode.FRFINU1.toString().equalsIgnoreCase(response.getVerificationStatus())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("CITY", addressCity);
                            bundle.putString("BIRTHCITY", response.getBirthCity());
                            if (response.getAddress() != null && response.getAddress().size() > 0 && response.getAddress().get(0) != null) {
                                bundle.putString("PROVINSI", response.getAddress().get(0).getProvince());
                            } else {
                                bundle.putString("PROVINSI", "");
                            }
                            replaceFragmentInternal(R.id.content_frame, FaceRecognitionDemographicDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
                        } else {
                            submitBioeKycRequest();
                        }
                    }
                    break;
                // These codes, the same set as in onImageDetailsLoaded, all give up on face
                // recognition.
                case "1031":
                case "9922":
                case "9923":
                case "9924":
                case "9926":
                case "1025":
                case "995":
                case "997":
                case "1032":
                case "9925":
                    openBioLanding();
                    break;
                // The 1030 code and the liveness codes below reuse the same OCR and liveness retry
                // limits as the image-details step.
                case "1030":
                    routeOcrFailure(response.getVerificationStatus());
                    break;
                case "5000":
                case "5001":
                case "5002":
                case "5003":
                case "5004":
                case "5005":
                case "5006":
                case "5007":
                case "5008":
                case "5020":
                    handleLivenessError(response.getVerificationStatus());
                    break;
                default:
                    routeFallbackStatus(response.getVerificationStatus());
                    break;
            }
        } else {
            handleOcrRetry();
        }
    }

}
