package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitOrderConfirmation service. Callers fill it through the setters.
 */
public class OrderConfirmationRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "submitOrderConfirmation";
    }

}
