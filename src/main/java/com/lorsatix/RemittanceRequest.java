/*
 * Request object with twenty-five public String fields, each with a setter, plus setServiceID
 * returning the fixed service name executeRemittanceTransactionForTZ. No value is checked or
 * defaulted, so any field that is never set stays null.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RemittanceRequest extends MBBaseRequest {
    /**
     * Fields are public, so callers may assign them directly as well as through the setters; both
     * paths store the same value.
     */
    public String recipientBank;
    public String country;

    public String transferServiceFee;

    public String agentBankCharges;

    /**
     * All values, drAmt and crAmt included, are kept as Strings; no parsing or formatting happens
     * in this class.
     */
    public String drAmt;

    public String crCur;
    public String crAmt;

    public String custRef;

    public String beneCat;

    public String payPurpose;

    /**
     * These two flags are Strings, not booleans, so the stored text is whatever the caller passes.
     */
    public String isIndicative;
    public String isEarthportTxn;

    public String promoCode;

    public String transferSpeed;

    public String feeType;

    public String intraBankInd;

    public String payeeAccountNumber;
    public String payeeIdentity;

    /**
     * Neither estimatedArrival nor remValueDate is parsed as a date here.
     */
    public String estimatedArrival;
    public String remTranRef;
    public String remValueDate;

    public String residencyStatus;

    public String remitType;

    public String relationshipType;

    public String acctId;

    /**
     * Each setter stores its argument unchanged, including null or empty strings.
     */
    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }
    public void setAgentBankCharges(String agentBankCharges) {
        this.agentBankCharges = agentBankCharges;
    }

    public void setBeneCat(String beneCat) {
        this.beneCat = beneCat;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCrAmt(String crAmt) {
        this.crAmt = crAmt;
    }

    public void setCrCur(String crCur) {
        this.crCur = crCur;
    }

    public void setCustRef(String custRef) {
        this.custRef = custRef;
    }

    public void setDrAmt(String drAmt) {
        this.drAmt = drAmt;
    }

    public void setEstimatedArrival(String estimatedArrival) {
        this.estimatedArrival = estimatedArrival;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setIntraBankInd(String intraBankInd) {
        this.intraBankInd = intraBankInd;
    }

    public void setIsEarthportTxn(String isEarthportTxn) {
        this.isEarthportTxn = isEarthportTxn;
    }

    public void setIsIndicative(String isIndicative) {
        this.isIndicative = isIndicative;
    }

    public void setPayPurpose(String payPurpose) {
        this.payPurpose = payPurpose;
    }

    public void setPayeeAccountNumber(String payeeAccountNumber) {
        this.payeeAccountNumber = payeeAccountNumber;
    }

    public void setPayeeIdentity(String payeeIdentity) {
        this.payeeIdentity = payeeIdentity;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setRecipientBank(String recipientBank) {
        this.recipientBank = recipientBank;
    }

    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public void setRemTranRef(String remTranRef) {
        this.remTranRef = remTranRef;
    }

    public void setRemValueDate(String remValueDate) {
        this.remValueDate = remValueDate;
    }

    public void setRemitType(String remitType) {
        this.remitType = remitType;
    }

    public void setResidencyStatus(String residencyStatus) {
        this.residencyStatus = residencyStatus;
    }

    public void setTransferServiceFee(String transferServiceFee) {
        this.transferServiceFee = transferServiceFee;
    }

    public void setTransferSpeed(String transferSpeed) {
        this.transferSpeed = transferSpeed;
    }

    /**
     * Takes no argument and changes no field; it only returns the fixed service name.
     */
    @Override
    public String setServiceID() {
       return "executeRemittanceTransactionForTZ";
    }
}
