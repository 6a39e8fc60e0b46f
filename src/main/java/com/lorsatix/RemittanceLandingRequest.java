package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the getRemittanceLanding service. Callers fill it through the setters.
 */
public class RemittanceLandingRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getRemittanceLanding";
    }

}
