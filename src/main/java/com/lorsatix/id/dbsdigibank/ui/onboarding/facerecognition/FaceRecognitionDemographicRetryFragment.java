/*
 * Shows a retry form after a demographic check of the user's identity data. The form is filled
 * from the stored verification response and the earlier FaceRecognitionUpdateImageRequest, both
 * read from preferences2, and each field is either locked (matched) or flagged for correction. On
 * continue, the fields that need correcting are validated, a confirm dialog is shown, and on
 * confirm the corrected values go to verificationPresenter, which sends them while a loading view
 * and a countdown run. The outcome returns through the view callbacks. Depending on the response
 * code and data, these route to bio verification or a reference code, to a demographic details
 * screen, or to a KYC composite submission, while failures show a retry dialog.
 * verificationResponse is the state shared by form filling, validation and submission; when it is
 * null, every field is treated as unmatched.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AppConstants;
import com.lorsatix.InputValidationView;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.fd_create.R2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ReferenceCodeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceBioeKYCIWFCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionUpdateImageRequest;
import com.lorsatix.DemographicRetryView;
import com.lorsatix.DialogCallback;
import com.lorsatix.FaceRecognitionPresenter2;
import com.lorsatix.StringUtils;
import com.lorsatix.FaceVerificationPresenter;
import com.lorsatix.ImageQualityManager;
import com.lorsatix.PrecheckImageQualityConfiguration;
import com.lorsatix.FaceRecognitionPresenter3;
import com.lorsatix.TimerListener;

import javax.inject.Inject;

/**
 * Acts as both the DemographicRetryView that the presenters call back and the TimerListener for
 * the countdown started in submitDemographicRequest.
 */
public class FaceRecognitionDemographicRetryFragment extends AppBaseFragment<InputValidationView> implements DemographicRetryView, TimerListener {

    /**
     * Message shown inside the loading view; onFinish3 replaces its text when the countdown ends.
     */
    @BindView(R2.id.loading_msg)
    DBSTextView loadingMsg;
    @BindView(R2.id.person_detail_title_tv)
    DBSTextView personDetailTitleTv;
    @BindView(R2.id.address_title_tv)
    DBSTextView addressTitleTv;

    /**
     * mMainContentView and mLoadingView are toggled together by setLoadingState, so exactly one of
     * them is visible after each call.
     */
    @BindView(R2.id.main_content_view)
    View mMainContentView;
    @BindView(R2.id.loading_view)
    View mLoadingView;

    /**
     * Personal-detail inputs, checked against getNameResult and getBirthPlaceResult of the stored
     * response.
     */
    @BindView(R2.id.user_name)
    DBSTextInputLayout userName;
    @BindView(R2.id.place_of_birth)
    DBSTextInputLayout placeOfBirth;

    /**
     * Address inputs, checked against entry 0 of getAddressResults of the stored response.
     */
    @BindView(R2.id.city)
    DBSTextInputLayout city;
    @BindView(R2.id.street_address)
    DBSTextInputLayout streetAddress;
    @BindView(R2.id.sub_district)
    DBSTextInputLayout subDistrict;
    /**
     * Single input for the combined RT/RW value; it counts as matched only when both getRt and
     * getRw are MATCHED, and as needing input when either is UNMATCHED.
     */
    @BindView(R2.id.tvrtrw)
    DBSTextInputLayout tvrtrw;
    @BindView(R2.id.tv_province)
    DBSTextInputLayout tvProvince;
    @BindView(R2.id.tv_district)
    DBSTextInputLayout tvDistrict;
    /**
     * Its image is swapped for a close icon in setUpFragmentUI.
     */
    @BindView(R2.id.btnBack)
    ImageView btnBack;
    /**
     * Builds the verification request, sends the image update and the KYC composite, and decides
     * whether a response is a mismatch.
     */
    @Inject
    FaceRecognitionPresenter2 verificationPresenter;
    /**
     * Checks a response for complete data, reads its address city and builds the composite
     * request; it is registered with the base fragment in onCreate.
     */
    @Inject
    FaceVerificationPresenter verificationHelper;
    /**
     * Supplies the RT/RW placeholder check used by validateRtrwField; it is also registered in
     * onCreate.
     */
    @Inject
    FaceRecognitionPresenter3 inputValidator;
    /**
     * Passed to setErrorEnabled after each error text is set, so error texts only become visible
     * while this is true; doContinueButtonAction sets it to true again on every press.
     */
    private boolean errorEnabled = true;

