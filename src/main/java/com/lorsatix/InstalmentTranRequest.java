/*
 * Carries the fields of an instalment transaction request: callers fill it through the setters,
 * and setServiceID supplies the service name. Every value, amounts, rates and dates included, is
 * kept as a String exactly as passed, with no parsing, range check or null check, so formatting
 * each value is the caller's job. The object only holds data; no getters are declared here.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class InstalmentTranRequest extends MBBaseRequest implements Serializable {
    /**
     * All 31 fields are Strings and start null, so any field never set stays null.
     */
    private String AcctId;
    private String AnnualIntRate;
    private String BillTranAmt;
    private String BillerCurrency;
    private String CreditPlan;
    private String InstalAmt;
    private String IntRate;
    private String MainCard;
    private String MerchantCat;
    private String MerchantNum;
    private String MerchantOrgName;
    private String MerchantStoreNum;
    private String PeriodCount;
    private String PeriodType;
    private String PlanId;
    private String PostingDate;
    private String ProdDesc;
    private String ProdType;
    private String SPTranBatchNum;
    private String SPTranRef;
    private String SupplyCard;
    private String TranAmt;
    private String TranAmtCurrency;
    private String TranAuthCode;
    private String TranCode;
    private String TranDate;
    private String TranDesc;
    private String TranType;
    /**
     * cardId, cardProdSuppDtls and cardType begin lower case, unlike the fields above, and the
     * setter for cardType is setcardType.
     */
    private String cardId;
    private String cardProdSuppDtls;
    private String cardType;

    /**
     * Each setter stores its argument unchanged, so a second call keeps only the last value and
     * passing null clears the field.
     */
    public void setAcctId(String acctId) {
        this.AcctId = acctId;
    }

    public void setAnnualIntRate(String annualIntRate) {
        this.AnnualIntRate = annualIntRate;
    }

    public void setBillTranAmt(String billTranAmt) {
        this.BillTranAmt = billTranAmt;
    }

    public void setBillerCurrency(String billerCurrency) {
        this.BillerCurrency = billerCurrency;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardProdSuppDtls(String cardProdSuppDtls) {
        this.cardProdSuppDtls = cardProdSuppDtls;
    }

    public void setCreditPlan(String creditPlan) {
        this.CreditPlan = creditPlan;
    }

    public void setInstalAmt(String instalAmt) {
        this.InstalAmt = instalAmt;
    }

    public void setIntRate(String intRate) {
        this.IntRate = intRate;
    }

    public void setMainCard(String mainCard) {
        this.MainCard = mainCard;
    }

    public void setMerchantCat(String merchantCat) {
        this.MerchantCat = merchantCat;
    }

    public void setMerchantNum(String merchantNum) {
        this.MerchantNum = merchantNum;
    }

    public void setMerchantOrgName(String merchantOrgName) {
        this.MerchantOrgName = merchantOrgName;
    }

    public void setMerchantStoreNum(String merchantStoreNum) {
        this.MerchantStoreNum = merchantStoreNum;
    }

    public void setPeriodCount(String periodCount) {
        this.PeriodCount = periodCount;
    }

    public void setPeriodType(String periodType) {
        this.PeriodType = periodType;
    }

    public void setPlanId(String planId) {
        this.PlanId = planId;
    }

    public void setPostingDate(String postingDate) {
        this.PostingDate = postingDate;
    }

    public void setProdDesc(String prodDesc) {
        this.ProdDesc = prodDesc;
    }

    public void setProdType(String prodType) {
        this.ProdType = prodType;
    }

    public void setSPTranBatchNum(String spTranBatchNum) {
        this.SPTranBatchNum = spTranBatchNum;
    }

    public void setSPTranRef(String spTranRef) {
        this.SPTranRef = spTranRef;
    }

    /**
     * Returns the fixed service id "executeTranInstalmentComposite" on every call and changes no
     * field.
     */
    @Override
    public String setServiceID() {
        return "executeTranInstalmentComposite";
    }

    public void setSupplyCard(String supplyCard) {
        this.SupplyCard = supplyCard;
    }

    public void setTranAmt(String tranAmt) {
        this.TranAmt = tranAmt;
    }

    public void setTranAmtCurrency(String tranAmtCurrency) {
        this.TranAmtCurrency = tranAmtCurrency;
    }

    public void setTranAuthCode(String tranAuthCode) {
        this.TranAuthCode = tranAuthCode;
    }

    public void setTranCode(String tranCode) {
        this.TranCode = tranCode;
    }

    public void setTranDate(String tranDate) {
        this.TranDate = tranDate;
    }

    public void setTranDesc(String tranDesc) {
        this.TranDesc = tranDesc;
    }

    public void setTranType(String tranType) {
        this.TranType = tranType;
    }

    /**
     * Spelled with a lower-case c after set, unlike the other setters; callers must use this exact
     * name.
     */
    public void setcardType(String cardType) {
        this.cardType = cardType;
    }
}
