/*
 * A Parcelable wrapper around a single RedemptionPayload, which Gson also maps from the
 * "redemptionPayload" JSON field. writeToParcel writes that one parcelable, the protected Parcel
 * constructor reads it back, and CREATOR uses that constructor. The write and the read must stay
 * in step if fields are added.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedemptionPayloadHolder implements Parcelable {
    public static final Creator<RedemptionPayloadHolder> CREATOR = new Creator<RedemptionPayloadHolder>() {
        @Override
        public RedemptionPayloadHolder createFromParcel(Parcel in) {
            return new RedemptionPayloadHolder(in);
        }

        @Override
        public RedemptionPayloadHolder[] newArray(int size) {
            return new RedemptionPayloadHolder[size];
        }
    };
    @Expose
    @SerializedName("redemptionPayload")
    private RedemptionPayload redemptionPayload;

    protected RedemptionPayloadHolder(Parcel in) {
        // The payload class's loader is passed so that Parcel can find the RedemptionPayload class
        // when rebuilding it.
        redemptionPayload = in.readParcelable(RedemptionPayload.class.getClassLoader());
    }

    public RedemptionPayload getRedemptionPayload() {
        return redemptionPayload;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(redemptionPayload, flags);
    }
}
