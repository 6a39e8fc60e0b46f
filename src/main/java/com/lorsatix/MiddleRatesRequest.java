package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the getMiddleRatesForBaseCurrency service. Callers fill it through the setters.
 */
public class MiddleRatesRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getMiddleRatesForBaseCurrency";
    }

}
