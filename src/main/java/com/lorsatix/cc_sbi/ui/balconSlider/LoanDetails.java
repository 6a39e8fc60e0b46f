/*
 * Carries the loan terms: eligibility, min and max loan amounts and the balance payable as Amount
 * objects, an application reference and a default amount string. Gson fills it from the annotated
 * keys, and it is parcelled inside InstallmentPlansModel. Reading and writing must keep one shared
 * field order.
 */
package com.lorsatix.cc_sbi.ui.balconSlider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoanDetails implements Parcelable {

    @SerializedName("isEligible")
    private boolean isEligible;

    @SerializedName("minLoanAmount")
    private Amount minLoanAmount;

    @SerializedName("maxLoanAmount")
    private Amount maxLoanAmount;

    @SerializedName("balancePayable")
    private Amount balancePayable;

    @SerializedName("applicationRefNumber")
    private String applicationRefNumber;

    /**
     * A bare string, unlike the three Amount fields, with no currency of its own.
     */
    @SerializedName("defaultAmount")
    private String defaultAmount;


    public LoanDetails() { }

    protected LoanDetails(Parcel in) {
        // Parcel reads by position, so this order must match writeToParcel exactly: flag, min,
        // max, balance, reference, default amount. Any non-zero byte reads as eligible.
        isEligible = in.readByte() != 0;
        // The class loader lets readParcelable find Amount's CREATOR; an Amount written as null
        // reads back as null.
        minLoanAmount = in.readParcelable(Amount.class.getClassLoader());
        maxLoanAmount = in.readParcelable(Amount.class.getClassLoader());
        balancePayable = in.readParcelable(Amount.class.getClassLoader());
        applicationRefNumber = in.readString();
        defaultAmount = in.readString();
    }

    public static final Creator<LoanDetails> CREATOR = new Creator<LoanDetails>() {
        @Override
        public LoanDetails createFromParcel(Parcel in) {
            return new LoanDetails(in);
        }

        @Override
        public LoanDetails[] newArray(int size) {
            return new LoanDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getApplicationRefNumber() {
        return applicationRefNumber;
    }

    public Amount getBalancePayable() {
        return balancePayable;
    }

    public String getDefaultAmount() {
        return defaultAmount;
    }

    public Amount getMaxLoanAmount() {
        return maxLoanAmount;
    }

    public Amount getMinLoanAmount() {
        return minLoanAmount;
    }

    public boolean isEligible() {
        return isEligible;
    }

    public void setApplicationRefNumber(String applicationRefNumber) {
        this.applicationRefNumber = applicationRefNumber;
    }

    public void setBalancePayable(Amount balancePayable) {
        this.balancePayable = balancePayable;
    }

    public void setDefaultAmount(String defaultAmount) {
        this.defaultAmount = defaultAmount;
    }

    public void setEligible(boolean eligible) {
        isEligible = eligible;
    }

    public void setMaxLoanAmount(Amount maxLoanAmount) {
        this.maxLoanAmount = maxLoanAmount;
    }

    public void setMinLoanAmount(Amount minLoanAmount) {
        this.minLoanAmount = minLoanAmount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes 1 for eligible and 0 otherwise, which the constructor compares with zero.
        parcel.writeByte((byte) (isEligible ? 1 : 0));
        parcel.writeParcelable(minLoanAmount, i);
        parcel.writeParcelable(maxLoanAmount, i);
        parcel.writeParcelable(balancePayable, i);
        parcel.writeString(applicationRefNumber);
        parcel.writeString(defaultAmount);
    }
}
