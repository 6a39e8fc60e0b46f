/*
 * Defines the data behind a loan disbursement confirmation: the card to draw on, the amount, the
 * transfer mode, the payee and credit account, and the instalment plans offered, all as nested
 * objects under one root. Fields marked with @Expose and @SerializedName give the JSON key for
 * each value that Gson maps. Every type here is also a Parcelable, so the whole tree can be
 * flattened into an Android Parcel and rebuilt, for example to pass it between screens. Each
 * writeToParcel and its matching protected Parcel constructor must handle the same fields in the
 * same order.
 */
package com.lorsatix.cc_loc.ui.disburse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree. Every setter stores its argument as given, with no checks, so a field stays
 * null (or false for primitives) until something sets it or Gson fills it.
 */
public class LoanConfirmationModel implements Parcelable {

    /**
     * These two strings are the values meant for transferMode. Neither setTransferMode nor the
     * parcel code compares against them, so whatever string is set is carried through unchanged.
     */
    public static final String INTRABANK = "Intrabank";
    public static final String SKN = "SKN";

    /**
     * Android calls this when it reads a LoanConfirmationModel back from a Parcel. It passes the
     * Parcel to the protected constructor, which must read fields in the exact order writeToParcel
     * wrote them.
     */
    public static final Parcelable.Creator<LoanConfirmationModel> CREATOR = new Parcelable.Creator<LoanConfirmationModel>() {
        @Override
        public LoanConfirmationModel createFromParcel(Parcel source) {
            return new LoanConfirmationModel(source);
        }

        @Override
        public LoanConfirmationModel[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null. Parcel uses it
            // when it reads arrays of this type.
            return new LoanConfirmationModel[size];
        }
    };

    /**
     * Boxed Boolean, so three states are possible: true, false, or null when the key is missing
     * from the JSON or the value was never set.
     */
    @Expose
    @SerializedName("isTAndCAgree")
    private Boolean isTAndCAgree;
    @Expose
    @SerializedName("cardDetails")
    private CardDetails cardDetails;
    @Expose
    @SerializedName("applicationRefNumber")
    private String applicationRefNumber;
    @Expose
    @SerializedName("transferMode")
    private String transferMode; // INTRABANK/SKN
    @Expose
    @SerializedName("loanAmount")
    private LoanAmount loanAmount;
    @Expose
    @SerializedName("transactionNotes")
    private String transactionNotes;
    @Expose
    @SerializedName("instalmentPlanDetails")
    private InstalmentPlanDetails instalmentPlanDetails;
    /**
     * Primitive boolean, so a missing "addPayee" key leaves it false rather than null.
     */
    @Expose
    @SerializedName("addPayee")
    private boolean addPayee;
    @Expose
    @SerializedName("creditDetails")
    private CreditDetails creditDetails;

    private String transactionDate;
    private boolean isSuccess;
    private String minLoanAmount;
    private String maxLoanAmount;

    /**
     * No-argument constructor for Gson and for callers that build the object step by step through
     * setters.
     */
    public LoanConfirmationModel() {
    }

    public boolean getAddPayee() {
        return addPayee;
    }

    public String getApplicationRefNumber() {
        return applicationRefNumber;
    }

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public CreditDetails getCreditDetails() {
        return creditDetails;
    }

    public InstalmentPlanDetails getInstalmentPlanDetails() {
        return instalmentPlanDetails;
    }

    /**
     * Can return null. Unboxing the result straight into a boolean throws a NullPointerException,
     * so callers should compare it with Boolean.TRUE or check it for null first.
     */
    public Boolean getIsTAndCAgree() {
        return isTAndCAgree;
    }

    public LoanAmount getLoanAmount() {
        return loanAmount;
    }

    public String getMaxLoanAmount() {
        return maxLoanAmount;
    }

