package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ServiceRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitServiceRequest";
    }

}
