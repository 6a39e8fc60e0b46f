package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the validateAadharOtpEmail service. Callers fill it through the setters.
 */
public class ValidateAadharOtpEmailRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "validateAadharOtpEmail";
    }

}
