package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RfqRequest extends MBBaseRequest {

    private String rfqid;

    public void setRfqid(String rfqid) {
        this.rfqid = rfqid;
    }

    @Override
    public String setServiceID() {
        return "submitRfq";
    }

}
