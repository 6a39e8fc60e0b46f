package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the remittancePurposes service. Callers fill it through the setters.
 */
public class RemitFtPurposesRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "remittancePurposes";
    }

}
