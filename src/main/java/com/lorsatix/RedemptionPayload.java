package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedemptionPayload implements Parcelable {

    @SerializedName("redemptionInfo")
    @Expose
    private CardSummary redemptionInfo;

    @SerializedName("redemptionDetail")
    @Expose
    private RedemptionDetails redemptionDetail;

    public RedemptionPayload() {
    }

    protected RedemptionPayload(Parcel in) {
        redemptionInfo = in.readParcelable(CardSummary.class.getClassLoader());
        redemptionDetail = in.readParcelable(RedemptionDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(redemptionInfo, flags);
        dest.writeParcelable(redemptionDetail, flags);
    }

    public static final Creator<RedemptionPayload> CREATOR = new Creator<RedemptionPayload>() {
        @Override
        public RedemptionPayload createFromParcel(Parcel source) {
            return new RedemptionPayload(source);
        }

        @Override
        public RedemptionPayload[] newArray(int size) {
            return new RedemptionPayload[size];
        }
    };

    public CardSummary getRedemptionInfo() {
        return redemptionInfo;
    }

    public RedemptionDetails getRedemptionDetail() {
        return redemptionDetail;
    }
}
