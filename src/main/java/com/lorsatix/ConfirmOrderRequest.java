/*
 * Mutable request whose values callers fill one field at a time, either by assigning the public
 * fields directly or through the setters. Every value, including amounts, rates and dates, is held
 * as a String, so no parsing, rounding or validation happens in this class. The service fee, payee
 * details, bank code and branch code are package-private, so code outside com.lorsatix can write
 * them only through their setters. setServiceID hands the base class one fixed string that does
 * not depend on any field.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ConfirmOrderRequest extends MBBaseRequest {

    /**
     * Debit, credit and total values come as currency and amount pairs (drCur with drAmt, crCur
     * with crAmt, totCur with totAmt), but nothing here ties the two halves together, so setting
     * one leaves the other as it was.
     */
    public String totCur;
    public String totAmt;
    public String accid;
    public String drCur;
    public String drAmt;
    public String equDrCur;
    public String equDrAmt;
    public String crCur;
    public String crAmt;
    public String exchangeRate;

    /**
     * Unlike the fields around it this one is package-private, so from other packages it is
     * reached only through setServiceFeeAmt and getServiceFeeAmt.
     */
    String serviceFeeAmt;

    public String feeType;
    public String promoCode;
    public String cutoffPeriod;
    public String agentFeeAmt;
    public String prodType;
    public String transDate;
    public String estimatedArrival;
    public String payMode;
    public String isoCode;
    public String lldCode;
    public String payPurpose;
    public String fullName;


    /**
     * Every payee field is package-private and none has a getter, so outside the package these
     * fields can be written through their setters but not read back.
     */
    String payeeFullName;
    String payeeType;
    String payeeClearingCode;
    String payeeCategory;
    String payeeBankCtry;
    String payeeBankCtryDesc;
    String payeeRelationship;
    String payeeAcctID;
    String payeeAcctName;
    String payeeBeneBankSWIFT;
    String payeeBeneBankIBAN;
    String payeeBeneBankSortCode;
    String payeeRTGSCode;
    String payeeResTypeDesc;
    String payeeBeneBankTransitNum;
    String payeeBeneBankBSB;

    public String awiBic;
    public String corrBeneBic;
    public String paymentDetails1;
    public String paymentDetails2;
    public String paymentDetails3;
    public String complianceCode;
    public String USexchangeRate;

    /**
     * bankID and branchID are public, while bankCode and branchCode below are package-private, so
     * from other packages the two pairs are reached in different ways.
     */
    public String bankID;
    public String branchID;
    String bankCode;
    String branchCode;

    /**
     * Leaves every field null; no field has to be set before any other, and a field that is never
     * set stays null.
     */
    public ConfirmOrderRequest() {

    }

    /**
     * Only crCur, crAmt, accid, serviceFeeAmt, exchangeRate, promoCode and feeType have getters;
     * each returns the stored string unchanged, or null if it was never set.
     */
    public String getCrCur() {
        return crCur;
    }

    public String getCrAmt() {
        return crAmt;
    }

    public String getAccid() {
        return accid;
    }

    public String getServiceFeeAmt() {
        return serviceFeeAmt;
    }

    /**
     * Takes no argument and stores nothing: it returns the same constant for every instance,
     * whatever the fields hold.
     */
    @Override
    public String setServiceID() {
        return "confirmOrderwithoutPayeeID";
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getFeeType() {
        return feeType;
    }

    /**
     * Each setter stores its argument exactly as given, with no trimming, format check or null
     * guard, and a later call replaces the earlier value.
     */
    public void setTotCur(String totCur) {
        this.totCur = totCur;
    }

    public void setTotAmt(String totAmt) {
        this.totAmt = totAmt;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setDrCur(String drCur) {
        this.drCur = drCur;
    }

    public void setDrAmt(String drAmt) {
        this.drAmt = drAmt;
    }

    public void setEquDrCur(String equDrCur) {
        this.equDrCur = equDrCur;
    }

    public void setEquDrAmt(String equDrAmt) {
        this.equDrAmt = equDrAmt;
    }

    public void setCrCur(String crCur) {
        this.crCur = crCur;
    }

    public void setCrAmt(String crAmt) {
        this.crAmt = crAmt;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * From outside com.lorsatix this is the only way to write the package-private fee field.
     */
    public void setServiceFeeAmt(String serviceFeeAmt) {
        this.serviceFeeAmt = serviceFeeAmt;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setCutoffPeriod(String cutoffPeriod) {
        this.cutoffPeriod = cutoffPeriod;
    }

    public void setAgentFeeAmt(String agentFeeAmt) {
        this.agentFeeAmt = agentFeeAmt;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setEstimatedArrival(String estimatedArrival) {
        this.estimatedArrival = estimatedArrival;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setLldCode(String lldCode) {
        this.lldCode = lldCode;
    }

    public void setPayPurpose(String payPurpose) {
        this.payPurpose = payPurpose;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * The payee setters are independent of each other, so filling some payee fields leaves the
     * rest null.
     */
    public void setPayeeFullName(String payeeFullName) {
        this.payeeFullName = payeeFullName;
    }

    public void setPayeeType(String payeeType) {
        this.payeeType = payeeType;
    }

    public void setPayeeClearingCode(String payeeClearingCode) {
        this.payeeClearingCode = payeeClearingCode;
    }

    public void setPayeeCategory(String payeeCategory) {
        this.payeeCategory = payeeCategory;
    }

    public void setPayeeBankCtry(String payeeBankCtry) {
        this.payeeBankCtry = payeeBankCtry;
    }

    public void setPayeeBankCtryDesc(String payeeBankCtryDesc) {
        this.payeeBankCtryDesc = payeeBankCtryDesc;
    }

    public void setPayeeRelationship(String payeeRelationship) {
        this.payeeRelationship = payeeRelationship;
    }

    public void setPayeeAcctID(String payeeAcctID) {
        this.payeeAcctID = payeeAcctID;
    }

    public void setPayeeAcctName(String payeeAcctName) {
        this.payeeAcctName = payeeAcctName;
    }

    public void setPayeeBeneBankSWIFT(String payeeBeneBankSWIFT) {
        this.payeeBeneBankSWIFT = payeeBeneBankSWIFT;
    }

    public void setPayeeBeneBankIBAN(String payeeBeneBankIBAN) {
        this.payeeBeneBankIBAN = payeeBeneBankIBAN;
    }

    public void setPayeeBeneBankSortCode(String payeeBeneBankSortCode) {
        this.payeeBeneBankSortCode = payeeBeneBankSortCode;
    }

    public void setPayeeRTGSCode(String payeeRTGSCode) {
        this.payeeRTGSCode = payeeRTGSCode;
    }

    public void setPayeeResTypeDesc(String payeeResTypeDesc) {
        this.payeeResTypeDesc = payeeResTypeDesc;
    }

    public void setPayeeBeneBankTransitNum(String payeeBeneBankTransitNum) {
        this.payeeBeneBankTransitNum = payeeBeneBankTransitNum;
    }

    public void setPayeeBeneBankBSB(String payeeBeneBankBSB) {
        this.payeeBeneBankBSB = payeeBeneBankBSB;
    }

    public void setAwiBic(String awiBic) {
        this.awiBic = awiBic;
    }

    public void setCorrBeneBic(String corrBeneBic) {
        this.corrBeneBic = corrBeneBic;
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

    public void setComplianceCode(String complianceCode) {
        this.complianceCode = complianceCode;
    }

    public void setUSexchangeRate(String USexchangeRate) {
        this.USexchangeRate = USexchangeRate;
    }

    public void setBankID(String bankID) {
        this.bankID = bankID;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    /**
     * bankCode and branchCode can be set here but have no getter.
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

}
