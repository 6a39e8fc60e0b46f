package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the retrieveTransactionDetails service. Callers fill it through the setters.
 */
public class TransactionDetailsRequest extends MBBaseRequest {

    private String tranSeqNum;

    public void setTranSeqNum(String tranSeqNum) {
        this.tranSeqNum = tranSeqNum;
    }

    @Override
    public String setServiceID() {
        return "retrieveTransactionDetails";
    }

}
