package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the pendingTransactions service. Callers fill it through the setters.
 */
public class PendingTransactionsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "pendingTransactions";
    }

}
