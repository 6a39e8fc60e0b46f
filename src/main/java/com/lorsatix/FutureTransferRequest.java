/*
 * Carries the fields of a future-dated fund transfer: amount, currency, frequency, payee,
 * recurrence count and end date, and transaction reference. It exposes only setters, and
 * setServiceID names the service "administerFutureDatedFundTransfer".
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class FutureTransferRequest extends MBBaseRequest {

    /**
     * Amount and currency are plain strings, and nothing here checks their format or range.
     */
    private String drAmt;
    private String drCur;

    private String freqType;
    private boolean isRecurring;
    private String payeeId;
    private String payeeName;

    /**
     * Recurrence count and end date are set independently of isRecurring, and nothing here keeps
     * them consistent.
     */
    private String recurrCount;
    private String recurrEndDate;
    private String tranRef;

    public void setDrAmt(String drAmt) {
        this.drAmt = drAmt;
    }

    public void setDrCur(String drCur) {
        this.drCur = drCur;
    }

    public void setFreqType(String freqType) {
        this.freqType = freqType;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setRecurrCount(String recurrCount) {
        this.recurrCount = recurrCount;
    }

    public void setRecurrEndDate(String recurrEndDate) {
        this.recurrEndDate = recurrEndDate;
    }

    public void setRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    @Override
    public String setServiceID() {
        return "administerFutureDatedFundTransfer";
    }

    public void setTranRef(String tranRef) {
        this.tranRef = tranRef;
    }
}
