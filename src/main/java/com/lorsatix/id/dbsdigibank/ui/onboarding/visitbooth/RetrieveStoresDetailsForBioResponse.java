/*
 * Gson-parsed response carrying two lists, branch locations under storeLocDetails and store
 * locations under storeDetails, on top of the fields BaseResponse holds. It parcels the base
 * fields first and then both lists, so it can travel between screens in a Bundle.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.StoreLocation;
import com.lorsatix.BranchLocation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveStoresDetailsForBioResponse extends BaseResponse implements Parcelable {
    @SerializedName("storeLocDetails")
    @Expose
    private List<BranchLocation> storeLocDetails;

    @SerializedName("storeDetails")
    @Expose
    private List<StoreLocation> storeDetails;

    /**
     * Both lists start as null and stay null when the JSON lacks their keys.
     */
    public RetrieveStoresDetailsForBioResponse() {
        storeLocDetails = null;
        storeDetails = null;
    }

    public int describeContents() {
        return 0;
    }

    public List<StoreLocation> getStoreDetails() {
        return this.storeDetails;
    }

    public List<BranchLocation> getStoreLocDetails() {
        return this.storeLocDetails;
    }

    /**
     * The write order is the base fields, then storeLocDetails, then storeDetails; the Parcel
     * constructor must read in exactly this order.
     */
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        super.writeToParcel(paramParcel, paramInt);
        paramParcel.writeTypedList(this.storeLocDetails);
        paramParcel.writeTypedList(this.storeDetails);
    }

    /**
     * Reads in the same order as writeToParcel, each list through its own element CREATOR; a list
     * written as null is read back as null.
     */
    protected RetrieveStoresDetailsForBioResponse(Parcel paramParcel) {
        super(paramParcel);
        this.storeLocDetails = paramParcel.createTypedArrayList(BranchLocation.CREATOR);
        this.storeDetails = paramParcel.createTypedArrayList(StoreLocation.CREATOR);
    }

    public static final Creator<RetrieveStoresDetailsForBioResponse> CREATOR = new Creator<RetrieveStoresDetailsForBioResponse>() {
        public RetrieveStoresDetailsForBioResponse createFromParcel(Parcel paramAnonymousParcel) {
            return new RetrieveStoresDetailsForBioResponse(paramAnonymousParcel);
        }

        public RetrieveStoresDetailsForBioResponse[] newArray(int paramAnonymousInt) {
            return new RetrieveStoresDetailsForBioResponse[paramAnonymousInt];
        }
    };
}
