package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the submitRecurringDelete service. Callers fill it through the setters.
 */
public class RecurringDeleteRequest extends MBBaseRequest {

    private String tranRef;
    private String payeeName;
    private String tranEndDate;
    private String payeeRecId;
    private String bankName;
    private String recurrCount;
    private String freqType;
    private String crAmt;

    public void setTranRef(String tranRef) {
        this.tranRef = tranRef;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setTranEndDate(String tranEndDate) {
        this.tranEndDate = tranEndDate;
    }

    public void setPayeeRecId(String payeeRecId) {
        this.payeeRecId = payeeRecId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setRecurrCount(String recurrCount) {
        this.recurrCount = recurrCount;
    }

    public void setFreqType(String freqType) {
        this.freqType = freqType;
    }

    public void setCrAmt(String crAmt) {
        this.crAmt = crAmt;
    }

    @Override
    public String setServiceID() {
        return "submitRecurringDelete";
    }

}
