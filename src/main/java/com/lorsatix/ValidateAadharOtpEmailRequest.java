package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ValidateAadharOtpEmailRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "validateAadharOtpEmail";
    }

}
