package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class OrderConfirmationRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitOrderConfirmation";
    }

}
