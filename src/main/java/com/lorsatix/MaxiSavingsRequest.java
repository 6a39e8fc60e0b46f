package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the maxiSavings service. Callers fill it through the setters.
 */
public class MaxiSavingsRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "maxiSavings";
    }

}
