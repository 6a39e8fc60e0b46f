/*
 * Builds the request for looking up mutual fund transaction charges. Callers fill the string
 * fields through setters, Gson maps each field to its JSON key, and the overridden setServiceID
 * supplies a fixed service name to the MBBaseRequest base. Every value is kept as text, including
 * amounts, units and the partial flag, so the caller decides its exact format. A second product
 * code and currency pair, switchProductCode and switchProductCurrency, sits beside the main
 * product fields.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionChargesRequest extends MBBaseRequest {


    @SerializedName("customerSegment")
    @Expose
    private String customerSegment;
    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    /**
     * This is a String, not a Boolean, so the JSON carries whatever text the caller sets rather
     * than a JSON true or false. FundRedeemResponse, by contrast, maps its own isPartial key to a
     * Boolean.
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
     * Units and amount are strings too, which keeps their digits exactly as set. For example,
     * "12.5000" is sent unchanged rather than being reformatted as the number 12.5.
     */
    @SerializedName("tranUnits")
    @Expose
    private String tranUnits;
    @SerializedName("transactionAmount")
    @Expose
    private String transactionAmount;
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

    /**
     * The setters do no validation. Under default Gson settings, a field left null is omitted from
     * the JSON rather than sent as null.
     */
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

    /**
     * Despite its setter-style name, this method takes no argument and returns a constant. Every
     * instance of this request therefore reports the same service identifier, and editing the
     * string changes it for all of them.
     */
    @Override
    public String setServiceID() {
        return "RetrieveMFTransactionCharges";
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
