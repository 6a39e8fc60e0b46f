/*
 * Mutual fund holding read from JSON through Gson field names, and passable between Android
 * components as a Parcelable. convertToMutualFundBAUModel copies the product name and currency
 * into a MutualFundItem and takes its market value from the holding marked Local in IDR.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MutualFundInvestment implements Parcelable {
    @SerializedName("productCode")
    @Expose
    private String productCode;

    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    @SerializedName("investmentName")
    @Expose
    private String investmentName;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("holdingValue")
    @Expose
    private List<CurrencyAmount> holdingValue;
    @SerializedName("productCurrency")
    @Expose
    private String productCurrency;


    @NonNull
    public MutualFundItem convertToMutualFundBAUModel() {
        MutualFundItem mutualFundItem = new MutualFundItem();
        mutualFundItem.setFundName(productName);
        mutualFundItem.setMktValueCur(getProductCurrency());

        CurrencyAmount currencyAmount = null;
        // holdingValue must be non-null here; iterating a null list throws NullPointerException.
        for (CurrencyAmount amount : holdingValue) {
            // The loop does not stop at a match, so with several Local IDR entries the last one
            // wins; with none, both amounts stay unset on the item.
            if ("Local".equalsIgnoreCase(amount.getCurrencyType()) && "IDR".equalsIgnoreCase(amount.getCurrencyCode())) {
                currencyAmount = amount;
            }
        }

        if (currencyAmount != null) {
            mutualFundItem.setMktValueAmt(currencyAmount.getAmount());
            mutualFundItem.setUtflLocalCurMktValueAmt(currencyAmount.getAmount());
        }

        return mutualFundItem;
    }


    public MutualFundInvestment() {

    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors, so no content flags are reported.
        return 0;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productCode);
        dest.writeString(this.investmentId);
        dest.writeString(this.investmentName);
        dest.writeString(this.productName);
        // Pairs with createTypedArrayList in the Parcel constructor, which rebuilds each entry
        // through CurrencyAmount.CREATOR.
        dest.writeTypedList(this.holdingValue);
        dest.writeString(this.productCurrency);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping any two would put
     * values into the wrong fields.
     */
    protected MutualFundInvestment(Parcel in) {
        this.productCode = in.readString();
        this.investmentId = in.readString();
        this.investmentName = in.readString();
        this.productName = in.readString();
        this.holdingValue = in.createTypedArrayList(CurrencyAmount.CREATOR);
        this.productCurrency = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<MutualFundInvestment> CREATOR = new Creator<MutualFundInvestment>() {
        @Override
        public MutualFundInvestment createFromParcel(Parcel source) {
            return new MutualFundInvestment(source);
        }

        @Override
        public MutualFundInvestment[] newArray(int size) {
            return new MutualFundInvestment[size];
        }
    };
}
