/*
 * Request for the rewards redemption service. It carries one field, encryptedServiceInputs, which
 * Gson serializes under that name, and setServiceID returns "InstantRewards/redemption".
 * writeToParcel and the Parcel constructor handle only that one string.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardsRedemptionRequest extends MBBaseRequest {

    @Expose
    @SerializedName("encryptedServiceInputs")
    private String encryptedServiceInputs;

    @Override
    public String setServiceID() {
        return "InstantRewards/redemption";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only this string is written, and the Parcel constructor reads only this string back. Any
        // new field must be added to both methods in the same position.
        dest.writeString(this.encryptedServiceInputs);
    }

    protected RewardsRedemptionRequest(Parcel in) {
        this.encryptedServiceInputs = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild this request from a Parcel, through the protected
     * constructor.
     */
    public static final Parcelable.Creator<RewardsRedemptionRequest> CREATOR = new Parcelable.Creator<RewardsRedemptionRequest>() {
        @Override
        public RewardsRedemptionRequest createFromParcel(Parcel source) {
            return new RewardsRedemptionRequest(source);
        }

        @Override
        public RewardsRedemptionRequest[] newArray(int size) {
            return new RewardsRedemptionRequest[size];
        }
    };
}
