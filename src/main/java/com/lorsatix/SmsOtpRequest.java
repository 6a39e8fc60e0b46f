package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitSmsOtp service. Callers fill it through the setters.
 */
public class SmsOtpRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitSmsOtp";
    }

}
