/*
 * Holds a JSON payload of instalment plans, which Gson fills through the serialized names, and
 * lets Android carry it between components in a Parcel. The response holds a list of
 * InstallmentPlan. Each InstallmentPlan pairs a transaction id with a list of Plan options, whose
 * amounts, tenor and rates are all kept as strings. In every type, the Parcel constructor must
 * read fields in exactly the order its writeToParcel writes them, so the two have to change
 * together.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.installmenttenor;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class CcSbiPlansResponse extends BaseResponse {

    /**
     * Filled from the JSON key "instalmentPlans". If that key is absent, the field keeps its null
     * initializer, and getInstallmentPlans returns null, not an empty list.
     */
    @SerializedName("instalmentPlans")
    @Expose
    private List<InstallmentPlan> installmentPlans = null;
    /**
     * Boxed Integer, so a missing code can stay null. The Parcel code sends a marker byte so that
     * this null survives the round trip.
     */
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;

    public CcSbiPlansResponse() {
    }

    /**
     * Reads in the same order writeToParcel writes: base fields through super(in), then the plan
     * list, then the status code. A list written as null is read back as null.
     */
    protected CcSbiPlansResponse(Parcel in) {
        super(in);
        installmentPlans = in.createTypedArrayList(InstallmentPlan.CREATOR);
        // Byte 0 is the marker for a null status code, and any other byte means an int follows.
        // For example, 200 is written as byte 1 followed by int 200, and read back here as 200.
        if (in.readByte() == 0) {
            httpStatusCode = null;
        } else {
            httpStatusCode = in.readInt();
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild a response from a Parcel. newArray
     * only allocates an array of the requested size, with every slot null.
     */
    public static final Creator<CcSbiPlansResponse> CREATOR = new Creator<CcSbiPlansResponse>() {
        @Override
        public CcSbiPlansResponse createFromParcel(Parcel in) {
            return new CcSbiPlansResponse(in);
        }

        @Override
        public CcSbiPlansResponse[] newArray(int size) {
            return new CcSbiPlansResponse[size];
        }
    };

    public List<InstallmentPlan> getInstallmentPlans() {
        return installmentPlans;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the Parcel constructor finds them at the start
        // of the parcel.
        super.writeToParcel(dest, flags);
        // writeTypedList writes the length, or -1 for a null list, and then each InstallmentPlan
        // through its own writeToParcel.
        dest.writeTypedList(installmentPlans);
        if (httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(httpStatusCode);
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One instalment option. Amounts, tenor and rates are plain strings, so any caller that needs
     * numbers must parse them itself.
     */
    public static class Plan implements Parcelable {
        @SerializedName("isPromotionEligible")
        @Expose
        private boolean isPromotionEligible;
        @SerializedName("monthlyInstalmentAmount")
        @Expose
        private String monthlyInstalmentAmount;
        @SerializedName("instalmentTenor")
        @Expose
        private String instalmentTenor;
        @SerializedName("interestRateforMonth")
        @Expose
        private String interestRateforMonth;
        @SerializedName("promoInterestRate")
        @Expose
        private String promoInterestRate;
        @SerializedName("transactionAmount")
        @Expose
        private String transactionAmount;
        @SerializedName("transactionId")
        @Expose
        private String transactionId;
        @SerializedName("planId")
        @Expose
        private String planId;

        public Plan() {
        }

        /**
         * Reads the eight fields in the order writeToParcel writes them. The boolean travels as a
         * single byte, and any non-zero value means true.
         */
        protected Plan(Parcel in) {
            isPromotionEligible = in.readByte() != 0;
            monthlyInstalmentAmount = in.readString();
            instalmentTenor = in.readString();
            interestRateforMonth = in.readString();
            promoInterestRate = in.readString();
            transactionAmount = in.readString();
            transactionId = in.readString();
            planId = in.readString();
        }

        public static final Creator<Plan> CREATOR = new Creator<Plan>() {
            @Override
            public Plan createFromParcel(Parcel in) {
                return new Plan(in);
            }

            @Override
            public Plan[] newArray(int size) {
                return new Plan[size];
            }
        };

        public boolean getIsPromotionEligible() {
            return isPromotionEligible;
        }

        public void setIsPromotionEligible(boolean isPromotionEligible) {
            this.isPromotionEligible = isPromotionEligible;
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

        public String getInterestRateforMonth() {
            return interestRateforMonth;
        }

        public void setInterestRateforMonth(String interestRateforMonth) {
            this.interestRateforMonth = interestRateforMonth;
        }

        public String getPromoInterestRate() {
            return promoInterestRate;
        }

        public void setPromoInterestRate(String promoInterestRate) {
            this.promoInterestRate = promoInterestRate;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes true as 1 and false as 0, which matches the != 0 test in the Parcel
            // constructor.
            dest.writeByte((byte) (isPromotionEligible ? 1 : 0));
            dest.writeString(monthlyInstalmentAmount);
            dest.writeString(instalmentTenor);
            dest.writeString(interestRateforMonth);
            dest.writeString(promoInterestRate);
            dest.writeString(transactionAmount);
            dest.writeString(transactionId);
            dest.writeString(planId);
        }
    }

    /**
     * Groups the Plan options that belong to one transaction id.
     */
    public static class InstallmentPlan implements Parcelable {
        @SerializedName("plans")
        @Expose
        private List<Plan> plans = null;
        @SerializedName("transactionId")
        @Expose
        private String transactionId;

        public InstallmentPlan() {
        }

        /**
         * transactionId comes first both here and in writeToParcel. If either line were swapped,
         * the list's length would be read as part of the string, and every later read would be
         * misaligned.
         */
        protected InstallmentPlan(Parcel in) {
            transactionId = in.readString();
            // Rebuilds each element with Plan.CREATOR. If the list was written as null, the length
            // -1 makes this return null.
            plans = in.createTypedArrayList(Plan.CREATOR);
        }

        public static final Creator<InstallmentPlan> CREATOR = new Creator<InstallmentPlan>() {
            @Override
            public InstallmentPlan createFromParcel(Parcel in) {
                return new InstallmentPlan(in);
            }

            @Override
            public InstallmentPlan[] newArray(int size) {
                return new InstallmentPlan[size];
            }
        };

        public List<Plan> getPlans() {
            return plans;
        }

        public void setPlans(List<Plan> plans) {
            this.plans = plans;
        }

        public String getTransactionId() {
            return transactionId;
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
            dest.writeString(transactionId);
            dest.writeTypedList(plans);
        }
    }
}
