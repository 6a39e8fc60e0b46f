package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the updatePeekBalance service. Callers fill it through the setters.
 */
public class RandomNumberRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "updatePeekBalance";
    }

}
