/*
 * Carries the inputs for a transaction-charges request as Gson-mapped JSON fields. These are a
 * customer segment, investment and product identifiers, purchase and transaction types, an amount
 * or unit count with currencies, and a second product code and currency. Every field is a String
 * with a plain getter and setter and no validation, so the caller decides which ones to fill.
 */
package com.lorsatix.utmf.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so the implicit no-argument one is the only way to create it. A caller
 * builds a request by calling setters on that empty object.
 */
public class TransactionChargesRequest {
    @SerializedName("customerSegment")
    @Expose
    private String customerSegment;
    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    /**
     * Serialised as a JSON string, not a boolean, and the setter stores whatever text it is given.
     */
    @SerializedName("isPartial")
    @Expose
    private String isPartial;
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
     * Independent of productCode. Nothing here checks that the switch code and currency are set
     * together or that they differ from the main product.
     */
    @SerializedName("switchProductCode")
    @Expose
    private String switchProductCode;
    @SerializedName("switchProductCurrency")
    @Expose
    private String switchProductCurrency;
    @SerializedName("tranType")
    @Expose
    private String tranType;
    /**
     * Units and amount are separate strings, and both may be set at once; no rule in this class
     * makes them exclusive.
     */
    @SerializedName("tranUnits")
    @Expose
    private String tranUnits;
    @SerializedName("transactionAmount")
    @Expose
    private String transactionAmount;
    /**
     * Under Gson's default settings, fields left null are left out of the JSON output rather than
     * written as null.
     */
    @SerializedName("transactionCurrency")
    @Expose
    private String transactionCurrency;

    public String getCustomerSegment() {
        return customerSegment;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public String getIsPartial() {
        return isPartial;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public String getSwitchProductCode() {
        return switchProductCode;
    }

    public String getSwitchProductCurrency() {
        return switchProductCurrency;
    }

    public String getTranType() {
        return tranType;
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

    public void setCustomerSegment(String customerSegment) {
        this.customerSegment = customerSegment;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setIsPartial(String isPartial) {
        this.isPartial = isPartial;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCurrency(String productCurrency) {
        this.productCurrency = productCurrency;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setSwitchProductCode(String switchProductCode) {
        this.switchProductCode = switchProductCode;
    }

    public void setSwitchProductCurrency(String switchProductCurrency) {
        this.switchProductCurrency = switchProductCurrency;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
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
}
