/*
 * Holds two strings that Gson maps from "rewards" and "inquiry" and that Android can pass between
 * components as a Parcelable, rebuilt through CREATOR.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardsInquiryData implements Parcelable {


    public static final Creator<RewardsInquiryData> CREATOR = new Creator<RewardsInquiryData>() {
        @Override
        public RewardsInquiryData createFromParcel(Parcel in) {
            return new RewardsInquiryData(in);
        }

        @Override
        public RewardsInquiryData[] newArray(int size) {
            return new RewardsInquiryData[size];
        }
    };
    @SerializedName("rewards")
    @Expose
    private String rewards;
    @SerializedName("inquiry")
    @Expose
    private String inquiry;

    public RewardsInquiryData(String rewards, String inquiry) {
        this.rewards = rewards;
        this.inquiry = inquiry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order, rewards then inquiry, must match the read order in the parcel
        // constructor. Swapping either side would swap the two values on the receiving end.
        parcel.writeString(rewards);
        parcel.writeString(inquiry);
    }

    /**
     * Used only by CREATOR to rebuild an instance from a parcel, reading the fields back in the
     * order writeToParcel wrote them.
     */
    protected RewardsInquiryData(Parcel in) {
        rewards = in.readString();
        inquiry = in.readString();
    }
}
