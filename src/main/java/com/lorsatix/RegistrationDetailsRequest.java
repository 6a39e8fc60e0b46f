package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitRegistrationDetails service. Callers fill it through the setters.
 */
public class RegistrationDetailsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitRegistrationDetails";
    }

}
