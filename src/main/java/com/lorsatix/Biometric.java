package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One biometric sample sent with the face-recognition image details: its type ("Face"), the image
 * type (selfie or ID face photo) and the image data.
 */
public class Biometric implements Parcelable {

    @SerializedName("biometricType")
    private String biometricType;

    @SerializedName("imageType")
    private String imageType;

    @SerializedName("imageData")
    private String imageData;

    public Biometric() {
    }

    public void setBiometricType(String biometricType) {
        this.biometricType = biometricType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.biometricType);
        dest.writeString(this.imageType);
        dest.writeString(this.imageData);
    }

    protected Biometric(Parcel in) {
        this.biometricType = in.readString();
        this.imageType = in.readString();
        this.imageData = in.readString();
    }

    public static final Creator<Biometric> CREATOR = new Creator<Biometric>() {
        @Override
        public Biometric createFromParcel(Parcel source) {
            return new Biometric(source);
        }

        @Override
        public Biometric[] newArray(int size) {
            return new Biometric[size];
        }
    };
}
