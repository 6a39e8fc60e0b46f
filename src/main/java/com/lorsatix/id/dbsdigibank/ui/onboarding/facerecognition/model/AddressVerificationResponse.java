/*
 * Carries an address verification reply: a code, a message, the province, city, district and
 * subdistrict, and a high-risk flag, mapped from JSON keys by Gson. Four getters expose the place
 * names. Parceling writes the base data, the six strings and one byte for the flag, and the Parcel
 * constructor reads them back in that order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class AddressVerificationResponse extends BaseResponse {

    @SerializedName("code")
    private String code;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("message")
    private String message;
    @SerializedName("subdistrict")
    private String subDistrict;
    /**
     * Declared as a Boolean, so Gson leaves it null when the key is absent; after a Parcel round
     * trip it is never null.
     */
    @SerializedName("isHighRisk")
    private Boolean isHighRisk;

    public AddressVerificationResponse() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public static final Parcelable.Creator<AddressVerificationResponse> CREATOR =
            new Parcelable.Creator<AddressVerificationResponse>() {
                @Override
                public AddressVerificationResponse createFromParcel(Parcel source) {
                    return new AddressVerificationResponse(source);
                }

                @Override
                public AddressVerificationResponse[] newArray(int size) {
                    return new AddressVerificationResponse[size];
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.message);
        dest.writeString(this.subDistrict);
        // A missing flag is written as false
        dest.writeByte(Boolean.TRUE.equals(this.isHighRisk) ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read the same sequence that writeToParcel writes; reordering either side shifts every
     * later field.
     */
    protected AddressVerificationResponse(Parcel in) {
        super(in);
        this.code = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.message = in.readString();
        this.subDistrict = in.readString();
        // Any non-zero byte reads as true, so a flag that was null before writing reads back as
        // false.
        this.isHighRisk = in.readByte() != 0;
    }
}
