package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the recurringBiller service. Callers fill it through the setters.
 */
public class RecurringBillerRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "recurringBiller";
    }

}
