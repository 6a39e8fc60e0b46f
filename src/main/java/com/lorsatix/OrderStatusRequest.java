package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the getTransferHistory service. Callers fill it through the setters.
 */
public class OrderStatusRequest extends MBBaseRequest {

    private String orderId;
    private String customerId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String setServiceID() {
        return "getTransferHistory";
    }

}
