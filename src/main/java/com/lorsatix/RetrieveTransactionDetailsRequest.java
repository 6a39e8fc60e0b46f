package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the retrieveTransactionDetails service. Callers fill it through the setters.
 */
public class RetrieveTransactionDetailsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "retrieveTransactionDetails";
    }

}
