package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the temporaryBlock service. Callers fill it through the setters.
 */
public class TemporaryBlockRequest extends CardBlockRequest {

    @Override
    public String setServiceID() {
        return "temporaryBlock";
    }

}
