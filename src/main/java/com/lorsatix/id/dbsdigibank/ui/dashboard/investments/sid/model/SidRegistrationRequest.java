/*
 * Request body, built on MBBaseRequest, that sends an EfnaProfileDataResponse under the JSON key
 * "efnaProfileData" for the service path "investments/customer-risk-profile". Until
 * setEfnaProfileData is called the profile field stays null. The base fields and then the profile
 * are written to and read from a Parcel in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.SerializedName;

public class SidRegistrationRequest extends MBBaseRequest {

    @SerializedName("efnaProfileData")
    private EfnaProfileDataResponse mEfnaProfileDataResponse;

    @Override
    public int describeContents() {
        return 0;
    }

    public SidRegistrationRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.mEfnaProfileDataResponse, flags);
    }

    protected SidRegistrationRequest(Parcel in) {
        super(in);
        this.mEfnaProfileDataResponse = in.readParcelable(EfnaProfileDataResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<SidRegistrationRequest> CREATOR = new Parcelable.Creator<SidRegistrationRequest>() {
        @Override
        public SidRegistrationRequest createFromParcel(Parcel source) {
            return new SidRegistrationRequest(source);
        }

        @Override
        public SidRegistrationRequest[] newArray(int size) {
            return new SidRegistrationRequest[size];
        }
    };

    @Override
    public String setServiceID() {
        return "investments/customer-risk-profile";
    }

    public void setEfnaProfileData(EfnaProfileDataResponse efnaProfileDataResponse) {
        // Keeps the reference as given, so later changes to that profile object show up in this
        // request.
        this.mEfnaProfileDataResponse = efnaProfileDataResponse;
    }
}
