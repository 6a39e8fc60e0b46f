/*
 * Request object for the confirmOrderwithPayeeID service, holding amounts, currencies, fees,
 * rates, payee and sender details as plain strings. Every field is public, so callers may assign
 * fields directly or through the setters, which store the given value without any check. toString
 * builds a readable dump of most fields.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RemitConfirmOrderWithPayeeIdRequest extends MBBaseRequest {
    /**
     * Amounts, currencies and dates are all strings, so nothing here parses, rounds or checks
     * their format. A value such as "1,000.50" is passed on exactly as set.
     */
    public String transDate;
    public String drAmt;
    public String payeeID;
    /**
     * commissionFeeAmt, commissionFeeCur, agentFeeCur, cableFeeAmt and cableFeeCur have no
     * setters. They stay null unless assigned directly.
     */
    public String commissionFeeAmt;
    public String commissionFeeCur;
    public String agentFeeAmt;
    public String agentFeeCur;
    public String cableFeeAmt;
    public String cableFeeCur;
    public String lldCode;
    /**
     * These three start as empty strings rather than null, so toString prints '' for them until
     * they are set. Passing null to their setters replaces that default with null.
     */
    public String isoCode = "";
    public String awiBic = "";
    public String corrBeneBic = "";
    public String drCur;
    public String equDrAmt;
    public String equDrCur;
    public String prodType;
    public String accid;
    public String bankID;
    public String branchID;
    /**
     * feeAmt and feeCur have no setters, unlike totAmt and totCur below, and stay null unless
     * assigned directly.
     */
    public String feeAmt;
    public String feeCur;
    public String totAmt;
    public String totCur;
    public String crAmt;
    public String crCur;
    public String exchangeRate;
    /**
     * USexchangeRate has its own setter next to exchangeRate. Nothing here derives one from the
     * other or compares them.
     */
    public String USexchangeRate;
    /**
     * From here to country, only fullName has a setter. The identity, document, contact and
     * address fields must be assigned directly.
     */
    public String extCustInternalId;
    public String docType;
    public String docNum;
    public String fullName;
    public String phone;
    public String email;
    public String addLine1;
    public String postalCode;
    public String city;
    public String state;
    public String country;
    public String cutoffPeriod;
    public String payMode;
    public String payPurpose;
    public String paymentDetails1;
    public String paymentDetails2;
    public String paymentDetails3;
    /**
     * paymentremarks, and onlineProcessInd two fields down, have no setters and are set only by
     * direct assignment.
     */
    public String paymentremarks;
    public String complianceCode;
    public String onlineProcessInd;
    public String promoCode;
    public String estimatedArrival;
    public String feeType;
    public String serviceFeeAmt;

    /**
     * Getters exist only for accid, crAmt, crCur, exchangeRate, feeType, promoCode and
     * serviceFeeAmt. Other fields are read straight from the public field.
     */
    public String getAccid() { return accid; }
    public String getCrAmt() { return crAmt;  }
    public String getCrCur() { return crCur; }
    public String getExchangeRate() { return exchangeRate; }
    public String getFeeType() {
        return feeType;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getServiceFeeAmt() {
        return serviceFeeAmt;
    }

    /**
     * Each setter assigns its argument as is, so null or empty input simply overwrites the stored
     * value.
     */
    public void setAccid(String accid) { this.accid = accid; }
    /**
     * agentFeeAmt has a setter, but its currency field agentFeeCur does not.
     */
    public void setAgentFeeAmt(String agentFeeAmt) { this.agentFeeAmt = agentFeeAmt; }
    public void setAwiBic(String awiBic) {
        this.awiBic = awiBic;
    }
    public void setBankID(String bankID) {
        this.bankID = bankID;
    }
    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }
    public void setComplianceCode(String complianceCode) {
        this.complianceCode = complianceCode;
    }
    public void setCorrBeneBic(String corrBeneBic) {
        this.corrBeneBic = corrBeneBic;
    }
    public void setCrAmt(String crAmt) { this.crAmt = crAmt; }
    public void setCrCur(String crCur) {
        this.crCur = crCur;
    }
    public void setCutoffPeriod(String cutoffPeriod) {
        this.cutoffPeriod = cutoffPeriod;
    }
    public void setDrAmt(String drAmt) {
        this.drAmt = drAmt;
    }
    public void setDrCur(String drCur) {
        this.drCur = drCur;
    }
    public void setEquDrAmt(String equDrAmt) {
        this.equDrAmt = equDrAmt;
    }
    public void setEquDrCur(String equDrCur) {
        this.equDrCur = equDrCur;
    }
    public void setEstimatedArrival(String estimatedArrival) {
        this.estimatedArrival = estimatedArrival;
    }
    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }
    public void setLldCode(String lldCode) {
        this.lldCode = lldCode;
    }
    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }
    public void setPayPurpose(String payPurpose) {
        this.payPurpose = payPurpose;
    }
    public void setPayeeID(String payeeID) {
        this.payeeID = payeeID;
    }
    public void setPaymentDetails1(String paymentDetails1) {
        this.paymentDetails1 = paymentDetails1;
    }
    public void setPaymentDetails2(String paymentDetails2) {
        this.paymentDetails2 = paymentDetails2;
    }
    public void setPaymentDetails3(String paymentDetails3) {
        this.paymentDetails3 = paymentDetails3;
    }
    public void setProdType(String prodType) { this.prodType = prodType; }
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
    public void setServiceFeeAmt(String serviceFeeAmt) {
        this.serviceFeeAmt = serviceFeeAmt;
    }
    public void setTotAmt(String totAmt) {
        this.totAmt = totAmt;
    }
    public void setTotCur(String totCur) {
        this.totCur = totCur;
    }
    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }
    public void setUSexchangeRate(String USexchangeRate) {
        this.USexchangeRate = USexchangeRate;
    }

    /**
     * Supplies the service name to the base request class. Despite the set prefix, it stores
     * nothing and returns the same constant on every call.
     */
    @Override
    public String setServiceID() {
        return "confirmOrderwithPayeeID";
    }

    /**
     * Lists fields in declaration order, each as name='value', with an unset field printed as
     * 'null' (for example drAmt='null'). paymentDetails1 to 3, estimatedArrival, feeType and
     * serviceFeeAmt are not included.
     */
    @Override
    public String toString() {
        return "RemitConfirmOrderWithPayeeIDRequest{" +
                "transDate='" + transDate + '\'' +
                ", drAmt='" + drAmt + '\'' +
                ", payeeID='" + payeeID + '\'' +
                ", commissionFeeAmt='" + commissionFeeAmt + '\'' +
                ", commissionFeeCur='" + commissionFeeCur + '\'' +
                ", agentFeeAmt='" + agentFeeAmt + '\'' +
                ", agentFeeCur='" + agentFeeCur + '\'' +
                ", cableFeeAmt='" + cableFeeAmt + '\'' +
                ", cableFeeCur='" + cableFeeCur + '\'' +
                ", lldCode='" + lldCode + '\'' +
                ", isoCode='" + isoCode + '\'' +
                ", awiBic='" + awiBic + '\'' +
                ", corrBeneBic='" + corrBeneBic + '\'' +
                ", drCur='" + drCur + '\'' +
                ", equDrAmt='" + equDrAmt + '\'' +
                ", equDrCur='" + equDrCur + '\'' +
                ", prodType='" + prodType + '\'' +
                ", accid='" + accid + '\'' +
                ", bankID='" + bankID + '\'' +
                ", branchID='" + branchID + '\'' +
                ", feeAmt='" + feeAmt + '\'' +
                ", feeCur='" + feeCur + '\'' +
                ", totAmt='" + totAmt + '\'' +
                ", totCur='" + totCur + '\'' +
                ", crAmt='" + crAmt + '\'' +
                ", crCur='" + crCur + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                ", USexchangeRate='" + USexchangeRate + '\'' +
                ", extCustInternalId='" + extCustInternalId + '\'' +
                ", docType='" + docType + '\'' +
                ", docNum='" + docNum + '\'' +
                ", fullName='" + fullName + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", addLine1='" + addLine1 + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", country='" + country + '\'' +
                ", cutoffPeriod='" + cutoffPeriod + '\'' +
                ", payMode='" + payMode + '\'' +
                ", payPurpose='" + payPurpose + '\'' +
                ", paymentremarks='" + paymentremarks + '\'' +
                ", complianceCode='" + complianceCode + '\'' +
                ", onlineProcessInd='" + onlineProcessInd + '\'' +
                ", promoCode='" + promoCode + '\'' +
                '}';
    }
}
