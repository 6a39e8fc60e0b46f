/*
 * Carries a fund redemption order: Gson writes each field under its @SerializedName key, and
 * setServiceID returns a fixed service ID. Callers fill the fields through setters. Unset fields
 * stay null and are left out unless Gson is configured to serialize nulls.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundRedeemRequest extends MBBaseRequest {

    /**
     * Boolean wrappers rather than boolean, so confirmShortTrade and isPartial have three states:
     * null drops the key from default Gson output, while false is written as false.
     */
    @SerializedName("confirmShortTrade")
    @Expose
    private Boolean confirmShortTrade;
    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    @SerializedName("operatingAccount")
    @Expose
    private String operatingAccount;
    @SerializedName("operatingAccountCurrency")
    @Expose
    private String operatingAccountCurrency;
    /**
     * The field is named isPartial while its accessors are getPartial and setPartial; the JSON key
     * comes from the annotation, so renaming the field would not change the output.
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
     * Units and amount are separate text fields, and neither is derived from the other, so a
     * caller setting both sends both.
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
    /**
     * Uses the key transactionType, unlike the purchase request's utTransactionType.
     */
    @SerializedName("transactionType")
    @Expose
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
     * Returns null, not false, when the flag was never set.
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

    /**
     * Returns the constant service ID and changes no state.
     */
    @Override
    public String setServiceID() {
        return "MFRedeemOrder";
    }

}
