package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitVerification service. Callers fill it through the setters.
 */
public class VerificationRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitVerification";
    }

}
