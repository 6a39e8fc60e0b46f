package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitStatusUpdate service. Callers fill it through the setters.
 */
public class StatusUpdateRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitStatusUpdate";
    }

}
