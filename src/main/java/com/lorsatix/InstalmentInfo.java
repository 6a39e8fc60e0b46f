/*
 * Holds one instalment plan's details as Gson-mapped fields and moves them between Android
 * components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, with the boolean packed into one byte. Adding, removing or reordering
 * a field therefore means changing both methods in step, or every later field is read from the
 * wrong slot. Amounts, rates, tenor and ids stay strings as received, and nothing here parses or
 * checks them.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstalmentInfo implements Parcelable {

    /**
     * Gson fills this from the JSON key isPromotionEligible; it stays false when the key is
     * absent, because the no-argument constructor leaves it at its default.
     */
    @Expose
    @SerializedName("isPromotionEligible")
    private boolean isPromotionEligible;

    @Expose
    @SerializedName("monthlyInstalmentAmount")
    private String monthlyInstalmentAmount;

    @Expose
    @SerializedName("instalmentTenor")
    private String instalmentTenor;

    @Expose
    @SerializedName("interestRateForMonth")
    private String interestRateForMonth;

    @Expose
    @SerializedName("promoInterestRate")
    private String promoInterestRate;

    @Expose
    @SerializedName("transactionAmount")
    private String transactionAmount;

    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    @Expose
    @SerializedName("planId")
    private String planId;

    /**
     * The key is matched case-sensitively as the all-lower-case "instalmentid", so "instalmentId"
     * in a payload would not fill it. It has no accessor here; its value only arrives through Gson
     * or a Parcel.
     */
    @Expose
    @SerializedName("instalmentid")
    private String instalmentid;

    @Expose
    @SerializedName("transactionDescription")
    private String transactionDescription;

    protected InstalmentInfo(Parcel in) {
        // Any non-zero byte reads as true, and writeToParcel writes 1 for true and 0 for false.
        isPromotionEligible = in.readByte() != 0;
        monthlyInstalmentAmount = in.readString();
        instalmentTenor = in.readString();
        interestRateForMonth = in.readString();
        promoInterestRate = in.readString();
        transactionAmount = in.readString();
        transactionId = in.readString();
        planId = in.readString();
        instalmentid = in.readString();
        transactionDescription = in.readString();
    }

    /**
     * Gson uses this empty constructor, so fields missing from the JSON keep their Java defaults:
     * null for strings and false for the flag.
     */
    public InstalmentInfo() {
    }

    public static final Creator<InstalmentInfo> CREATOR = new Creator<InstalmentInfo>() {
        @Override
        public InstalmentInfo createFromParcel(Parcel in) {
            return new InstalmentInfo(in);
        }

        @Override
        public InstalmentInfo[] newArray(int size) {
            return new InstalmentInfo[size];
        }
    };

    public String getInstalmentTenor() {
        return instalmentTenor;
    }

    public String getInterestRateForMonth() {
        return interestRateForMonth;
    }

    public String getMonthlyInstalmentAmount() {
        return monthlyInstalmentAmount;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPromoInterestRate() {
        return promoInterestRate;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public boolean isPromotionEligible() {
        return isPromotionEligible;
    }

    public void setInstalmentTenor(String instalmentTenor) {
        this.instalmentTenor = instalmentTenor;
    }

    public void setInterestRateForMonth(String interestRateForMonth) {
        this.interestRateForMonth = interestRateForMonth;
    }

    public void setMonthlyInstalmentAmount(String monthlyInstalmentAmount) {
        this.monthlyInstalmentAmount = monthlyInstalmentAmount;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPromoInterestRate(String promoInterestRate) {
        this.promoInterestRate = promoInterestRate;
    }

    public void setPromotionEligible(boolean promotionEligible) {
        isPromotionEligible = promotionEligible;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte because this code reads it back with readByte at 301.
        dest.writeByte((byte) (isPromotionEligible ? 1 : 0));
        dest.writeString(monthlyInstalmentAmount);
        dest.writeString(instalmentTenor);
        dest.writeString(interestRateForMonth);
        dest.writeString(promoInterestRate);
        dest.writeString(transactionAmount);
        dest.writeString(transactionId);
        dest.writeString(planId);
        dest.writeString(instalmentid);
        dest.writeString(transactionDescription);
    }
}
