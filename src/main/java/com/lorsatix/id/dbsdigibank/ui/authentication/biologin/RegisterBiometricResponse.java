/*
 * Holds gcid and customerId from a server response, mapped from the JSON keys of the same names.
 * Only customerId has a getter; gcid is kept and carried through the Parcel but not read in this
 * class. Reading and writing both handle base fields first, then gcid, then customerId.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.biologin;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterBiometricResponse extends BaseResponse {

    @SerializedName("gcid")
    @Expose
    private String gcid;
    @SerializedName("customerId")
    @Expose
    private String customerId;

    public RegisterBiometricResponse() {
    }


    protected RegisterBiometricResponse(Parcel in) {
        super(in);
        gcid = in.readString();
        customerId = in.readString();
    }

    public static final Parcelable.Creator<RegisterBiometricResponse> CREATOR = new Parcelable.Creator<RegisterBiometricResponse>() {
        @Override
        public RegisterBiometricResponse createFromParcel(Parcel in) {
            return new RegisterBiometricResponse(in);
        }

        @Override
        public RegisterBiometricResponse[] newArray(int size) {
            return new RegisterBiometricResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null when the response JSON had no customerId key; BioChallengeRequest has a
     * setCustomerId that accepts such a value.
     */
    public String getCustomerId() {
        return customerId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(gcid);
        dest.writeString(customerId);
    }
}
