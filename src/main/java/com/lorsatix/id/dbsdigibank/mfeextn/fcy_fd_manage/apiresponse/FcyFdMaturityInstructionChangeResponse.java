/*
 * Holds the reply to a maturity instruction change, bound by Gson from depositNumber and
 * depositAccountName and parceled as the base response followed by those two strings.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcyFdMaturityInstructionChangeResponse extends BaseResponse {
    public static final Parcelable.Creator<FcyFdMaturityInstructionChangeResponse> CREATOR = new Parcelable.Creator<FcyFdMaturityInstructionChangeResponse>() {
        @Override
        public FcyFdMaturityInstructionChangeResponse createFromParcel(Parcel source) {
            return new FcyFdMaturityInstructionChangeResponse(source);
        }

        @Override
        public FcyFdMaturityInstructionChangeResponse[] newArray(int size) {
            return new FcyFdMaturityInstructionChangeResponse[size];
        }
    };
    @Expose
    @SerializedName("depositNumber")
    private String depositNumber;
    @Expose
    @SerializedName("depositAccountName")
    private String depositAccountName;

    /**
     * Mirrors writeToParcel: number is read before name here, the reverse of the name-change
     * response, so code copied between the two classes must keep each class's own order.
     */
    protected FcyFdMaturityInstructionChangeResponse(Parcel in) {
        super(in);
        this.depositNumber = in.readString();
        this.depositAccountName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the constructor starts with super(in); a Parcel is read
        // purely by position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.depositNumber);
        dest.writeString(this.depositAccountName);
    }
}
