package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the securityInfo service. Callers fill it through the setters.
 */
public class SecurityInfoRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "securityInfo";
    }

}
