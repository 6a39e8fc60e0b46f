/*
 * Holds the user's latitude and longitude for a request tagged with a fixed eligibility-check
 * service ID, and makes it Parcelable. Callers set both coordinates through setters. writeToParcel
 * writes just userLat and then userLon, and the Parcel constructor reads those same two strings
 * back in that order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaceRecognitionEligibleCheckRequest extends MBBaseRequest {

    /**
     * The coordinates are held as Strings, so their number format is whatever the caller passes
     * in.
     */
    @SerializedName("userLat")
    @Expose
    private String userLat;
    @SerializedName("userLon")
    @Expose
    private String userLon;

    @Override
    public String setServiceID() {
        return "faceBioEligibilityCheck";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setUserLat(String userLat) {
        this.userLat = userLat;
    }

    public void setUserLon(String userLon) {
        this.userLon = userLon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userLat);
        dest.writeString(this.userLon);
    }

    public FaceRecognitionEligibleCheckRequest() {
    }

    protected FaceRecognitionEligibleCheckRequest(Parcel in) {
        this.userLat = in.readString();
        this.userLon = in.readString();
    }

    /**
     * Android rebuilds the request through this CREATOR, which delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FaceRecognitionEligibleCheckRequest> CREATOR = new Parcelable.Creator<FaceRecognitionEligibleCheckRequest>() {
        @Override
        public FaceRecognitionEligibleCheckRequest createFromParcel(Parcel source) {
            return new FaceRecognitionEligibleCheckRequest(source);
        }

        @Override
        public FaceRecognitionEligibleCheckRequest[] newArray(int size) {
            return new FaceRecognitionEligibleCheckRequest[size];
        }
    };
}
