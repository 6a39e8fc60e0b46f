/*
 * Holds the fields of a forgot-password OTP generation request. The setters fill the fields, and
 * the request reports its own service ID.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ForgotPasswordOtpRequest extends MBBaseRequest {
    private String OTPText;
    private String flowName;
    private String flowType;
    private String otpEntered;
    /**
     * Final and always true, so every instance carries the same flag and no setter can change it.
     */
    private final boolean sendOTPPrefix = true;

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    @Override
    public void setOTPText(String s) {
        this.OTPText = s;
    }

    public void setOtpEntered(String otpEntered) {
        this.otpEntered = otpEntered;
    }

    @Override
    public String setServiceID() {
        return "forgotPwdSplitOTPGen";
    }
}
