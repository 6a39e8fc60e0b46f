/*
 * Holds the userId from a server response, read from the JSON key userId, and can be passed
 * between components as a Parcel. Reading mirrors writing: base fields first, then userId, so any
 * new field must go in the same place in both the Parcel constructor and writeToParcel.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.biologin;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BioAuthResponse extends BaseResponse {

    @SerializedName("userId")
    @Expose
    private String userId;


    protected BioAuthResponse(Parcel in) {
        super(in);
        userId = in.readString();
    }

    public static final Parcelable.Creator<BioAuthResponse> CREATOR = new Parcelable.Creator<BioAuthResponse>() {
        @Override
        public BioAuthResponse createFromParcel(Parcel in) {
            return new BioAuthResponse(in);
        }

        @Override
        public BioAuthResponse[] newArray(int size) {
            return new BioAuthResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
    }
}
