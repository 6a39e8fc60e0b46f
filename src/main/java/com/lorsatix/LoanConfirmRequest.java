/*
 * Holds the body of a loan-confirmation request. Gson turns it into JSON under the names given in
 * each SerializedName, and it can also pass between Android components as a Parcelable. The top
 * level carries a reference number, card details, chosen instalment plans, a loan amount and an
 * agreement flag. The fields event, productType and requestType start with fixed values and have
 * no setters. Plans nest three deep: a details wrapper holds groups, each group holds plans, and
 * each plan holds tenors plus minimum and maximum amounts. Every class reads its Parcel fields in
 * exactly the order its writeToParcel wrote them, so reads and writes must always change together.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields are filled only through the setters and read only by Gson and writeToParcel, because the
 * class has no getters.
 */
public class LoanConfirmRequest implements Parcelable {
    /**
     * Every field carries Expose, so all of them stay in the JSON even when Gson is built to skip
     * fields without that annotation.
     */
    @SerializedName("applicationRefNumber")
    @Expose
    private String applicationRefNumber;
    @SerializedName("cardDetails")
    @Expose
    private CardDetails cardDetails;
    /**
     * Set to CONFIRM_LOAN for objects built with the no-argument constructor; since there is no
     * setter, only a parcel can replace it.
     */
    @SerializedName("event")
    @Expose
    private String event = "CONFIRM_LOAN";
    @SerializedName("instalmentPlanDetails")
    @Expose
    private InstalmentPlanDetails instalmentPlanDetails;
    @SerializedName("isTAndCAgree")
    @Expose
    private boolean isTAndCAgree;
    @SerializedName("loanAmount")
    @Expose
    private LoanAmount loanAmount;
    /**
     * Like event, productType and requestType take their defaults here and change only when an
     * object is read back from a parcel.
     */
    @SerializedName("productType")
    @Expose
    private String productType = "BALANCE_CONVERSION";
    @SerializedName("requestType")
    @Expose
    private String requestType = "INSTALMENTS";
    @SerializedName("loanInitiationMode")
    @Expose
    private String loanInitiationMode;


    /**
     * Leaves event, productType and requestType at their defaults and every other field null or
     * false until the setters run.
     */
    public LoanConfirmRequest() {
    }

    /**
     * Reads in the same order writeToParcel writes: reference number, card, event, plan details,
     * agreement byte, amount, product type, request type, then initiation mode. Moving one read
     * shifts every later field.
     */
    protected LoanConfirmRequest(Parcel in) {
        applicationRefNumber = in.readString();
        // Nested objects are read with their own class loader so the parcel can resolve each
        // CREATOR; a null written by writeParcelable comes back as null.
        cardDetails = in.readParcelable(CardDetails.class.getClassLoader());
        event = in.readString();
        instalmentPlanDetails = in.readParcelable(InstalmentPlanDetails.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isTAndCAgree = in.readByte() != 0;
        loanAmount = in.readParcelable(LoanAmount.class.getClassLoader());
        productType = in.readString();
        requestType = in.readString();
        loanInitiationMode = in.readString();
    }

    /**
     * Lets Android rebuild the request from a Parcel through the protected constructor.
     */
    public static final Creator<LoanConfirmRequest> CREATOR = new Creator<LoanConfirmRequest>() {
        @Override
        public LoanConfirmRequest createFromParcel(Parcel in) {
            return new LoanConfirmRequest(in);
        }

        @Override
        public LoanConfirmRequest[] newArray(int size) {
            return new LoanConfirmRequest[size];
        }
    };

    public void setApplicationRefNumber(String applicationRefNumber) {
        this.applicationRefNumber = applicationRefNumber;
    }

    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setInstalmentPlanDetails(InstalmentPlanDetails instalmentPlanDetails) {
        this.instalmentPlanDetails = instalmentPlanDetails;
    }

    /**
     * The Java setter name differs from the field name, but the JSON key stays isTAndCAgree
     * because SerializedName fixes it.
     */
    public void setIsTAndCAgree(boolean isTAndCAgree) {
        this.isTAndCAgree = isTAndCAgree;
    }

    public void setLoanAmount(LoanAmount loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanInitiationMode(String loanInitiationMode) {
        this.loanInitiationMode = loanInitiationMode;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The same flags are passed unchanged to each nested writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applicationRefNumber);
        dest.writeParcelable(cardDetails, flags);
        dest.writeString(event);
        dest.writeParcelable(instalmentPlanDetails, flags);
        dest.writeByte((byte) (isTAndCAgree ? 1 : 0));
        dest.writeParcelable(loanAmount, flags);
        dest.writeString(productType);
        dest.writeString(requestType);
        dest.writeString(loanInitiationMode);
    }

    /**
     * Identifies the card by account id and card id plus its remaining limit, all kept as strings
     * with no parsing or checks.
     */
    public static class CardDetails implements Parcelable {

        @SerializedName("accountId")
        @Expose
        private String accountId;
        @SerializedName("cardId")
        @Expose
        private String cardId;
        @SerializedName("cardRemainingLimit")
        @Expose
        private String cardRemainingLimit;

        /**
         * Read order matches writeToParcel: account id, card id, then remaining limit.
         */
        protected CardDetails(Parcel in) {
            accountId = in.readString();
            cardId = in.readString();
            cardRemainingLimit = in.readString();
        }

        public CardDetails() {
        }

        public static final Creator<CardDetails> CREATOR = new Creator<CardDetails>() {
            @Override
            public CardDetails createFromParcel(Parcel in) {
                return new CardDetails(in);
            }

            @Override
            public CardDetails[] newArray(int size) {
                return new CardDetails[size];
            }
        };

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardRemainingLimit(String cardRemainingLimit) {
            this.cardRemainingLimit = cardRemainingLimit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accountId);
            dest.writeString(cardId);
            dest.writeString(cardRemainingLimit);
        }
    }

