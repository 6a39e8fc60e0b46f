package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request that carries the OTP the user entered (OnboardingOtpPresenter.submitEnteredOtp).
 * Callers fill it through the setter.
 */
public class EnteredOtpRequest extends MBBaseRequest {

    /** Chosen: no file shows this service's id; distinct from OtpEnteredRequest's "otpEntered". */
    public static final String SERVICE_ID = "submitEnteredOTP";

    private String enteredOTP;

    public void setEnteredOTP(String enteredOTP) {
        this.enteredOTP = enteredOTP;
    }

    @Override
    public String setServiceID() {
        return SERVICE_ID;
    }

}
