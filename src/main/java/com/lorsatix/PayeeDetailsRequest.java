package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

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
