/*
 * Holds one card transaction offered for installments, with its chosen PlanModel, its amounts and
 * dates as text, and flags for the tenor button and for promotion. It travels between screens as a
 * Parcelable, written and read field by field in one fixed order, and nests its plan through
 * PlanModel's own parcel code. Its natural order puts newer transaction dates first when a list of
 * transactions is sorted.
 */
package com.lorsatix.cc_sbi.ui.installment;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;

public class InstallmentModel implements Parcelable, Comparable<InstallmentModel> {
    private String transactionId;
    private String transactionDate;
    private String transactionDescription;
    private PlanModel plan;
    private String transactionAmount;
    private boolean isInstalmentTenorButtonEnable;
    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    private String merchantCode;
    private boolean isPromotionEligible;
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each boolean is one byte,
     * and any nonzero value means true. Reordering or adding a field on only one side misaligns
     * every later read.
     */
    protected InstallmentModel(Parcel in) {
        transactionId = in.readString();
        transactionDate = in.readString();
        transactionDescription = in.readString();
        // PlanModel's class loader lets the parcel find its CREATOR. A null plan written by
        // writeParcelable reads back as null.
        plan = in.readParcelable(PlanModel.class.getClassLoader());
        transactionAmount = in.readString();
        isInstalmentTenorButtonEnable = in.readByte() != 0;
        merchantCode = in.readString();
        isPromotionEligible = in.readByte() != 0;
    }

    public InstallmentModel() {
    }



    /**
     * Required by Parcelable; Android calls it to rebuild single instances and arrays when this
     * type is read from a Parcel or a Bundle.
     */
    public static final Creator<InstallmentModel> CREATOR = new Creator<InstallmentModel>() {
        @Override
        public InstallmentModel createFromParcel(Parcel in) {
            return new InstallmentModel(in);
        }

        @Override
        public InstallmentModel[] newArray(int size) {
            return new InstallmentModel[size];
        }
    };

    public boolean getIsInstalmentTenorButtonEnable() {
        return isInstalmentTenorButtonEnable;
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when the value is unboxed
     * into the field.
     */
    public void setIsInstalmentTenorButtonEnable(Boolean instalmentTenorButtonEnable) {
        isInstalmentTenorButtonEnable = instalmentTenorButtonEnable;
    }

    public PlanModel getPlan() {
        return plan;
    }

    public void setPlan(PlanModel plan) {
        this.plan = plan;
    }
    public String getTransactionDescription() {
        return transactionDescription;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two flags go out as bytes, 1 or 0, matching the nonzero test in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(transactionId);
        parcel.writeString(transactionDate);
        parcel.writeString(transactionDescription);
        parcel.writeParcelable(plan, i);
        parcel.writeString(transactionAmount);
        parcel.writeByte((byte) (isInstalmentTenorButtonEnable ? 1 : 0));
        parcel.writeString(merchantCode);
        parcel.writeByte((byte) (isPromotionEligible ? 1 : 0));
    }

    /**
     * Compares the other date against this one, so later dates sort first. Both dates are parsed
     * as yyyy-MM-dd; a null or unparseable date sorts after a parseable one, and two such dates
     * compare as equal.
     */
    @Override
    public int compareTo(InstallmentModel installmentModel) {
        try {
            // A parse failure, including one on a null date, throws and lands in the catch. The
            // catch then parses each date again on its own to learn which one failed.
            Date transactionDate1 = new SimpleDateFormat("yyyy-MM-dd").parse(transactionDate);
            Date transactionDate2 = new SimpleDateFormat("yyyy-MM-dd").parse(installmentModel.getTransactionDate());
            // Comparing the other date to this one reverses the natural order. If this row is one
            // day older, the result is positive and this row sorts after the other.
            return transactionDate2.compareTo(transactionDate1);
        }catch (Exception e){
            // An unparseable date sorts after a parseable one; two unparseable are equal.
            return (parseTransactionDate(transactionDate) == null ? 1 : 0)
                    - (parseTransactionDate(installmentModel.getTransactionDate()) == null ? 1 : 0);
        }
    }

    /**
     * Returns null rather than throwing, so the catch in compareTo can tell a bad date from a good
     * one.
     */
    private static Date parseTransactionDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isPromotionEligible() {
        return isPromotionEligible;
    }

    public void setPromotionEligible(boolean promotionEligible) {
        isPromotionEligible = promotionEligible;
    }
}
