package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class MiddleRatesForBaseCurrencyRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "middleRatesForBaseCurrency";
    }

}
