package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class VerifyPinRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "verifyUserPin";
    }

}
