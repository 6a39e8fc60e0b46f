/*
 * Holds one investment product record whose twelve String fields Gson fills from the JSON keys
 * named in SerializedName, and carries it between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists must change together. Every field
 * is a String, so amounts, dates, tenor and yield stay as text and nothing here parses or checks
 * them.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvestmentProduct implements Parcelable {

    /**
     * Product code from the StrProdCode key; it is set through setStrProdCode and is the first
     * value in the parcel.
     */
    @SerializedName("StrProdCode")
    @Expose
    private String strProdCode;
    @SerializedName("StrikePrice")
    @Expose
    private String strikePrice;
    @SerializedName("StrProdCur")
    @Expose
    private String productCurrency;
    @SerializedName("StrProdName")
    @Expose
    private String productName;
    @SerializedName("MaturityDate")
    @Expose
    private String maturityDate;
    @SerializedName("Tenor")
    @Expose
    private String tenor;
    @SerializedName("Yield")
    @Expose
    private String yield;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("InvestAmt")
    @Expose
    private String investedAmount;
    @SerializedName("StrProdType")
    @Expose
    private String productType;
    @SerializedName("AltCurrency")
    @Expose
    private String alternateCurrency;
    /**
     * Invested amount in local currency from the STLocalCurInvestAmt key; it is the last value
     * written to and read from the parcel.
     */
    @SerializedName("STLocalCurInvestAmt")
    @Expose
    private String investedAmountInLocalCurrency;

    /**
     * No-argument constructor for Gson and for callers that fill the product through setters.
     */
    public InvestmentProduct() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    public String getAlternateCurrency() {
        return alternateCurrency;
    }

    public String getInvestedAmount() {
        return investedAmount;
    }

    public String getInvestedAmountInLocalCurrency() {
        return investedAmountInLocalCurrency;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public String getTenor() {
        return tenor;
    }

    public String getYield() {
        return yield;
    }

    public void setAlternateCurrency(String alternateCurrency) {
        this.alternateCurrency = alternateCurrency;
    }

    public void setInvestedAmount(String investedAmount) {
        this.investedAmount = investedAmount;
    }

    public void setInvestedAmountInLocalCurrency(String investedAmountInLocalCurrency) {
        this.investedAmountInLocalCurrency = investedAmountInLocalCurrency;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setProductCurrency(String productCurrency) {
        this.productCurrency = productCurrency;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStrProdCode(String strProdCode) {
        this.strProdCode = strProdCode;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }

    public void setTenor(String tenor) {
        this.tenor = tenor;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order is the parcel layout: each writeString must sit at the same position as its
        // readString in the Parcel constructor, or values land in the wrong fields.
        dest.writeString(this.strProdCode);
        dest.writeString(this.strikePrice);
        dest.writeString(this.productCurrency);
        dest.writeString(this.productName);
        dest.writeString(this.maturityDate);
        dest.writeString(this.tenor);
        dest.writeString(this.yield);
        dest.writeString(this.startDate);
        dest.writeString(this.investedAmount);
        dest.writeString(this.productType);
        dest.writeString(this.alternateCurrency);
        dest.writeString(this.investedAmountInLocalCurrency);
    }

    /**
     * Rebuilds a product from a parcel written by writeToParcel, reading the twelve strings in the
     * same order; a field written as null comes back as null.
     */
    protected InvestmentProduct(Parcel in) {
        this.strProdCode = in.readString();
        this.strikePrice = in.readString();
        this.productCurrency = in.readString();
        productName = in.readString();
        maturityDate = in.readString();
        tenor = in.readString();
        yield = in.readString();
        startDate = in.readString();
        investedAmount = in.readString();
        productType = in.readString();
        alternateCurrency = in.readString();
        investedAmountInLocalCurrency = in.readString();
    }

    /**
     * Android calls createFromParcel to unparcel a single product and newArray to size typed
     * arrays.
     */
    public static final Creator<InvestmentProduct> CREATOR = new Creator<InvestmentProduct>() {
        @Override
        public InvestmentProduct createFromParcel(Parcel source) {
            return new InvestmentProduct(source);
        }

        @Override
        public InvestmentProduct[] newArray(int size) {
            // Returns an array of the requested length whose elements are all null until the
            // caller fills them.
            return new InvestmentProduct[size];
        }
    };
}
