/*
 * Carries one fund holding's name and weight, which Gson fills from HoldingName and HoldingWeight
 * and which stay as strings. convertToUIModel hands both values to a FundPerformanceUIModel, and
 * the Parcelable methods write and read the two strings in the same order.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance.FundPerformanceUIModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FundHoldingModel implements Parcelable {

    @Expose
    @SerializedName("HoldingName")
    private String holdingName;

    /**
     * Kept as the raw JSON string; nothing in this class parses it.
     */
    @Expose
    @SerializedName("HoldingWeight")
    private String holdingWeight;

    public FundHoldingModel() {
    }

    public FundHoldingModel(String holdingName, String holdingWeight) {
        this.holdingName = holdingName;
        this.holdingWeight = holdingWeight;
    }

    public String getHoldingName() {
        return holdingName;
    }

    public String getHoldingWeight() {
        return holdingWeight;
    }

    public void setHoldingName(String holdingName) {
        this.holdingName = holdingName;
    }

    public void setHoldingWeight(String holdingWeight) {
        this.holdingWeight = holdingWeight;
    }

    /**
     * Passes the raw name and weight strings unchanged and builds a new object on every call.
     */
    @NonNull
    public FundPerformanceUIModel convertToUIModel() {
        return new FundPerformanceUIModel(this.holdingName, this.holdingWeight);
    }

    /*Parcelable*/

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Name is written before weight and the Parcel constructor reads them in that order; swapping
     * either side swaps the two fields on restore.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.holdingName);
        dest.writeString(this.holdingWeight);
    }

    protected FundHoldingModel(Parcel in) {
        this.holdingName = in.readString();
        this.holdingWeight = in.readString();
    }

    public static final Parcelable.Creator<FundHoldingModel> CREATOR = new Parcelable.Creator<FundHoldingModel>() {
        @Override
        public FundHoldingModel createFromParcel(Parcel source) {
            return new FundHoldingModel(source);
        }

        @Override
        public FundHoldingModel[] newArray(int size) {
            return new FundHoldingModel[size];
        }
    };
}
