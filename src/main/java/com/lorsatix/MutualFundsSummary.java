/*
 * Parcelable holder for a mutual fund count and total amount, both kept as strings, plus the fund
 * items; the list starts empty, not null.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MutualFundsSummary implements Parcelable {

    private String mutualFundsCount;
    private String mutualFundsAmount;
    private List<MutualFundItem> mutualFunds = new ArrayList<>();

    public String getMutualFundsCount() {
        return mutualFundsCount;
    }

    public String getMutualFundsAmount() {
        return mutualFundsAmount;
    }

    public List<MutualFundItem> getMutualFunds() {
        return mutualFunds;
    }

    public void setMutualFunds(List<MutualFundItem> mutualFunds) {
        this.mutualFunds = mutualFunds;
    }

    public void setMutualFundsAmount(String mutualFundsAmount) {
        this.mutualFundsAmount = mutualFundsAmount;
    }

    public void setMutualFundsCount(String mutualFundsCount) {
        this.mutualFundsCount = mutualFundsCount;
    }

    public MutualFundsSummary() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list before the two strings, and the reading constructor reads them in that
        // same order.
        dest.writeTypedList(this.mutualFunds);
        dest.writeString(this.mutualFundsCount);
        dest.writeString(this.mutualFundsAmount);
    }

    protected MutualFundsSummary(Parcel in) {
        // A list that was written as null is read back as null, not as the empty default.
        this.mutualFunds = in.createTypedArrayList(MutualFundItem.CREATOR);
        this.mutualFundsCount = in.readString();
        this.mutualFundsAmount = in.readString();
    }

    public static final Parcelable.Creator<MutualFundsSummary> CREATOR = new Parcelable.Creator<MutualFundsSummary>() {
        @Override
        public MutualFundsSummary createFromParcel(Parcel source) {
            return new MutualFundsSummary(source);
        }

        @Override
        public MutualFundsSummary[] newArray(int size) {
            return new MutualFundsSummary[size];
        }
    };
}
