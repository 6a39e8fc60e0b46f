package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;

/**
 * View of the demographic verification retry: the verification result, the e-KYC composite
 * result, and their errors. The presenter's calls map onto the screen's handlers.
 */
public interface DemographicRetryView extends LoginView {

    void onVerificationResponse(DemographicVerificationResponse response);

    void onErrorMessage(String message);

    void onFailure(String errorCode);

    default void showVerificationResult(DemographicVerificationResponse response) {
        onVerificationResponse(response);
    }

    default void showError(String message) {
        onErrorMessage(message);
    }

    default void showCompositeResult(BaseResponse response) {
        onData(response);
    }

    default void showCompositeError(String message) {
        onFailure(message);
    }
}
