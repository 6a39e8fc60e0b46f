/*
 * Wraps the reply to a fund switch as a BaseResponse holding one nested UnitTrustSwitchResponse,
 * which Gson fills from the unitTrustSwitch key. Parceling writes the base fields and then the
 * nested object, and the protected constructor reads them back in that order.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundSwitchResponse extends BaseResponse {

    /**
     * The JSON key unitTrustSwitch differs from the field name; only the annotation value decides
     * the mapping.
     */
    @SerializedName("unitTrustSwitch")
    @Expose
    private UnitTrustSwitchResponse unitTrustSwitchResponse;

    public UnitTrustSwitchResponse getUnitTrustSwitchResponse() {
        return unitTrustSwitchResponse;
    }

    public void setUnitTrustSwitchResponse(UnitTrustSwitchResponse unitTrustSwitchResponse) {
        this.unitTrustSwitchResponse = unitTrustSwitchResponse;
    }


    public static final Parcelable.Creator<FundSwitchResponse> CREATOR = new Parcelable.Creator<FundSwitchResponse>() {
        @Override
        public FundSwitchResponse createFromParcel(Parcel in) {
            return new FundSwitchResponse(in);
        }

        @Override
        public FundSwitchResponse[] newArray(int size) {
            return new FundSwitchResponse[size];
        }
    };

    protected FundSwitchResponse(Parcel in) {
        super(in);

        // Reads with UnitTrustSwitchResponse's class loader. A null written by writeParcelable
        // comes back as null.
        unitTrustSwitchResponse = in.readParcelable(UnitTrustSwitchResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(unitTrustSwitchResponse, flags);
    }
}
