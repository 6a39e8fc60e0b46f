package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitUpdateDetails service. Callers fill it through the setters.
 */
public class UpdateDetailsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitUpdateDetails";
    }

}
