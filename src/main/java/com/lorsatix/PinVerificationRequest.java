package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the verifyCardPin service. Callers fill it through the setters.
 */
public class PinVerificationRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "verifyCardPin";
    }

}
