/*
 * Carries the fields of a fund purchase order as plain strings, each written by Gson under the
 * JSON key in its @SerializedName, and returns a fixed service ID from setServiceID. Callers fill
 * it through the setters before the request is used. Unset fields stay null, and Gson leaves null
 * fields out unless it is configured to serialize them. No value is checked or converted here, so
 * amounts, dates, currencies and flags go out exactly as the caller's text.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Extends MBBaseRequest, whose setServiceID this class overrides; every other member is a field or
 * one of its accessors.
 */
public class FundPurchaseRequest extends MBBaseRequest {

    /**
     * dayOfMonth, frequencyType, startDate, endDate and rspName sit alongside the one-off purchase
     * fields; this class neither requires nor clears them for any purchaseType, so callers decide
     * which to set.
     */
    @SerializedName("dayOfMonth")
    @Expose
    private String dayOfMonth;
    @SerializedName("dividendOption")
    @Expose
    private String dividendOption;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("frequencyType")
    @Expose
    private String frequencyType;
    @SerializedName("fundName")
    @Expose
    private String fundName;
    /**
     * Both investmentId and productCode are sent, and nothing here links one to the other.
     */
    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    /**
     * Account to debit, paired with operatingAccountCurrency; neither is compared with
     * productCurrency or transactionCurrency here.
     */
    @SerializedName("operatingAccount")
    @Expose
    private String operatingAccount;
    @SerializedName("operatingAccountCurrency")
    @Expose
    private String operatingAccountCurrency;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("productCurrency")
    @Expose
    private String productCurrency;
    @SerializedName("purchaseType")
    @Expose
    private String purchaseType;
    /**
     * Kept as a String rather than a boolean, so whatever text the caller sets is sent as is.
     */
    @SerializedName("riskAcknowledged")
    @Expose
    private String riskAcknowledged;
    @SerializedName("rspName")
    @Expose
    private String rspName;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    /**
     * Held as text, so formatting and decimal separators are whatever the caller produced; nothing
     * parses the amount.
     */
    @SerializedName("transactionAmount")
    @Expose
    private String transactionAmount;
    @SerializedName("transactionCurrency")
    @Expose
    private String transactionCurrency;
    /**
     * Sent under utTransactionType, a separate key from purchaseType above.
     */
    @SerializedName("utTransactionType")
    @Expose
    private String utTransactionType;

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public String getDividendOption() {
        return dividendOption;
    }

    public void setDividendOption(String dividendOption) {
        this.dividendOption = dividendOption;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFrequencyType() {
        return frequencyType;
    }

    public void setFrequencyType(String frequencyType) {
        this.frequencyType = frequencyType;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public String getOperatingAccount() {
        return operatingAccount;
    }

    public void setOperatingAccount(String operatingAccount) {
        this.operatingAccount = operatingAccount;
    }

    public String getOperatingAccountCurrency() {
        return operatingAccountCurrency;
    }

    public void setOperatingAccountCurrency(String operatingAccountCurrency) {
        this.operatingAccountCurrency = operatingAccountCurrency;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    public void setProductCurrency(String productCurrency) {
        this.productCurrency = productCurrency;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getRiskAcknowledged() {
        return riskAcknowledged;
    }

    public void setRiskAcknowledged(String riskAcknowledged) {
        this.riskAcknowledged = riskAcknowledged;
    }

    public String getRspName() {
        return rspName;
    }

    public void setRspName(String rspName) {
        this.rspName = rspName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public String getUtTransactionType() {
        return utTransactionType;
    }

    public void setUtTransactionType(String utTransactionType) {
        this.utTransactionType = utTransactionType;
    }

    /**
     * Despite its name this only returns the constant service ID and sets nothing on the instance.
     */
    @Override
    public String setServiceID() {
        return "MFPurchaseOrder";
    }
}
