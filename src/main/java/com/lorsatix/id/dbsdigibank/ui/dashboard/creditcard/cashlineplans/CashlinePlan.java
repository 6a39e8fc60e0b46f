/*
 * Holds one repayment plan option as plain strings for display. The presenter builds it from
 * either of two server responses, and it moves between Android components as a Parcelable. Values
 * are set through setters after the no-argument constructor. The Parcel constructor rebuilds an
 * instance by reading fields in exactly the order writeToParcel writes them, so any added field
 * must go in the same position in both.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans;

import android.os.Parcel;
import android.os.Parcelable;

public class CashlinePlan implements Parcelable {

    private String planId;
    private String periodCount;
    private String periodType;
    private String promoInterestRate;
    private String interestRateForMonth;
    private String annualInterestRate;
    private String installmentAmt;
    /**
     * Nested type of the plans response, so it travels inside the parcel as a nested Parcelable.
     */
    private CashlinePlansResponse.CancellationFee cancellationFee;
    /**
     * Package-private and written only through setPromoEligible; stored in the parcel as one byte.
     */
    boolean isPromoEligible;

    public CashlinePlan() {
    }

    public String getAnnualInterestRate() {
        return annualInterestRate;
    }

    public CashlinePlansResponse.CancellationFee getCancellationFee() {
        return cancellationFee;
    }

    public String getInstallmentAmt() {
        return installmentAmt;
    }

    public String getInterestRateForMonth() {
        return interestRateForMonth;
    }

    public String getPeriodCount() {
        return periodCount;
    }

    public String getPeriodType() {
        return periodType;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPromoInterestRate() {
        return promoInterestRate;
    }

    public void setAnnualInterestRate(String annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public void setCancellationFee(CashlinePlansResponse.CancellationFee cancellationFee) {
        this.cancellationFee = cancellationFee;
    }

    public void setInstallmentAmt(String installmentAmt) {
        this.installmentAmt = installmentAmt;
    }

    public void setInterestRateForMonth(String interestRateForMonth) {
        this.interestRateForMonth = interestRateForMonth;
    }

    public void setPeriodCount(String periodCount) {
        this.periodCount = periodCount;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPromoEligible(boolean promoEligible) {
        isPromoEligible = promoEligible;
    }

    public void setPromoInterestRate(String promoInterestRate) {
        this.promoInterestRate = promoInterestRate;
    }

    /**
     * Zero declares that the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planId);
        dest.writeString(this.periodCount);
        dest.writeString(this.periodType);
        dest.writeString(this.promoInterestRate);
        dest.writeString(this.interestRateForMonth);
        dest.writeString(this.annualInterestRate);
        dest.writeString(this.installmentAmt);
        dest.writeParcelable(this.cancellationFee, flags);
        // True is stored as 1 and false as 0.
        dest.writeByte(this.isPromoEligible ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the strings, then the nested fee using its class loader so its creator can be found,
     * then the flag byte, where any non-zero value means true.
     */
    protected CashlinePlan(Parcel in) {
        this.planId = in.readString();
        this.periodCount = in.readString();
        this.periodType = in.readString();
        this.promoInterestRate = in.readString();
        this.interestRateForMonth = in.readString();
        this.annualInterestRate = in.readString();
        this.installmentAmt = in.readString();
        this.cancellationFee = in.readParcelable(CashlinePlansResponse.CancellationFee.class.getClassLoader());
        this.isPromoEligible = in.readByte() != 0;
    }

    /**
     * Android calls this creator to rebuild single instances and arrays when the object is
     * unparcelled, for example from an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<CashlinePlan> CREATOR = new Parcelable.Creator<CashlinePlan>() {
        @Override
        public CashlinePlan createFromParcel(Parcel source) {
            return new CashlinePlan(source);
        }

        @Override
        public CashlinePlan[] newArray(int size) {
            return new CashlinePlan[size];
        }
    };
}
