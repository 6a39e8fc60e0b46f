/*
 * Response body listing bond holdings as InvestmentPosition items. Gson fills it from the JSON key
 * "bondHoldings". The class can also travel through a Parcel: writeToParcel writes only that list,
 * and the Parcel constructor reads it back with the same CREATOR, so the two must stay symmetric.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.InvestmentPosition;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BondPortfolioHoldingsResponse extends BaseResponse {

    @Expose
    @SerializedName("bondHoldings")
    private List<InvestmentPosition> bondHoldings;

    /**
     * No-argument constructor that Gson uses before it sets the exposed field.
     */
    public BondPortfolioHoldingsResponse() {}

    /**
     * Returns null when the JSON carried no "bondHoldings" key, because nothing else assigns the
     * field.
     */
    public List<InvestmentPosition> getBondHoldings() {
        return bondHoldings;
    }

    // region: Parcelable
    public BondPortfolioHoldingsResponse(Parcel in) {
        // Must mirror writeToParcel. A null list written by writeTypedList is read back as null,
        // not as an empty list.
        bondHoldings = in.createTypedArrayList(InvestmentPosition.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(bondHoldings);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so 0 is returned.
        return 0;
    }

    public static final Parcelable.Creator<BondPortfolioHoldingsResponse> CREATOR = new Parcelable.Creator<BondPortfolioHoldingsResponse>() {

        @Override
        public BondPortfolioHoldingsResponse createFromParcel(Parcel source) {
            return new BondPortfolioHoldingsResponse(source);
        }

        @Override
        public BondPortfolioHoldingsResponse[] newArray(int size) {
            return new BondPortfolioHoldingsResponse[size];
        }
    };
    // endregion Parcelable
}
