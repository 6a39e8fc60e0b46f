package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class RedemptionPayload implements Parcelable {

    public RedemptionPayload() {
    }

    protected RedemptionPayload(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

}
