/*
 * Holds a currency amount as four strings mapped by Gson through the serialized names on each
 * field, and passes it between Android components through a Parcel. No setters exist, so values
 * arrive only by deserialization or by the Parcel constructor. The write order in writeToParcel
 * must match the read order in the Parcel constructor, or fields end up swapped.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrencyAmount implements Parcelable {

    @SerializedName("currencyType")
    @Expose
    private String currencyType;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("valueType")
    @Expose
    private String valueType;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    /**
     * Leaves every field null.
     */
    public CurrencyAmount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getValueType() {
        return valueType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes currencyType, amount, valueType, currencyCode; the Parcel constructor reads them
        // back in this same order.
        dest.writeString(currencyType);
        dest.writeString(amount);
        dest.writeString(valueType);
        dest.writeString(currencyCode);
    }

    protected CurrencyAmount(Parcel dest) {
        this.currencyType = dest.readString();
        this.amount = dest.readString();
        this.valueType = dest.readString();
        this.currencyCode = dest.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to unmarshal instances and arrays.
     */
    public static final Parcelable.Creator<CurrencyAmount> CREATOR = new Parcelable.Creator<CurrencyAmount>() {
        @Override
        public CurrencyAmount createFromParcel(Parcel source) {
            return new CurrencyAmount(source);
        }

        @Override
        public CurrencyAmount[] newArray(int size) {
            return new CurrencyAmount[size];
        }
    };
}
