/*
 * Gson-mapped phone record holding area code, type, number, city code, country code, extension and
 * mapped area codes, all as strings. Every field carries @Expose, so it stays in Gson output even
 * when unannotated fields are excluded. The record can be written to and rebuilt from an Android
 * Parcel, and the parcel constructor reads the seven strings in the same order writeToParcel
 * writes them.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneInfo implements Parcelable {

    @SerializedName("areaCode")
    @Expose
    private String areaCode;

    @SerializedName("phoneType")
    @Expose
    private String phoneType;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("cityCode")
    @Expose
    private String cityCode;

    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    @SerializedName("extensionNumber")
    @Expose
    private String extensionNumber;

    /**
     * Held as one string, not a list. It has a setter but no getter here, and cityCode and
     * countryCode have neither, so only Gson or the parcel constructor fills those two.
     */
    @SerializedName("mappedAreaCodes")
    @Expose
    private String mappedAreaCodes;

    /**
     * Rebuilds instances through the protected parcel constructor and sizes arrays for typed
     * parcel reads.
     */
    public static final Creator<PhoneInfo> CREATOR = new Creator<PhoneInfo>() {
        @Override
        public PhoneInfo createFromParcel(Parcel in) {
            return new PhoneInfo(in);
        }

        @Override
        public PhoneInfo[] newArray(int size) {
            return new PhoneInfo[size];
        }
    };

    public PhoneInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getExtensionNumber() {
        return this.extensionNumber;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getPhoneType() {
        return this.phoneType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    public void setMappedAreaCodes(String mappedAreaCodes) {
        this.mappedAreaCodes = mappedAreaCodes;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    /**
     * The write order is the parcel format: reordering or adding a field here needs the same
     * change in the parcel constructor, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.areaCode);
        parcel.writeString(this.phoneType);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.cityCode);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.extensionNumber);
        parcel.writeString(this.mappedAreaCodes);
    }

    /**
     * Reads in exactly the writeToParcel order; null strings come back as null, since Parcel
     * writes and reads them that way.
     */
    protected PhoneInfo(Parcel parcel) {
        this.areaCode = parcel.readString();
        this.phoneType = parcel.readString();
        this.phoneNumber = parcel.readString();
        this.cityCode = parcel.readString();
        this.countryCode = parcel.readString();
        this.extensionNumber = parcel.readString();
        this.mappedAreaCodes = parcel.readString();
    }
}
