package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RegistrationDetailsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitRegistrationDetails";
    }

}
