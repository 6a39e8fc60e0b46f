package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.BioSelectedRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaReadEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaSendEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ReviewEktpImageFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.SendEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULReadEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULSendEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.model.ServerOcrResponse;

/**
 * Presenter side of the e-KTP OCR and face recognition screens (EktpOcrPresenter).
 */
public interface OnboardingPresenter<V extends OnboardingOcrView2> extends BasePresenterContract<V> {

    void readUlEktp(String eKycRefId, ULReadEktpRequest ulReadEktpRequest);

    void sendUlEktp(String eKycRefId, ULSendEktpRequest ulSendEktpRequest);

    void sendEktp(SendEktpRequest sendEktpRequest);

    String getOcrConditions(ServerOcrResponse serverOcrResponse);

    void fetchServerOcr(String imageUrl);

    void sendFaceRecognitionEvent(String code, int time);

    String getErrorMessage(ReviewEktpImageFragment.EktpErrorType msg);

    void submitBioSelected(String eKycRefId, BioSelectedRequest bioSelectedRequest);

    String getCasaOcrConditions(CasaFroEktpDataModel casaFroEktpDataModel);

    void readCasaEktp(CasaReadEktpRequest casaReadEktpRequest);

    void logFaceRecognitionEvent(String code, int time, String failureReason, String transactionReference);

    void sendCasaEktp(CasaSendEktpRequest casaSendEktpRequest);

    // The names the OCR screens call.
    default String getServerOcrConditionSummary(ServerOcrResponse serverOcrResponse) {
        return getOcrConditions(serverOcrResponse);
    }

    default String getEktpConditionSummary(CasaFroEktpDataModel ektpData) {
        return getCasaOcrConditions(ektpData);
    }

    default String getErrorScreenName(ReviewEktpImageFragment.EktpErrorType errorType) {
        return getErrorMessage(errorType);
    }

    default void requestServerOcrResult(String requestId) {
        fetchServerOcr(requestId);
    }

    default void updateFlowStep(String code, int time) {
        sendFaceRecognitionEvent(code, time);
    }

    default void trackOcrEvent(String code, int time, String failureReason, String transactionReference) {
        logFaceRecognitionEvent(code, time, failureReason, transactionReference);
    }
}
