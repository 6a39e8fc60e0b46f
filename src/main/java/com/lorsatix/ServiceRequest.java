package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitServiceRequest service. Callers fill it through the setters.
 */
public class ServiceRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitServiceRequest";
    }

}
