/*
 * Holds a currency and a value, both kept as strings, mapped by Gson to the JSON keys "currency"
 * and "value" and passed between Android components as a Parcelable. The parcel carries currency
 * then value, and the Parcel constructor reads them back in that same order.
 */
package com.lorsatix.cc_loc.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public  class Amount implements Parcelable
{
    @SerializedName("currency")
    private String currency;
    @SerializedName("value")
    private String value;

    /**
     * Leaves both fields null. Gson and other callers can fill them afterwards through the
     * setters.
     */
    public Amount() {

    }

    protected Amount(Parcel in) {
        currency = in.readString();
        value = in.readString();
    }

    public static final Creator<Amount> CREATOR = new Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel in) {
            return new Amount(in);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor's read order. Swapping these two lines
        // would swap currency and value on the receiving side.
        parcel.writeString(currency);
        parcel.writeString(value);
    }

    public Amount(String currency, String value)
    {
        this.currency = currency;
        this.value = value;
    }
}
