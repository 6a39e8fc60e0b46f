/*
 * Carries an account balance and a total quota as two Strings that can be passed between Android
 * components as a Parcelable. writeToParcel writes balance then totalQuota and the Parcel
 * constructor reads them back in that same order, so adding a field means changing both in step.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class BalanceInfo implements Parcelable {

    private String balance, totalQuota;

    protected BalanceInfo(Parcel in) {
        this.balance = in.readString();
        this.totalQuota = in.readString();
    }

    public static final Creator<BalanceInfo> CREATOR = new Creator<BalanceInfo>() {
        @Override
        public BalanceInfo createFromParcel(Parcel in) {
            return new BalanceInfo(in);
        }

        @Override
        public BalanceInfo[] newArray(int size) {
            return new BalanceInfo[size];
        }
    };

    public String getBalance() {
        return balance;
    }

    public String getTotalQuota() {
        return totalQuota;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setTotalQuota(String totalQuota) {
        this.totalQuota = totalQuota;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.balance);
        dest.writeString(this.totalQuota);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public BalanceInfo() {}
}
