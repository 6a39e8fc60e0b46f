/*
 * Carries the fields of a remittance transaction as plain strings and names the target service
 * through setServiceID, which returns the constant "executeRemittanceTransaction". Most fields are
 * public and also have setters, which only assign with no checks. The invoice number, invoice
 * amount and transfer remarks are private and start as empty strings rather than null. Only some
 * fields have getters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RemittanceTransactionRequest extends MBBaseRequest {
    /**
     * Public fields can be assigned directly, bypassing the setters; nothing here validates or
     * parses any value.
     */
    public String acctId;
    public String custRef;
    public String payeeIdentity;
    public String payeeAccountNumber;
    /**
     * Debit and credit amounts are kept as text; any numeric format is set by the caller, not
     * checked here.
     */
    public String drAmt;
    public String crAmt;
    public String crCur;
    public String remitType;
    public String remTranRef;
    public String remValueDate;
    public String IBANForUK;
    public String relationshipType;
    public String payPurpose;
    public String residencyStatus;
    /**
     * The empty-string default means these three are "" rather than null when never set.
     */
    private String invoiceNum = "";
    private String invoiceAmt = "";
    private String transferRemarks = "";
    public String intraBankInd;
    public String isEarthportTxn;
    public String beneCat;
    public String isIndicative;
    public String estimatedArrival;
    public String recipientBank;
    public String agentBankCharges;
    public String transferSpeed;
    public String transferServiceFee;
    public String promoCode;
    public String country;
    public String feeType;


    /**
     * Despite its name, this returns the service identifier instead of storing anything.
     */
    @Override
    public String setServiceID() {
        return "executeRemittanceTransaction";
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setCustRef(String custRef) {
        this.custRef = custRef;
    }

    public void setPayeeIdentity(String payeeIdentity) {
        this.payeeIdentity = payeeIdentity;
    }

    public void setPayeeAccountNumber(String payeeAccountNumber) {
        this.payeeAccountNumber = payeeAccountNumber;
    }

    public void setDrAmt(String drAmt) {
        this.drAmt = drAmt;
    }

    public void setCrAmt(String crAmt) {
        this.crAmt = crAmt;
    }

    public void setCrCur(String crCur) {
        this.crCur = crCur;
    }

    public void setRemitType(String remitType) {
        this.remitType = remitType;
    }

    public void setRemTranRef(String remTranRef) {
        this.remTranRef = remTranRef;
    }

    public void setRemValueDate(String remValueDate) {
        this.remValueDate = remValueDate;
    }

    public void setIBANForUK(String IBANForUK) {
        this.IBANForUK = IBANForUK;
    }

    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public void setPayPurpose(String payPurpose) {
        this.payPurpose = payPurpose;
    }

    public void setResidencyStatus(String residencyStatus) {
        this.residencyStatus = residencyStatus;
    }

    /**
     * Passing null here replaces the "" default with null; the same holds for the two invoice
     * setters.
     */
    public void setTransferRemarks(String transferRemarks) {
        this.transferRemarks = transferRemarks;
    }

    public void setInvoiceNum(String invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public void setInvoiceAmt(String invoiceAmt) {
        this.invoiceAmt = invoiceAmt;
    }

    public void setIntraBankInd(String intraBankInd) {this.intraBankInd = intraBankInd; }

    public void setIsEarthportTxn(String isEarthportTxn) {
        this.isEarthportTxn = isEarthportTxn;
    }

    public void setBeneCat(String beneCat) {
        this.beneCat = beneCat;
    }

    public void setIsIndicative(String isIndicative) {
        this.isIndicative = isIndicative;
    }

    public void setEstimatedArrival(String estimatedArrival) {
        this.estimatedArrival = estimatedArrival;
    }

    public void setRecipientBank(String recipientBank) {
        this.recipientBank = recipientBank;
    }

    public void setAgentBankCharges(String agentBankCharges) {
        this.agentBankCharges = agentBankCharges;
    }

    public void setTransferSpeed(String transferSpeed) {
        this.transferSpeed = transferSpeed;
    }

    public void setTransferServiceFee(String transferServiceFee) {
        this.transferServiceFee = transferServiceFee;
    }

    /**
     * Getters exist only for a subset of the fields; the others are read through their public
     * fields.
     */
    public String getAcctId() {
        return acctId;
    }

    public String getCrCur() {
        return crCur;
    }

    public String getDrAmt() {
        return drAmt;
    }

    public String getCrAmt() {
        return crAmt;
    }

    public String getTransferServiceFee() {
        return transferServiceFee;
    }

    public String getRemTranRef() {
        return remTranRef;
    }

    public String getIntraBankInd() {
        return intraBankInd;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getAgentBankCharges() {
        return agentBankCharges;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * Country and fee type have setters but no getters.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }
}
