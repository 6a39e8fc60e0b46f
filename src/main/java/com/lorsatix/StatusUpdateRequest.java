package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class StatusUpdateRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitStatusUpdate";
    }

}
