/*
 * Holds a server reply that Gson fills from the appStatus, loanRefNumber, rejectReason,
 * customerInputData and loanDetails keys, and the reply can be passed through a Parcel. Only
 * customerInputData and loanDetails have getters. writeToParcel writes the BaseResponse part first
 * and then four strings, and the Parcel constructor reads them back in that order; rejectReason is
 * not written, so a rebuilt instance has it null.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ULDetailsUpdateResponse extends BaseResponse {
    public ULDetailsUpdateResponse() {
    }

    @Expose
    @SerializedName("appStatus")
    private String appStatus;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCustomerInputData() {
        return customerInputData;
    }

    public String getLoanDetails() {
        return loanDetails;
    }

    @Expose
    @SerializedName("loanRefNumber")
    private String loanRefNumber;

    @Expose
    @SerializedName("rejectReason")
    private Object rejectReason;

    /**
     * The explicit null is the same as the default; if the key is absent from the JSON, Gson
     * leaves the field null.
     */
    @Expose
    @SerializedName("customerInputData")
    private String customerInputData = null;

    @Expose
    @SerializedName("loanDetails")
    private String loanDetails = null;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part must be written first, because super(in) in the Parcel constructor
        // reads it before the four strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.customerInputData);
        dest.writeString(this.loanDetails);
        dest.writeString(this.appStatus);
        dest.writeString(this.loanRefNumber);
    }

    /**
     * Reads customerInputData, loanDetails, appStatus and loanRefNumber in the order writeToParcel
     * wrote them, after the superclass has read its part.
     */
    protected ULDetailsUpdateResponse(Parcel in) {
        super(in);
        this.customerInputData = in.readString();
        this.loanDetails = in.readString();
        this.appStatus = in.readString();
        this.loanRefNumber = in.readString();
    }

    /**
     * Rebuilds replies from a Parcel through the protected constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<ULDetailsUpdateResponse> CREATOR = new Parcelable.Creator<ULDetailsUpdateResponse>() {
        @Override
        public ULDetailsUpdateResponse createFromParcel(Parcel source) {
            return new ULDetailsUpdateResponse(source);
        }

        @Override
        public ULDetailsUpdateResponse[] newArray(int size) {
            return new ULDetailsUpdateResponse[size];
        }
    };
}
