package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RandomNumberRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "getPeekBalance";
    }

}
