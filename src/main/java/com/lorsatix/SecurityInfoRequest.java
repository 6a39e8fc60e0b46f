package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class SecurityInfoRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "securityInfo";
    }

}
