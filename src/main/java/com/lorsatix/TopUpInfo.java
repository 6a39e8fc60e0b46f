/*
 * Top-up model with two strings, the eligible amount and the action info. It reports view type 1
 * through ViewTyped2 and is passed between components as a Parcelable.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class TopUpInfo implements ViewTyped2, Parcelable {

    private String topUpEligibleAmt;
    private String topUpActionInfo;

    /**
     * Leaves both fields null until the setters run.
     */
    public TopUpInfo() {
    }

    @Override
    public int getViewType() {
        // Always 1, whatever the field values are.
        return 1;
    }


    public String getTopUpActionInfo() {
        return topUpActionInfo;
    }


    public void setTopUpActionInfo(String topUpActionInfo) {
        this.topUpActionInfo = topUpActionInfo;
    }


    public String getTopUpEligibleAmt() {
        return topUpEligibleAmt;
    }


    public void setTopUpEligibleAmt(String topUpEligibleAmt) {
        this.topUpEligibleAmt = topUpEligibleAmt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the eligible amount and then the action info, and the Parcel constructor must
        // read them back in that same order.
        dest.writeString(this.topUpEligibleAmt);
        dest.writeString(this.topUpActionInfo);
    }

    /**
     * Reads the fields in writeToParcel's order, and a null string comes back as null.
     */
    protected TopUpInfo(Parcel in) {
        this.topUpEligibleAmt = in.readString();
        this.topUpActionInfo = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild a TopUpInfo, and newArray only allocates
     * an array of nulls.
     */
    public static final Parcelable.Creator<TopUpInfo> CREATOR = new Parcelable.Creator<TopUpInfo>() {
        @Override
        public TopUpInfo createFromParcel(Parcel source) {
            return new TopUpInfo(source);
        }

        @Override
        public TopUpInfo[] newArray(int size) {
            return new TopUpInfo[size];
        }
    };
}
