/*
 * Response body that adds the customer's RiskProfile, read by Gson from "customerRiskProfile", to
 * the BaseResponse fields and passes it through a Parcel.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.RiskProfile;
import com.google.gson.annotations.SerializedName;

public class RiskScoreResponse extends BaseResponse {

    public RiskScoreResponse() {
    }

    @SerializedName("customerRiskProfile")
    RiskProfile customerRiskProfile;

    @Override
    public int describeContents() {
        return 0;
    }

    public RiskProfile getCustomerRiskProfile() {
        return customerRiskProfile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first and the profile second; the Parcel constructor below reads them
        // back in exactly this order, so a change to one side must be mirrored in the other.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.customerRiskProfile, flags);
    }

    public RiskScoreResponse(Parcel in) {
        super(in);
        // RiskProfile's class loader lets readParcelable resolve the profile's CREATOR.
        this.customerRiskProfile = in.readParcelable(RiskProfile.class.getClassLoader());
    }

    public static final Parcelable.Creator<RiskScoreResponse> CREATOR = new Parcelable.Creator<RiskScoreResponse>() {
        @Override
        public RiskScoreResponse createFromParcel(Parcel source) {
            return new RiskScoreResponse(source);
        }

        @Override
        public RiskScoreResponse[] newArray(int size) {
            return new RiskScoreResponse[size];
        }
    };
}
