package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.RetrieveAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPinResponse;

/**
 * View side of the user creation and forgot-password screens (ForgotPasswordPresenter). A screen
 * that has no use for the session, data or PIN results ignores them.
 */
public interface OnboardingView2 extends LoginView {

    void onAccountsRetrieved(RetrieveAccountsResponse data);

    void onServiceResponse(BaseResponse response);

    void onServiceError(BaseResponse errorResponse);

    void onOtpGenerated(GenerateOnboardingOTPResponse generateOnboardingOTPResponse);

    default void onDataLoaded(Object data) {
    }

    default void onSessionResponse(BaseResponse data) {
    }

    default void onPinVerified(VerifyPinResponse verifyPinResponse) {
    }

    default void showStatusError(BaseResponse response) {
    }

    default void onAuthResponse(BaseResponse response) {
    }

    /** A request that came back with an error status: the status error shows. */
    default void onRequestFailed(BaseResponse response) {
        showStatusError(response);
    }
}
