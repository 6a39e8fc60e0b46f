package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class MiddleRatesRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getMiddleRatesForBaseCurrency";
    }

}
