/*
 * Callback contract for onboarding OCR and face-recognition screens, extending LoginView: the
 * caller reports failures, warnings, retries and info as message strings, and each response type
 * through its own method. The UL and FR OCR results share ULFROOCRBaseResponse, so only the method
 * called tells them apart. Three default methods pass birth-city, province and eKYC submission
 * responses to the inherited onData, so implementers need not override them and receive all three
 * there unless they do.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.OnboardingApplicationsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseResponse;

public interface OnboardingOcrView extends LoginView {
    void onRequestFailed(String message);

    void onApplicationsLoaded(OnboardingApplicationsResponse response);

    void onDemogValidated(ULDemogValidationResponse response);

    void onUlOcrResult(ULFROOCRBaseResponse response);
    void onFrOcrResult(ULFROOCRBaseResponse response);

    void showErrorMessage(String message);

    void onWarning(String message);

    void onRetryRequired(String message);

    void onInfo(String message);

    void onImageDetailsLoaded(FaceRecognitionImageDetailsResponse response);

    void onEligibilityChecked(FaceRecognitionEligibleCheckResponse response);

    void onDemographicVerified(DemographicVerificationResponse response);

    /** The birth-city list: handed to onData, where the screens take it. */
    default void onBirthCityListLoaded(com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionBirthCityListResponse response) {
        onData(response);
    }

    /** The province list: handed to onData, where the screens take it. */
    default void onProvincesLoaded(com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionProvinceResponse response) {
        onData(response);
    }

    /** The face-bio eKYC submission answer: handed to onData. */
    default void onFaceBioeKycSubmitted(com.lorsatix.android.framework.data.network.BaseResponse response) {
        onData(response);
    }
}
