/*
 * Parcelable price point with a date string and a market price read from the JSON keys priceDate
 * and pricePercent, plus a float dateTimeStamp. writeToParcel writes date, marketPrice and
 * dateTimeStamp in that order, and the Parcel constructor must read them back in exactly that
 * order. A change to either side breaks the restored values.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PricePoint implements Parcelable {

    @SerializedName("priceDate")
    private String date;
    @SerializedName("pricePercent")
    private float marketPrice;

    private float dateTimeStamp;

    public String getDate() { return date; }

    public float getMarketPrice() { return marketPrice; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeFloat(this.marketPrice);
        dest.writeFloat(this.dateTimeStamp);
    }

    public PricePoint() { }

    protected PricePoint(Parcel in) {
        this.date = in.readString();
        this.marketPrice = in.readFloat();
        this.dateTimeStamp = in.readFloat();
    }

    public static final Parcelable.Creator<PricePoint> CREATOR = new Parcelable.Creator<PricePoint>() {
        @Override
        public PricePoint createFromParcel(Parcel source) {
            return new PricePoint(source);
        }

        @Override
        public PricePoint[] newArray(int size) {
            return new PricePoint[size];
        }
    };
}
