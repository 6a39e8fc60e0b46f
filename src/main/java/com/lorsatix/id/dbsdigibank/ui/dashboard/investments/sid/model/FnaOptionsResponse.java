/*
 * Response body that adds an EfnaProfileDataResponse, read by Gson from "efnaProfileData", to the
 * BaseResponse fields and can travel in a Parcel. writeToParcel and the Parcel constructor handle
 * the base fields first and then the nested profile, and the two must keep that order in step.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class FnaOptionsResponse extends BaseResponse {

    @SerializedName("efnaProfileData")
    private EfnaProfileDataResponse mEfnaProfileDataResponse;



    @Override
    public int describeContents() {
        return 0;
    }

    public EfnaProfileDataResponse getEfnaProfileData() {
        return mEfnaProfileDataResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.mEfnaProfileDataResponse, flags);
    }

    public FnaOptionsResponse() {
    }

    protected FnaOptionsResponse(Parcel in) {
        super(in);
        // Passing the nested class's loader lets readParcelable find its CREATOR; a null profile
        // written by writeToParcel comes back as null.
        this.mEfnaProfileDataResponse = in.readParcelable(EfnaProfileDataResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<FnaOptionsResponse> CREATOR = new Parcelable.Creator<FnaOptionsResponse>() {
        @Override
        public FnaOptionsResponse createFromParcel(Parcel source) {
            return new FnaOptionsResponse(source);
        }

        @Override
        public FnaOptionsResponse[] newArray(int size) {
            return new FnaOptionsResponse[size];
        }
    };
}
