/*
 * Holds a reply that carries only board rate entries and a current time, reusing
 * MCABoardRatesAndLimitsResponse.RateDetl for each entry. It can be passed as a Parcel:
 * writeToParcel and the Parcel constructor both handle the BaseResponse portion first, then
 * currentTime, then the list.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MCAFetchBoardRatesResponse extends BaseResponse {

    /**
     * The list starts empty rather than null, so an instance built with the no-arg constructor has
     * no rates until they are filled.
     */
    @Expose
    @SerializedName("rateDetl")
    private List<MCABoardRatesAndLimitsResponse.RateDetl> rateDetl = new ArrayList<>();
    @Expose
    @SerializedName("currentTime")
    private String currentTime;

    public MCAFetchBoardRatesResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<MCABoardRatesAndLimitsResponse.RateDetl> getRateDetl() {
        return rateDetl;
    }

    /**
     * currentTime is written before the list, the reverse of the declaration order, and the
     * constructor below reads in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.currentTime);
        dest.writeTypedList(this.rateDetl);
    }

    protected MCAFetchBoardRatesResponse(Parcel in) {
        super(in);
        this.currentTime = in.readString();
        // The list is rebuilt through RateDetl's CREATOR, so any change to RateDetl's parcel
        // layout also changes this reply.
        this.rateDetl = in.createTypedArrayList(MCABoardRatesAndLimitsResponse.RateDetl.CREATOR);
    }

    public static final Creator<MCAFetchBoardRatesResponse> CREATOR = new Creator<MCAFetchBoardRatesResponse>() {
        @Override
        public MCAFetchBoardRatesResponse createFromParcel(Parcel source) {
            return new MCAFetchBoardRatesResponse(source);
        }

        @Override
        public MCAFetchBoardRatesResponse[] newArray(int size) {
            return new MCAFetchBoardRatesResponse[size];
        }
    };
}
