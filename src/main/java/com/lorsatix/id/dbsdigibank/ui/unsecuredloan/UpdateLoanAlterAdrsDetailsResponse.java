/*
 * Holds a server reply that Gson fills from the customerInputData, loanDetails and loanRefNumber
 * keys, and the reply can be passed through a Parcel. Only customerInputData and loanDetails have
 * getters. The BaseResponse part is written and read first, followed by the three strings in one
 * fixed order that the Parcel constructor repeats.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateLoanAlterAdrsDetailsResponse extends BaseResponse {
    public UpdateLoanAlterAdrsDetailsResponse() {
    }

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
    @SerializedName("customerInputData")
    private String customerInputData;

    /**
     * The explicit null is the same as the default; if the key is absent from the JSON, Gson
     * leaves the field null.
     */
    @Expose
    @SerializedName("loanDetails")
    private String loanDetails = null;

    @Expose
    @SerializedName("loanRefNumber")
    private String loanRefNumber;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, matching super(in) below, so the three strings that
        // follow are read at the right offset.
        super.writeToParcel(dest, flags);
        dest.writeString(this.customerInputData);
        dest.writeString(this.loanDetails);
        dest.writeString(this.loanRefNumber);
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them; any reordering would swap
     * their values.
     */
    protected UpdateLoanAlterAdrsDetailsResponse(Parcel in) {
        super(in);
        this.customerInputData = in.readString();
        this.loanDetails = in.readString();
        this.loanRefNumber = in.readString();
    }

    /**
     * Rebuilds replies from a Parcel through the protected constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<UpdateLoanAlterAdrsDetailsResponse> CREATOR = new Parcelable.Creator<UpdateLoanAlterAdrsDetailsResponse>() {
        @Override
        public UpdateLoanAlterAdrsDetailsResponse createFromParcel(Parcel source) {
            return new UpdateLoanAlterAdrsDetailsResponse(source);
        }

        @Override
        public UpdateLoanAlterAdrsDetailsResponse[] newArray(int size) {
            return new UpdateLoanAlterAdrsDetailsResponse[size];
        }
    };
}
