/*
 * Holds a fund's asset-allocation response. Gson fills the as-of date and the allocation list from
 * "AsOnDate" and "AssetAllocation". The Parcel constructor and writeToParcel copy the base fields
 * and then both values in the same order. getFundAllocationModelForMFE turns the response into a
 * FundAllocationModel that keeps only the displayable allocations.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FundAllocationResponse extends BaseResponse {

    @SerializedName("AsOnDate")
    @Expose
    private final String updateDate;

    @SerializedName("AssetAllocation")
    @Expose
    private final List<FundAllocationModel.AssetAllocation> allocations;

    /**
     * Reads in exactly the order writeToParcel writes: base fields, then the date string, then the
     * typed list; changing one side without the other misreads the parcel.
     */
    protected FundAllocationResponse(Parcel in) {
        super(in);
        updateDate = in.readString();
        allocations = in.createTypedArrayList(FundAllocationModel.AssetAllocation.CREATOR);
    }

    public static final Parcelable.Creator<FundAllocationResponse> CREATOR = new Parcelable.Creator<FundAllocationResponse>() {
        @Override
        public FundAllocationResponse createFromParcel(Parcel in) {
            return new FundAllocationResponse(in);
        }

        @Override
        public FundAllocationResponse[] newArray(int size) {
            return new FundAllocationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public FundAllocationModel getFundAllocationModelForMFE() {
        FundAllocationModel model = new FundAllocationModel();
        model.setAsOnDate(updateDate);
        List<FundAllocationModel.AssetAllocation> list = new ArrayList<>();
        // A null allocation list is treated as empty, so the model always receives a list, never
        // null.
        for(FundAllocationModel.AssetAllocation allocation: allocations != null ? allocations : new ArrayList<FundAllocationModel.AssetAllocation>()) {
            // Keeps an entry only if getAssetPercentageAsFloat is above zero and the category is
            // neither null nor empty; an entry at 0, or one with an empty category, is dropped.
            if(allocation.getAssetPercentageAsFloat() > 0 && !TextUtils.isEmpty(allocation.getAssetCategory())) {
                list.add(allocation);
            }
        }

        model.setAssetAllocations(list);
        return model;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(updateDate);
        dest.writeTypedList(allocations);
    }
}