    public String getMinLoanAmount() {
        return minLoanAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionNotes() {
        return transactionNotes;
    }

    public String getTransferMode() {
        return transferMode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setAddPayee(boolean addPayee) {
        this.addPayee = addPayee;
    }

    public void setApplicationRefNumber(String applicationRefNumber) {
        this.applicationRefNumber = applicationRefNumber;
    }

    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setCreditDetails(CreditDetails creditDetails) {
        this.creditDetails = creditDetails;
    }

    public void setInstalmentPlanDetails(InstalmentPlanDetails instalmentPlanDetails) {
        this.instalmentPlanDetails = instalmentPlanDetails;
    }

    public void setIsTAndCAgree(Boolean isTAndCAgree) {
        this.isTAndCAgree = isTAndCAgree;
    }

    public void setLoanAmount(LoanAmount loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setMaxLoanAmount(String maxLoanAmount) {
        this.maxLoanAmount = maxLoanAmount;
    }

    public void setMinLoanAmount(String minLoanAmount) {
        this.minLoanAmount = minLoanAmount;
    }

    /**
     * Writes the isSuccess field that isSuccess() returns. The parameter has a different name, so
     * no this. prefix is needed.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNotes(String transactionNotes) {
        this.transactionNotes = transactionNotes;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors. The same holds for every nested
        // type below.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the nullable Boolean as one byte: null becomes 0, true becomes 1, false becomes
        // 2. For example, false takes the second branch and writes 2, which the constructor reads
        // back as false.
        dest.writeByte(this.isTAndCAgree == null ? (byte) 0 : this.isTAndCAgree ? (byte) 1 : (byte) 2);
        // writeParcelable writes the value's class name and then its own writeToParcel output, and
        // it writes a null marker when the field is null. This lets readParcelable return null or
        // the right nested type.
        dest.writeParcelable(this.cardDetails, flags);
        dest.writeString(this.applicationRefNumber);
        dest.writeString(this.transferMode);
        dest.writeParcelable(this.loanAmount, flags);
        dest.writeString(this.transactionNotes);
        dest.writeParcelable(this.instalmentPlanDetails, flags);
        // The plain boolean needs no null case, so it goes out as 1 or 0.
        dest.writeByte(this.addPayee ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.creditDetails, flags);
        // The four fields without @Expose come last. They still take part in the round trip, so a
        // model built in code keeps its date, result flag and limits across a Parcel.
        dest.writeString(this.transactionDate);
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.minLoanAmount);
        dest.writeString(this.maxLoanAmount);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Adding, removing or reordering a field
     * on one side only shifts every later read, so both methods must change together.
     */
    protected LoanConfirmationModel(Parcel in) {
        byte tmpIsTAndCAgree = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false. So 2 yields false, because 2 is not 0 and 2 == 1 is false.
        this.isTAndCAgree = tmpIsTAndCAgree == 0 ? null : tmpIsTAndCAgree == 1;
        // The class loader of the nested type lets readParcelable find that type's CREATOR from
        // the class name stored in the Parcel.
        this.cardDetails = in.readParcelable(CardDetails.class.getClassLoader());
        this.applicationRefNumber = in.readString();
        this.transferMode = in.readString();
        this.loanAmount = in.readParcelable(LoanAmount.class.getClassLoader());
        this.transactionNotes = in.readString();
        this.instalmentPlanDetails = in.readParcelable(InstalmentPlanDetails.class.getClassLoader());
        // Any nonzero byte counts as true, which matches the 1 or 0 that writeToParcel writes.
        this.addPayee = in.readByte() != 0;
        this.creditDetails = in.readParcelable(CreditDetails.class.getClassLoader());
        this.transactionDate = in.readString();
        this.isSuccess = in.readByte() != 0;
        this.minLoanAmount = in.readString();
        this.maxLoanAmount = in.readString();
    }

    /**
     * Identifies the card, and the account behind it, that the loan is drawn from. Only the two
     * IDs are mapped to JSON.
     */
    public static class CardDetails implements Parcelable {

        public static final Parcelable.Creator<CardDetails> CREATOR = new Parcelable.Creator<CardDetails>() {
            @Override
            public CardDetails createFromParcel(Parcel source) {
                return new CardDetails(source);
            }

            @Override
            public CardDetails[] newArray(int size) {
                return new CardDetails[size];
            }
        };

        @Expose
        @SerializedName("accountId")
        private String accountId;
        @Expose
        @SerializedName("cardId")
        private String cardId;

        /**
         * cardName and cardCustomerName have no JSON mapping. They exist to be set in code, and
         * they still travel through the Parcel.
         */
        private String cardName;

        private String cardCustomerName;

        public CardDetails() {
        }

        public String getAccountId() {
            return accountId;
        }

        public String getCardCustomerName() {
            return cardCustomerName;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCardCustomerName(String cardCustomerName) {
            this.cardCustomerName = cardCustomerName;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes four strings in declaration order, and the Parcel constructor reads them back
            // in that order. readString gives back null for a null that was written.
            dest.writeString(this.accountId);
            dest.writeString(this.cardId);
            dest.writeString(this.cardName);
            dest.writeString(this.cardCustomerName);
        }

        protected CardDetails(Parcel in) {
            this.accountId = in.readString();
            this.cardId = in.readString();
            this.cardName = in.readString();
            this.cardCustomerName = in.readString();
        }
    }

    /**
     * Details of the receiving account. Account number, bank code, bank name and currency map to
     * JSON; the other three are set in code.
     */
    public static class CreditAccount implements Parcelable {
        public static final Parcelable.Creator<CreditAccount> CREATOR = new Parcelable.Creator<CreditAccount>() {
            @Override
            public CreditAccount createFromParcel(Parcel source) {
                return new CreditAccount(source);
            }

            @Override
            public CreditAccount[] newArray(int size) {
                return new CreditAccount[size];
            }
        };
        @Expose
        @SerializedName("accountNumber")
        private String accountNumber;
        @Expose
        @SerializedName("bankCode")
        private String bankCode;
        @Expose
        @SerializedName("bankName")
        private String bankName;
        @Expose
        @SerializedName("currency")
        private String currency;

        /**
         * accountName, customerName and accountType have no JSON mapping but are kept in the
         * Parcel after the four mapped fields.
         */
        private String accountName;
        private String customerName;

        private String accountType;

        public CreditAccount() {
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is the four JSON fields, then accountName, customerName and accountType. The
            // constructor must read them in this same sequence.
            dest.writeString(this.accountNumber);
            dest.writeString(this.bankCode);
            dest.writeString(this.bankName);
            dest.writeString(this.currency);
            dest.writeString(this.accountName);
            dest.writeString(this.customerName);
            dest.writeString(this.accountType);
        }

        protected CreditAccount(Parcel in) {
            this.accountNumber = in.readString();
            this.bankCode = in.readString();
            this.bankName = in.readString();
            this.currency = in.readString();
            this.accountName = in.readString();
            this.customerName = in.readString();
            this.accountType = in.readString();
        }
    }

    /**
     * Groups the payee and the account that receive the money. Either part may be null, and the
     * parcel code keeps a null as null.
     */
    public static class CreditDetails implements Parcelable {

        public static final Parcelable.Creator<CreditDetails> CREATOR = new Parcelable.Creator<CreditDetails>() {
            @Override
            public CreditDetails createFromParcel(Parcel source) {
                return new CreditDetails(source);
            }

            @Override
            public CreditDetails[] newArray(int size) {
                return new CreditDetails[size];
            }
        };
        @Expose
        @SerializedName("payeeDetails")
        private PayeeDetails payeeDetails;
        @Expose
        @SerializedName("creditAccount")
        private CreditAccount creditAccount;

        public CreditDetails() {
        }

        public CreditAccount getCreditAccount() {
            return creditAccount;
        }

        public PayeeDetails getPayeeDetails() {
            return payeeDetails;
        }

        public void setCreditAccount(CreditAccount creditAccount) {
            this.creditAccount = creditAccount;
        }

        public void setPayeeDetails(PayeeDetails payeeDetails) {
            this.payeeDetails = payeeDetails;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each nested object is written with its class name and read back through its own
            // class loader, so a null payee or account comes back as null.
            dest.writeParcelable(this.payeeDetails, flags);
            dest.writeParcelable(this.creditAccount, flags);
        }

        protected CreditDetails(Parcel in) {
            this.payeeDetails = in.readParcelable(PayeeDetails.class.getClassLoader());
            this.creditAccount = in.readParcelable(CreditAccount.class.getClassLoader());
        }
    }

    /**
     * Holds an amount and its currency code as raw strings. Nothing here parses or formats the
     * value, so callers must convert it before doing any arithmetic.
     */
    public static class LoanAmount implements Parcelable {

        public static final Parcelable.Creator<LoanAmount> CREATOR = new Parcelable.Creator<LoanAmount>() {
            @Override
            public LoanAmount createFromParcel(Parcel source) {
                return new LoanAmount(source);
            }

            @Override
            public LoanAmount[] newArray(int size) {
                return new LoanAmount[size];
            }
        };
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("value")
        private String value;

        public LoanAmount() {
        }

        public String getCurrency() {
            return currency;
        }

        public String getValue() {
            return value;
        }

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
            // Currency is written first and read first, then value. Swapping one side only would
            // silently exchange the two strings.
            dest.writeString(this.currency);
            dest.writeString(this.value);
        }

        protected LoanAmount(Parcel in) {
            this.currency = in.readString();
            this.value = in.readString();
        }
    }

    /**
     * One repayment length offered for a plan, with its monthly interest rate and promotional rate
     * as strings from the JSON.
     */
    public static class InstalmentTenor implements Parcelable {
        public static final Parcelable.Creator<InstalmentTenor> CREATOR = new Parcelable.Creator<InstalmentTenor>() {
            @Override
            public InstalmentTenor createFromParcel(Parcel source) {
                return new InstalmentTenor(source);
            }

            @Override
            public InstalmentTenor[] newArray(int size) {
                return new InstalmentTenor[size];
            }
        };
        @Expose
        @SerializedName("tenor")
        private String tenor;
        @Expose
        @SerializedName("interestRateForMonth")
        private String interestRateForMonth;
        @Expose
        @SerializedName("promoInterestRate")
        private String promoInterestRate;

        /**
         * The formatted rates are not mapped to JSON. They hold display text that is set in code,
         * and they survive parcelling after the three mapped fields.
         */
        private String formattedInterestRate;
        private String formattedPromoInterestRate;

        public InstalmentTenor() {
        }

        public String getFormattedInterestRate() {
            return formattedInterestRate;
        }

        public String getFormattedPromoInterestRate() {
            return formattedPromoInterestRate;
        }

        public String getInterestRateForMonth() {
            return interestRateForMonth;
        }

        public String getPromoInterestRate() {
            return promoInterestRate;
        }

        public String getTenor() {
            return tenor;
        }

        public void setFormattedInterestRate(String formattedInterestRate) {
            this.formattedInterestRate = formattedInterestRate;
        }

        public void setFormattedPromoInterestRate(String formattedPromoInterestRate) {
            this.formattedPromoInterestRate = formattedPromoInterestRate;
        }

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
            // Order is tenor, then the monthly rate and promotional rate, then the two formatted
            // rates. The constructor mirrors it.
            dest.writeString(this.tenor);
            dest.writeString(this.interestRateForMonth);
            dest.writeString(this.promoInterestRate);
            dest.writeString(this.formattedInterestRate);
            dest.writeString(this.formattedPromoInterestRate);
        }

        protected InstalmentTenor(Parcel in) {
            this.tenor = in.readString();
            this.interestRateForMonth = in.readString();
            this.promoInterestRate = in.readString();
            this.formattedInterestRate = in.readString();
            this.formattedPromoInterestRate = in.readString();
        }
    }

    /**
     * One instalment plan, holding its ID, a monthly instalment amount and the list of tenors it
     * offers.
     */
    public static class Plan implements Parcelable {

        public static final Parcelable.Creator<Plan> CREATOR = new Parcelable.Creator<Plan>() {
            @Override
            public Plan createFromParcel(Parcel source) {
                return new Plan(source);
            }

            @Override
            public Plan[] newArray(int size) {
                return new Plan[size];
            }
        };
        @Expose
        @SerializedName("planId")
        private String planId;
        @Expose
        @SerializedName("monthlyInstalmentAmount")
        private String monthlyInstalmentAmount;
        /**
         * Starts as null. Gson leaves it null when the key is absent and sets it to an empty list
         * for an empty JSON array, so callers need to handle both cases.
         */
        @Expose
        @SerializedName("instalmentTenor")
        private List<InstalmentTenor> instalmentTenor = null;

        /**
         * Not mapped to JSON. It is set in code and carried through the Parcel as its last byte.
         */
        private boolean isPromotionEligible;

        public Plan() {
        }

        public List<InstalmentTenor> getInstalmentTenor() {
            return instalmentTenor;
        }

        public String getMonthlyInstalmentAmount() {
            return monthlyInstalmentAmount;
        }

        public String getPlanId() {
            return planId;
        }

        public boolean isPromotionEligible() {
            return isPromotionEligible;
        }

        public void setInstalmentTenor(List<InstalmentTenor> instalmentTenor) {
            this.instalmentTenor = instalmentTenor;
        }

        public void setMonthlyInstalmentAmount(String monthlyInstalmentAmount) {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPromotionEligible(boolean promotionEligible) {
            isPromotionEligible = promotionEligible;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.planId);
            dest.writeString(this.monthlyInstalmentAmount);
            // writeTypedList writes the element count and then each element's own fields, without
            // class names, and it writes -1 for a null list. The reader must therefore know the
            // element type.
            dest.writeTypedList(this.instalmentTenor);
            dest.writeByte(this.isPromotionEligible ? (byte) 1 : (byte) 0);
        }

        protected Plan(Parcel in) {
            this.planId = in.readString();
            this.monthlyInstalmentAmount = in.readString();
            // Rebuilds the list through InstalmentTenor.CREATOR. It returns null when -1 was
            // written, so a null list stays null and an empty list stays empty.
            this.instalmentTenor = in.createTypedArrayList(InstalmentTenor.CREATOR);
            this.isPromotionEligible = in.readByte() != 0;
        }
    }

    /**
     * Wraps the list of Plan objects found under the "plans" key.
     */
    public static class InstalmentPlan implements Parcelable {

        public static final Parcelable.Creator<InstalmentPlan> CREATOR = new Parcelable.Creator<InstalmentPlan>() {
            @Override
            public InstalmentPlan createFromParcel(Parcel source) {
                return new InstalmentPlan(source);
            }

            @Override
            public InstalmentPlan[] newArray(int size) {
                return new InstalmentPlan[size];
            }
        };
        @Expose
        @SerializedName("plans")
        private List<Plan> plans = null;

        public InstalmentPlan() {
        }

        public List<Plan> getPlans() {
            return plans;
        }

        public void setPlans(List<Plan> plans) {
            this.plans = plans;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The list is the only field. A null list writes -1, which createTypedArrayList in the
            // constructor turns back into null.
            dest.writeTypedList(this.plans);
        }

        protected InstalmentPlan(Parcel in) {
            this.plans = in.createTypedArrayList(Plan.CREATOR);
        }
    }

    /**
     * Top of the instalment branch. It holds a list of InstalmentPlan, each holding a list of
     * Plan, each holding a list of InstalmentTenor, and all three levels are parcelled as typed
     * lists.
     */
    public static class InstalmentPlanDetails implements Parcelable {

        public static final Parcelable.Creator<InstalmentPlanDetails> CREATOR = new Parcelable.Creator<InstalmentPlanDetails>() {
            @Override
            public InstalmentPlanDetails createFromParcel(Parcel source) {
                return new InstalmentPlanDetails(source);
            }

            @Override
            public InstalmentPlanDetails[] newArray(int size) {
                return new InstalmentPlanDetails[size];
            }
        };
        /**
         * Null until Gson or a setter fills it. The getter returns this same list reference, so
         * changes made by the caller show up in this object.
         */
        @Expose
        @SerializedName("instalmentPlans")
        private List<InstalmentPlan> instalmentPlans = null;

        public InstalmentPlanDetails() {
        }

        public List<InstalmentPlan> getInstalmentPlans() {
            return instalmentPlans;
        }

        public void setInstalmentPlans(List<InstalmentPlan> instalmentPlans) {
            this.instalmentPlans = instalmentPlans;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes each InstalmentPlan in turn, and each one writes its own Plan list, so the
            // whole nested structure goes into the Parcel in a single pass.
            dest.writeTypedList(this.instalmentPlans);
        }

        protected InstalmentPlanDetails(Parcel in) {
            this.instalmentPlans = in.createTypedArrayList(InstalmentPlan.CREATOR);
        }
    }

    /**
     * Describes the payee who receives the transfer. Twelve fields map to JSON; payeeBankName,
     * payeeImage and payeeBankId are set in code only.
     */
    public static class PayeeDetails implements Parcelable {

        public static final Parcelable.Creator<PayeeDetails> CREATOR = new Parcelable.Creator<PayeeDetails>() {
            @Override
            public PayeeDetails createFromParcel(Parcel source) {
                return new PayeeDetails(source);
            }

            @Override
            public PayeeDetails[] newArray(int size) {
                return new PayeeDetails[size];
            }
        };
        @Expose
        @SerializedName("payeeId")
        private String payeeId;
        @Expose
        @SerializedName("payeeNickName")
        private String payeeNickName;
        @Expose
        @SerializedName("payeeName")
        private String payeeName;
        @Expose
        @SerializedName("bankCode")
        private String bankCode;
        @Expose
        @SerializedName("branchCode")
        private String branchCode;
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("payeeAccountNumber")
        private String payeeAccountNumber;
        @Expose
        @SerializedName("payeeType")
        private String payeeType;
        /**
         * isCitizen and isResident are boxed Booleans, so a missing JSON key gives null rather
         * than false. The parcel code keeps all three states.
         */
        @Expose
        @SerializedName("isCitizen")
        private Boolean isCitizen;
        @Expose
        @SerializedName("isResident")
        private Boolean isResident;
        @Expose
        @SerializedName("beneficiaryCategory")
        private String beneficiaryCategory;
        @Expose
        @SerializedName("beneficiaryName")
        private String beneficiaryName;

        private String payeeBankName;

        private String payeeImage;

        private String payeeBankId;

        public PayeeDetails() {
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBeneficiaryCategory() {
            return beneficiaryCategory;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public String getCurrency() {
            return currency;
        }

        public Boolean getIsCitizen() {
            return isCitizen;
        }

        public Boolean getIsResident() {
            return isResident;
        }

        public String getPayeeAccountNumber() {
            return payeeAccountNumber;
        }

        public String getPayeeBankId() {
            return payeeBankId;
        }

        public String getPayeeBankName() {
            return payeeBankName;
        }

        public String getPayeeId() {
            return payeeId;
        }

        public String getPayeeImage() {
            return payeeImage;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getPayeeNickName() {
            return payeeNickName;
        }

        public String getPayeeType() {
            return payeeType;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBeneficiaryCategory(String beneficiaryCategory) {
            this.beneficiaryCategory = beneficiaryCategory;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setIsCitizen(Boolean isCitizen) {
            this.isCitizen = isCitizen;
        }

        public void setIsResident(Boolean isResident) {
            this.isResident = isResident;
        }

        public void setPayeeAccountNumber(String payeeAccountNumber) {
            this.payeeAccountNumber = payeeAccountNumber;
        }

        public void setPayeeBankId(String payeeBankId) {
            this.payeeBankId = payeeBankId;
        }

        public void setPayeeBankName(String payeeBankName) {
            this.payeeBankName = payeeBankName;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public void setPayeeImage(String payeeImage) {
            this.payeeImage = payeeImage;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setPayeeNickName(String payeeNickName) {
            this.payeeNickName = payeeNickName;
        }

        public void setPayeeType(String payeeType) {
            this.payeeType = payeeType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payeeId);
            dest.writeString(this.payeeNickName);
            dest.writeString(this.payeeName);
            dest.writeString(this.bankCode);
            dest.writeString(this.branchCode);
            dest.writeString(this.currency);
            dest.writeString(this.payeeAccountNumber);
            dest.writeString(this.payeeType);
            // Each flag gets its own three-state byte, null as 0, true as 1 and false as 2, in the
            // order citizen then resident.
            dest.writeByte(this.isCitizen == null ? (byte) 0 : this.isCitizen ? (byte) 1 : (byte) 2);
            dest.writeByte(this.isResident == null ? (byte) 0 : this.isResident ? (byte) 1 : (byte) 2);
            dest.writeString(this.beneficiaryCategory);
            dest.writeString(this.beneficiaryName);
            dest.writeString(this.payeeBankName);
            dest.writeString(this.payeeImage);
            dest.writeString(this.payeeBankId);
        }

        /**
         * Reads eight strings, two three-state bytes, then five strings, exactly as writeToParcel
         * wrote them. Moving any one read shifts every field after it.
         */
        protected PayeeDetails(Parcel in) {
            this.payeeId = in.readString();
            this.payeeNickName = in.readString();
            this.payeeName = in.readString();
            this.bankCode = in.readString();
            this.branchCode = in.readString();
            this.currency = in.readString();
            this.payeeAccountNumber = in.readString();
            this.payeeType = in.readString();
            byte tmpIsCitizen = in.readByte();
            // A byte of 0 gives null and 1 gives true. Any other value gives false, so 2 becomes
            // false.
            this.isCitizen = tmpIsCitizen == 0 ? null : tmpIsCitizen == 1;
            byte tmpIsResident = in.readByte();
            this.isResident = tmpIsResident == 0 ? null : tmpIsResident == 1;
            this.beneficiaryCategory = in.readString();
            this.beneficiaryName = in.readString();
            this.payeeBankName = in.readString();
            this.payeeImage = in.readString();
            this.payeeBankId = in.readString();
        }
    }
}
