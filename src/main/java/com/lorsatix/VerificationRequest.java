package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class VerificationRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitVerification";
    }

}
