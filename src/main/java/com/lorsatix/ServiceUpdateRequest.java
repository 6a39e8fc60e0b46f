package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitServiceUpdate service. Callers fill it through the setters.
 */
public class ServiceUpdateRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitServiceUpdate";
    }

}
