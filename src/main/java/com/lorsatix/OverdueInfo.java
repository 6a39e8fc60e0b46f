/*
 * Holds one overdue amount string as an item that reports view type 5 and can be passed through a
 * Parcel. writeToParcel and the Parcel constructor write and read that single string in the same
 * order, so any new field has to be added to both in matching order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class OverdueInfo implements ViewTyped2, Parcelable {
    public static final Creator<OverdueInfo> CREATOR = new Creator<OverdueInfo>() {
        public OverdueInfo createFromParcel(Parcel in) {
            return new OverdueInfo(in);
        }

        public OverdueInfo[] newArray(int size) {
            return new OverdueInfo[size];
        }
    };
    private String overdueAmount;

    public OverdueInfo() {
    }

    public int describeContents() {
        return 0;
    }

    public String getOverdueAmount() {
        return this.overdueAmount;
    }

    /**
     * Every instance returns this same constant, whatever its amount.
     */
    public int getViewType() {
        return 5;
    }

    public void setOverdueAmount(String overdueAmount2) {
        this.overdueAmount = overdueAmount2;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.overdueAmount);
    }

    protected OverdueInfo(Parcel in) {
        this.overdueAmount = in.readString();
    }
}
