/*
 * Carries a server OCR reply that Gson fills from the JSON keys requestId, results and
 * requestStatus, and moves it between Android components as a Parcelable. The parcel constructor
 * and writeToParcel must both handle the base-class fields first and then these three fields in
 * the same order. Only results has a getter.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.StatusNotification;
import com.google.gson.annotations.SerializedName;

public class ServerOcrResponse extends BaseResponse {

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("results")
    private StatusNotification results;

    @SerializedName("requestStatus")
    private String requestStatus;

    /**
     * Reads back exactly what writeToParcel wrote: the base fields through super, then requestId,
     * results and requestStatus. Changing the order on one side only would shift every later
     * value.
     */
    protected ServerOcrResponse(Parcel in) {
        super(in);
        requestId = in.readString();
        results = in.readParcelable(StatusNotification.class.getClassLoader());
        requestStatus = in.readString();
    }

    public static final Parcelable.Creator<ServerOcrResponse> CREATOR = new Parcelable.Creator<ServerOcrResponse>() {
        @Override
        public ServerOcrResponse createFromParcel(Parcel in) {
            return new ServerOcrResponse(in);
        }

        @Override
        public ServerOcrResponse[] newArray(int size) {
            return new ServerOcrResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public StatusNotification getResults() {
        return results;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.requestId);
        dest.writeParcelable(this.results, flags);
        dest.writeString(this.requestStatus);
    }

    public ServerOcrResponse() {
    }
}
