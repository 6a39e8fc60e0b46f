/*
 * Holds the values of one redemption request for Gson to turn into JSON. Gson reads and writes
 * each field directly under the key in its @SerializedName. The getters and setters only copy a
 * field in or out, with no checks or conversion. Nothing is validated here, so a field left unset
 * stays null. Gson leaves null fields out of its output unless it was built with serializeNulls.
 */
package com.lorsatix.utmf.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundRedeemRequest {

    @Expose
    @SerializedName("confirmShortTrade")
    private Boolean confirmShortTrade;
    @Expose
    @SerializedName("investmentId")
    private String investmentId;
    @Expose
    @SerializedName("operatingAccount")
    private String operatingAccount;
    @Expose
    @SerializedName("operatingAccountCurrency")
    private String operatingAccountCurrency;
    /**
     * Boxed Boolean, so the request can leave the flag absent (null) instead of forcing it to
     * false; confirmShortTrade works the same way.
     */
    @Expose
    @SerializedName("isPartial")
    private Boolean isPartial;
    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    @SerializedName("productCurrency")
    private String productCurrency;
    @Expose
    @SerializedName("tranUnits")
    private String tranUnits;
    /**
     * Amount and units are kept as text, so a value such as "1500.00" is sent exactly as set, with
     * no parsing or rounding here.
     */
    @Expose
    @SerializedName("transactionAmount")
    private String transactionAmount;
    @Expose
    @SerializedName("transactionCurrency")
    private String transactionCurrency;
    @Expose
    @SerializedName("transactionType")
    private String transactionType;

    public Boolean getConfirmShortTrade() {
        return confirmShortTrade;
    }

    public void setConfirmShortTrade(Boolean confirmShortTrade) {
        this.confirmShortTrade = confirmShortTrade;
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

    /**
     * The accessor is named getPartial, but Gson works on the field, so the JSON key stays
     * "isPartial" whatever the accessor is called.
     */
    public Boolean getPartial() {
        return isPartial;
    }

    public void setPartial(Boolean partial) {
        isPartial = partial;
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

    public String getTranUnits() {
        return tranUnits;
    }

    public void setTranUnits(String tranUnits) {
        this.tranUnits = tranUnits;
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

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
