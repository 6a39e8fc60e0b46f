package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TerminateAgentRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "terminateAgent";
    }

}
