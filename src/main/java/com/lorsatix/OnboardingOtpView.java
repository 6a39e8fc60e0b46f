package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;

/**
 * View of the onboarding OTP steps: receives the generated OTP, the result of an entered OTP, and
 * is told when a phone or e-mail OTP has been sent.
 */
public interface OnboardingOtpView extends LoginView {

    void onOtpGenerated(GenerateOnboardingOTPResponse response);

    void onOtpResponse(BaseResponse response);

    void showLoading();
}
