/*
 * Holds a fund's holdings list from the "Holdings" JSON key and parcels it after the base fields.
 * filterValidHoldingModels returns a new list of only the holdings that have a name.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FundHoldingResponse extends BaseResponse {

    @SerializedName("Holdings")
    @Expose
    private final List<FundHoldingModel> holdingModels;

    protected FundHoldingResponse(Parcel in) {
        super(in);
        // Rebuilds the list through FundHoldingModel.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        holdingModels = in.createTypedArrayList(FundHoldingModel.CREATOR);
    }

    public static final Parcelable.Creator<FundHoldingResponse> CREATOR = new Parcelable.Creator<FundHoldingResponse>() {
        @Override
        public FundHoldingResponse createFromParcel(Parcel in) {
            return new FundHoldingResponse(in);
        }

        @Override
        public FundHoldingResponse[] newArray(int size) {
            return new FundHoldingResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a fresh list on each call and leaves holdingModels unchanged; the kept entries stay
     * in their source order.
     */
    public List<FundHoldingModel> filterValidHoldingModels() {
        List<FundHoldingModel> list = new ArrayList<>();
        for(FundHoldingModel model: holdingModels) {
            // A holding whose name is null or empty is skipped, so two holdings named "A" and ""
            // give a one-entry result.
            if(!TextUtils.isEmpty(model.getHoldingName())) {
                list.add(model);
            }
        }
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(holdingModels);
    }
}
