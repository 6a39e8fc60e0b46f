package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class PendingTransactionsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "pendingTransactions";
    }

}
