package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the verifyUserPin service. Callers fill it through the setters.
 */
public class VerifyPinRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "verifyUserPin";
    }

}
