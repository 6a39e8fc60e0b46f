/*
 * Receives the result of a redemption from JSON through Gson and can pass between Android
 * components as a Parcelable. It carries the same transaction fields as the request plus a nested
 * OrderConfirmation. A Parcel stores values by position, not by name, so writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order. The platform rebuilds an
 * instance from that stream through CREATOR. Each Boolean is packed into one byte in a way that
 * lets null survive the round trip.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundRedeemResponse implements Parcelable {

    @Expose
    @SerializedName("investmentId")
    private String investmentId;
    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    @SerializedName("productCurrency")
    private String productCurrency;
    @Expose
    @SerializedName("transactionType")
    private String transactionType;
    @Expose
    @SerializedName("transactionAmount")
    private String transactionAmount;
    @Expose
    @SerializedName("transactionCurrency")
    private String transactionCurrency;
    @Expose
    @SerializedName("tranUnits")
    private String tranUnits;
    @Expose
    @SerializedName("isPartial")
    private Boolean isPartial;
    @Expose
    @SerializedName("confirmShortTrade")
    private Boolean confirmShortTrade;
    @Expose
    @SerializedName("operatingAccount")
    private String operatingAccount;
    @Expose
    @SerializedName("operatingAccountCurrency")
    private String operatingAccountCurrency;
    /**
     * The nested object goes into the Parcel through writeParcelable, so OrderConfirmation must
     * implement Parcelable as well.
     */
    @Expose
    @SerializedName("orderConfirmation")
    private OrderConfirmation orderConfirmation;

    /**
     * Android finds this field by the exact name CREATOR when it unmarshals the type, so renaming
     * it or making it non-static breaks reading from a Parcel.
     */
    public static final Creator<FundRedeemResponse> CREATOR = new Creator<FundRedeemResponse>() {
        @Override
        public FundRedeemResponse createFromParcel(Parcel in) {
            return new FundRedeemResponse(in);
        }

        // Used when the platform needs a typed array of this class, for example when reading a
        // Parcelable array.
        @Override
        public FundRedeemResponse[] newArray(int size) {
            return new FundRedeemResponse[size];
        }
    };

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

    public OrderConfirmation getOrderConfirmation() {
        return orderConfirmation;
    }

    public void setOrderConfirmation(OrderConfirmation orderConfirmation) {
        this.orderConfirmation = orderConfirmation;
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
     * Leaves every field null; Gson can create the instance through this before filling fields
     * from JSON.
     */
    public FundRedeemResponse() {
    }

    /**
     * Reads in the order writeToParcel wrote: seven strings, two Boolean bytes, two more strings,
     * then the nested Parcelable. Adding or moving a field on one side only shifts every later
     * read.
     */
    protected FundRedeemResponse(Parcel in) {
        investmentId = in.readString();
        productCode = in.readString();
        productCurrency = in.readString();
        transactionType = in.readString();
        transactionAmount = in.readString();
        transactionCurrency = in.readString();
        tranUnits = in.readString();
        byte tmpIsPartial = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and 2 (or any other value) gives
        // false.
        isPartial = tmpIsPartial == 0 ? null : tmpIsPartial == 1;
        byte tmpConfirmShortTrade = in.readByte();
        confirmShortTrade = tmpConfirmShortTrade == 0 ? null : tmpConfirmShortTrade == 1;
        operatingAccount = in.readString();
        operatingAccountCurrency = in.readString();
        // Passes OrderConfirmation's class loader so the nested class can be found when it is
        // rebuilt; a null written by writeParcelable comes back as null.
        orderConfirmation = in.readParcelable(OrderConfirmation.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(investmentId);
        dest.writeString(productCode);
        dest.writeString(productCurrency);
        dest.writeString(transactionType);
        dest.writeString(transactionAmount);
        dest.writeString(transactionCurrency);
        dest.writeString(tranUnits);
        // Stores the boxed Boolean in one byte: null writes 0, true writes 1, false writes 2. For
        // example, isPartial = false is written as 2 and read back as false rather than null.
        dest.writeByte((byte) (isPartial == null ? 0 : isPartial ? 1 : 2));
        dest.writeByte((byte) (confirmShortTrade == null ? 0 : confirmShortTrade ? 1 : 2));
        dest.writeString(operatingAccount);
        dest.writeString(operatingAccountCurrency);
        // The caller's flags are passed on, so the nested object is written under the same write
        // flags as this one.
        dest.writeParcelable(orderConfirmation, flags);
    }
}
