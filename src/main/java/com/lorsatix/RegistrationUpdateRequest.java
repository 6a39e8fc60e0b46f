package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the updateRegistration service. Callers fill it through the setters.
 */
public class RegistrationUpdateRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "updateRegistration";
    }

}
