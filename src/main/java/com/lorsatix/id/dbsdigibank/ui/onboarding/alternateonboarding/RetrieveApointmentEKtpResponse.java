/*
 * Holds a customer reference number that Gson reads from the JSON key "CustRefNo". The class is
 * Parcelable so it can be passed between Android components. Its parcel form is that one string,
 * written by writeToParcel and read back by the Parcel constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrieveApointmentEKtpResponse extends BaseResponse {
    @Expose
    @SerializedName("CustRefNo")
    private final String custRefNo;

    protected RetrieveApointmentEKtpResponse(Parcel in) {
        // The read matches the single writeString in writeToParcel. Any new field needs a matching
        // write and read in the same position.
        custRefNo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<RetrieveApointmentEKtpResponse> CREATOR = new Parcelable.Creator<RetrieveApointmentEKtpResponse>() {
        @Override
        public RetrieveApointmentEKtpResponse createFromParcel(Parcel in) {
            return new RetrieveApointmentEKtpResponse(in);
        }

        @Override
        public RetrieveApointmentEKtpResponse[] newArray(int size) {
            return new RetrieveApointmentEKtpResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(custRefNo);
    }


}