    private BaseResponse baseResponse;
    /**
     * Loaded by applyVerificationResult, or lazily by isFormValid. A null value makes validation
     * and submission treat every field as unmatched, and it is passed to buildVerificationRequest
     * and buildCompositeRequest as true.
     */
    private DemographicVerificationResponse verificationResponse;

    /**
     * Creates a fragment without arguments, so submitDemographicRequest takes the SDK version from
     * ImageQualityManager.
     */
    @NonNull
    public static FaceRecognitionDemographicRetryFragment newInstance() {

        return new FaceRecognitionDemographicRetryFragment();
    }

    /**
     * The bundle may carry LIVENESS_SDK_VERSION. If a bundle is set but lacks that key,
     * submitDemographicRequest sends an empty SDK version.
     */
    public static FaceRecognitionDemographicRetryFragment newInstanceWithArgs(Bundle bundle) {
        FaceRecognitionDemographicRetryFragment fragment = new FaceRecognitionDemographicRetryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        // Layout resource, given as a raw resource id.
        return 2131558947;
    }

    /**
     * Countdown ticks change nothing on screen.
     */
    @Override
    public void onTick2(long time) {

    }

    /**
     * When the countdown ends, only the timer is cancelled and the loading text changes; the
     * loading view stays up and the pending request is left running.
     */
    @Override
    public void onFinish3() {
        cancelCountdown();
        loadingMsg.setText(getString(2131890134));
    }

    /**
     * The message text is ignored; the handling matches onFailure.
     */
    @Override
    public void onErrorMessage(String message) {
        setLoadingState(false);
        showOcrRetryDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands verificationHelper and inputValidator to the base fragment; verificationPresenter
        // is not passed here.
        setPresenters(verificationHelper, inputValidator);
    }

    /**
     * Records the tap, then opens the base fragment's bottom sheet of options.
     */
    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void onClickCloseButton() {
        trackEvents(getString(2131888577), "button click", getString(2131888568));
        super.showBottomSheetOptions();
    }

