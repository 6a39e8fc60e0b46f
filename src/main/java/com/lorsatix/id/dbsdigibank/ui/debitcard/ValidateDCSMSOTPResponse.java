/*
 * Holds the phone number and SMS-sent flag from a debit-card SMS OTP response, which Gson reads
 * from PhoneNumber and isSMSSent, and moves them through parcels. Only these two strings go into
 * the parcel, read back in the order written. No BaseResponse state is written or read.
 */
package com.lorsatix.id.dbsdigibank.ui.debitcard;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ValidateDCSMSOTPResponse extends BaseResponse {

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    /**
     * Kept as the string received rather than a boolean, and neither field has a getter in this
     * class.
     */
    @SerializedName("isSMSSent")
    private String isSMSSent;

    public ValidateDCSMSOTPResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNumber);
        dest.writeString(this.isSMSSent);
    }

    protected ValidateDCSMSOTPResponse(Parcel in) {
        this.phoneNumber = in.readString();
        this.isSMSSent = in.readString();
    }

    public static final Creator<ValidateDCSMSOTPResponse> CREATOR = new Creator<ValidateDCSMSOTPResponse>() {
        @Override
        public ValidateDCSMSOTPResponse createFromParcel(Parcel source) {
            return new ValidateDCSMSOTPResponse(source);
        }

        @Override
        public ValidateDCSMSOTPResponse[] newArray(int size) {
            return new ValidateDCSMSOTPResponse[size];
        }
    };
}
