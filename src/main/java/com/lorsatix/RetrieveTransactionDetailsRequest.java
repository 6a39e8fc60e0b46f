package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrieveTransactionDetailsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "retrieveTransactionDetails";
    }

}
