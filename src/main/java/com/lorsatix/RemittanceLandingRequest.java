package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RemittanceLandingRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getRemittanceLanding";
    }

}
