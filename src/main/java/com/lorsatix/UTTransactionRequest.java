package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the GetMFTransactionHistory service. Callers fill it through the setters.
 */
public class UTTransactionRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "GetMFTransactionHistory";
    }

}
