/*
 * Carries one investment product's fields as read by Gson and passes them between Android
 * components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. convertBAUBondProductModel copies code, name and currency into a new
 * BondProduct, then takes the holding value from the list entry marked as Local IDR.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BauProduct implements Parcelable {

    @Expose
    @SerializedName("productCode")
    private String productCode;

    @Expose
    @SerializedName("investmentId")
    private String investmentId;

    @Expose
    @SerializedName("investmentName")
    private String investmentName;

    @Expose
    @SerializedName("productName")
    private String productName;

    @Expose
    @SerializedName("holdingValue")
    private List<CurrencyAmount> holdingValue;

    @Expose
    @SerializedName("productCurrency")
    private String productCurrency;

    protected BauProduct(Parcel in) {
        productCode = in.readString();
        investmentId = in.readString();
        investmentName = in.readString();
        productName = in.readString();
        // CurrencyAmount.CREATOR rebuilds each element written by writeTypedList, and a list
        // written as null reads back as null.
        holdingValue = in.createTypedArrayList(CurrencyAmount.CREATOR);
        productCurrency = in.readString();
    }

    public BauProduct() {
    }

    public static final Creator<BauProduct> CREATOR = new Creator<BauProduct>() {
        @Override
        public BauProduct createFromParcel(Parcel in) {
            return new BauProduct(in);
        }

        @Override
        public BauProduct[] newArray(int size) {
            return new BauProduct[size];
        }
    };

    public List<CurrencyAmount> getHoldingValue() {
        return holdingValue;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productCode);
        dest.writeString(investmentId);
        dest.writeString(investmentName);
        dest.writeString(productName);
        dest.writeTypedList(holdingValue);
        dest.writeString(productCurrency);
    }

    @NonNull
    public BondProduct convertBAUBondProductModel() {
        BondProduct bauToBondProduct = new BondProduct();
        bauToBondProduct.setBondCode(getProductCode());
        bauToBondProduct.setBondName(getProductName());
        bauToBondProduct.setBondMktValueCur(getProductCurrency());
        CurrencyAmount mHoldingValue = null;
        // The holding list is iterated directly, so a null list throws NullPointerException; an
        // empty list leaves mHoldingValue null.
        for (CurrencyAmount currencyAmount : getHoldingValue()) {
            // Both comparisons ignore case, so "local" and "idr" also match. A later match
            // overwrites an earlier one, so with two Local IDR entries the last one in the list is
            // used.
            if ("Local".equalsIgnoreCase(currencyAmount.getCurrencyType()) && "IDR".equalsIgnoreCase(currencyAmount.getCurrencyCode()))
                mHoldingValue = currencyAmount;
        }
        // When no entry matches, the bond's product value and local face value currency keep
        // whatever defaults BondProduct gives them.
        if (mHoldingValue != null) {
            bauToBondProduct.setBondProductValue(mHoldingValue.getAmount());
            bauToBondProduct.setBondLocalCurFaceValueCur(mHoldingValue.getCurrencyCode());
        }
        return bauToBondProduct;
    }
}
