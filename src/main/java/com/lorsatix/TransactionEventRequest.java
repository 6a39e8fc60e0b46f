package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the getTransactionEvents service. Callers fill it through the setters.
 */
public class TransactionEventRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getTransactionEvents";
    }

}
