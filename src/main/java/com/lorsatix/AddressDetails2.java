/*
 * Holds one address as twenty-four nullable strings that Gson fills from JSON and that Android can
 * pass between components as a Parcelable. Each field's JSON key is its SerializedName, so
 * renaming a Java field does not change the wire format. writeToParcel and the Parcel constructor
 * work as a pair. Both walk the same twenty-four fields in the same order, and a parcel carries no
 * field names, so a field must be added, removed or moved in both at once or every later value
 * lands in the wrong field. Only ten fields have getters; the others can be set but not read back
 * through this class.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressDetails2 implements Parcelable {

    /**
     * Expose only takes effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation. Every field here carries it, so such a Gson still
     * reads and writes all of them.
     */
    @SerializedName("addressType")
    @Expose
    private String addressType;
    @SerializedName("block")
    @Expose
    private String block;
    @SerializedName("building")
    @Expose
    private String building;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("cluster")
    @Expose
    private String cluster;
    @SerializedName("communityAssociation")
    @Expose
    private String communityAssociation;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("floor")
    @Expose
    private String floor;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    /**
     * Latitude and longitude are kept as text exactly as they arrive. Nothing here parses or
     * range-checks them, so callers that need numbers must convert them and handle malformed
     * values themselves.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("line1")
    @Expose
    private String line1;
    @SerializedName("line2")
    @Expose
    private String line2;
    @SerializedName("line3")
    @Expose
    private String line3;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("neighbourhoodAssociation")
    @Expose
    private String neighbourhoodAssociation;
    @SerializedName("province")
    @Expose
    private String province;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("subDistrict")
    @Expose
    private String subDistrict;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("locationDetails")
    @Expose
    private String locationDetails;
    @SerializedName("geolocationId")
    @Expose
    private String geolocationId;

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public void setCommunityAssociation(String communityAssociation) {
        this.communityAssociation = communityAssociation;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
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

    public void setNeighbourhoodAssociation(String neighbourhoodAssociation) {
        this.neighbourhoodAssociation = neighbourhoodAssociation;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setLocationDetails(String locationDetails) {
        this.locationDetails = locationDetails;
    }

    public void setGeolocationId(String geolocationId) {
        this.geolocationId = geolocationId;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public String getLine3() {
        return line3;
    }

    public String getLine2() {
        return line2;
    }

    public String getLine1() {
        return line1;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public String getDistrict() {
        return district;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which fits because only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives null back, so unset fields survive
        // the round trip as null. The order from here down is the layout the Parcel constructor
        // reads back.
        dest.writeString(this.addressType);
        dest.writeString(this.block);
        dest.writeString(this.building);
        dest.writeString(this.city);
        dest.writeString(this.cluster);
        dest.writeString(this.communityAssociation);
        dest.writeString(this.country);
        dest.writeString(this.district);
        dest.writeString(this.floor);
        dest.writeString(this.landmark);
        dest.writeString(this.lat);
        dest.writeString(this.line1);
        dest.writeString(this.line2);
        dest.writeString(this.line3);
        dest.writeString(this.lon);
        dest.writeString(this.neighbourhoodAssociation);
        dest.writeString(this.province);
        dest.writeString(this.state);
        dest.writeString(this.street);
        dest.writeString(this.subDistrict);
        dest.writeString(this.unit);
        dest.writeString(this.zip);
        dest.writeString(this.locationDetails);
        dest.writeString(this.geolocationId);
    }

    /**
     * Leaves every field null; an address built here and parcelled unchanged reads back with all
     * fields null.
     */
    public AddressDetails2() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Parcel has no keys, so a mismatch would
     * shift values silently, for example putting the city into the cluster field.
     */
    protected AddressDetails2(Parcel in) {
        this.addressType = in.readString();
        this.block = in.readString();
        this.building = in.readString();
        this.city = in.readString();
        this.cluster = in.readString();
        this.communityAssociation = in.readString();
        this.country = in.readString();
        this.district = in.readString();
        this.floor = in.readString();
        this.landmark = in.readString();
        this.lat = in.readString();
        this.line1 = in.readString();
        this.line2 = in.readString();
        this.line3 = in.readString();
        this.lon = in.readString();
        this.neighbourhoodAssociation = in.readString();
        this.province = in.readString();
        this.state = in.readString();
        this.street = in.readString();
        this.subDistrict = in.readString();
        this.unit = in.readString();
        this.zip = in.readString();
        this.locationDetails = in.readString();
        this.geolocationId = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public,
     * static and named so. createFromParcel delegates to the protected constructor above.
     */
    public static final Creator<AddressDetails2> CREATOR = new Creator<AddressDetails2>() {
        @Override
        public AddressDetails2 createFromParcel(Parcel source) {
            return new AddressDetails2(source);
        }

        @Override
        public AddressDetails2[] newArray(int size) {
            return new AddressDetails2[size];
        }
    };
}
