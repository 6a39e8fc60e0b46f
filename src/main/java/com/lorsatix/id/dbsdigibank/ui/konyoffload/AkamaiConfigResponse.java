/*
 * Holds configuration strings returned by the server, filled from JSON through the @SerializedName
 * keys, and lets them travel between Android components as a Parcel. The parcel constructor and
 * writeToParcel move the same four strings in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.konyoffload;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AkamaiConfigResponse extends BaseResponse {

    @Expose
    @SerializedName("akamaiStatus")
    public String akamaiStatus;

    @Expose
    @SerializedName("isKongEnabled")
    private String isKongEnabled;


    @Expose
    @SerializedName("minSupportVersioniOS")
    private String minSupportVersioniOS;

    @Expose
    @SerializedName("minSupportVersionAndroid")
    private String minSupportVersionAndroid;

    /**
     * Reads in exactly the order writeToParcel writes: akamaiStatus, isKongEnabled,
     * minSupportVersioniOS, minSupportVersionAndroid. Swapping either side would shift values into
     * the wrong fields.
     */
    protected AkamaiConfigResponse(Parcel in) {
        this.akamaiStatus = in.readString();
        this.isKongEnabled = in.readString();
        this.minSupportVersioniOS = in.readString();
        this.minSupportVersionAndroid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.akamaiStatus);
        dest.writeString(this.isKongEnabled);
        dest.writeString(this.minSupportVersioniOS);
        dest.writeString(this.minSupportVersionAndroid);
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate typed arrays.
     */
    public static final Parcelable.Creator<AkamaiConfigResponse> CREATOR = new Parcelable.Creator<AkamaiConfigResponse>() {
        @Override
        public AkamaiConfigResponse createFromParcel(Parcel in) {
            return new AkamaiConfigResponse(in);
        }

        @Override
        public AkamaiConfigResponse[] newArray(int size) {
            return new AkamaiConfigResponse[size];
        }
    };
}
