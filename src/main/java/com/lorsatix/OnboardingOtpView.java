package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;

/**
 * View of the onboarding OTP steps: receives the generated OTP, the result of an entered OTP, and
 * is told when a phone or e-mail OTP has been sent.
 */
public interface OnboardingOtpView extends LoginView, ResponseCallback5 {

    void onOtpGenerated(GenerateOnboardingOTPResponse response);

    /** The result of a submitted OTP goes to the screen's success handler. */
    default void onOtpResponse(BaseResponse response) {
        onResponseSuccess(response);
    }

    void showLoading();
}
