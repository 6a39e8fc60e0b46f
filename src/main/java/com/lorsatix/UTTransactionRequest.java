package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class UTTransactionRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getUtTransactions";
    }

}
