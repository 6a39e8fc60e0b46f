package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the retrievePayeeFieldTypes service. Callers fill it through the setters.
 */
public class PayeeFieldTypesRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "retrievePayeeFieldTypes";
    }

}
