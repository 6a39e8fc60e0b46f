/*
 * Holds one money figure as two strings, a currency and a value, which Gson fills from the
 * "currency" and "value" keys. It is also a Parcelable, so it can travel in a Bundle. LoanDetails
 * and PlanItem nest it for loan limits and the balance payable.
 */
package com.lorsatix.cc_sbi.ui.balconSlider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Amount implements Parcelable {

    @SerializedName("currency")
    private String currency;

    @SerializedName("value")
    private String value;

    public Amount() {
    }

    public Amount(String currency, String value) {
        this.currency = currency;
        this.value = value;
    }

    /**
     * Reads the two strings in the order writeToParcel writes them, currency first. Swapping
     * either side would swap the two fields.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCurrency() {
        return currency;
    }

    public String getValue() {
        return value;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(currency);
        parcel.writeString(value);
    }
}
