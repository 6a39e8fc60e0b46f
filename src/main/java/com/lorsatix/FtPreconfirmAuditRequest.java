/*
 * Request for the "FTPreconfirmAuditLog" service. It holds nine string fields describing a
 * transfer's debit and credit accounts, amount, frequency and method, each written only through
 * its setter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class FtPreconfirmAuditRequest extends MBBaseRequest {
    private String creditAcctType;
    private String transfermethod;
    private String creditAccNum;
    private String debitAcctType;
    private String debitAccName;
    private String crdetAccName;
    private String debitAcctNum;
    /**
     * The amount is kept as a String, so formatting and precision are whatever the caller passes
     * in.
     */
    private String creditAmount;
    private String frequency;

    public void setCrdetAccName(String crdetAccName) {
        this.crdetAccName = crdetAccName;
    }

    public void setCreditAccNum(String creditAccNum) {
        this.creditAccNum = creditAccNum;
    }

    public void setCreditAcctType(String creditAcctType) {
        this.creditAcctType = creditAcctType;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setDebitAccName(String debitAccName) {
        this.debitAccName = debitAccName;
    }

    public void setDebitAcctNum(String debitAcctNum) {
        this.debitAcctNum = debitAcctNum;
    }

    public void setDebitAcctType(String debitAcctType) {
        this.debitAcctType = debitAcctType;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setTransfermethod(String transfermethod) {
        this.transfermethod = transfermethod;
    }

    /**
     * Returns the fixed service identifier and assigns nothing, despite its name.
     */
    @Override
    public String setServiceID() {
        return "FTPreconfirmAuditLog";
    }
}
