/*
 * Holds the reply to a spending-limit change: the updated limit and the card number, mapped from
 * JSON by Gson and parcelled after the base response fields. CCLimitSettingFragment.onData checks
 * whether the updated limit is null to decide whether to store it and return it to the settings
 * screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualSpendingLimitResponse extends BaseResponse {

    @SerializedName("updatedSpendingLimit")
    @Expose
    private String updatedSpendingLimit;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    public VirtualSpendingLimitResponse() {
    }

    /**
     * Null when the reply has no updated limit; the fragment then goes back to the settings screen
     * without a result bundle.
     */
    public String getUpdatedSpendingLimit() {
        return updatedSpendingLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, and this order must match the Parcel constructor below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.updatedSpendingLimit);
        dest.writeString(this.cardNumber);
    }

    /**
     * Reads the base fields, then the updated limit, then the card number, mirroring
     * writeToParcel.
     */
    protected VirtualSpendingLimitResponse(Parcel in) {
        super(in);
        this.updatedSpendingLimit = in.readString();
        this.cardNumber = in.readString();
    }

    public static final Parcelable.Creator<VirtualSpendingLimitResponse> CREATOR = new Parcelable.Creator<VirtualSpendingLimitResponse>() {
        @Override
        public VirtualSpendingLimitResponse createFromParcel(Parcel source) {
            return new VirtualSpendingLimitResponse(source);
        }

        @Override
        public VirtualSpendingLimitResponse[] newArray(int size) {
            return new VirtualSpendingLimitResponse[size];
        }
    };
}
