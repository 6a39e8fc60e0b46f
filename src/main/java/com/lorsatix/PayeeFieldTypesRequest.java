package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class PayeeFieldTypesRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getPayeeFieldTypes";
    }

}
