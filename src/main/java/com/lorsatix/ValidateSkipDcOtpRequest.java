package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the validateSMSOTPForSkipDC service. Callers fill it through the setters.
 */
public class ValidateSkipDcOtpRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "validateSMSOTPForSkipDC";
    }

}
