package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the terminateAgent service. Callers fill it through the setters.
 */
public class TerminateAgentRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "terminateAgent";
    }

}
