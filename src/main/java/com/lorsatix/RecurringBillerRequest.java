package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RecurringBillerRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "recurringBiller";
    }

}
