package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitRfq service. Callers fill it through the setters.
 */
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
