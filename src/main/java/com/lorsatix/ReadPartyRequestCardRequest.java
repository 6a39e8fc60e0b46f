package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ReadPartyRequestCardRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "readPartyRequestCard";
    }

}
