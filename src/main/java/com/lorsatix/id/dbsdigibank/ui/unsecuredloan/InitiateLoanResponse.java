/*
 * Carries a reply that adds an application id to the BaseResponse fields; Gson fills it from the
 * JSON key "ApplicationId". The only constructor takes a Parcel. The id is appended after the base
 * fields when written and read back from the same position.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class InitiateLoanResponse extends BaseResponse {

    @SerializedName("ApplicationId")
    private String applicationId;

    protected InitiateLoanResponse(Parcel in) {
        super(in);
        applicationId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(applicationId);
    }

    public static final Parcelable.Creator<InitiateLoanResponse> CREATOR = new Parcelable.Creator<InitiateLoanResponse>() {
        @Override
        public InitiateLoanResponse createFromParcel(Parcel in) {
            return new InitiateLoanResponse(in);
        }

        @Override
        public InitiateLoanResponse[] newArray(int size) {
            return new InitiateLoanResponse[size];
        }
    };
}
