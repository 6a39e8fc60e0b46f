package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitPayeeDetails service. Callers fill it through the setters.
 */
public class PayeeDetailsRequest extends MBBaseRequest {

    private String payeeId;

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    @Override
    public String setServiceID() {
        return "submitPayeeDetails";
    }

}
