package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseRequest;

import java.util.HashMap;

/**
 * Presenter contract of the face recognition screens: the eligibility check, the provinces and
 * the birth city of the customer, the OCR of the e-KTP for a loan, and the FB09 audit event.
 */
public interface FaceRecognitionPresenter<V extends MvpView> extends BasePresenterContract<V> {

    void checkEligibility(FaceRecognitionEligibleCheckRequest faceRecognitionEligibleCheckRequest);

    HashMap<String, String> getProvinceAndBirthCity(LoginResponse loginResponse, RetrieveApointmentResponse retrieveApointmentResponse);

    void fetchProvinces();

    void requestUlFroOcr(String applicationId, ULFROOCRBaseRequest ulFroOcrBaseRequest);

    void logFb09Event(String reason, String partyCode);

    default void checkFaceRecognitionEligibility(FaceRecognitionEligibleCheckRequest request) { checkEligibility(request); }

    default HashMap<String, String> buildRouteMap(LoginResponse loginResponse, RetrieveApointmentResponse retrieveApointmentResponse) { return getProvinceAndBirthCity(loginResponse, retrieveApointmentResponse); }

    default void submitUlFroRequest(String applicationId, ULFROOCRBaseRequest ulFroOcrBaseRequest) { requestUlFroOcr(applicationId, ulFroOcrBaseRequest); }

    default void logLivenessResult(String errorCode, String attemptCount) { logFb09Event(errorCode, attemptCount); }
}
