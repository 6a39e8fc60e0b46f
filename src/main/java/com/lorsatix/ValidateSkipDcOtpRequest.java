package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ValidateSkipDcOtpRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "validateDcSmsOtp";
    }

}
