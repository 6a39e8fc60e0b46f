package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the otpEntered service. Callers fill it through the setters.
 */
public class OtpEnteredRequest extends MBBaseRequest {

    private String otpEntered;

    public void setOtpEntered(String otpEntered) {
        this.otpEntered = otpEntered;
    }

    @Override
    public String setServiceID() {
        return "otpEntered";
    }

}
