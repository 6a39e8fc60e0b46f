package com.lorsatix;

/**
 * Presenter contract of the onboarding OTP steps (generate, submit, verify and the phone and
 * e-mail OTP calls). Results go to the OnboardingOtpView.
 */
public interface OnboardingOtpContract<V extends OnboardingOtpView> extends BasePresenterContract<V> {

    void updatePhoneNumber(String otp, String phoneNumber);

    void submitOtp(String enteredOTP);

    void generateOtp(String flowType);

    void validateProvision(String otp, boolean isFromCC, String phone);

    void requestPhoneVerification(String phoneNumber);

    void submitEnteredOtp(String enteredOTP);

    void validateAadharOtpEmail();

    void verifySmsOtpForSkipDc(String otp);

    void verifyOnboardingOtp(String enteredOtp, String flowName);
}
