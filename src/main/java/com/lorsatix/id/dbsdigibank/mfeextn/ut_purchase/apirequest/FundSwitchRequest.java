/*
 * Carries a fund switch order: Gson writes each field under its @SerializedName key, and
 * setServiceID returns a fixed service ID. Besides the fields it shares with a redemption, it
 * holds accountId, globalAccountId, newProductCode next to productCode, riskAcknowledged, and a
 * list of charges typed with the response-side ChargeResponse class. Callers fill it through
 * setters, and unset fields stay null and drop out of default Gson output.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.ChargeResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundSwitchRequest extends MBBaseRequest {

    /**
     * accountId and globalAccountId are independent strings; neither is filled from the other.
     */
    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("confirmShortTrade")
    @Expose
    private Boolean confirmShortTrade;
    @SerializedName("globalAccountId")
    @Expose
    private String globalAccountId;
    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    /**
     * Sent alongside productCode; this class does not compare the two.
     */
    @SerializedName("newProductCode")
    @Expose
    private String newProductCode;
    /**
     * Boxed like confirmShortTrade, so null, true and false are all distinct; getPartial and
     * setPartial read and write it.
     */
    @SerializedName("isPartial")
    @Expose
    private Boolean isPartial;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("productCurrency")
    @Expose
    private String productCurrency;
    /**
     * A String, like the purchase request's riskAcknowledged, so the caller's text is sent
     * unchanged.
     */
    @SerializedName("riskAcknowledged")
    @Expose
    private String riskAcknowledged;
    @SerializedName("tranUnits")
    @Expose
    private String tranUnits;
    @SerializedName("transactionAmount")
    @Expose
    private String transactionAmount;
    @SerializedName("transactionCurrency")
    @Expose
    private String transactionCurrency;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    /**
     * Typed with the response model, so a List<ChargeResponse> taken from a response can be passed
     * straight in; it is null until setCharges is called, and default Gson output then omits the
     * key.
     */
    @SerializedName("charges")
    @Expose
    private List<ChargeResponse> charges = null;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ChargeResponse> getCharges() {
        return charges;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this request.
     */
    public void setCharges(List<ChargeResponse> charges) {
        this.charges = charges;
    }

    public Boolean getConfirmShortTrade() {
        return confirmShortTrade;
    }

    public void setConfirmShortTrade(Boolean confirmShortTrade) {
        this.confirmShortTrade = confirmShortTrade;
    }

    public String getGlobalAccountId() {
        return globalAccountId;
    }

    public void setGlobalAccountId(String globalAccountId) {
        this.globalAccountId = globalAccountId;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public String getNewProductCode() {
        return newProductCode;
    }

    public void setNewProductCode(String newProductCode) {
        this.newProductCode = newProductCode;
    }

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

    public String getRiskAcknowledged() {
        return riskAcknowledged;
    }

    public void setRiskAcknowledged(String riskAcknowledged) {
        this.riskAcknowledged = riskAcknowledged;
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

    /**
     * Returns the constant service ID and changes no state.
     */
    @Override
    public String setServiceID() {
        return "MFSwitchOrder";
    }
}
