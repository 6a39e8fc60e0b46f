/*
 * Carries the reply to an NFC send-command request as a single message string, read from JSON
 * through Gson annotations and passed between Android components as a Parcelable.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NfcSendCommandResponse extends BaseResponse {

    @SerializedName("message")
    @Expose
    public String message;


    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only message is parcelled; writeString and readString keep a null message null, and no
        // BaseResponse fields are carried through the parcel.
        dest.writeString(this.message);
    }

    public NfcSendCommandResponse() {
    }

    protected NfcSendCommandResponse(Parcel in) {
        this.message = in.readString();
    }

    public static final Parcelable.Creator<NfcSendCommandResponse> CREATOR = new Parcelable.Creator<NfcSendCommandResponse>() {
        @Override
        public NfcSendCommandResponse createFromParcel(Parcel source) {
            return new NfcSendCommandResponse(source);
        }

        @Override
        public NfcSendCommandResponse[] newArray(int size) {
            return new NfcSendCommandResponse[size];
        }
    };
}
