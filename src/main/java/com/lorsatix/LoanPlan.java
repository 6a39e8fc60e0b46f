/*
 * Loan plan with four string fields, mapped to JSON by Gson through the @SerializedName names and
 * passed between Android components as a Parcelable.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanPlan implements Parcelable {

    @Expose
    @SerializedName("planId")
    private final String planId;

    @Expose
    @SerializedName("tenure")
    private final String tenure;

    @Expose
    @SerializedName("transactionAmount")
    private final String transactionAmount;

    @Expose
    @SerializedName("interestRate")
    private final String interestRate;


    /**
     * Arguments arrive as planId, tenure, interestRate, transactionAmount, unlike the field and
     * parcel order, so callers must pass the interest rate third.
     */
    public LoanPlan(final String planId, final String tenure, final String interestRate, final String transactionAmount) {
        this.planId = planId;
        this.tenure = tenure;
        this.transactionAmount = transactionAmount;
        this.interestRate = interestRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, since a parcel
        // carries no field names.
        dest.writeString(this.planId);
        dest.writeString(this.tenure);
        dest.writeString(this.transactionAmount);
        dest.writeString(this.interestRate);
    }

    protected LoanPlan(Parcel in) {
        this.planId = in.readString();
        this.tenure = in.readString();
        this.transactionAmount = in.readString();
        this.interestRate = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild LoanPlan objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<LoanPlan> CREATOR = new Parcelable.Creator<LoanPlan>() {
        @Override
        public LoanPlan createFromParcel(Parcel source) {
            return new LoanPlan(source);
        }

        @Override
        public LoanPlan[] newArray(int size) {
            return new LoanPlan [size];
        }
    };
}
