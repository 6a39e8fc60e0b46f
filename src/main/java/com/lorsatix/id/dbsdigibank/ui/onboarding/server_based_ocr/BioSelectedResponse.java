/*
 * Receives the result of the biometric selection call: application id, state, status, code and
 * bioType, mapped from JSON through the SerializedName keys. Only code and status have getters.
 * Parcelling writes the BaseResponse fields first and then these five strings, and the Parcel
 * constructor reads them back in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class BioSelectedResponse extends BaseResponse {

    @SerializedName("applicationId")
    private String applicationId;

    @SerializedName("state")
    private String state;

    @SerializedName("status")
    private String status;

    @SerializedName("code")
    private String code;

    @SerializedName("bioType")
    private String bioType;

    /**
     * Leaves all five fields null; they are filled by JSON mapping.
     */
    public BioSelectedResponse() {
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so super(in) in the Parcel constructor must also run before
        // the five reads.
        super.writeToParcel(dest, flags);
        dest.writeString(this.applicationId);
        dest.writeString(this.state);
        dest.writeString(this.status);
        dest.writeString(this.code);
        dest.writeString(this.bioType);
    }

    /**
     * Reads in exactly the order writeToParcel writes, so reordering either side breaks the other.
     */
    protected BioSelectedResponse(Parcel in) {
        super(in);
        this.applicationId = in.readString();
        this.state = in.readString();
        this.status = in.readString();
        this.code = in.readString();
        this.bioType = in.readString();
    }

    public static final Parcelable.Creator<BioSelectedResponse> CREATOR = new Creator<BioSelectedResponse>() {
        public BioSelectedResponse createFromParcel(Parcel source) {
            return new BioSelectedResponse(source);
        }

        public BioSelectedResponse[] newArray(int size) {
            return new BioSelectedResponse[size];
        }
    };
}
