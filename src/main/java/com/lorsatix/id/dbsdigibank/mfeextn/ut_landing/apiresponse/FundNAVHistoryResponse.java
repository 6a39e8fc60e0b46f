/*
 * Holds a fund's NAV history from the "NAVDetails" key as a list of FundNAVModel, exposes it
 * through getNavModels, and carries it across Parcels after the base response fields.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.graph.model.FundNAVModel;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundNAVHistoryResponse extends BaseResponse {

    @SerializedName("NAVDetails")
    @Expose
    private final List<FundNAVModel> navModels;

    protected FundNAVHistoryResponse(Parcel in) {
        super(in);
        // Reads through FundNAVModel.CREATOR to mirror writeTypedList in writeToParcel; a null
        // list written there comes back as null.
        navModels = in.createTypedArrayList(FundNAVModel.CREATOR);
    }

    public static final Parcelable.Creator<FundNAVHistoryResponse> CREATOR = new Parcelable.Creator<FundNAVHistoryResponse>() {
        @Override
        public FundNAVHistoryResponse createFromParcel(Parcel in) {
            return new FundNAVHistoryResponse(in);
        }

        @Override
        public FundNAVHistoryResponse[] newArray(int size) {
            return new FundNAVHistoryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, so callers can get null when the response had no
     * "NAVDetails" key.
     */
    public List<FundNAVModel> getNavModels() {
        return navModels;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(navModels);
    }
}
