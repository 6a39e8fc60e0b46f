package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the temporaryUnblock service. Callers fill it through the setters.
 */
public class TemporaryUnblockRequest extends CardBlockRequest {

    @Override
    public String setServiceID() {
        return "temporaryUnblock";
    }

}
