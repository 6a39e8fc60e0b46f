/*
 * Store location record that Gson maps through its exposed fields and that Android can pass
 * between components as a Parcelable. All thirteen fields are strings, including lat and lon, so
 * callers must parse coordinates themselves. writeToParcel and the Parcel constructor handle the
 * fields in the same order, and CREATOR rebuilds instances through that constructor. district,
 * operatingDays and storeId have setters but no getters here.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreLocation2 implements Parcelable {

    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("addressLine1")
    private String addressLine1;
    @Expose
    @SerializedName("addressLine2")
    private String addressLine2;
    @Expose
    @SerializedName("addressLine3")
    private String addressLine3;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("district")
    private String district;
    /**
     * Kept as received; nothing here checks that lat or lon hold numeric text.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("operatingDays")
    private String operatingDays;
    @Expose
    @SerializedName("operatingHrs")
    private String operatingHrs;
    @Expose
    @SerializedName("postalCode")
    private String postalCode;
    @Expose
    @SerializedName("storeId")
    private String storeId;

    /**
     * Parcelable requires a public static field named CREATOR; it rebuilds instances from a parcel
     * and makes typed arrays.
     */
    public static final Creator<StoreLocation2> CREATOR = new Creator<StoreLocation2>() {
        @Override
        public StoreLocation2 createFromParcel(Parcel in) {
            return new StoreLocation2(in);
        }

        @Override
        public StoreLocation2[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new StoreLocation2[size];
        }
    };

    /**
     * Leaves every field null; Gson can use a no-argument constructor like this one when it
     * creates instances.
     */
    public StoreLocation2() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatingDays(String operatingDays) {
        this.operatingDays = operatingDays;
    }

    public String getOperatingHrs() {
        return operatingHrs;
    }

    public void setOperatingHrs(String operatingHrs) {
        this.operatingHrs = operatingHrs;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String simPostalCode) {
        this.postalCode = simPostalCode;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields come back
        // unset after the round trip.
        dest.writeString(address);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(addressLine3);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(name);
        dest.writeString(operatingDays);
        dest.writeString(operatingHrs);
        dest.writeString(postalCode);
        dest.writeString(storeId);
    }

    /**
     * Must read fields in exactly the order writeToParcel wrote them; a new field has to be added
     * at the same position in both methods, or every later value shifts.
     */
    protected StoreLocation2(Parcel in) {
        address = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        addressLine3 = in.readString();
        city = in.readString();
        district = in.readString();
        lat = in.readString();
        lon = in.readString();
        name = in.readString();
        operatingDays = in.readString();
        operatingHrs = in.readString();
        postalCode = in.readString();
        storeId = in.readString();
    }
}
