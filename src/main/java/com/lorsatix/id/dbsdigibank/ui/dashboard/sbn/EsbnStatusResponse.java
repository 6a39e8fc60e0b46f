/*
 * Holds one status string that Gson fills from the JSON key "status", and lets the response travel
 * between Android components as a Parcelable. writeToParcel writes only status, and the Parcel
 * constructor reads it back in the same order. Any new field must be added to both, in the same
 * position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class EsbnStatusResponse extends BaseResponse {

    @SerializedName("status")
    private String status;

    public static final Parcelable.Creator<EsbnStatusResponse> CREATOR = new Parcelable.Creator<EsbnStatusResponse>() {

        @Override
        public EsbnStatusResponse createFromParcel(Parcel source) {
            return new EsbnStatusResponse(source);
        }

        @Override
        public EsbnStatusResponse[] newArray(int size) {
            return new EsbnStatusResponse[size];

        }
    };

    /**
     * No-argument constructor for Gson deserialization. The Parcel constructor below is used only
     * by CREATOR.
     */
    public EsbnStatusResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }

    protected EsbnStatusResponse(Parcel in) {
        status = in.readString();
    }
}
