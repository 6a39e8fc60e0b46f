package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the middleRatesForBaseCurrency service. Callers fill it through the setters.
 */
public class MiddleRatesForBaseCurrencyRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "middleRatesForBaseCurrency";
    }

}
