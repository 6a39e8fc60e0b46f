/*
 * Holds a currency and a value, both strings, that Gson maps from the JSON keys "currency" and
 * "value" and that can be passed between components as a Parcelable.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrencyValue implements Parcelable {


    /**
     * Reads the two strings in the same order writeToParcel writes them; changing one order
     * without the other silently swaps currency and value.
     */
    protected CurrencyValue(Parcel in) {
        currency = in.readString();
        value = in.readString();
    }

    public static final Creator<CurrencyValue> CREATOR = new Creator<CurrencyValue>() {
        @Override
        public CurrencyValue createFromParcel(Parcel in) {
            return new CurrencyValue(in);
        }

        @Override
        public CurrencyValue[] newArray(int size) {
            return new CurrencyValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeString(value);
    }

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("value")
    private String value;
}
