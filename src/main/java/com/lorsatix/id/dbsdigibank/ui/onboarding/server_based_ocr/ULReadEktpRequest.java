/*
 * Request body that adds an ocrRequestId to the base application id, event and screen name. In
 * parcel form the ocrRequestId is appended after the three base strings.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class ULReadEktpRequest extends ULFROOCRBaseRequest {

    @SerializedName("ocrRequestId")
    private String ocrRequestId;

    public ULReadEktpRequest() {}

    public void setOcrRequestId(String ocrRequestId) {
        this.ocrRequestId = ocrRequestId;
    }

    @Override
    public String setServiceID() {
        return "ektp";
    }

    /**
     * super(in) reads the three base strings first, so ocrRequestId is the fourth string in the
     * parcel.
     */
    protected ULReadEktpRequest(Parcel in) {
        super(in);
        ocrRequestId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(ocrRequestId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ULReadEktpRequest> CREATOR = new Creator<ULReadEktpRequest>() {
        @Override
        public ULReadEktpRequest createFromParcel(Parcel in) {
            return new ULReadEktpRequest(in);
        }

        @Override
        public ULReadEktpRequest[] newArray(int size) {
            return new ULReadEktpRequest[size];
        }
    };
}
