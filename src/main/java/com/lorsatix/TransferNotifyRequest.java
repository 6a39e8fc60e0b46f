package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the notifyTransfer service. Callers fill it through the setters.
 */
public class TransferNotifyRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "notifyTransfer";
    }

}
