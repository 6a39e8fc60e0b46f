package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the onboarding OTP service; its fields are public and also have setters.
 */
public class OnboardingOtpRequest extends MBBaseRequest {
    public String Phone;
    public String flowName;
    public boolean isBau;

    public void setBau(boolean isBau) {
        this.isBau = isBau;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    @Override
    public String setServiceID() {
        return "generateOnboardingOTP";
    }
}
