package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitTransfer service. Callers fill it through the setters.
 */
public class TransferSubmissionRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitTransfer";
    }

}
