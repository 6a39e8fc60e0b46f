package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrieveDepositAccountRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "retrieveDepositAccount";
    }

}
