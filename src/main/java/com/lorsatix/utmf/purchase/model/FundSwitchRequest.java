/*
 * Holds the fields of a switch request for Gson to map to JSON under the key in each
 * @SerializedName. It shares the transaction fields of the redeem request, drops the
 * operating-account fields, and adds accountId, globalAccountId, newProductCode and
 * riskAcknowledged. The accessors only copy values; nothing is checked, and unset fields stay
 * null.
 */
package com.lorsatix.utmf.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundSwitchRequest {

    /**
     * Typed as String, unlike the Boolean flags below, so its JSON value is a quoted string, sent
     * as whatever text the caller set.
     */
    @Expose
    @SerializedName("riskAcknowledged")
    private String riskAcknowledged;
    @Expose
    @SerializedName("confirmShortTrade")
    private Boolean confirmShortTrade;
    /**
     * accountId and globalAccountId are separate keys; setting one does not fill the other.
     */
    @Expose
    @SerializedName("accountId")
    private String accountId;
    @Expose
    @SerializedName("globalAccountId")
    private String globalAccountId;
    @Expose
    @SerializedName("investmentId")
    private String investmentId;
    @Expose
    @SerializedName("isPartial")
    private Boolean isPartial;
    /**
     * Sent as a separate key next to productCode; both go out as given, and nothing here checks
     * that they differ.
     */
    @Expose
    @SerializedName("newProductCode")
    private String newProductCode;
    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    @SerializedName("productCurrency")
    private String productCurrency;
    @Expose
    @SerializedName("tranUnits")
    private String tranUnits;
    @Expose
    @SerializedName("transactionAmount")
    private String transactionAmount;
    @Expose
    @SerializedName("transactionCurrency")
    private String transactionCurrency;
    @Expose
    @SerializedName("transactionType")
    private String transactionType;

    /**
     * All getters come before all setters; each only returns or assigns its own field.
     */
    public String getAccountId() {
        return accountId;
    }

    public Boolean getConfirmShortTrade() {
        return confirmShortTrade;
    }

    public String getGlobalAccountId() {
        return globalAccountId;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public String getNewProductCode() {
        return newProductCode;
    }

    /**
     * The accessor is named getPartial, but Gson reads the field, so the JSON key stays
     * "isPartial".
     */
    public Boolean getPartial() {
        return isPartial;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    public String getRiskAcknowledged() {
        return riskAcknowledged;
    }

    public String getTranUnits() {
        return tranUnits;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setConfirmShortTrade(Boolean confirmShortTrade) {
        this.confirmShortTrade = confirmShortTrade;
    }

    public void setGlobalAccountId(String globalAccountId) {
        this.globalAccountId = globalAccountId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setNewProductCode(String newProductCode) {
        this.newProductCode = newProductCode;
    }

    /**
     * Assigns without this. because the parameter name partial does not shadow the field
     * isPartial.
     */
    public void setPartial(Boolean partial) {
        isPartial = partial;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCurrency(String productCurrency) {
        this.productCurrency = productCurrency;
    }

    public void setRiskAcknowledged(String riskAcknowledged) {
        this.riskAcknowledged = riskAcknowledged;
    }

    public void setTranUnits(String tranUnits) {
        this.tranUnits = tranUnits;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
