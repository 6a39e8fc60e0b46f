package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RateDetlResponse;
import java.util.List;

/**
 * Board rates for foreign currencies, with the time they were quoted.
 */
public class ForexRateResponse extends BaseResponse {

    @Expose
    @SerializedName("currentTime")
    private String currentTime;

    @Expose
    @SerializedName("rateDetl")
    private List<RateDetlResponse> rateDetl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.currentTime);
        dest.writeTypedList(this.rateDetl);
    }

    public ForexRateResponse() {
    }

    protected ForexRateResponse(Parcel in) {
        super(in);
        this.currentTime = in.readString();
        this.rateDetl = in.createTypedArrayList(RateDetlResponse.CREATOR);
    }

    public static final Creator<ForexRateResponse> CREATOR = new Creator<ForexRateResponse>() {
        @Override
        public ForexRateResponse createFromParcel(Parcel source) {
            return new ForexRateResponse(source);
        }

        @Override
        public ForexRateResponse[] newArray(int size) {
            return new ForexRateResponse[size];
        }
    };

    public String getCurrentTime() {
        return currentTime;
    }

    public List<RateDetlResponse> getRateDetl() {
        return rateDetl;
    }
}
