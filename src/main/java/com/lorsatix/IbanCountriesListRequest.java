package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class IbanCountriesListRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getIbanCountriesList";
    }
}
