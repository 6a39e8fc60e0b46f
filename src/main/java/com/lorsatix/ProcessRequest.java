package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the process service. Callers fill it through the setters.
 */
public class ProcessRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "process";
    }

}
