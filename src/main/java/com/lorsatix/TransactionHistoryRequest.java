package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the retrieveTransactionHistory service. Callers fill it through the setters.
 */
public class TransactionHistoryRequest extends MBBaseRequest {

    private String acctId;
    private String prodType;
    private String lastTranRef;
    private String isMCAFlow;
    private String tranDateTimeSeq;
    private String startDate;
    private String endDate;

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public void setLastTranRef(String lastTranRef) {
        this.lastTranRef = lastTranRef;
    }

    public void setIsMCAFlow(String isMCAFlow) {
        this.isMCAFlow = isMCAFlow;
    }

    public void setTranDateTimeSeq(String tranDateTimeSeq) {
        this.tranDateTimeSeq = tranDateTimeSeq;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public String setServiceID() {
        return "retrieveTransactionHistory";
    }

}
