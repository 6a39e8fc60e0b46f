/*
 * Carries one branch location's address lines, street address, id, district, coordinates, name,
 * city, operating days and hours and postal code. Gson fills it from JSON keys, and it moves
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel move the
 * thirteen strings in one fixed order, so the two must always change together.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Represents  each branch detail information
 */

/**
 * This class represents <code>Branch location</code> information bean class
 */
public class BranchLocation implements Parcelable {

    @Expose
    @SerializedName("LocaddrLine1")
    private String locaddrLine1;

    @Expose
    @SerializedName("LocaddrLine2")
    private String locaddrLine2;

    @Expose
    @SerializedName("LocaddrLine3")
    private String locaddrLine3;

    @Expose
    @SerializedName("LocStrAddr")
    private String locStrAddr;

    @Expose
    @SerializedName("LocstrId")
    private String locstrId;

    @Expose
    @SerializedName("LocStrDistrict")
    private String locStrDistrict;

    /**
     * Coordinates are kept as strings exactly as received; nothing here parses or checks them.
     */
    @Expose
    @SerializedName("LocstrLon")
    private String locstrLon;

    @Expose
    @SerializedName("LocStrName")
    private String locStrName;

    @Expose
    @SerializedName("LocStrCity")
    private String locStrCity;

    @Expose
    @SerializedName("LocOpertingDays")
    private String locOpertingDays;

    @Expose
    @SerializedName("LocPostalCode")
    private String locPostalCode;

    @Expose
    @SerializedName("LocStrLat")
    private String locStrLat;

    @Expose
    @SerializedName("LocOpertingHrs")
    private String locOpertingHrs;


    public String getLocStrDistrict() {
        return locStrDistrict;
    }

    /**
     * Reads the strings back in the same order writeToParcel wrote them; reordering either method
     * alone would shift values into the wrong fields.
     */
    protected BranchLocation(Parcel in) {
        locaddrLine1 = in.readString();
        locaddrLine2 = in.readString();
        locaddrLine3 = in.readString();
        locStrAddr = in.readString();
        locstrId = in.readString();
        locStrDistrict = in.readString();
        locstrLon = in.readString();
        locStrName = in.readString();
        locStrCity = in.readString();
        locOpertingDays = in.readString();
        locPostalCode = in.readString();
        locStrLat = in.readString();
        locOpertingHrs = in.readString();
    }

    /**
     * Leaves every field null until it is filled, for example by Gson.
     */
    public BranchLocation() {
        // Default
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locaddrLine1);
        dest.writeString(locaddrLine2);
        dest.writeString(locaddrLine3);
        dest.writeString(locStrAddr);
        dest.writeString(locstrId);
        dest.writeString(locStrDistrict);
        dest.writeString(locstrLon);
        dest.writeString(locStrName);
        dest.writeString(locStrCity);
        dest.writeString(locOpertingDays);
        dest.writeString(locPostalCode);
        dest.writeString(locStrLat);
        dest.writeString(locOpertingHrs);
    }

    /**
     * Lets Android rebuild single instances, through the Parcel constructor, and arrays of them
     * from a Parcel.
     */
    public static final Creator<BranchLocation> CREATOR = new Creator<BranchLocation>() {
        @Override
        public BranchLocation createFromParcel(Parcel in) {
            return new BranchLocation(in);
        }

        @Override
        public BranchLocation[] newArray(int size) {
            return new BranchLocation[size];
        }
    };
}
