/*
 * Packages captured biometric data together with identity, phone and SDK details into a request
 * tagged with the fixed "images" service ID, and makes the request Parcelable. Callers fill the
 * request through setters, and adobeId and sdkVersion can also be read back. writeToParcel writes
 * the MBBaseRequest state and then each field in a fixed order, using writeString, writeParcelable
 * or writeList to suit the field's type. The Parcel constructor reads them back in that same
 * order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.Biometric;
import com.lorsatix.PhoneUpdate;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FaceRecognitionImageDetailsRequest extends MBBaseRequest {

    @SerializedName("adobeId")
    @Expose
    private String adobeId;
    /**
     * A nested object parceled with writeParcelable and read back with the PhoneUpdate class
     * loader. A null phone comes back as null.
     */
    @SerializedName("phone")
    @Expose
    private PhoneUpdate phone;
    @SerializedName("sdkVersion")
    @Expose
    private String sdkVersion;
    /**
     * Written with writeList, which tags each element with its type so that readList can rebuild
     * it using the Biometric class loader.
     */
    @SerializedName("biometrics")
    @Expose
    private List<Biometric> biometrics;
    @SerializedName("idType")
    @Expose
    private String idType;
    @SerializedName("verificationStatus")
    @Expose
    private String verificationStatus;
    @SerializedName("customerReferenceCode")
    @Expose
    private String customerReferenceCode;
    @SerializedName("id")
    @Expose
    private String id;

    @Override
    public String setServiceID() {
        return "images";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdobeId() {
        return adobeId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setAdobeId(String adobeId) {
        this.adobeId = adobeId;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * in this request.
     */
    public void setBiometrics(List<Biometric> biometrics) {
        this.biometrics = biometrics;
    }

    public void setCustomerReferenceCode(String customerReferenceCode) {
        this.customerReferenceCode = customerReferenceCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setPhone(PhoneUpdate phone) {
        this.phone = phone;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public FaceRecognitionImageDetailsRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.adobeId);
        dest.writeParcelable(this.phone, flags);
        dest.writeString(this.sdkVersion);
        dest.writeList(this.biometrics);
        dest.writeString(this.idType);
        dest.writeString(this.verificationStatus);
        dest.writeString(this.customerReferenceCode);
        dest.writeString(this.id);
    }

    protected FaceRecognitionImageDetailsRequest(Parcel in) {
        super(in);
        this.adobeId = in.readString();
        this.phone = in.readParcelable(PhoneUpdate.class.getClassLoader());
        this.sdkVersion = in.readString();
        // The list is created before readList fills it, so biometrics is a non-null list after
        // unparceling.
        this.biometrics = new ArrayList<Biometric>();
        in.readList(this.biometrics, Biometric.class.getClassLoader());
        this.idType = in.readString();
        this.verificationStatus = in.readString();
        this.customerReferenceCode = in.readString();
        this.id = in.readString();
    }

    /**
     * Android rebuilds the request through this CREATOR. newArray returns an array of null slots.
     */
    public static final Parcelable.Creator<FaceRecognitionImageDetailsRequest> CREATOR = new Parcelable.Creator<FaceRecognitionImageDetailsRequest>() {
        @Override
        public FaceRecognitionImageDetailsRequest createFromParcel(Parcel source) {
            return new FaceRecognitionImageDetailsRequest(source);
        }

        @Override
        public FaceRecognitionImageDetailsRequest[] newArray(int size) {
            return new FaceRecognitionImageDetailsRequest[size];
        }
    };
}
