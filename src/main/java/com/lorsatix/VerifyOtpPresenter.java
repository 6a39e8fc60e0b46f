package com.lorsatix;

/**
 * The OTP presenter as the verify-OTP screen calls it. Each screen call maps onto the onboarding
 * OTP call that does the same request.
 */
public interface VerifyOtpPresenter extends OnboardingOtpContract<OnboardingOtpView> {

    default void updateMobileNumberPostElevation(String otp, String phoneNumber) {
        updatePhoneNumber(otp, phoneNumber);
    }

    default void resendUpdateMobileOtp(String phoneNumber) {
        requestPhoneVerification(phoneNumber);
    }

    default void validateSmsOtpForSkipDc(String otp) {
        verifySmsOtpForSkipDc(otp);
    }

    default void resendAadharEmailOtp() {
        validateAadharOtpEmail();
    }

    default void requestProvisionOtp(String otp, boolean isFromCC, String phone) {
        validateProvision(otp, isFromCC, phone);
    }

    default void resendOtp(String phoneNumber) {
        generateOtp(phoneNumber);
    }

    void requestDebitCard(String otp);

    void validateAadharAndSendEmailOtp(String otp);
}
