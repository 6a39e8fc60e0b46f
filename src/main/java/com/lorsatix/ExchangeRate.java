/*
 * Holds one exchange rate and its reference currency as strings, which Gson fills from the JSON
 * keys "Rate" and "RefCur". The class also implements Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor have to handle the two fields in
 * the same order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExchangeRate implements Parcelable, Serializable {

    @Expose
    @SerializedName("Rate")
    private String rate;

    @Expose
    @SerializedName("RefCur")
    private String refCur;

    public ExchangeRate() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getRate() {
        return rate;
    }

    public String getRefCur() {
        return refCur;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order is refCur first and then rate, matching the protected constructor. If one side
        // were swapped, the rate would be read back into refCur.
        dest.writeString(refCur);
        dest.writeString(rate);
    }

    protected ExchangeRate(Parcel in) {
        refCur = in.readString();
        rate = in.readString();
    }

    public static final Creator<ExchangeRate> CREATOR = new Creator<ExchangeRate>() {
        @Override
        public ExchangeRate createFromParcel(Parcel source) {
            return new ExchangeRate(source);
        }

        @Override
        public ExchangeRate[] newArray(int size) {
            return new ExchangeRate[size];
        }
    };
}
