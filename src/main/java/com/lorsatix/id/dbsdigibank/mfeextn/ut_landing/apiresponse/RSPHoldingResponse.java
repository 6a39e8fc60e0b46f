/*
 * Holds the regular saving plans from the "regularSavingPlans" key as a list of RSPModel, returns
 * it through getRspModels, and parcels it after the base response fields.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RSPModel;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RSPHoldingResponse extends BaseResponse {

    protected RSPHoldingResponse(Parcel in) {
        super(in);
        // Assigns the final list declared lower in the class; this read mirrors writeTypedList in
        // writeToParcel.
        rspModels = in.createTypedArrayList(RSPModel.CREATOR);
    }

    public static final Parcelable.Creator<RSPHoldingResponse> CREATOR = new Parcelable.Creator<RSPHoldingResponse>() {
        @Override
        public RSPHoldingResponse createFromParcel(Parcel in) {
            return new RSPHoldingResponse(in);
        }

        @Override
        public RSPHoldingResponse[] newArray(int size) {
            return new RSPHoldingResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list directly, which is null when the response carried no
     * "regularSavingPlans" key.
     */
    public List<RSPModel> getRspModels() {
        return rspModels;
    }

    @SerializedName("regularSavingPlans")
    @Expose
    private final List<RSPModel> rspModels;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(rspModels);
    }
}
