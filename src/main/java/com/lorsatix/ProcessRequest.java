package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ProcessRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "process";
    }

}
