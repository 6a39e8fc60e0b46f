package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TransactionDetailsRequest extends MBBaseRequest {

    private String tranSeqNum;

    public void setTranSeqNum(String tranSeqNum) {
        this.tranSeqNum = tranSeqNum;
    }

    @Override
    public String setServiceID() {
        return "getTransactionDetails";
    }

}
