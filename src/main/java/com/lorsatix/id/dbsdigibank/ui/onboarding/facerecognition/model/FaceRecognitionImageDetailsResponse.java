/*
 * Holds the result of the image verification call, which Gson fills from the verificationStatus,
 * verificationResult, score, code, message and status keys. Callers read the code, verification
 * result and verification status through getters. For parceling, writeToParcel writes the
 * BaseResponse state and then the six strings, and the Parcel constructor reads them back in the
 * same order after super(in).
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaceRecognitionImageDetailsResponse extends BaseResponse {

    @SerializedName("verificationStatus")
    @Expose
    private String verificationStatus;
    /**
     * Here verificationResult is a plain String, whereas DemographicVerificationResponse holds a
     * VerificationResult object under the same JSON key.
     */
    @SerializedName("verificationResult")
    @Expose
    private String verificationResult;
    /**
     * The score is kept as a String, so any numeric comparison needs the caller to parse it first.
     */
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getCode() {
        return code;
    }

    public String getVerificationResult() {
        return verificationResult;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.verificationStatus);
        dest.writeString(this.verificationResult);
        dest.writeString(this.score);
        dest.writeString(this.code);
        dest.writeString(this.message);
        dest.writeString(this.status);
    }

    public FaceRecognitionImageDetailsResponse() {
    }

    /**
     * Reads the parent's state and then the six strings, in exactly the order writeToParcel wrote
     * them.
     */
    protected FaceRecognitionImageDetailsResponse(Parcel in) {
        super(in);
        this.verificationStatus = in.readString();
        this.verificationResult = in.readString();
        this.score = in.readString();
        this.code = in.readString();
        this.message = in.readString();
        this.status = in.readString();
    }

    public static final Parcelable.Creator<FaceRecognitionImageDetailsResponse> CREATOR = new Parcelable.Creator<FaceRecognitionImageDetailsResponse>() {
        @Override
        public FaceRecognitionImageDetailsResponse createFromParcel(Parcel source) {
            return new FaceRecognitionImageDetailsResponse(source);
        }

        @Override
        public FaceRecognitionImageDetailsResponse[] newArray(int size) {
            return new FaceRecognitionImageDetailsResponse[size];
        }
    };
}
