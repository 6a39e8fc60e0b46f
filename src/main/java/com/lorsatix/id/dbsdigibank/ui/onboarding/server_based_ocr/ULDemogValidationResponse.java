/*
 * Response that adds an applicationId to the base status, code and customer data. Gson sets it
 * from the applicationId key, and the parcel form appends it after the base fields; no getter
 * exposes it in this class.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class ULDemogValidationResponse extends ULFROOCRBaseResponse {

    @SerializedName("applicationId")
    private String applicationId;

    public ULDemogValidationResponse() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(applicationId);
    }

    /**
     * super(in) must consume the base fields first, so this readString lands on the applicationId
     * that writeToParcel wrote last.
     */
    protected ULDemogValidationResponse(Parcel in) {
        super(in);
        applicationId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ULDemogValidationResponse> CREATOR = new Creator<ULDemogValidationResponse>() {
        @Override
        public ULDemogValidationResponse createFromParcel(Parcel in) {
            return new ULDemogValidationResponse(in);
        }

        @Override
        public ULDemogValidationResponse[] newArray(int size) {
            return new ULDemogValidationResponse[size];
        }
    };
}
