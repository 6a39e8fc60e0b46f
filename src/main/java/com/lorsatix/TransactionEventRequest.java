package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TransactionEventRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getTransactionEvents";
    }

}
