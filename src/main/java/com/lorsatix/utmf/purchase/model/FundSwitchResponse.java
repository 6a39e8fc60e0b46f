/*
 * Wraps the switch result in one nested UnitTrustSwitchResponse, so it can be read from JSON and
 * passed between Android components as a Parcelable; the Parcel carries only that nested object.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundSwitchResponse implements Parcelable {

    @Expose
    @SerializedName("unitTrustSwitch")
    private UnitTrustSwitchResponse unitTrustSwitchResponse;

    public static final Creator<FundSwitchResponse> CREATOR = new Creator<FundSwitchResponse>() {
        @Override
        public FundSwitchResponse createFromParcel(Parcel in) {
            return new FundSwitchResponse(in);
        }

        @Override
        public FundSwitchResponse[] newArray(int size) {
            return new FundSwitchResponse[size];
        }
    };

    public UnitTrustSwitchResponse getUnitTrustSwitchResponse() {
        return unitTrustSwitchResponse;
    }

    public void setUnitTrustSwitchResponse(UnitTrustSwitchResponse unitTrustSwitchResponse) {
        this.unitTrustSwitchResponse = unitTrustSwitchResponse;
    }

    protected FundSwitchResponse(Parcel in) {
        // Reads the nested object with its own class loader, matching the single writeParcelable
        // in writeToParcel; a written null comes back as null.
        unitTrustSwitchResponse = in.readParcelable(UnitTrustSwitchResponse.class.getClassLoader());
    }

    public FundSwitchResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(unitTrustSwitchResponse, flags);
    }
}
