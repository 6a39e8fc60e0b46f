/*
 * Loan plan model that Gson fills from JSON and that is passed as a Parcelable: interest rate and
 * code as strings, minimum and maximum as Money2, and tenure as a list of integers.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills all five fields, and all five travel through a Parcel.
 */
public class LoanPlan2 implements Parcelable {
    @SerializedName("interestRate")
    @Expose
    private String interestRate;

    @SerializedName("minAmount")
    @Expose
    private Money2 minAmount;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("maxAmount")
    @Expose
    private Money2 maxAmount;

    /**
     * Written to and read from a Parcel after maxAmount.
     */
    @SerializedName("tenure")
    @Expose
    private List<Integer> tenure = null;

    /**
     * Reads must follow writeToParcel's order exactly: interestRate, minAmount, code, maxAmount, tenure.
     */
    protected LoanPlan2(Parcel in) {
        this.interestRate = in.readString();
        // A null minAmount written by writeParcelable is read back as null.
        this.minAmount = (Money2) in.readParcelable(Money2.class.getClassLoader());
        this.code = in.readString();
        this.maxAmount = (Money2) in.readParcelable(Money2.class.getClassLoader());
        // Returns null when writeList was given a null tenure, and otherwise returns a new
        // ArrayList of boxed Integers.
        this.tenure = in.readArrayList(Integer.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.interestRate);
        dest.writeParcelable(this.minAmount, flags);
        dest.writeString(this.code);
        dest.writeParcelable(this.maxAmount, flags);
        // writeList accepts null, so a plan without a tenure comes back as null rather than as an
        // empty list.
        dest.writeList(this.tenure);
    }

    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild a LoanPlan2 from a Parcel. newArray
     * only allocates an array of nulls.
     */
    public static final Creator<LoanPlan2> CREATOR = new Creator<LoanPlan2>() {
        public LoanPlan2 createFromParcel(Parcel in) {
            return new LoanPlan2(in);
        }

        public LoanPlan2[] newArray(int size) {
            return new LoanPlan2[size];
        }
    };

    public String getInterestRate() {
        return this.interestRate;
    }

    public Money2 getMinAmount() {
        return this.minAmount;
    }

    public String getCode() {
        return this.code;
    }

    public Money2 getMaxAmount() {
        return this.maxAmount;
    }

    /**
     * Returns the field itself, so changes the caller makes to the list show up in this plan.
     */
    public List<Integer> getTenure() {
        return this.tenure;
    }
}
