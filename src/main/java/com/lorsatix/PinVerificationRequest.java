package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class PinVerificationRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "verifyCardPin";
    }

}
