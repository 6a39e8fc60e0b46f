/*
 * Holds the reply to a registration request. Gson fills it from the JSON keys sOrchidId and
 * regStatus, and Android passes it between components as a Parcel. The Parcel constructor reads
 * the two strings in the same order that writeToParcel writes them. CREATOR rebuilds instances
 * from parcels through that constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitiateRegistrationResponse extends BaseResponse {

    @Expose
    @SerializedName("sOrchidId")
    String sOrchidId;

    @Expose
    @SerializedName("regStatus")
    String regStatus;

    public String getRegStatus() {
        return regStatus;
    }

    /**
     * Gives Gson and other callers a way to build an empty instance whose fields stay null until
     * filled.
     */
    public InitiateRegistrationResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads sOrchidId first and regStatus
        // second. Reordering only one side would swap the two values on read.
        dest.writeString(this.sOrchidId);
        dest.writeString(this.regStatus);
    }

    public InitiateRegistrationResponse(Parcel in) {
        this.sOrchidId = in.readString();
        this.regStatus = in.readString();
    }

    public static final Parcelable.Creator<InitiateRegistrationResponse> CREATOR = new Parcelable.Creator<InitiateRegistrationResponse>() {
        @Override
        public InitiateRegistrationResponse createFromParcel(Parcel source) {
            return new InitiateRegistrationResponse(source);
        }

        @Override
        public InitiateRegistrationResponse[] newArray(int size) {
            return new InitiateRegistrationResponse[size];
        }
    };
}
