package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the readParty service. Callers fill it through the setters.
 */
public class ReadPartyRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "readParty";
    }

}
