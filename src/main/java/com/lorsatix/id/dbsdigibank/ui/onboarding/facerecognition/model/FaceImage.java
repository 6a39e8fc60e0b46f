package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Names one eKTP field that the customer changed or that differs from the OCR result.
 */
public class FaceImage implements Parcelable {

    @SerializedName("fieldName")
    private String fieldName;

    public FaceImage() {
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fieldName);
    }

    protected FaceImage(Parcel in) {
        this.fieldName = in.readString();
    }

    public static final Creator<FaceImage> CREATOR = new Creator<FaceImage>() {
        @Override
        public FaceImage createFromParcel(Parcel source) {
            return new FaceImage(source);
        }

        @Override
        public FaceImage[] newArray(int size) {
            return new FaceImage[size];
        }
    };
}
