/*
 * Response to an image upload. Gson fills a requestId, a message and a status, and only requestId
 * has a getter. Its parcel form holds these three strings, written and read in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class SendEktpResponse extends BaseResponse {
    @SerializedName("requestId")
    private String requestId;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    public SendEktpResponse() {}

    public String getRequestId() {
        return requestId;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {

        dest.writeString(requestId);
        dest.writeString(message);
        dest.writeString(status);
    }

    protected SendEktpResponse(Parcel in) {

        requestId = in.readString();
        message = in.readString();
        status = in.readString();
    }

    public static final Creator<SendEktpResponse> CREATOR = new Creator<SendEktpResponse>() {

        public SendEktpResponse createFromParcel(Parcel in) {
            return new SendEktpResponse(in);
        }

        public SendEktpResponse[] newArray(int size) {
            return new SendEktpResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
