package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the verifyOnboardingOTP service. Callers fill it through the setters.
 */
public class VerifyOtpRequest extends MBBaseRequest {

    private String otpEntered;
    private String flowName;

    public void setOtpEntered(String otpEntered) {
        this.otpEntered = otpEntered;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    @Override
    public String setServiceID() {
        return "verifyOnboardingOTP";
    }

}
