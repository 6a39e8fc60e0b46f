package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the getOverSeasTransferSpeed service. Callers fill it through the setters.
 */
public class OverSeasTransferSpeedRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getOverSeasTransferSpeed";
    }

}