    /**
     * Runs in this order: screen analytics, close icon, fill the form from stored data, then
     * configure the image-quality SDK.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View result) {
        trackAdobeAnalytic(getString(2131888577));
        btnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        applyVerificationResult();
        showInfoDialog();
    }

    /**
     * Fills the form from the stored verification result and the stored request. If either is
     * missing from preferences the form is left untouched. Rule: getVerificationResult().getAddressResults() must
     * hold at least one entry, since entry 0 is read throughout. Result field to input, as used in
     * every branch: getNameResult to name, getBirthPlaceResult to place of birth; entry 0 getCity to city, getAddressLines(0) to street, getSubdistrict to
     * sub-district, getRw and getRt together to RT/RW, getProvince to province, getDistrict to district.
     */
    private void applyVerificationResult() {
        // The cast throws if the "verification" key holds an object of another type; a missing key
        // gives null, and the form is then left as laid out.
        verificationResponse = (DemographicVerificationResponse) preferences2.get("verification");
        FaceRecognitionUpdateImageRequest updateImageRequest = (FaceRecognitionUpdateImageRequest) preferences2.get("verifyFaceComparison");
        if (verificationResponse != null && updateImageRequest != null) {
            // Personal-only branch: name or birthplace is UNMATCHED while every address field is
            // MATCHED. Example: name UNMATCHED, birthplace MATCHED, all address fields MATCHED;
            // the six address inputs are hidden, the name shows the mismatch error and the
            // birthplace is locked.
            if ((verificationResponse.getVerificationResult().getNameResult().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString()) || verificationResponse.getVerificationResult().getBirthPlaceResult().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) &&
                    (verificationResponse.getVerificationResult().getAddressResults().get(0).getCity().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString()) &&
                            verificationResponse.getVerificationResult().getAddressResults().get(0).getAddressLines().get(0).equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString()) &&
                            verificationResponse.getVerificationResult().getAddressResults().get(0).getSubdistrict().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString()) &&
                            verificationResponse.getVerificationResult().getAddressResults().get(0).getRw().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString()) &&
                            verificationResponse.getVerificationResult().getAddressResults().get(0).getRt().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString()) &&
                            verificationResponse.getVerificationResult().getAddressResults().get(0).getProvince().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString()) && verificationResponse.getVerificationResult().getAddressResults().get(0).getDistrict().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString()))) {
                hideField(city);
                hideField(streetAddress);
                hideField(subDistrict);
                hideField(tvrtrw);
                hideField(tvProvince);
                hideField(tvDistrict);
                // Only the personal-details heading stays, because every address input above was
                // hidden.
                personDetailTitleTv.setVisibility(View.VISIBLE);
                addressTitleTv.setVisibility(View.GONE);

                userName.setText(updateImageRequest.getFullName());
                placeOfBirth.setText(updateImageRequest.getPlaceOfBirth());

                // Both inputs get values from the stored request, and each is then either marked
                // in error or locked, depending on its own result.
                if (verificationResponse.getVerificationResult().getNameResult().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
                    showFieldError(userName);
                } else {
                    disableInputLayout(userName);
                }
                if (verificationResponse.getVerificationResult().getBirthPlaceResult().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
                    showFieldError(placeOfBirth);
                } else {
                    disableInputLayout(placeOfBirth);
                }

            } else if (verificationResponse.getVerificationResult().getNameResult().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString()) && verificationResponse.getVerificationResult().getBirthPlaceResult().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString()) &&
                    (verificationResponse.getVerificationResult().getAddressResults().get(0).getCity().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString()) ||
                            verificationResponse.getVerificationResult().getAddressResults().get(0).getAddressLines().get(0).equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString()) ||
                            verificationResponse.getVerificationResult().getAddressResults().get(0).getSubdistrict().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString()) ||
                            verificationResponse.getVerificationResult().getAddressResults().get(0).getRw().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString()) ||
                            verificationResponse.getVerificationResult().getAddressResults().get(0).getRt().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString()) ||
                            verificationResponse.getVerificationResult().getAddressResults().get(0).getProvince().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString()) || verificationResponse.getVerificationResult().getAddressResults().get(0).getDistrict().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString()))) {
                // Address-only branch: name and birthplace are both MATCHED and at least one
                // address field is UNMATCHED. The personal inputs and their heading are hidden,
                // and the address inputs are filled and then locked or flagged one by one.
                hideField(userName);
                hideField(placeOfBirth);
                personDetailTitleTv.setVisibility(View.GONE);

                // Values come from the earlier request kept in preferences, not from the response,
                // so the user edits exactly what was sent before.
                city.setText(updateImageRequest.getCity());
                streetAddress.setText(updateImageRequest.getAddress());
                subDistrict.setText(updateImageRequest.getSubdistrict());
                tvrtrw.setText(updateImageRequest.getRtrw());
                tvProvince.setText(updateImageRequest.getProvince());
                tvDistrict.setText(updateImageRequest.getDistrict());

                if (verificationResponse.getVerificationResult().getAddressResults().get(0).getCity().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString())) {
                    disableInputLayout(city);
                } else {
                    showFieldError(city);
                }
                if (verificationResponse.getVerificationResult().getAddressResults().get(0).getAddressLines().get(0).equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString())) {
                    disableInputLayout(streetAddress);
                } else {
                    showFieldError(streetAddress);
                }
                if (verificationResponse.getVerificationResult().getAddressResults().get(0).getSubdistrict().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString())) {
                    disableInputLayout(subDistrict);
                } else {
                    showFieldError(subDistrict);
                }
                // Example: getRw MATCHED but getRt UNMATCHED makes the combined field show the
                // error, because locking needs both to match.
                if (verificationResponse.getVerificationResult().getAddressResults().get(0).getRw().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString()) &&
                        verificationResponse.getVerificationResult().getAddressResults().get(0).getRt().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString())) {
                    disableInputLayout(tvrtrw);
                } else {
                    showFieldError(tvrtrw);
                }
                if (verificationResponse.getVerificationResult().getAddressResults().get(0).getProvince().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString())) {
                    disableInputLayout(tvProvince);
                } else {
                    showFieldError(tvProvince);
                }
                if (verificationResponse.getVerificationResult().getAddressResults().get(0).getDistrict().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString())) {
                    disableInputLayout(tvDistrict);
                } else {
                    showFieldError(tvDistrict);
                }


            } else {
                // show name and POB
                userName.setText(updateImageRequest.getFullName());
                placeOfBirth.setText(updateImageRequest.getPlaceOfBirth());
                // Fallback for every other mix, e.g. name UNMATCHED together with an UNMATCHED
                // address field, or everything MATCHED, where every input ends up locked. Nothing
                // is hidden here. A name state other than UNMATCHED locks the input, while below,
                // an address state other than MATCHED shows an error.
                if (verificationResponse.getVerificationResult().getNameResult().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
                    showFieldError(userName);
                } else {
                    disableInputLayout(userName);
                }
                if (verificationResponse.getVerificationResult().getBirthPlaceResult().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
                    showFieldError(placeOfBirth);
                } else {
                    disableInputLayout(placeOfBirth);
                }

                // show address
                city.setText(updateImageRequest.getCity());
                // Street address comes from getAddress of the stored request, while its match
                // state is getAddressLines().get(0) of the response.
                streetAddress.setText(updateImageRequest.getAddress());
                subDistrict.setText(updateImageRequest.getSubdistrict());
                tvrtrw.setText(updateImageRequest.getRtrw());
                tvProvince.setText(updateImageRequest.getProvince());
                tvDistrict.setText(updateImageRequest.getDistrict());

                if (verificationResponse.getVerificationResult().getAddressResults().get(0).getCity().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString())) {
                    disableInputLayout(city);
                } else {
                    showFieldError(city);
                }
                if (verificationResponse.getVerificationResult().getAddressResults().get(0).getAddressLines().get(0).equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString())) {
                    disableInputLayout(streetAddress);
                } else {
                    showFieldError(streetAddress);
                }
                if (verificationResponse.getVerificationResult().getAddressResults().get(0).getSubdistrict().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString())) {
                    disableInputLayout(subDistrict);
                } else {
                    showFieldError(subDistrict);
                }
                if (verificationResponse.getVerificationResult().getAddressResults().get(0).getRw().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString()) &&
                        verificationResponse.getVerificationResult().getAddressResults().get(0).getRt().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString())) {
                    disableInputLayout(tvrtrw);
                } else {
                    showFieldError(tvrtrw);
                }
                if (verificationResponse.getVerificationResult().getAddressResults().get(0).getProvince().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString())) {
                    disableInputLayout(tvProvince);
                } else {
                    showFieldError(tvProvince);
                }
                if (verificationResponse.getVerificationResult().getAddressResults().get(0).getDistrict().equalsIgnoreCase(AppConstants.MatchState.MATCHED.toString())) {
                    disableInputLayout(tvDistrict);
                } else {
                    showFieldError(tvDistrict);
                }

            }
        }
    }


    @OnClick(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    public void doContinueButtonAction() {
        trackEvents(getString(2131888577), "button click", getString(2131888575));
        errorEnabled = true;
        // The confirm dialog, and so any submission, is only reached when every checked field
        // passes.
        if (isFormValid()) {
            showConfirmDialog();
        }

    }

    /**
     * Tracks the dialog as its own screen. The positive button submits the form, while the
     * negative button only records the tap and leaves the form as it is.
     */
    private void showConfirmDialog() {
        trackAdobeAnalytic(getString(2131888573));
        showDialogWithCallbackAlt(0, getString(2131888574),
                getString(2131888569), getString(2131888572),
                getString(2131888571),
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        trackEvents(getString(2131888573), "button click", getString(2131886763));
                        submitDemographicRequest();

                    }

                    @Override
                    public void onNegativeClick() {
                        trackEvents(getString(2131888573), "button click", getString(2131888570));
                    }
                });
    }

    @Override
    public void onLaunchKasisto() {
        trackEvents(getString(2131888577), "button click", getString(2131888576));
        super.onLaunchKasisto();
    }

    @Override
    public void handleResponse(@NonNull BaseResponse response) {
        setLoadingState(false);
        baseResponse = response;
        showOcrRetryDialog();
    }

    /**
     * Reads KEY_OCR_SCAN_TRIED with default 0. At 4 the retry dialog is shown, and at 5 or more
     * the user is sent to bio verification instead. This method only reads the counter; it never
     * increments it.
     */
    void showOcrRetryDialog() {
        int attemptCounter = preferences2.getInteger("KEY_OCR_SCAN_TRIED", 0).intValue();
        if (attemptCounter < 5) {
            // The last argument, 5, is the same number onConfirm checks as resultCode.
            showDialog(getString(2131889080),
                    getString(2131889079),
                    getString(2131889078), 5);
        } else {
            goToBioVerification();
        }

    }

    @Override
    public void onConfirm(int requestCode, int resultCode) {
        // A result code of 5 pops the back stack to the entry named after FaceRecognitionFragment;
        // any other result code does nothing.
        if (resultCode == 5) {
            popBackStackByName(FaceRecognitionFragment.class.getSimpleName(), getFragmentManager());
        }
    }

    @Override
    public void onFailure(String errorCode) {
        setLoadingState(false);
        showOcrRetryDialog();
    }

    @Override
    public void onData(Object data) {
        // Only BaseResponse data moves the flow on, to FaceRecognitionMockUpFragment; other data
        // types are ignored.
        if (data instanceof BaseResponse) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FaceRecognitionMockUpFragment.newInstance(), getActivity().getSupportFragmentManager(), false, false);
        }
    }

    @Override
    public void onVerificationResponse(DemographicVerificationResponse response) {
        // Birth city is stored before the code is checked, so it is saved on every path, including
        // failures.
        preferences2.put("BIRTHCITY", response.getBirthCity());

        // Every listed code, and any code not listed, leads to bio verification; only "1000" can
        // lead to the details screen or the KYC composite.
        switch (response.getCode()) {

            case "995":
            case "997":
            case "1025":
            case "1031":
            case "1032":
            case "9922":
            case "9923":
            case "9924":
            case "9925":
            case "9926":
                goToBioVerification();
                break;
            case "1000":
                // Code "1000" continues only when the helper reports complete data and the
                // presenter reports no mismatch; otherwise it goes to bio verification.
                if (verificationHelper.hasCompleteVerificationData(response) && !verificationPresenter.isVerificationMismatch(response)) {
                    String city = verificationHelper.getAddressCity(response);
                    // A city of "Not Applicable", in any letter case, is blanked, which then
                    // forces the details screen below.
                    if ("Not Applicable".equalsIgnoreCase(city))
                        city = "";
                    // The address null and size checks come before get(0), so short-circuiting
                    // prevents an index error. Any missing birth city, city, address or province,
                    // or a verification status equal to FRFINU1, leads to the details screen;
                    // otherwise the KYC composite is submitted.
                    if (StringUtils.isEmptyOrNull(response.getBirthCity()) ||
                            StringUtils.isEmptyOrNull(city) ||
                            (response.getAddress() == null || response.getAddress().size() == 0) ||
                            (response.getAddress().get(0) == null) ||
                            StringUtils.isEmptyOrNull(response.getAddress().get(0).getProvince()) ||
                            AppConstants.FrameCode.FRFINU1.toString().equalsIgnoreCase(response.getVerificationStatus())) {
                        // Passes whatever the response did provide, so the details screen only has
                        // to collect what is missing.
                        Bundle bundle = new Bundle();
                        bundle.putString("CITY", city);
                        bundle.putString("BIRTHCITY", response.getBirthCity());
                        // The province falls back to an empty string when the response has no
                        // usable first address.
                        if (response.getAddress() != null && response.getAddress().size() > 0 && response.getAddress().get(0) != null)
                            bundle.putString("PROVINSI", response.getAddress().get(0).getProvince());
                        else
                            bundle.putString("PROVINSI", "");
                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FaceRecognitionDemographicDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
                    } else {
                        // All data is present, so the flow skips the details screen and sends the
                        // composite request.
                        submitBioeKycRequest();
                    }
                } else {
                    goToBioVerification();
                }
                break;
            default:
                goToBioVerification();
        }

    }

    /**
     * Both validators are run before their results are combined, so errors appear on personal and
     * address fields in the same pass.
     */
    private boolean isFormValid() {
        // Covers the case where applyVerificationResult did not keep a response, e.g. when the
        // request half was missing from preferences.
        if (verificationResponse == null) {
            verificationResponse = (DemographicVerificationResponse) preferences2.get("verification");
        }
        boolean isRequiredFieldsValid = validateRequiredFields();
        boolean isUnMatchFieldsValid = validateUnmatchedFields();
        return isRequiredFieldsValid && isUnMatchFieldsValid;
    }

    /**
     * An address field is checked only when there is no stored response or its result is
     * UNMATCHED; fields that were locked as matched are skipped. All six checks run, so every
     * failing field shows its error.
     */
    private boolean validateUnmatchedFields() {
        boolean isValidStreetAddress = true;
        boolean isValidSubDistrict = true;
        boolean isValidCity = true;
        boolean isValidTvrtRw = true;
        boolean isValidProvince = true;
        boolean isValidDistrict = true;

        if (verificationResponse == null || verificationResponse.getVerificationResult().getAddressResults().get(0).getAddressLines().get(0).equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            isValidStreetAddress = validateFieldNotEmpty(streetAddress);
        }
        if (verificationResponse == null || verificationResponse.getVerificationResult().getAddressResults().get(0).getSubdistrict().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            isValidSubDistrict = validateFieldNotEmpty(subDistrict);
        }
        if (verificationResponse == null || verificationResponse.getVerificationResult().getAddressResults().get(0).getCity().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            isValidCity = validateFieldNotEmpty(city);
        }
        // The combined RT/RW input is checked when either part is UNMATCHED.
        if (verificationResponse == null || (verificationResponse.getVerificationResult().getAddressResults().get(0).getRw().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString()) ||
                verificationResponse.getVerificationResult().getAddressResults().get(0).getRt().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString()))) {
            isValidTvrtRw = validateRtrwField();
        }
        if (verificationResponse == null || verificationResponse.getVerificationResult().getAddressResults().get(0).getProvince().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            isValidProvince = validateFieldNotEmpty(tvProvince);
        }
        if (verificationResponse == null || verificationResponse.getVerificationResult().getAddressResults().get(0).getDistrict().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            isValidDistrict = validateFieldNotEmpty(tvDistrict);
        }

        return isValidStreetAddress && isValidSubDistrict && isValidCity && isValidTvrtRw && isValidProvince && isValidDistrict;
    }

    /**
     * The name gets the format check from validateUserName; the birthplace only has to be
     * non-empty.
     */
    private boolean validateRequiredFields() {
        boolean isValidUserName = true;
        boolean isValidPlaceOfBirth = true;
        if (verificationResponse == null || verificationResponse.getVerificationResult().getNameResult().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            isValidUserName = validateUserName();
        }
        if (verificationResponse == null || verificationResponse.getVerificationResult().getBirthPlaceResult().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            isValidPlaceOfBirth = validateFieldNotEmpty(placeOfBirth);
        }
        return isValidUserName && isValidPlaceOfBirth;
    }

    private boolean validateRtrwField() {
        // The previous error is cleared first, so a field that now passes shows no stale message.
        tvrtrw.setErrorEnabled(false);
        if (!validateFieldNotEmpty(tvrtrw))
            return false;
        // After the emptiness check, the field fails whenever inputValidator.isNotRtRwPlaceholder
        // returns true for its text, and then shows its own RT/RW message.
        if (inputValidator.isNotRtRwPlaceholder(tvrtrw.getText().toString())) {
            tvrtrw.setError(getString(2131889696));
            tvrtrw.setErrorEnabled(errorEnabled);
            return false;
        }
        return true;
    }

    /**
     * Empty or null text shows the required-field message. The text is passed to
     * StringUtils.isEmptyOrNull without trimming.
     */
    private boolean validateFieldNotEmpty(DBSTextInputLayout field) {
        field.setErrorEnabled(false);

        if (StringUtils.isEmptyOrNull(field.getText().toString())) {
            field.setError(getString(2131889683));
            field.setErrorEnabled(errorEnabled);
            return false;
        }
        return true;
    }


    /**
     * After the emptiness check, the trimmed name must pass the base fragment's presenter isValid,
     * or the name-format message is shown.
     */
    private boolean validateUserName() {
        userName.setErrorEnabled(false);

        if (!validateFieldNotEmpty(userName))
            return false;
        if (!presenter.isValid(userName.getText().toString().trim())) {
            userName.setError(getString(2131889697));
            userName.setErrorEnabled(errorEnabled);
            return false;
        }
        return true;
    }

    /**
     * Only fields that are UNMATCHED, or all fields when no response is stored, are copied into
     * the new request; matched fields are left unset on it.
     */
    private void submitDemographicRequest() {
        FaceRecognitionUpdateImageRequest updateImageRequest = new FaceRecognitionUpdateImageRequest();
        String sdkVer = "";
        // SDK version: with no arguments, ImageQualityManager is asked; with arguments holding
        // LIVENESS_SDK_VERSION, that value is used, or ImageQualityManager's value if it is null;
        // with arguments lacking the key, sdkVer stays "".
        if (getArguments() == null) {
            sdkVer = getLivenessSdkVersion();
        } else if (getArguments() != null) {
            if (getArguments().containsKey("LIVENESS_SDK_VERSION")) {
                sdkVer = getArguments().getString("LIVENESS_SDK_VERSION", getLivenessSdkVersion());
            }
        }

        if (verificationResponse == null || verificationResponse.getVerificationResult().getAddressResults().get(0).getAddressLines().get(0).equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            updateImageRequest.setAddress(streetAddress.getText().toString());
        }
        if (verificationResponse == null || verificationResponse.getVerificationResult().getAddressResults().get(0).getCity().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            updateImageRequest.setCity(city.getText().toString());
        }
        if (verificationResponse == null || verificationResponse.getVerificationResult().getAddressResults().get(0).getSubdistrict().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            updateImageRequest.setSubdistrict(subDistrict.getText().toString());
        }
        if (verificationResponse == null || verificationResponse.getVerificationResult().getAddressResults().get(0).getRw().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString()) ||
                verificationResponse.getVerificationResult().getAddressResults().get(0).getRt().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            updateImageRequest.setRtrw(tvrtrw.getText().toString());
        }
        if (verificationResponse == null || verificationResponse.getVerificationResult().getAddressResults().get(0).getProvince().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            updateImageRequest.setProvince(tvProvince.getText().toString());
        }
        if (verificationResponse == null || verificationResponse.getVerificationResult().getAddressResults().get(0).getDistrict().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            updateImageRequest.setDistrict(tvDistrict.getText().toString());
        }
        if (verificationResponse == null || verificationResponse.getVerificationResult().getNameResult().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            updateImageRequest.setFullName(userName.getText().toString());
        }
        if (verificationResponse == null || verificationResponse.getVerificationResult().getBirthPlaceResult().equalsIgnoreCase(AppConstants.MatchState.UNMATCHED.toString())) {
            updateImageRequest.setPlaceOfBirth(placeOfBirth.getText().toString());
        }
        // The first argument is true when no stored response exists, the same flag passed to
        // buildCompositeRequest.
        DemographicVerificationRequest request = verificationPresenter.buildVerificationRequest(verificationResponse == null, sdkVer, updateImageRequest);
        // Casts the host activity to AppBaseActivity and uses its access token as the Adobe id.
        request.setAdobeId(((AppBaseActivity)getActivity()).getAccessToken());

        // The countdown starts before the request is sent; onFinish3 changes the loading text when
        // it runs out.
        startCountdown(10, this);
        setLoadingState(true);

        // The built request is kept under FACE_DEMOGRAPHIC_VERIFICATION_REQUEST only when no
        // stored verification response existed.
        if (verificationResponse == null) {
            preferences2.put("FACE_DEMOGRAPHIC_VERIFICATION_REQUEST", request);
        }

        // The result arrives later through onVerificationResponse, handleResponse, onFailure,
        // onErrorMessage or onData.
        verificationPresenter.invokeImageUpdate(request);
    }

    /**
     * Version reported by the image-quality SDK singleton, used when arguments do not supply one.
     */
    private String getLivenessSdkVersion() {
        return ImageQualityManager.INSTANCE.getSdkVersion();
    }

    /**
     * Used with true before a request is sent, and with false by each callback that offers the
     * retry dialog.
     */
    private void setLoadingState(boolean isLoadingState) {
        if (isLoadingState) {
            mLoadingView.setVisibility(View.VISIBLE);
            mMainContentView.setVisibility(View.GONE);
        } else {
            mLoadingView.setVisibility(View.GONE);
            mMainContentView.setVisibility(View.VISIBLE);
        }
    }

    private void submitBioeKycRequest() {
        // The composite is built with the no-stored-response flag, false and three empty strings;
        // the presenter sends it.
        FaceBioeKYCIWFCompositeRequest faceBioeKYCIWFCompositeRequest = verificationHelper.buildCompositeRequest(verificationResponse == null, false, "", "", "");
        verificationPresenter.invokeKycComposite(faceBioeKYCIWFCompositeRequest);
    }

    private void goToReferenceCode() {
        // Used by goToBioVerification when the meet-agent option is disabled; the fragment is
        // added to the back stack.
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ReferenceCodeFragment.newInstance(), getFragmentManager(), true, false);
    }

    private void goToBioVerification() {
        // Both flags are written before either destination is chosen, so the next screens see a
        // bio flow that is not face recognition.
        preferences2.put("FLOW_TYPE_FACERECOGNITION", false);
        preferences2.put("IS_BIO_FIRST_TIME", true);
        // With meet-agent disabled, the reference code screen replaces bio verification.
        if(AnalyticsTracker.isMeetAgentDisabled()){
            goToReferenceCode();
        }else{
            Bundle args = new Bundle();
            // The landing screen is told face recognition did not succeed, and it gets its title
            // through the arguments.
            args.putBoolean("FACERECOGNITION_STATUS", false);
            args.putString("title", getString(2131889303));
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationLandingFragment.newInstanceWithArguments(args), getFragmentManager(), true, false);
        }
    }

    private void showFieldError(DBSTextInputLayout field) {
        // Disabling first resets the layout's error state, so the mismatch text is applied fresh,
        // and it only shows while errorEnabled is true.
        field.setErrorEnabled(false);
        field.setError(getString(2131892850));
        field.setErrorEnabled(errorEnabled);
    }

    /**
     * GONE removes the input from the layout, so the remaining fields close up.
     */
    private void hideField(DBSTextInputLayout field) {
        field.setVisibility(View.GONE);
    }

    /**
     * Shows no dialog: it builds a PrecheckImageQualityConfiguration with the look-straight
     * message and the embedded license string, then installs it on the ImageQualityManager
     * singleton for this context.
     */
    void showInfoDialog() {
        PrecheckImageQualityConfiguration configuration = new PrecheckImageQualityConfiguration();
        configuration.setMessageLookStraight(getString(2131889835));
        configuration.setLicense("ZXlKaGJHY2lPaUpTVXpJMU5pSXNJblI1Y0YDDfykhZlGP2f6AsN9OaxTIip4KwHBKbxpOqObH6xkNT4uhIIXJCKAPMaxRrRHAs2CFLxTZ6xdRzfng1xxe3xBrfb6IJiFvM1GAWVTN3hnLSpGaX7sTsmsP9RrPU0WxRV0PKAObCk8F5cZZyiklCEaO3P6FR2jpqnmo5icH4NcCOfyrHDUKtNdM1f8MP3EdqEQZprwHEozKPXZHlhAAxwxApFMo05EmN3eUpqOYrbNJf8QvlHiYpLzaheWH8yVcZuZlkshTvXlTIZaQuaKdIj7WCE2uOG4LKCMEWJUW5QwS717DYV2K1eSItXTdMQfPQVuTVLiLkxUvAOygLikOWV3OZCFeUNCG1Eto62mrbLdABpfXrtkQregGPViNdbYR5scJCQbJBKJTEdUFR6tTFKBwvQMLUJdZP1OlVeRGFTnpRBOeRO1KGZsHpL4A526QXJpCRFhkNp2uDUjIG22LTk4uMBedQPWt1XhrP8vUPW8VNQeEmECDOxvVDbxDun2QSuEguTnnhMszVOvCMh6B5ccDtf1kQgPSHX8LIJPA1FcRNAtF4uKTKGKLGPpgaaESkMmRmVtirKHkLFvOnXOKkhmMjHOSD71pQV1V25JUF1upVT4Cz8PM87BYL3dEWQzTGwaJzSId9H2VnGP");

        ImageQualityManager.INSTANCE.setConfiguration(getContext(), configuration);
    }

    /**
     * Has the same effect as newInstanceWithArgs, reached through the argument-free factory.
     */
    public static FaceRecognitionDemographicRetryFragment newInstance(Bundle args) {
        FaceRecognitionDemographicRetryFragment fragment = newInstance();
        fragment.setArguments(args);
        return fragment;
    }
}
