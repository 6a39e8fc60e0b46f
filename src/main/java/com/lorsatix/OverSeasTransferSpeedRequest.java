package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class OverSeasTransferSpeedRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getOverSeasTransferSpeed";
    }

}
