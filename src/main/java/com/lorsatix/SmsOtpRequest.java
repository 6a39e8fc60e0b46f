package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class SmsOtpRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitSmsOtp";
    }

}
