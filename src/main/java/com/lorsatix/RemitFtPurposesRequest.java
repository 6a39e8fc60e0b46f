package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RemitFtPurposesRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getRemitFtPurposes";
    }

}
