/*
 * Holds one phone record that Gson maps from the JSON keys named in SerializedName, and carries it
 * between Android components as a Parcelable. Eight fields are Strings, and two, isPreferred and
 * otpIndicator, are boxed Booleans that may be null. phoneNumber is the only field with a setter.
 * writeToParcel and the Parcel constructor list all ten fields in the same order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneUpdate implements Parcelable {

    @SerializedName("statusOfPhoneUpdate")
    @Expose
    private String statusOfPhoneUpdate;
    @SerializedName("areaCode")
    @Expose
    private String areaCode;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("statusOfPhoneUpdateDateTime")
    @Expose
    private String statusOfPhoneUpdateDateTime;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("cityCode")
    @Expose
    private String cityCode;
    @SerializedName("extensionNumber")
    @Expose
    private String extensionNumber;
    /**
     * Boxed, so a value missing from the JSON stays null rather than becoming false.
     */
    @SerializedName("isPreferred")
    @Expose
    private Boolean isPreferred;
    @SerializedName("phoneTypeCode")
    @Expose
    private String phoneTypeCode;
    @SerializedName("otpIndicator")
    @Expose
    private Boolean otpIndicator;

    /**
     * The only setter in this class; every other field comes from Gson or from a parcel.
     */
    public void setPhoneNumber(String mobileNo) {
        phoneNumber = mobileNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.statusOfPhoneUpdate);
        dest.writeString(this.areaCode);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.statusOfPhoneUpdateDateTime);
        dest.writeString(this.countryCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.extensionNumber);
        // writeValue is used for the Boolean fields because it writes a type tag and can carry
        // null, which writeString cannot take.
        dest.writeValue(this.isPreferred);
        dest.writeString(this.phoneTypeCode);
        dest.writeValue(this.otpIndicator);
    }

    public PhoneUpdate() {
    }

    protected PhoneUpdate(Parcel in) {
        this.statusOfPhoneUpdate = in.readString();
        this.areaCode = in.readString();
        this.phoneNumber = in.readString();
        this.statusOfPhoneUpdateDateTime = in.readString();
        this.countryCode = in.readString();
        this.cityCode = in.readString();
        this.extensionNumber = in.readString();
        // readValue returns Object, so the result is cast; a null written by writeValue comes back
        // as null.
        this.isPreferred = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.phoneTypeCode = in.readString();
        this.otpIndicator = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild a PhoneUpdate and to size arrays of PhoneUpdate.
     */
    public static final Creator<PhoneUpdate> CREATOR = new Creator<PhoneUpdate>() {
        @Override
        public PhoneUpdate createFromParcel(Parcel source) {
            return new PhoneUpdate(source);
        }

        @Override
        public PhoneUpdate[] newArray(int size) {
            return new PhoneUpdate[size];
        }
    };
}
