/*
 * Holds one installment plan option for a transaction: plan and transaction IDs, the tenor, the
 * monthly amount, interest rates and a promotion flag, with all numbers kept as text. It is passed
 * between screens as a Parcelable and nested inside InstallmentModel, and it is written and read
 * in one fixed field order. Its natural order is by tenor, longest first.
 */
package com.lorsatix.cc_sbi.ui.installment;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanModel implements Parcelable, Comparable<PlanModel> {
    private String planId;
    private String transactionId;
    private boolean isPromotionEligible;
    private String monthlyInstalmentAmount;
    /**
     * Must be decimal integer text for compareTo to work. The fragment also uses it to find the
     * preselected option in the tenor sheet.
     */
    private String instalmentTenor;
    private String interestRateForMonth;
    private String promoInterestRate;
    private String transactionAmount;
    private String installmentId;
    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPromoInterestRate() {
        return promoInterestRate;
    }

    public void setPromoInterestRate(String promoInterestRate) {
        this.promoInterestRate = promoInterestRate;
    }

 public boolean isPromotionEligible() {
        return isPromotionEligible;
    }

    public void setPromotionEligible(boolean promotionEligible) {
        isPromotionEligible = promotionEligible;
    }

    public String getMonthlyInstalmentAmount() {
        return monthlyInstalmentAmount;
    }

    public void setMonthlyInstalmentAmount(String monthlyInstalmentAmount) {
        this.monthlyInstalmentAmount = monthlyInstalmentAmount;
    }

    public String getInstalmentTenor() {
        return instalmentTenor;
    }

    public void setInstalmentTenor(String instalmentTenor) {
        this.instalmentTenor = instalmentTenor;
    }

    public String getInterestRateForMonth() {
        return interestRateForMonth;
    }

    public void setInterestRateForMonth(String interestRateForMonth) {
        this.interestRateForMonth = interestRateForMonth;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getInstallmentId() {
        return installmentId;
    }

    public void setInstallmentId(String installmentId) {
        this.installmentId = installmentId;
    }

    /**
     * The field order must match the Parcel constructor exactly, because fields are read back by
     * position rather than by name. The promotion flag goes out as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(planId);
        parcel.writeString(transactionId);
        parcel.writeByte((byte) (isPromotionEligible ? 1 : 0));
        parcel.writeString(monthlyInstalmentAmount);
        parcel.writeString(instalmentTenor);
        parcel.writeString(interestRateForMonth);
        parcel.writeString(promoInterestRate);
        parcel.writeString(transactionAmount);
        parcel.writeString(installmentId);
    }

    public PlanModel() {
    }


    /**
     * Android uses this to rebuild plans from a Parcel, as InstallmentModel's Parcel constructor
     * does through readParcelable.
     */
    public static final Parcelable.Creator<PlanModel> CREATOR = new Creator<PlanModel>() {
        @Override
        public PlanModel createFromParcel(Parcel parcel) {
            return new PlanModel(parcel);
        }

        @Override
        public PlanModel[] newArray(int i) {
            return new PlanModel[i];
        }
    };
    /**
     * Mirrors the order used by writeToParcel; a nonzero flag byte reads as true.
     */
    protected PlanModel(Parcel parcel) {
        planId = parcel.readString();
        transactionId = parcel.readString();
        isPromotionEligible = parcel.readByte() != 0;
        monthlyInstalmentAmount = parcel.readString();
        instalmentTenor = parcel.readString();
        interestRateForMonth = parcel.readString();
        promoInterestRate = parcel.readString();
        transactionAmount = parcel.readString();
        installmentId = parcel.readString();
    }

    @Override
    public int compareTo(PlanModel planModel) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric tenor on either
        // side, so every plan in a sorted list needs a numeric tenor.
        Integer instalmentTenor1 = Integer.parseInt(instalmentTenor);
        Integer instalmentTenor2 = Integer.parseInt(planModel.instalmentTenor);
        // Comparing the other tenor to this one gives descending order. For example, tenors "3",
        // "12" and "6" sort as 12, 6, 3.
        return instalmentTenor2.compareTo(instalmentTenor1);
    }
}
