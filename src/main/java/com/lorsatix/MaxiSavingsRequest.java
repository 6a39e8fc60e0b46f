package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class MaxiSavingsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "maxiSavings";
    }

}
