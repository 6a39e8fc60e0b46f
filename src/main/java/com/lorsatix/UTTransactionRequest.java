package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the getUtTransactions service. Callers fill it through the setters.
 */
public class UTTransactionRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getUtTransactions";
    }

}
