package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the retrieveBillPayeeDetails service. Callers fill it through the setters.
 */
public class RetrieveBillPayeeDetailsRequest extends MBBaseRequest {

    private String payeeID;

    public void setPayeeID(String payeeID) {
        this.payeeID = payeeID;
    }

    @Override
    public String setServiceID() {
        return "retrieveBillPayeeDetails";
    }

}
