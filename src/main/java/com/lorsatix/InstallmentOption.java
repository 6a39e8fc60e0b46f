/*
 * Holds one instalment choice (tenure, interest rate, monthly instalment and a code, all strings)
 * and lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order, because a Parcel is read back by
 * position.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class InstallmentOption implements ViewTyped2, Parcelable {

    private String monthTenure;
    private String interestRate;
    private String monthlyInstallment;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int getViewType() {
        // A fixed value: every instance reports the same view type.
        return 2;
    }

    public String getMonthTenure() {
        return monthTenure;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getMonthlyInstallment() {
        return monthlyInstallment;
    }

    public void setMonthTenure(String monthTenure) {
        this.monthTenure = monthTenure;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setMonthlyInstallment(String monthlyInstallment) {
        this.monthlyInstallment = monthlyInstallment;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering one side without
     * the other swaps values between fields. Null strings come back as null.
     */
    protected InstallmentOption(Parcel in) {
        monthTenure = in.readString();
        interestRate = in.readString();
        monthlyInstallment = in.readString();
        code = in.readString();
    }

    /**
     * Android reads this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<InstallmentOption> CREATOR = new Creator<InstallmentOption>() {
        @Override
        public InstallmentOption createFromParcel(Parcel in) {
            return new InstallmentOption(in);
        }

        @Override
        public InstallmentOption[] newArray(int size) {
            return new InstallmentOption[size];
        }
    };

    public InstallmentOption() {

    }

    @Override
    public int describeContents() {
        // 0 says the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(monthTenure);
        dest.writeString(interestRate);
        dest.writeString(monthlyInstallment);
        dest.writeString(code);
    }
}
