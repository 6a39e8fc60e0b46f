/*
 * Request payload whose setters fill OTP, PIN, flow and routing fields on top of the base request.
 * There are no getters here, so the values are read only through the base class.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BondDetails extends MBBaseRequest {
    private String isNovCR;
    private String MiddlewareURL;
    private String flowName;
    private String OTPTitle;
    private String pinLength;
    private String randomNumber;
    private String encrptedNewPin;
    public void setEncrptedNewPin(String encrptedNewPin) {
        this.encrptedNewPin = encrptedNewPin;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setIsNovCR(String isNovCR) {
        this.isNovCR = isNovCR;
    }

    public void setMiddlewareURL(String middlewareURL) {
        MiddlewareURL = middlewareURL;
    }

    public void setOTPTitle(String OTPTitle) {
        this.OTPTitle = OTPTitle;
    }

    public void setPinLength(String pinLength) {
        this.pinLength = pinLength;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }
    /**
     * Returns the fixed service identifier "forgotPassword" whatever the fields hold. Despite its
     * name, it assigns nothing.
     */
    @Override
    public String setServiceID() {
        return "forgotPassword";
    }
}
