package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ReadPartyRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "readParty";
    }

}
