/*
 * Holds the response to a biller delete call: BaseResponse plus a PayeeID that Gson maps from the
 * JSON key "PayeeID". It also parcels that field for passing between Android components.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteBillerResponse extends BaseResponse {

    @Expose
    @SerializedName("PayeeID")
    public String PayeeID;

    /**
     * Fields must be read in the same order writeToParcel writes them: the base fields first, then
     * PayeeID.
     */
    protected DeleteBillerResponse(Parcel in) {
        super(in);
        this.PayeeID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.PayeeID);
    }

    /**
     * No-argument constructor, which Gson can use to create the object before filling it from
     * JSON.
     */
    public DeleteBillerResponse() {
    }

    /**
     * Required by Parcelable; it rebuilds the response through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<DeleteBillerResponse> CREATOR = new Parcelable.Creator<DeleteBillerResponse>
            () {
        public DeleteBillerResponse createFromParcel(Parcel source) {
            return new DeleteBillerResponse(source);
        }

        public DeleteBillerResponse[] newArray(int size) {
            return new DeleteBillerResponse[size];
        }
    };
}
