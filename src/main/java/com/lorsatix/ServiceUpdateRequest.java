package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ServiceUpdateRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitServiceUpdate";
    }

}