    /**
     * Wrapper whose only field is the list of plan groups, so the JSON nests as
     * instalmentPlanDetails.instalmentPlans.
     */
    public static class InstalmentPlanDetails implements Parcelable {
        /**
         * Starts null. writeTypedList stores a null list as a marker and createTypedArrayList
         * turns it back into null, while an empty list comes back empty.
         */
        @SerializedName("instalmentPlans")
        @Expose
        private List<InstalmentPlanGroup> instalmentPlans = null;

        public InstalmentPlanDetails() {
        }

        /**
         * Each element is rebuilt through InstalmentPlanGroup.CREATOR. Elements are written
         * without class names, unlike the fields written with writeParcelable.
         */
        protected InstalmentPlanDetails(Parcel in) {
            instalmentPlans = in.createTypedArrayList(InstalmentPlanGroup.CREATOR);
        }

        public static final Creator<InstalmentPlanDetails> CREATOR = new Creator<InstalmentPlanDetails>() {
            @Override
            public InstalmentPlanDetails createFromParcel(Parcel in) {
                return new InstalmentPlanDetails(in);
            }

            @Override
            public InstalmentPlanDetails[] newArray(int size) {
                return new InstalmentPlanDetails[size];
            }
        };

        public void setInstalmentPlans(List<InstalmentPlanGroup> instalmentPlans) {
            this.instalmentPlans = instalmentPlans;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(instalmentPlans);
        }
    }

    /**
     * One group of plans with no data besides its plans list, which is parceled the same
     * typed-list way as the groups.
     */
    public static class InstalmentPlanGroup implements Parcelable {
        @SerializedName("plans")
        @Expose
        private List<InstalmentPlan> plans = null;

        public InstalmentPlanGroup() {
        }

        protected InstalmentPlanGroup(Parcel in) {
            plans = in.createTypedArrayList(InstalmentPlan.CREATOR);
        }

        public static final Creator<InstalmentPlanGroup> CREATOR = new Creator<InstalmentPlanGroup>() {
            @Override
            public InstalmentPlanGroup createFromParcel(Parcel in) {
                return new InstalmentPlanGroup(in);
            }

            @Override
            public InstalmentPlanGroup[] newArray(int size) {
                return new InstalmentPlanGroup[size];
            }
        };

        public void setPlans(List<InstalmentPlan> plans) {
            this.plans = plans;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(plans);
        }
    }

    /**
     * One plan: its id, monthly instalment and amount bounds, plus a list of tenors. Ids and
     * amounts are all strings.
     */
    public static class InstalmentPlan implements Parcelable {
        @SerializedName("instalmentTenor")
        @Expose
        private List<InstalmentTenor> instalmentTenor = null;
        @SerializedName("monthlyInstalmentAmount")
        @Expose
        private String monthlyInstalmentAmount;
        @SerializedName("planId")
        @Expose
        private String planId;
        @SerializedName("minAmount")
        @Expose
        private MinAmount minAmount;
        @SerializedName("maxAmount")
        @Expose
        private MaxAmount maxAmount;

        public InstalmentPlan() {
        }

        /**
         * Mirrors writeToParcel: tenor list, monthly instalment, plan id, then the minimum and
         * maximum amounts. A plan without bounds round-trips with both as null.
         */
        protected InstalmentPlan(Parcel in) {
            instalmentTenor = in.createTypedArrayList(InstalmentTenor.CREATOR);
            monthlyInstalmentAmount = in.readString();
            planId = in.readString();
            minAmount = in.readParcelable(MinAmount.class.getClassLoader());
            maxAmount = in.readParcelable(MaxAmount.class.getClassLoader());
        }

