package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the readPartyForRequestCard service. Callers fill it through the setters.
 */
public class ReadPartyRequestCardRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "readPartyForRequestCard";
    }

}
