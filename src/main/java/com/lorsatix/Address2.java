/*
 * Holds a postal address as string fields plus a list of address lines. Gson maps them to JSON
 * keys with the same names, and Android writes them to and reads them from a Parcel. writeToParcel
 * and the Parcel constructor move every field in one fixed sequence, so the two must list fields
 * in the same order. Only some fields have getters or setters; the rest are reachable only through
 * Gson or unparcelling.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Address2 implements Parcelable {
    /**
     * Parcelable factory Android uses to rebuild single instances and typed arrays when reading
     * this class from a Parcel.
     */
    public static final Creator<Address2> CREATOR = new Creator<Address2>() {
        @Override
        public Address2 createFromParcel(Parcel parcel) {
            // Delegates to the protected constructor, which reads values in the exact order
            // writeToParcel wrote them.
            return new Address2(parcel);
        }

        @Override
        public Address2[] newArray(int size) {
            return new Address2[size];
        }
    };

    @Expose
    @SerializedName("addressLines")
    private List<String> addressLines;
    @Expose
    @SerializedName("building")
    private String building;
    @Expose
    @SerializedName("buildingType")
    private String buildingType;
    @Expose
    @SerializedName("block")
    private String block;
    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("communityAssociation")
    private String communityAssociation;
    @Expose
    @SerializedName("cluster")
    private String cluster;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("floor")
    private String floor;

    @Expose
    @SerializedName("geolocationId")
    private String geolocationId;
    /**
     * Coordinates are kept as text, like every other scalar field; nothing in this class parses or
     * checks them.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("landmark")
    private String landmark;
    @Expose
    @SerializedName("locationDetails")
    private String locationDetails;
    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("neighbourhoodAssociation")
    private String neighbourhoodAssociation;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("street")
    private String street;
    @Expose
    @SerializedName("subDistrict")
    private String subDistrict;

    @Expose
    @SerializedName("addressType")
    private String addressType;
    @Expose
    @SerializedName("unit")
    private String unit;
    @Expose
    @SerializedName("zip")
    private String zip;


    /**
     * No-argument constructor for Gson and for callers that fill the object through setters; every
     * field starts null.
     */
    public Address2() {
    }

    /**
     * Reads 26 values by position; the sequence must match writeToParcel exactly, since a Parcel
     * carries no field names and a swap would silently put values into the wrong fields.
     */
    protected Address2(Parcel in) {
        this.zip = in.readString();
        this.cluster = in.readString();
        this.country = in.readString();
        this.communityAssociation = in.readString();
        this.city = in.readString();
        this.addressType = in.readString();
        this.lon = in.readString();
        this.building = in.readString();
        this.neighbourhoodAssociation = in.readString();
        this.unit = in.readString();
        this.province = in.readString();
        this.street = in.readString();
        this.countryCode = in.readString();
        this.district = in.readString();
        this.locationDetails = in.readString();
        this.block = in.readString();
        // The address lines sit 17th, between block and state, and are read as a list to match
        // writeStringList; a null list written there comes back as null.
        this.addressLines = in.createStringArrayList();
        this.state = in.readString();
        this.floor = in.readString();
        this.landmark = in.readString();
        this.geolocationId = in.readString();
        this.subDistrict = in.readString();
        this.lat = in.readString();
        this.buildingType = in.readString();
        // rt and rw are read last, matching the last two writes; declaring them further down the
        // class does not change this order.
        this.rt = in.readString();
        this.rw = in.readString();
    }

    public List<String> getAddressLines() {
        return addressLines;
    }

    public String getCity() {
        return city;
    }

    public String getCluster() {
        return cluster;
    }

    /**
     * Zero: the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getProvince() {
        return this.province;
    }

    public String getStreet() {
        return this.street;
    }

    public String getSubDistrict() {
        return this.subDistrict;
    }

    public void setAddressLines(List<String> addressLines) {
        this.addressLines = addressLines;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    /**
     * The flags argument is ignored; values are written in the order the Parcel constructor reads
     * them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.zip);
        dest.writeString(this.cluster);
        dest.writeString(this.country);
        dest.writeString(this.communityAssociation);
        dest.writeString(this.city);
        dest.writeString(this.addressType);
        dest.writeString(this.lon);
        dest.writeString(this.building);
        dest.writeString(this.neighbourhoodAssociation);
        dest.writeString(this.unit);
        dest.writeString(this.province);
        dest.writeString(this.street);
        dest.writeString(this.countryCode);
        dest.writeString(this.district);
        dest.writeString(this.locationDetails);
        dest.writeString(this.block);
        dest.writeStringList(this.addressLines);
        dest.writeString(this.state);
        dest.writeString(this.floor);
        dest.writeString(this.landmark);
        dest.writeString(this.geolocationId);
        dest.writeString(this.subDistrict);
        dest.writeString(this.lat);
        dest.writeString(this.buildingType);
        dest.writeString(this.rt);
        dest.writeString(this.rw);
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Second spelling of the same getter; it returns exactly what getSubDistrict returns.
     */
    public String getSubdistrict() {
        return getSubDistrict();
    }

    /** RT, the neighbourhood unit of an Indonesian address. */
    @Expose
    @SerializedName("rt")
    private String rt;

    /** RW, the community unit of an Indonesian address. */
    @Expose
    @SerializedName("rw")
    private String rw;

    /**
     * The rt and rw getters have no matching setters; those values arrive only from JSON or a
     * Parcel.
     */
    public String getRt() {
        return rt;
    }

    public String getRw() {
        return rw;
    }
}
