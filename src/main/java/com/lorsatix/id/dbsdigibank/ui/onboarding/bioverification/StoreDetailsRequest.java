/*
 * Request body that describes a store by address, city, postalCode and storeId. Gson serializes it
 * under those keys, and it can be passed as a Parcelable. Values go in through the setters. There
 * are no getters, so the values leave the object only through Gson or writeToParcel.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoreDetailsRequest implements Parcelable {

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("storeId")
    private String storeId;

    public StoreDetailsRequest() {
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings are written in the order address, city, postalCode, storeId. The Parcel
        // constructor must read them in exactly this order, or values land in the wrong fields.
        // Null strings survive the round trip.
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.postalCode);
        dest.writeString(this.storeId);
    }

    protected StoreDetailsRequest(Parcel in) {
        this.address = in.readString();
        this.city = in.readString();
        this.postalCode = in.readString();
        this.storeId = in.readString();
    }

    public static final Creator<StoreDetailsRequest> CREATOR = new Creator<StoreDetailsRequest>() {
        @Override
        public StoreDetailsRequest createFromParcel(Parcel source) {
            return new StoreDetailsRequest(source);
        }

        @Override
        public StoreDetailsRequest[] newArray(int size) {
            return new StoreDetailsRequest[size];
        }
    };
}
