package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class SbnBondOrderDetailsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getSbnBondOrderDetails";
    }

}
