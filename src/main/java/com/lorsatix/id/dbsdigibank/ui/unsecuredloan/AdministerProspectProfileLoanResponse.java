/*
 * Carries a server reply that adds one customer reference string to the common BaseResponse
 * fields; Gson fills it from the JSON key "CustRefNo". The object is Parcelable: writeToParcel
 * lets BaseResponse write first and then appends custRefNo, and the Parcel constructor reads the
 * values back in that same order.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdministerProspectProfileLoanResponse extends BaseResponse {
    @SerializedName("CustRefNo")
    @Expose
    private String custRefNo;

    public AdministerProspectProfileLoanResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This value is written after the base fields, so the Parcel constructor must call
        // super(in) first to reach it at the matching position.
        dest.writeString(this.custRefNo);
    }

    protected AdministerProspectProfileLoanResponse(Parcel in) {
        super(in);
        this.custRefNo = in.readString();
    }

    public static final Parcelable.Creator<AdministerProspectProfileLoanResponse> CREATOR = new Parcelable.Creator<AdministerProspectProfileLoanResponse>() {
        @Override
        public AdministerProspectProfileLoanResponse createFromParcel(Parcel source) {
            return new AdministerProspectProfileLoanResponse(source);
        }

        @Override
        public AdministerProspectProfileLoanResponse[] newArray(int size) {
            return new AdministerProspectProfileLoanResponse[size];
        }
    };
}
