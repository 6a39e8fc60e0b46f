/*
 * Mutable holder for a loan account's number, description, amount and secondary info, all strings,
 * that can be passed between components as a Parcelable.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class LoanAccount implements Parcelable {

    private String loanAcNumber;
    private String laonAcDescription;
    /**
     * Kept as a string, so no number parsing or rounding happens in this class.
     */
    private String loanAmount;
    private String loanSecondryInfo;


    /**
     * Leaves every field null until the setters fill them.
     */
    public LoanAccount() {
    }

    public String getLaonAcDescription() {
        return laonAcDescription;
    }

    public String getLoanAcNumber() {
        return loanAcNumber;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getLoanSecondryInfo() {
        return loanSecondryInfo;
    }

    public void setLaonAcDescription(String laonAcDescription) {
        this.laonAcDescription = laonAcDescription;
    }

    public void setLoanAcNumber(String loanAcNumber) {
        this.loanAcNumber = loanAcNumber;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanSecondryInfo(String loanSecondryInfo) {
        this.loanSecondryInfo = loanSecondryInfo;
    }

    @Override
    public int describeContents() {
        // 0 tells the framework that the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four strings in declaration order. The Parcel constructor reads them back in
        // this same order, so a field added here must be added at the same position there.
        dest.writeString(this.loanAcNumber);
        dest.writeString(this.laonAcDescription);
        dest.writeString(this.loanAmount);
        dest.writeString(this.loanSecondryInfo);
    }

    /**
     * Null fields survive the round trip, because writeString and readString carry null.
     */
    protected LoanAccount(Parcel in) {
        this.loanAcNumber = in.readString();
        this.laonAcDescription = in.readString();
        this.loanAmount = in.readString();
        this.loanSecondryInfo = in.readString();
    }

    /**
     * Used by the framework to rebuild instances and arrays; newArray returns an array whose slots
     * are all null.
     */
    public static final Parcelable.Creator<LoanAccount> CREATOR = new Parcelable.Creator<LoanAccount>() {
        @Override
        public LoanAccount createFromParcel(Parcel source) {
            return new LoanAccount(source);
        }

        @Override
        public LoanAccount[] newArray(int size) {
            return new LoanAccount[size];
        }
    };
}
