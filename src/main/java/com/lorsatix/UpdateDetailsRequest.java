package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class UpdateDetailsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitUpdateDetails";
    }

}
