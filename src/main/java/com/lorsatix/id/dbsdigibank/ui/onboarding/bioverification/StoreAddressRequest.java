/*
 * Request body for a store address. Gson serializes it under the keys zip, city, line1 to line3,
 * unit, lat and lon, and it can also be passed as a Parcelable. Callers fill it through the
 * setters. unit has no setter, so it gets a value only when an instance is rebuilt from a Parcel.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoreAddressRequest implements Parcelable {

    @SerializedName("zip")
    private String zip;

    @SerializedName("city")
    private String city;

    @SerializedName("line1")
    private String line1;

    @SerializedName("line2")
    private String line2;

    @SerializedName("line3")
    private String line3;

    @SerializedName("unit")
    private String unit;

    /**
     * Coordinates are kept as strings, so Gson sends them as JSON strings rather than numbers.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("lon")
    private String lon;

    /**
     * The no-argument constructor leaves every field null until a setter runs, and Gson omits null
     * fields by default.
     */
    public StoreAddressRequest() {
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings are written in a fixed order: zip, city, line1, line2, line3, unit, lat,
        // lon. The Parcel constructor reads them back in the same order, so moving a line in one
        // place but not the other shifts every later field.
        dest.writeString(this.zip);
        dest.writeString(this.city);
        dest.writeString(this.line1);
        dest.writeString(this.line2);
        dest.writeString(this.line3);
        dest.writeString(this.unit);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
    }

    protected StoreAddressRequest(Parcel in) {
        this.zip = in.readString();
        this.city = in.readString();
        this.line1 = in.readString();
        this.line2 = in.readString();
        this.line3 = in.readString();
        this.unit = in.readString();
        this.lat = in.readString();
        this.lon = in.readString();
    }

    public static final Creator<StoreAddressRequest> CREATOR = new Creator<StoreAddressRequest>() {
        @Override
        public StoreAddressRequest createFromParcel(Parcel source) {
            return new StoreAddressRequest(source);
        }

        @Override
        public StoreAddressRequest[] newArray(int size) {
            return new StoreAddressRequest[size];
        }
    };
}
