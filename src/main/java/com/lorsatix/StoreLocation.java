/*
 * Holds one store's address, location and opening-time details, mapped from JSON by Gson and
 * passable between Android components as a Parcelable. All thirteen fields are Strings, including
 * the latitude and longitude, and the class has only getters. Values therefore come only from JSON
 * mapping or from the Parcel constructor. writeToParcel and the Parcel constructor handle the
 * fields in the same fixed order, which differs from the order of the declarations.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreLocation implements Parcelable {
    @SerializedName("storeAddr")
    @Expose
    private String storeAddr;

    @SerializedName("OperatingDays")
    @Expose
    private String operatingDays;

    @SerializedName("city")
    @Expose
    private String city;

    /**
     * The latitude is kept as a String, just as it arrives; callers must parse it before doing any
     * numeric or map work.
     */
    @SerializedName("storeLat")
    @Expose
    private String storeLat;

    @SerializedName("postalCode")
    @Expose
    private String postalCode;

    @SerializedName("storeId")
    @Expose
    private String storeId;

    /**
     * The longitude is a String as well, and nothing here checks its range or format.
     */
    @SerializedName("storeLon")
    @Expose
    private String storeLon;

    @SerializedName("addrLine3")
    @Expose
    private String addrLine3;

    @SerializedName("addrLine2")
    @Expose
    private String addrLine2;

    @SerializedName("district")
    @Expose
    private String district;

    @SerializedName("addrLine1")
    @Expose
    private String addrLine1;

    @SerializedName("storeName")
    @Expose
    private String storeName;

    @SerializedName("operatingHrs")
    @Expose
    private String operatingHrs;


    public String getStoreAddr() {
        return storeAddr;
    }


    public String getOperatingDays() {
        return operatingDays;
    }


    public String getCity() {
        return city;
    }


    /**
     * Returns the raw string and does no conversion to a number.
     */
    public String getStoreLat() {
        return storeLat;
    }


    public String getPostalCode() {
        return postalCode;
    }


    public String getStoreId() {
        return storeId;
    }


    public String getStoreLon() {
        return storeLon;
    }


    public String getAddrLine3() {
        return addrLine3;
    }


    public String getAddrLine2() {
        return addrLine2;
    }


    public String getDistrict() {
        return district;
    }


    public String getAddrLine1() {
        return addrLine1;
    }


    public String getStoreName() {
        return storeName;
    }


    public String getOperatingHrs() {
        return operatingHrs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, so this write order must match the read order in the
        // Parcel constructor. It starts with storeAddr and operatingDays, not with the declaration
        // order.
        dest.writeString(this.storeAddr);
        dest.writeString(this.operatingDays);
        dest.writeString(this.city);
        dest.writeString(this.storeLat);
        dest.writeString(this.postalCode);
        dest.writeString(this.storeId);
        dest.writeString(this.storeLon);
        dest.writeString(this.addrLine3);
        dest.writeString(this.addrLine2);
        dest.writeString(this.district);
        dest.writeString(this.addrLine1);
        dest.writeString(this.storeName);
        dest.writeString(this.operatingHrs);
    }

    /**
     * Leaves every field null, so values come only from JSON mapping; the class has no setters.
     */
    public StoreLocation() {
    }

    /**
     * Reads the thirteen strings in the same order that writeToParcel wrote them.
     */
    protected StoreLocation(Parcel in) {
        this.storeAddr = in.readString();
        this.operatingDays = in.readString();
        this.city = in.readString();
        this.storeLat = in.readString();
        this.postalCode = in.readString();
        this.storeId = in.readString();
        this.storeLon = in.readString();
        this.addrLine3 = in.readString();
        this.addrLine2 = in.readString();
        this.district = in.readString();
        this.addrLine1 = in.readString();
        this.storeName = in.readString();
        this.operatingHrs = in.readString();

    }

    /**
     * The Android framework uses this CREATOR to rebuild StoreLocation objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<StoreLocation> CREATOR = new Parcelable.Creator<StoreLocation>() {
        @Override
        public StoreLocation createFromParcel(Parcel source) {
            return new StoreLocation(source);
        }

        @Override
        public StoreLocation[] newArray(int size) {
            return new StoreLocation[size];
        }
    };
}
