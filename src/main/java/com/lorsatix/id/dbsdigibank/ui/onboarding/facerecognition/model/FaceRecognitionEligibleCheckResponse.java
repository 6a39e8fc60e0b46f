/*
 * Holds the answer to the eligibility check, which Gson fills from the "isEligibleForFR",
 * "remainingQuota" and "errorCode" keys. The class is also Parcelable: writeToParcel writes the
 * three strings in that order, and the public Parcel constructor reads them back in the same
 * order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaceRecognitionEligibleCheckResponse extends BaseResponse {

    /**
     * Eligibility arrives as a String rather than a boolean, so callers must compare its text. The
     * field is null when the key is missing.
     */
    @SerializedName("isEligibleForFR")
    @Expose
    private String isEligibleForFR;
    @SerializedName("remainingQuota")
    @Expose
    private String remainingQuota;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public String getIsEligibleForFR() {
        return isEligibleForFR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isEligibleForFR);
        dest.writeString(this.remainingQuota);
        dest.writeString(this.errorCode);
    }

    public FaceRecognitionEligibleCheckResponse() {
    }

    /**
     * CREATOR calls this constructor, and each field is read at the position where writeToParcel
     * put it.
     */
    public FaceRecognitionEligibleCheckResponse(Parcel in) {
        this.isEligibleForFR = in.readString();
        this.remainingQuota = in.readString();
        this.errorCode = in.readString();
    }

    public static final Parcelable.Creator<FaceRecognitionEligibleCheckResponse> CREATOR = new Parcelable.Creator<FaceRecognitionEligibleCheckResponse>() {
        @Override
        public FaceRecognitionEligibleCheckResponse createFromParcel(Parcel source) {
            return new FaceRecognitionEligibleCheckResponse(source);
        }

        @Override
        public FaceRecognitionEligibleCheckResponse[] newArray(int size) {
            return new FaceRecognitionEligibleCheckResponse[size];
        }
    };
}