        public static final Creator<InstalmentPlan> CREATOR = new Creator<InstalmentPlan>() {
            @Override
            public InstalmentPlan createFromParcel(Parcel in) {
                return new InstalmentPlan(in);
            }

            @Override
            public InstalmentPlan[] newArray(int size) {
                return new InstalmentPlan[size];
            }
        };

        public void setInstalmentTenor(List<InstalmentTenor> instalmentTenor) {
            this.instalmentTenor = instalmentTenor;
        }

        public void setMaxAmount(MaxAmount maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setMinAmount(MinAmount minAmount) {
            this.minAmount = minAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setMonthlyInstalmentAmount(String monthlyInstalmentAmount) {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(instalmentTenor);
            dest.writeString(monthlyInstalmentAmount);
            dest.writeString(planId);
            dest.writeParcelable(minAmount, flags);
            dest.writeParcelable(maxAmount, flags);
        }
    }

    /**
     * One tenor option with its monthly interest rate and promotional rate, all strings, so the
     * values reach JSON exactly as set.
     */
    public static class InstalmentTenor implements Parcelable {
        @SerializedName("interestRateForMonth")
        @Expose
        private String interestRateForMonth;
        @SerializedName("promoInterestRate")
        @Expose
        private String promoInterestRate;
        @SerializedName("tenor")
        @Expose
        private String tenor;

        public InstalmentTenor() {
        }

        protected InstalmentTenor(Parcel in) {
            interestRateForMonth = in.readString();
            promoInterestRate = in.readString();
            tenor = in.readString();
        }

        public static final Creator<InstalmentTenor> CREATOR = new Creator<InstalmentTenor>() {
            @Override
            public InstalmentTenor createFromParcel(Parcel in) {
                return new InstalmentTenor(in);
            }

            @Override
            public InstalmentTenor[] newArray(int size) {
                return new InstalmentTenor[size];
            }
        };

        public void setInterestRateForMonth(String interestRateForMonth) {
            this.interestRateForMonth = interestRateForMonth;
        }

        public void setPromoInterestRate(String promoInterestRate) {
            this.promoInterestRate = promoInterestRate;
        }

        public void setTenor(String tenor) {
            this.tenor = tenor;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(interestRateForMonth);
            dest.writeString(promoInterestRate);
            dest.writeString(tenor);
        }
    }

    /**
     * MinAmount, MaxAmount and LoanAmount share the same currency-and-value pair and parcel
     * layout, currency first. They stay separate types, so one cannot be passed where another is
     * expected.
     */
    public static class MinAmount implements Parcelable {
        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("value")
        @Expose
        private String value;

        public MinAmount() {
        }

        protected MinAmount(Parcel in) {
            currency = in.readString();
            value = in.readString();
        }

        public static final Creator<MinAmount> CREATOR = new Creator<MinAmount>() {
            @Override
            public MinAmount createFromParcel(Parcel in) {
                return new MinAmount(in);
            }

            @Override
            public MinAmount[] newArray(int size) {
                return new MinAmount[size];
            }
        };

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(currency);
            dest.writeString(value);
        }
    }

    /**
     * Holds the plan's upper bound as currency and value strings, parceled currency first.
     */
    public static class MaxAmount implements Parcelable {
        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("value")
        @Expose
        private String value;

        public MaxAmount() {
        }

        protected MaxAmount(Parcel in) {
            currency = in.readString();
            value = in.readString();
        }

        public static final Creator<MaxAmount> CREATOR = new Creator<MaxAmount>() {
            @Override
            public MaxAmount createFromParcel(Parcel in) {
                return new MaxAmount(in);
            }

            @Override
            public MaxAmount[] newArray(int size) {
                return new MaxAmount[size];
            }
        };

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(currency);
            dest.writeString(value);
        }
    }

    /**
     * The requested amount at the top level. Its value is sent as given; for example, set to
     * 5000000 it reaches JSON as the string "5000000".
     */
    public static class LoanAmount implements Parcelable {
        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("value")
        @Expose
        private String value;

        public LoanAmount() {
        }

        protected LoanAmount(Parcel in) {
            currency = in.readString();
            value = in.readString();
        }

        public static final Creator<LoanAmount> CREATOR = new Creator<LoanAmount>() {
            @Override
            public LoanAmount createFromParcel(Parcel in) {
                return new LoanAmount(in);
            }

            @Override
            public LoanAmount[] newArray(int size) {
                return new LoanAmount[size];
            }
        };

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(currency);
            dest.writeString(value);
        }
    }
}
