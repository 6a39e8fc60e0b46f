/*
 * Request holding otpEntered and flowName, filled through setters; setServiceID sets nothing and
 * returns the constant identifier preLoginValidatOTP.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class OtpValidationRequest extends MBBaseRequest {
    private String otpEntered;
    private String flowName;

    public OtpValidationRequest() {
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setOtpEntered(String otpEntered) {
        this.otpEntered = otpEntered;
    }

    @Override
    public String setServiceID() {
        return "preLoginValidatOTP";
    }
}
