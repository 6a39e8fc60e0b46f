package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RegistrationUpdateRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "updateRegistration";
    }

}
