/*
 * Carries the reply to a deposit name change: Gson fills depositAccountName and depositNumber from
 * the JSON keys given in @SerializedName, and the Parcelable half lets the object travel in an
 * Intent or Bundle by writing the base response first and then the two strings.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcyFdDepositNameChangeResponse extends BaseResponse {

    public static final Parcelable.Creator<FcyFdDepositNameChangeResponse> CREATOR = new Parcelable.Creator<FcyFdDepositNameChangeResponse>() {
        @Override
        public FcyFdDepositNameChangeResponse createFromParcel(Parcel source) {
            return new FcyFdDepositNameChangeResponse(source);
        }

        @Override
        public FcyFdDepositNameChangeResponse[] newArray(int size) {
            return new FcyFdDepositNameChangeResponse[size];
        }
    };
    @Expose
    @SerializedName("depositAccountName")
    private String depositAccountName;
    @Expose
    @SerializedName("depositNumber")
    private String depositNumber;

    /**
     * Reads in the same order writeToParcel writes: base fields via super(in), then name, then
     * number; both slots are strings, so a swapped order would compile and run yet exchange the
     * two values.
     */
    protected FcyFdDepositNameChangeResponse(Parcel in) {
        super(in);
        this.depositAccountName = in.readString();
        this.depositNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.depositAccountName);
        dest.writeString(this.depositNumber);
    }
}
