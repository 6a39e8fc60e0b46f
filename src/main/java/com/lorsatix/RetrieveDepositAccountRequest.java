package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the retrieveDepositAccount service. Callers fill it through the setters.
 */
public class RetrieveDepositAccountRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "retrieveDepositAccount";
    }

}
