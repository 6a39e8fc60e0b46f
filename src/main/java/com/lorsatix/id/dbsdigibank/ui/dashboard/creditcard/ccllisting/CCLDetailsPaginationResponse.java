/*
 * Maps a paginated credit-card listing JSON response onto Java objects through Gson, and lets the
 * whole object tree travel inside Android Parcels. The root class extends BaseResponse and holds
 * top-level amounts, due dates and status strings, plus three lists: billed transactions,
 * consolidated statements and record controls. Each nested static class mirrors one JSON object,
 * and each implements Parcelable with a writeToParcel method and a protected Parcel constructor,
 * which must read values in exactly the order they were written. Apart from one Boolean, leaf
 * values stay as the strings received. The only computation beyond copying fields is
 * BilledTransaction's date ordering, which sorts newest first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Objects representing the Pagination Response JSON for CCL (Pagination)
 */
public class CCLDetailsPaginationResponse extends BaseResponse {

    /**
     * Gson fills this from the "billedTransactions" array and leaves it null when the key is
     * absent. It is parcelled with writeTypedList, so a null list comes back as null and an empty
     * list comes back as an empty list; the two cases stay distinct.
     */
    @SerializedName("billedTransactions")
    @Expose
    private java.util.List<BilledTransaction> billedTransactions = null;

    /**
     * Each element carries its own limits, statement date, record control, transaction list and
     * payment summary. The elements are restored through ConsolidatedStatement.CREATOR, so every
     * element must be exactly that class.
     */
    @SerializedName("consolidatedStatement")
    @Expose
    private List<ConsolidatedStatement> consolidatedStatement = null;

    /**
     * Kept as the raw text from the JSON. Nothing in this class parses it as a number or a
     * currency, so any formatting it carries reaches the parcel unchanged.
     */
    @SerializedName("totalAmountDueCUR")
    @Expose
    private String totalAmountDueCUR;

    @SerializedName("minimumPaymentAmountCUR")
    @Expose
    private String minimumPaymentAmountCUR;

    /**
     * A separate JSON key from formattedstatementBalanceAmount below. This class never derives one
     * value from the other, so either can be present while the other is null.
     */
    @SerializedName("statementBalanceAmount")
    @Expose
    private java.lang.String statementBalanceAmount;

    @SerializedName("minimumPaymentAmount")
    @Expose
    private java.lang.String minimumPaymentAmount;

    /**
     * Gson matches the key text exactly as annotated, so the lowercase "s" after "formatted" has
     * to match what the server sends, or the field stays null.
     */
    @SerializedName("formattedstatementBalanceAmount")
    @Expose
    private java.lang.String formattedstatementBalanceAmount;

    @SerializedName("formattedminimumPaymentAmount")
    @Expose
    private java.lang.String formattedminimumPaymentAmount;

    /**
     * At this level recordControl is a list, while ConsolidatedStatement holds a single
     * RecordControl. Both use the same nested type and the same CREATOR when unparcelled.
     */
    @SerializedName("recordControl")
    @Expose
    private List<RecordControl> recordControl = null;


    /**
     * Held as a plain string and copied through the parcel as is; this class gives no meaning to
     * particular values.
     */
    @SerializedName("authStatusCode")
    @Expose
    private String authStatusCode;

    /**
     * Read and written in the parcel between authStatusCode and totalAmountDueAmount. It has no
     * JSON-to-field logic beyond the annotation.
     */
    @SerializedName("statementBalanceCUR")
    @Expose
    private String statementBalanceCUR;

    @SerializedName("totalAmountDueAmount")
    @Expose
    private String totalAmountDueAmount;

    /**
     * Carried alongside the unformatted paymentDueDate. Nothing here converts between the two, so
     * each keeps whatever the server sent.
     */
    @SerializedName("formattedPaymentDueDate")
    @Expose
    private String formattedPaymentDueDate;

    /**
     * Typed as String rather than Boolean, so any JSON text value is kept verbatim and no
     * true/false conversion happens here or in the parcel.
     */
    @SerializedName("isValidOTPReceived")
    @Expose
    private String isValidOTPReceived;

    /**
     * A string flag copied straight through; its position in the parcel sits just before
     * paymentDueDate, the last value written.
     */
    @SerializedName("txnCodeFound")
    @Expose
    private String txnCodeFound;
    /**
     * Both this root class and PaymentSummary read a "paymentDueDate" key. They are independent
     * fields filled from different levels of the JSON.
     */
    @SerializedName("paymentDueDate")
        @Expose
    private String paymentDueDate;

    /**
     * Returns the stored list itself, not a copy. A caller that edits it changes this response and
     * anything later parcelled from it.
     */
    public java.util.List<BilledTransaction> getBilledTransactions() {
        return billedTransactions;
    }

    /**
     * Returns the live list, or null when the JSON had no "consolidatedStatement" key.
     */
    public List<ConsolidatedStatement> getConsolidatedStatement() {
        return consolidatedStatement;
    }

    public java.lang.String getFormattedminimumPaymentAmount() {
        return formattedminimumPaymentAmount;
    }

    public java.lang.String getFormattedstatementBalanceAmount() {
        return formattedstatementBalanceAmount;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    /**
     * Returns the live list, or null when the JSON had no "recordControl" array.
     */
    public List<RecordControl> getRecordControl() {
        return recordControl;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes to that list show up
     * here and in the next writeToParcel.
     */
    public void setBilledTransactions(java.util.List<BilledTransaction> billedTransactions) {
        this.billedTransactions = billedTransactions;
    }

    /**
     * Retains information about the Payment Summary of the Consolidated Statement information
     */
    public static class PaymentSummary implements Parcelable {

        /**
         * A nested JSON object holding a single "amount" string. It stays null when the key is
         * missing, and writeParcelable then records a null marker in its slot.
         */
        @SerializedName("minimumAmountPastDue")
        @Expose
        private MinimumAmountPastDue minimumAmountPastDue;

        /**
         * A direct string field. It is written second in the parcel, between the first two nested
         * objects.
         */
        @SerializedName("paymentDueDate")
        @Expose
        private String paymentDueDate;
        /**
         * Holds two strings, one under a capitalised JSON key. It travels as a nested Parcelable
         * placed third in this class's parcel order.
         */
        @SerializedName("interestDetl")
        @Expose
        private InterestDetl interestDetl;


        /**
         * Declared fourth, but written to the parcel right after interestDetl. The constructor
         * follows the same sequence, so declaration order does not matter here.
         */
        @SerializedName("totalAmountDue")
        @Expose
        private TotalAmountDue totalAmountDue;
        @SerializedName("minimumPaymentAmount")
        @Expose
        private MinimumPaymentAmount minimumPaymentAmount;
        @SerializedName("totalCreditAmount")
        @Expose
        private TotalCreditAmount totalCreditAmount;
        @SerializedName("totalDebitAmount")
        @Expose
        private TotalDebitAmount totalDebitAmount;
        @SerializedName("amountPastDue")
        @Expose
        private AmountPastDue amountPastDue;
        /**
         * The last value both written and read. A field added after it must be appended at the end
         * of both writeToParcel and the constructor.
         */
        @SerializedName("currentAmountDue")
        @Expose
        private CurrentAmountDue currentAmountDue;


        public MinimumAmountPastDue getMinimumAmountPastDue() {
            return minimumAmountPastDue;
        }

        public String getPaymentDueDate() {
            return paymentDueDate;
        }

        public void setMinimumAmountPastDue(MinimumAmountPastDue minimumAmountPastDue) {
            this.minimumAmountPastDue = minimumAmountPastDue;
        }

        public void setPaymentDueDate(String paymentDueDate) {
            this.paymentDueDate = paymentDueDate;
        }

        public InterestDetl getInterestDetl() {
            return interestDetl;
        }

        public void setInterestDetl(InterestDetl interestDetl) {
            this.interestDetl = interestDetl;
        }

        public TotalDebitAmount getTotalDebitAmount() {
            return totalDebitAmount;
        }

        public void setTotalDebitAmount(TotalDebitAmount totalDebitAmount) {
            this.totalDebitAmount = totalDebitAmount;
        }

        public TotalCreditAmount getTotalCreditAmount() {
            return totalCreditAmount;
        }

        public void setTotalCreditAmount(TotalCreditAmount totalCreditAmount) {
            this.totalCreditAmount = totalCreditAmount;
        }

        public MinimumPaymentAmount getMinimumPaymentAmount() {
            return minimumPaymentAmount;
        }

        public void setMinimumPaymentAmount(MinimumPaymentAmount minimumPaymentAmount) {
            this.minimumPaymentAmount = minimumPaymentAmount;
        }

        public TotalAmountDue getTotalAmountDue() {
            return totalAmountDue;
        }

        public void setTotalAmountDue(TotalAmountDue totalAmountDue) {
            this.totalAmountDue = totalAmountDue;
        }

        public AmountPastDue getAmountPastDue() {
            return amountPastDue;
        }

        public void setAmountPastDue(AmountPastDue amountPastDue) {
            this.amountPastDue = amountPastDue;
        }

        public CurrentAmountDue getCurrentAmountDue() {
            return currentAmountDue;
        }

        public void setCurrentAmountDue(CurrentAmountDue currentAmountDue) {
            this.currentAmountDue = currentAmountDue;
        }

        /**
         * Returns 0 because none of the contents are file descriptors; every field is a string or
         * another Parcelable built from strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine values. writeParcelable stores each nested object's class name followed by
         * its own writeToParcel output, so each nested class must keep a public CREATOR for
         * reading to succeed.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // If minimumAmountPastDue is null, writeParcelable writes a null marker, and
            // readParcelable later returns null for that slot, so null fields survive the round
            // trip.
            dest.writeParcelable(this.minimumAmountPastDue, flags);
            dest.writeString(this.paymentDueDate);
            dest.writeParcelable(this.interestDetl, flags);
            dest.writeParcelable(this.totalAmountDue, flags);
            dest.writeParcelable(this.minimumPaymentAmount, flags);
            dest.writeParcelable(this.totalCreditAmount, flags);
            dest.writeParcelable(this.totalDebitAmount, flags);
            dest.writeParcelable(this.amountPastDue, flags);
            dest.writeParcelable(this.currentAmountDue, flags);
        }

        /**
         * Reads in the same sequence writeToParcel used. Each nested object is loaded with its own
         * class's loader so the Parcel can resolve the class name it wrote. Without a no-argument
         * constructor, Gson still builds this class by allocating it without running any
         * constructor.
         */
        protected PaymentSummary(Parcel in) {
            this.minimumAmountPastDue = in.readParcelable(MinimumAmountPastDue.class.getClassLoader());
            this.paymentDueDate = in.readString();
            this.interestDetl = in.readParcelable(InterestDetl.class.getClassLoader());
            this.totalAmountDue = in.readParcelable(TotalAmountDue.class.getClassLoader());
            this.minimumPaymentAmount = in.readParcelable(MinimumPaymentAmount.class.getClassLoader());
            this.totalCreditAmount = in.readParcelable(TotalCreditAmount.class.getClassLoader());
            this.totalDebitAmount = in.readParcelable(TotalDebitAmount.class.getClassLoader());
            this.amountPastDue = in.readParcelable(AmountPastDue.class.getClassLoader());
            this.currentAmountDue = in.readParcelable(CurrentAmountDue.class.getClassLoader());
        }

        /**
         * Android finds this field by name through reflection when it unparcels a PaymentSummary,
         * so it must stay public, static and named CREATOR.
         */
        public static final Parcelable.Creator<PaymentSummary> CREATOR = new Parcelable.Creator<PaymentSummary>() {
            @Override
            public PaymentSummary createFromParcel(Parcel source) {
                // Delegates to the protected constructor, which consumes exactly the nine values
                // writeToParcel produced.
                return new PaymentSummary(source);
            }

            @Override
            public PaymentSummary[] newArray(int size) {
                // Returns an array of the given size with every slot null; Android fills it when
                // restoring arrays of this type.
                return new PaymentSummary[size];
            }
        };
    }

    /**
     * Retains information about the Minimum Amount Past Due in the Payment Summary information
     */
    public static class MinimumAmountPastDue implements Parcelable {

        /**
         * The only field. Gson leaves it null when the object has no "amount" key.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A single writeString, so a null amount is written as a null string and reads back as
            // null, not as empty text.
            dest.writeString(this.amount);
        }

        /**
         * Reads the single string written by writeToParcel; the one-field layout leaves no order
         * to keep.
         */
        protected MinimumAmountPastDue(Parcel in) {
            this.amount = in.readString();
        }

        /**
         * Located through reflection by readParcelable in PaymentSummary, using the class name
         * written next to this object.
         */
        public static final Parcelable.Creator<MinimumAmountPastDue> CREATOR = new Parcelable.Creator<MinimumAmountPastDue>() {
            @Override
            public MinimumAmountPastDue createFromParcel(Parcel source) {
                return new MinimumAmountPastDue(source);
            }

            @Override
            public MinimumAmountPastDue[] newArray(int size) {
                return new MinimumAmountPastDue[size];
            }
        };
    }

    /**
     * Retains information about the YTD Interest in the Payment Summary information
     */
    public static class InterestDetl implements Parcelable {

        /**
         * The JSON key is "YTDInterest" while the field is yTDInterest; the annotation alone makes
         * the mapping, so renaming the field is harmless but changing the key is not.
         */
        @SerializedName("YTDInterest")
        @Expose
        private String yTDInterest;
        @SerializedName("currentInterestRate")
        @Expose
        private String currentInterestRate;

        public String getCurrentInterestRate() {
            return currentInterestRate;
        }

        public String getYTDInterest() {
            return yTDInterest;
        }

        public void setCurrentInterestRate(String currentInterestRate) {
            this.currentInterestRate = currentInterestRate;
        }

        public void setYTDInterest(String yTDInterest) {
            this.yTDInterest = yTDInterest;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Both values are strings. If write and read orders ever drift apart, the two values
            // would swap silently with no exception, so keep this pair and the constructor in
            // step.
            dest.writeString(this.yTDInterest);
            dest.writeString(this.currentInterestRate);
        }

        /**
         * Reads yTDInterest first and currentInterestRate second, matching writeToParcel.
         */
        protected InterestDetl(Parcel in) {
            this.yTDInterest = in.readString();
            this.currentInterestRate = in.readString();
        }

        public static final Parcelable.Creator<InterestDetl> CREATOR = new Parcelable.Creator<InterestDetl>() {
            @Override
            public InterestDetl createFromParcel(Parcel source) {
                return new InterestDetl(source);
            }

            @Override
            public InterestDetl[] newArray(int size) {
                return new InterestDetl[size];
            }
        };
    }

    /**
     * Shares the one-"amount" shape of the other amount holders, but it is a separate type. The
     * class name written by writeParcelable decides which CREATOR rebuilds it.
     */
    public static class MinimumPaymentAmount implements Parcelable {
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes one possibly-null string; the matching constructor reads one string back.
            dest.writeString(this.amount);
        }

        /**
         * Used only through CREATOR. Gson does not call it when mapping JSON.
         */
        protected MinimumPaymentAmount(Parcel in) {
            this.amount = in.readString();
        }

        public static final Parcelable.Creator<MinimumPaymentAmount> CREATOR = new Parcelable.Creator<MinimumPaymentAmount>() {
            @Override
            public MinimumPaymentAmount createFromParcel(Parcel source) {
                return new MinimumPaymentAmount(source);
            }

            @Override
            public MinimumPaymentAmount[] newArray(int size) {
                return new MinimumPaymentAmount[size];
            }
        };
    }

    /**
     * Another single-amount holder, filled from PaymentSummary's "totalCreditAmount" object. It
     * parcels one string.
     */
    public static class TotalCreditAmount implements Parcelable {
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Null and empty amounts stay distinct across the parcel, because writeString records
            // null separately from an empty string.
            dest.writeString(this.amount);
        }

        protected TotalCreditAmount(Parcel in) {
            this.amount = in.readString();
        }

        public static final Parcelable.Creator<TotalCreditAmount> CREATOR = new Parcelable.Creator<TotalCreditAmount>() {
            @Override
            public TotalCreditAmount createFromParcel(Parcel source) {
                return new TotalCreditAmount(source);
            }

            @Override
            public TotalCreditAmount[] newArray(int size) {
                return new TotalCreditAmount[size];
            }
        };
    }

    /**
     * A single-amount holder filled from the "totalDebitAmount" object. It is written just after
     * totalCreditAmount in PaymentSummary's parcel.
     */
    public static class TotalDebitAmount implements Parcelable {
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the one string that the constructor below reads back.
            dest.writeString(this.amount);
        }

        protected TotalDebitAmount(Parcel in) {
            this.amount = in.readString();
        }

        public static final Parcelable.Creator<TotalDebitAmount> CREATOR = new Parcelable.Creator<TotalDebitAmount>() {
            @Override
            public TotalDebitAmount createFromParcel(Parcel source) {
                return new TotalDebitAmount(source);
            }

            @Override
            public TotalDebitAmount[] newArray(int size) {
                return new TotalDebitAmount[size];
            }
        };
    }

    /**
     * A single-amount holder for PaymentSummary's "currentAmountDue" object. It is the last value
     * PaymentSummary writes.
     */
    public static class CurrentAmountDue implements Parcelable {
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes one string; a missing JSON amount parcels as null.
            dest.writeString(this.amount);
        }

        protected CurrentAmountDue(Parcel in) {
            this.amount = in.readString();
        }

        public static final Parcelable.Creator<CurrentAmountDue> CREATOR = new Parcelable.Creator<CurrentAmountDue>() {
            @Override
            public CurrentAmountDue createFromParcel(Parcel source) {
                return new CurrentAmountDue(source);
            }

            @Override
            public CurrentAmountDue[] newArray(int size) {
                return new CurrentAmountDue[size];
            }
        };
    }

    /**
     * A single-amount holder for the "amountPastDue" object. It is separate from
     * MinimumAmountPastDue, even though both have the same one-string layout.
     */
    public static class AmountPastDue implements Parcelable {
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes one string; reading it back needs no class loader because it is a plain
            // string.
            dest.writeString(this.amount);
        }

        protected AmountPastDue(Parcel in) {
            this.amount = in.readString();
        }

        public static final Parcelable.Creator<AmountPastDue> CREATOR = new Parcelable.Creator<AmountPastDue>() {
            @Override
            public AmountPastDue createFromParcel(Parcel source) {
                return new AmountPastDue(source);
            }

            @Override
            public AmountPastDue[] newArray(int size) {
                return new AmountPastDue[size];
            }
        };
    }

    /**
     * A single-amount holder for the "totalAmountDue" object. It is written fourth in
     * PaymentSummary's parcel, right after interestDetl.
     */
    public static class TotalAmountDue implements Parcelable {
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the one string the protected constructor reads.
            dest.writeString(this.amount);
        }

        protected TotalAmountDue(Parcel in) {
            this.amount = in.readString();
        }

        public static final Parcelable.Creator<TotalAmountDue> CREATOR = new Parcelable.Creator<TotalAmountDue>() {
            @Override
            public TotalAmountDue createFromParcel(Parcel source) {
                return new TotalAmountDue(source);
            }

            @Override
            public TotalAmountDue[] newArray(int size) {
                return new TotalAmountDue[size];
            }
        };
    }


    /**
     * Retains information about the Consolidated Statement from the response of the CCL Listing
     */
    public static class ConsolidatedStatement implements Parcelable {


        /**
         * Holds two nested amount objects. It is written first in this class's parcel, with a null
         * marker when absent.
         */
        @SerializedName("limitsInfo")
        @Expose
        private LimitsInfo limitsInfo;

        @SerializedName("statementDate")
        @Expose
        private String statementDate;


        /**
         * One RecordControl per statement, as opposed to the list kept on the root response.
         */
        @SerializedName("recordControl")
        @Expose
        private RecordControl recordControl;

        /**
         * Gson fills this from the "transactions" array of Transaction objects. A missing key
         * leaves it null, and null is preserved through the parcel.
         */
        @SerializedName("transactions")
        @Expose
        private List<Transaction> transactions = null;

        @SerializedName("paymentSummary")
        @Expose
        private PaymentSummary paymentSummary;

        public LimitsInfo getLimitsInfo() {
            return limitsInfo;
        }

        public PaymentSummary getPaymentSummary() {
            return paymentSummary;
        }

        public RecordControl getRecordControl() {
            return recordControl;
        }

        public String getStatementDate() {
            return statementDate;
        }

        /**
         * Returns the live list, so callers that sort or filter it change the statement's own
         * data.
         */
        public List<Transaction> getTransactions() {
            return transactions;
        }

        public void setLimitsInfo(LimitsInfo limitsInfo) {
            this.limitsInfo = limitsInfo;
        }

        public void setPaymentSummary(PaymentSummary paymentSummary) {
            this.paymentSummary = paymentSummary;
        }

        public void setRecordControl(RecordControl recordControl) {
            this.recordControl = recordControl;
        }

        public void setStatementDate(String statementDate) {
            this.statementDate = statementDate;
        }

        public void setTransactions(List<Transaction> transactions) {
            this.transactions = transactions;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mixes two styles. writeParcelable stores a class name before each nested object,
            // while writeTypedList writes only a count and each element's fields, with no class
            // name per element.
            dest.writeParcelable(this.limitsInfo, flags);
            dest.writeString(this.statementDate);
            dest.writeParcelable(this.recordControl, flags);
            // A null list is written as a count of -1. createTypedArrayList turns that back into
            // null, and a zero count into an empty list.
            dest.writeTypedList(this.transactions);
            dest.writeParcelable(this.paymentSummary, flags);
        }

        protected ConsolidatedStatement(Parcel in) {
            this.limitsInfo = in.readParcelable(LimitsInfo.class.getClassLoader());
            this.statementDate = in.readString();
            this.recordControl = in.readParcelable(RecordControl.class.getClassLoader());
            // Rebuilds each element with Transaction.CREATOR in list order, so every element must
            // have been written by Transaction.writeToParcel.
            this.transactions = in.createTypedArrayList(Transaction.CREATOR);
            // Read last, matching its position as the last value written.
            this.paymentSummary = in.readParcelable(PaymentSummary.class.getClassLoader());
        }

        public static final Parcelable.Creator<ConsolidatedStatement> CREATOR = new Parcelable.Creator<ConsolidatedStatement>() {
            @Override
            public ConsolidatedStatement createFromParcel(Parcel source) {
                return new ConsolidatedStatement(source);
            }

            @Override
            public ConsolidatedStatement[] newArray(int size) {
                return new ConsolidatedStatement[size];
            }
        };
    }

    /**
     * Retains Transaction Amount information
     */
    public static class TransactionAmount implements Parcelable {

        /**
         * The amount text as received; it is paired with a separate currency string.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        /**
         * Kept apart from the amount. Nothing here combines the two or checks the currency code.
         */
        @SerializedName("currency")
        @Expose
        private String currency;

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The amount is written before the currency; the constructor reads in that same order.
            // Both are strings, so a mismatch would swap them without any error.
            dest.writeString(this.amount);
            dest.writeString(this.currency);
        }

        protected TransactionAmount(Parcel in) {
            this.amount = in.readString();
            this.currency = in.readString();
        }

        public static final Creator<TransactionAmount> CREATOR = new Creator<TransactionAmount>() {
            @Override
            public TransactionAmount createFromParcel(Parcel source) {
                return new TransactionAmount(source);
            }

            @Override
            public TransactionAmount[] newArray(int size) {
                return new TransactionAmount[size];
            }
        };
    }

    /**
     * Retains Billing Transaction Amount information
     */
    public static class BillingTransactionAmount implements Parcelable {

        /**
         * Unlike TransactionAmount, this holder has no currency, only the amount string.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes one string, which the constructor below reads back.
            dest.writeString(this.amount);
        }

        protected BillingTransactionAmount(Parcel in) {
            this.amount = in.readString();
        }

        public static final Parcelable.Creator<BillingTransactionAmount> CREATOR = new Parcelable.Creator<BillingTransactionAmount>() {
            @Override
            public BillingTransactionAmount createFromParcel(Parcel source) {
                return new BillingTransactionAmount(source);
            }

            @Override
            public BillingTransactionAmount[] newArray(int size) {
                return new BillingTransactionAmount[size];
            }
        };
    }

    /**
     * Retains information about the Transactions from the Consolidated Statement object
     */
    public static class Transaction implements Parcelable {

        /**
         * Every string field of Transaction maps one JSON key to one field. Gson leaves a field
         * null when its key is missing.
         */
        @SerializedName("storeNumber")
        @Expose
        private String storeNumber;

        @SerializedName("cardNumber")
        @Expose
        private String cardNumber;

        @SerializedName("transactionReference")
        @Expose
        private String transactionReference;

        @SerializedName("authorizationCode")
        @Expose
        private String authorizationCode;

        /**
         * A nested object with amount and currency, unlike BilledTransaction, whose
         * transactionAmount is a plain string.
         */
        @SerializedName("transactionAmount")
        @Expose
        private TransactionAmount transactionAmount;

        /**
         * These accessors sit above the field they use; Java allows that, and Gson maps fields by
         * annotation, not by where they are declared.
         */
        public BillingTransactionAmount getBillingTransactionAmount() {
            return billingTransactionAmount;
        }

        public void setBillingTransactionAmount(BillingTransactionAmount billingTransactionAmount) {
            this.billingTransactionAmount = billingTransactionAmount;
        }

        /**
         * Written fifth in the parcel, between transactionDescription and postingDate, even though
         * it is declared here, further down.
         */
        @SerializedName("billingTransactionAmount")
        @Expose
        private BillingTransactionAmount billingTransactionAmount;

        public java.lang.String getTransactionReference() {
            return transactionReference;
        }

        public void setTransactionReference(java.lang.String transactionReference) {
            this.transactionReference = transactionReference;
        }

        @SerializedName("transactionDescription")
        @Expose
        private String transactionDescription;

        @SerializedName("postingDate")
        @Expose
        private String postingDate;

        @SerializedName("transactionCode")
        @Expose
        private String transactionCode;

        @SerializedName("transactionDate")
        @Expose
        private String transactionDate;

        @SerializedName("batchId")
        @Expose
        private String batchId;

        @SerializedName("transactionType")
        @Expose
        private String transactionType;

        @SerializedName("merchantNumber")
        @Expose
        private String merchantNumber;

        @SerializedName("merchantOrganisation")
        @Expose
        private String merchantOrganisation;

        @SerializedName("merchantCategory")
        @Expose
        private String merchantCategory;

        /**
         * A Boolean object rather than a primitive, so it can be true, false or null. The parcel
         * keeps all three states through the byte encoding in writeToParcel.
         */
        @SerializedName("transactionBilled")
        @Expose
        private Boolean transactionBilled;

        @SerializedName("creditPlan")
        @Expose
        private String creditPlan;

        public java.lang.String getStoreNumber() {
            return storeNumber;
        }

        public java.lang.String getAuthorizationCode() {
            return authorizationCode;
        }

        public java.lang.String getCardNumber() {
            return cardNumber;
        }

        public java.lang.String getCreditPlan() {
            return creditPlan;
        }

        public java.lang.String getBatchId() {
            return batchId;
        }

        public java.lang.String getMerchantCategory() {
            return merchantCategory;
        }

        public java.lang.String getMerchantNumber() {
            return merchantNumber;
        }

        public java.lang.String getMerchantOrganisation() {
            return merchantOrganisation;
        }

        public java.lang.String getPostingDate() {
            return postingDate;
        }

        public TransactionAmount getTransactionAmount() {
            return this.transactionAmount;
        }

        public Boolean getTransactionBilled() {
            return transactionBilled;
        }

        public java.lang.String getTransactionCode() {
            return transactionCode;
        }

        public java.lang.String getTransactionDate() {
            return transactionDate;
        }

        public java.lang.String getTransactionDescription() {
            return transactionDescription;
        }

        public java.lang.String getTransactionType() {
            return transactionType;
        }

        public void setAuthorizationCode(java.lang.String authorizationCode) {
            this.authorizationCode = authorizationCode;
        }

        public void setBatchId(java.lang.String batchId) {
            this.batchId = batchId;
        }

        public void setCardNumber(java.lang.String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCreditPlan(java.lang.String creditPlan) {
            this.creditPlan = creditPlan;
        }

        public void setMerchantCategory(java.lang.String merchantCategory) {
            this.merchantCategory = merchantCategory;
        }

        public void setMerchantNumber(java.lang.String merchantNumber) {
            this.merchantNumber = merchantNumber;
        }

        public void setMerchantOrganisation(java.lang.String merchantOrganisation) {
            this.merchantOrganisation = merchantOrganisation;
        }

        public void setPostingDate(java.lang.String postingDate) {
            this.postingDate = postingDate;
        }

        public void setStoreNumber(java.lang.String storeNumber) {
            this.storeNumber = storeNumber;
        }

        public void setTransactionAmount(TransactionAmount transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public void setTransactionBilled(Boolean transactionBilled) {
            this.transactionBilled = transactionBilled;
        }

        public void setTransactionCode(java.lang.String transactionCode) {
            this.transactionCode = transactionCode;
        }

        public void setTransactionDate(java.lang.String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public void setTransactionDescription(java.lang.String transactionDescription) {
            this.transactionDescription = transactionDescription;
        }

        public void setTransactionType(java.lang.String transactionType) {
            this.transactionType = transactionType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes seventeen values in an order unrelated to the field declarations. The protected
         * constructor reads them in exactly this order, so any added field needs the same slot in
         * both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.storeNumber);
            dest.writeString(this.transactionReference);
            dest.writeString(this.authorizationCode);
            dest.writeString(this.transactionDescription);
            // A nested Parcelable among strings. Its class name and contents take up this slot,
            // and the constructor must call readParcelable here, not readString.
            dest.writeParcelable(this.billingTransactionAmount, flags);
            dest.writeString(this.postingDate);
            dest.writeString(this.transactionCode);
            dest.writeString(this.transactionDate);
            dest.writeString(this.batchId);
            dest.writeString(this.transactionType);
            dest.writeString(this.merchantNumber);
            dest.writeString(this.merchantOrganisation);
            // The second nested Parcelable, written just before the Boolean byte.
            dest.writeParcelable(this.transactionAmount, flags);
            // 0 = null, 1 = true, 2 = false
            dest.writeByte(this.transactionBilled == null ? (byte) 0 : this.transactionBilled ?
                    (byte) 1 : (byte) 2);
            // The remaining three strings follow the Boolean byte. On reading they come after
            // readByte in the same sequence.
            dest.writeString(this.creditPlan);
            dest.writeString(this.merchantCategory);
            dest.writeString(this.cardNumber);

        }

        /**
         * Mirrors writeToParcel step by step. Reading one value out of order would shift every
         * later value into the wrong field.
         */
        protected Transaction(Parcel in) {
            this.storeNumber = in.readString();
            this.transactionReference = in.readString();
            this.authorizationCode = in.readString();
            this.transactionDescription = in.readString();
            // Uses BillingTransactionAmount's class loader so the class name written by
            // writeParcelable can be resolved.
            this.billingTransactionAmount = in.readParcelable(BillingTransactionAmount.class.getClassLoader());
            this.postingDate = in.readString();
            this.transactionCode = in.readString();
            this.transactionDate = in.readString();
            this.batchId = in.readString();
            this.transactionType = in.readString();
            this.merchantNumber = in.readString();
            this.merchantOrganisation = in.readString();
            // Reads the nested TransactionAmount at the thirteenth position, the same place
            // writeToParcel wrote it.
            this.transactionAmount = in.readParcelable(TransactionAmount.class.getClassLoader());
            byte tmpTransactionBilled = in.readByte();
            // Decodes the byte: 0 gives null, 1 gives true, and 2 gives false because the test is
            // equality with 1. Any other non-zero byte would also decode as false.
            this.transactionBilled = tmpTransactionBilled == 0 ? null : tmpTransactionBilled == 1;
            this.creditPlan = in.readString();
            this.merchantCategory = in.readString();
            // The last value read, matching cardNumber as the last value written.
            this.cardNumber = in.readString();
        }

        public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
            @Override
            public Transaction createFromParcel(Parcel source) {
                return new Transaction(source);
            }

            @Override
            public Transaction[] newArray(int size) {
                return new Transaction[size];
            }
        };
    }

    /**
     * Retains Credit Limit Information
     */
    public static class LimitsInfo implements Parcelable {

        /**
         * A nested object holding the "amount" string of the credit limit.
         */
        @SerializedName("creditLimit")
        @Expose
        private CreditLimit creditLimit;

        /**
         * A nested object with one "amount" string. It is declared second but parcelled first.
         */
        @SerializedName("localCashAdvanceLimit")
        @Expose
        private LocalCashAdvanceLimit localCashAdvanceLimit;


        public CreditLimit getCreditLimit() {
            return creditLimit;
        }

        public LocalCashAdvanceLimit getLocalCashAdvanceLimit() {
            return localCashAdvanceLimit;
        }

        public void setCreditLimit(CreditLimit creditLimit) {
            this.creditLimit = creditLimit;
        }

        public void setLocalCashAdvanceLimit(LocalCashAdvanceLimit localCashAdvanceLimit) {
            this.localCashAdvanceLimit = localCashAdvanceLimit;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes localCashAdvanceLimit before creditLimit, the reverse of declaration order.
            // The constructor reads them in this same reversed order.
            dest.writeParcelable(this.localCashAdvanceLimit, flags);
            dest.writeParcelable(this.creditLimit, flags);
        }

        /**
         * Reads the two nested objects in the order writeToParcel wrote them, each through its own
         * class loader.
         */
        protected LimitsInfo(Parcel in) {
            this.localCashAdvanceLimit = in.readParcelable(LocalCashAdvanceLimit.class.getClassLoader());
            this.creditLimit = in.readParcelable(CreditLimit.class.getClassLoader());
        }

        public static final Parcelable.Creator<LimitsInfo> CREATOR = new Parcelable.Creator<LimitsInfo>() {
            @Override
            public LimitsInfo createFromParcel(Parcel source) {
                return new LimitsInfo(source);
            }

            @Override
            public LimitsInfo[] newArray(int size) {
                return new LimitsInfo[size];
            }
        };
    }

    /**
     * Retains information about the Credit Limit in the Limits Information object
     */
    public static class CreditLimit implements Parcelable {

        /**
         * The only field: the credit limit amount as received.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // One string, null-preserving, read back by the constructor below.
            dest.writeString(this.amount);
        }

        protected CreditLimit(Parcel in) {
            this.amount = in.readString();
        }

        public static final Creator<CreditLimit> CREATOR = new Creator<CreditLimit>() {
            @Override
            public CreditLimit createFromParcel(Parcel source) {
                return new CreditLimit(source);
            }

            @Override
            public CreditLimit[] newArray(int size) {
                return new CreditLimit[size];
            }
        };
    }

    /**
     * Retains information about the Local Cash Advance Limit in the Limits Information object
     */
    public static class LocalCashAdvanceLimit implements Parcelable {

        /**
         * The only field: the local cash-advance amount as received.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the one string this class carries.
            dest.writeString(this.amount);
        }

        protected LocalCashAdvanceLimit(Parcel in) {
            this.amount = in.readString();
        }

        public static final Creator<LocalCashAdvanceLimit> CREATOR = new Creator<LocalCashAdvanceLimit>() {
            @Override
            public LocalCashAdvanceLimit createFromParcel(Parcel source) {
                return new LocalCashAdvanceLimit(source);
            }

            @Override
            public LocalCashAdvanceLimit[] newArray(int size) {
                return new LocalCashAdvanceLimit[size];
            }
        };
    }

    /**
     * Retains information about the Record Control of the Consolidated Statement information
     */
    public static class RecordControl implements Parcelable {

        /**
         * These six values are kept as opaque strings; nothing in this class reads, compares or
         * builds them.
         */
        @SerializedName("transactionNextToken")
        @Expose
        private java.lang.String transactionNextToken;
        @SerializedName("planNextToken")
        @Expose
        private java.lang.String planNextToken;
        @SerializedName("planPreviousToken")
        @Expose
        private java.lang.String planPreviousToken;
        @SerializedName("tableIndicator")
        @Expose
        private java.lang.String tableIndicator;
        @SerializedName("transactionPreviousToken")
        @Expose
        private java.lang.String transactionPreviousToken;
        @SerializedName("cursor")
        @Expose
        private java.lang.String cursor;

        public java.lang.String getCursor() {
            return cursor;
        }

        public java.lang.String getPlanNextToken() {
            return planNextToken;
        }

        public java.lang.String getPlanPreviousToken() {
            return planPreviousToken;
        }

        public java.lang.String getTableIndicator() {
            return tableIndicator;
        }

        public java.lang.String getTransactionNextToken() {
            return transactionNextToken;
        }

        public java.lang.String getTransactionPreviousToken() {
            return transactionPreviousToken;
        }

        public void setCursor(java.lang.String cursor) {
            this.cursor = cursor;
        }

        public void setPlanNextToken(java.lang.String planNextToken) {
            this.planNextToken = planNextToken;
        }

        public void setPlanPreviousToken(java.lang.String planPreviousToken) {
            this.planPreviousToken = planPreviousToken;
        }

        public void setTableIndicator(java.lang.String tableIndicator) {
            this.tableIndicator = tableIndicator;
        }

        public void setTransactionNextToken(java.lang.String transactionNextToken) {
            this.transactionNextToken = transactionNextToken;
        }

        public void setTransactionPreviousToken(java.lang.String transactionPreviousToken) {
            this.transactionPreviousToken = transactionPreviousToken;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six strings in a fixed order that differs from declaration order. Because they are
            // all strings, an order mismatch with the constructor would swap values without any
            // exception.
            dest.writeString(this.planNextToken);
            dest.writeString(this.planPreviousToken);
            dest.writeString(this.transactionNextToken);
            dest.writeString(this.tableIndicator);
            dest.writeString(this.transactionPreviousToken);
            dest.writeString(this.cursor);
        }

        /**
         * Reads the six strings in write order: plan tokens first, then transactionNextToken,
         * tableIndicator, transactionPreviousToken and cursor.
         */
        protected RecordControl(Parcel in) {
            this.planNextToken = in.readString();
            this.planPreviousToken = in.readString();
            this.transactionNextToken = in.readString();
            this.tableIndicator = in.readString();
            this.transactionPreviousToken = in.readString();
            this.cursor = in.readString();
        }

        public static final Parcelable.Creator<RecordControl> CREATOR = new Parcelable.Creator<RecordControl>() {
            @Override
            public RecordControl createFromParcel(Parcel source) {
                return new RecordControl(source);
            }

            @Override
            public RecordControl[] newArray(int size) {
                return new RecordControl[size];
            }
        };
    }

    /**
     * Returns 0 because no file descriptors are written by this class's writeToParcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Lets BaseResponse write its own fields first. The Parcel constructor calls super(in)
        // first, so both sides stay aligned on those leading values.
        super.writeToParcel(dest, flags);
        dest.writeString(this.totalAmountDueCUR);
        dest.writeString(this.minimumPaymentAmountCUR);
        // The billed-transaction list is written as a count plus each element's fields, with no
        // per-element class name. The constructor rebuilds it with BilledTransaction.CREATOR.
        dest.writeTypedList(this.billedTransactions);
        dest.writeString(this.statementBalanceAmount);
        dest.writeString(this.minimumPaymentAmount);
        dest.writeString(this.formattedstatementBalanceAmount);
        // Written between formattedstatementBalanceAmount and authStatusCode. The constructor
        // reads the list at the same point, using RecordControl.CREATOR.
        dest.writeTypedList(this.recordControl);
        dest.writeString(this.authStatusCode);
        dest.writeString(this.statementBalanceCUR);
        dest.writeString(this.totalAmountDueAmount);
        dest.writeString(this.formattedPaymentDueDate);
        // The consolidated-statement list. Each element in turn writes its own nested objects and
        // transaction list inside this slot.
        dest.writeTypedList(this.consolidatedStatement);
        dest.writeString(this.isValidOTPReceived);
        dest.writeString(this.formattedminimumPaymentAmount);
        dest.writeString(this.txnCodeFound);
        // The last value written. Anything new must go after it here and after the paymentDueDate
        // read in the constructor.
        dest.writeString(this.paymentDueDate);
    }

    /**
     * A no-argument constructor that leaves every field null. Gson uses it when it maps JSON to
     * this class, so the field initializers above apply.
     */
    public CCLDetailsPaginationResponse() {
    }

    /**
     * super(in) must run first, to consume the values BaseResponse wrote, before this class reads
     * its sixteen values in write order.
     */
    protected CCLDetailsPaginationResponse(Parcel in) {
        super(in);
        this.totalAmountDueCUR = in.readString();
        this.minimumPaymentAmountCUR = in.readString();
        // Returns null if writeTypedList wrote a null list, and an ArrayList otherwise.
        this.billedTransactions = in.createTypedArrayList(BilledTransaction.CREATOR);
        this.statementBalanceAmount = in.readString();
        this.minimumPaymentAmount = in.readString();
        this.formattedstatementBalanceAmount = in.readString();
        this.recordControl = in.createTypedArrayList(RecordControl.CREATOR);
        this.authStatusCode = in.readString();
        this.statementBalanceCUR = in.readString();
        this.totalAmountDueAmount = in.readString();
        this.formattedPaymentDueDate = in.readString();
        this.consolidatedStatement = in.createTypedArrayList(ConsolidatedStatement.CREATOR);
        this.isValidOTPReceived = in.readString();
        this.formattedminimumPaymentAmount = in.readString();
        this.txnCodeFound = in.readString();
        this.paymentDueDate = in.readString();
    }

    /**
     * readParcelable locates this field by reflection on the class named in the parcel. It
     * rebuilds the subclass, so the fields declared here are restored along with the inherited
     * ones.
     */
    public static final Creator<CCLDetailsPaginationResponse> CREATOR = new Creator<CCLDetailsPaginationResponse>() {
        @Override
        public CCLDetailsPaginationResponse createFromParcel(Parcel source) {
            return new CCLDetailsPaginationResponse(source);
        }

        @Override
        public CCLDetailsPaginationResponse[] newArray(int size) {
            return new CCLDetailsPaginationResponse[size];
        }
    };

    /**
     * Retains information about the Billed Transaction in the CCL Listing call response (Pagination)
     */
    public static class BilledTransaction implements Parcelable,
            Comparable<BilledTransaction> {

        /**
         * Parcelled second to last, after cardNumber and before tranSubTitle.
         */
        @SerializedName("cardProdSuppDtls")
        @Expose
        private String cardProdSuppDtls;

        @SerializedName("storeNumber")
        @Expose
        private String storeNumber;

        private String tranSubTitle;

        @SerializedName("cardNumber")
        @Expose
        private String cardNumber;

        @SerializedName("transactionReference")
        @Expose
        private String transactionReference;

        @SerializedName("authorizationCode")
        @Expose
        private String authorizationCode;

        /**
         * A plain string here, whereas Transaction uses a nested TransactionAmount object with
         * amount and currency for the same JSON key.
         */
        @SerializedName("transactionAmount")
        @Expose
        private java.lang.String transactionAmount;

        public java.lang.String getTransactionReference() {
            return transactionReference;
        }

        public void setTransactionReference(java.lang.String transactionReference) {
            this.transactionReference = transactionReference;
        }

        @SerializedName("transactionDescription")
        @Expose
        private String transactionDescription;

        @SerializedName("postingDate")
        @Expose
        private String postingDate;

        @SerializedName("transactionCode")
        @Expose
        private String transactionCode;

        @SerializedName("transactionDate")
        @Expose
        private String transactionDate;

        @SerializedName("batchId")
        @Expose
        private String batchId;

        @SerializedName("transactionType")
        @Expose
        private String transactionType;

        @SerializedName("merchantNumber")
        @Expose
        private String merchantNumber;

        @SerializedName("merchantOrganisation")
        @Expose
        private String merchantOrganisation;

        /**
         * Gson matches the annotated key text exactly as written, including its leading dot.
         */
        @SerializedName(".merchantCategory")
        @Expose
        private String merchantCategory;

        /**
         * A String here, not the Boolean used in Transaction, so it parcels with writeString and
         * needs no byte encoding.
         */
        @SerializedName("transactionBilled")
        @Expose
        private String transactionBilled;

        @SerializedName("creditPlan")
        @Expose
        private String creditPlan;

        public java.lang.String getStoreNumber() {
            return storeNumber;
        }

        public java.lang.String getCardProdSuppDtls() {
            return cardProdSuppDtls;
        }

        public void setCardProdSuppDtls(String cardProdSuppDtls) {
            this.cardProdSuppDtls = cardProdSuppDtls;
        }

        public java.lang.String getTranSubTitle() {
            return tranSubTitle;
        }

        public void setTranSubTitle(String tranSubTitle) {
            this.tranSubTitle = tranSubTitle;
        }

        public java.lang.String getAuthorizationCode() {
            return authorizationCode;
        }

        public java.lang.String getCardNumber() {
            return cardNumber;
        }

        public java.lang.String getCreditPlan() {
            return creditPlan;
        }

        public java.lang.String getBatchId() {
            return batchId;
        }

        public java.lang.String getMerchantCategory() {
            return merchantCategory;
        }

        public java.lang.String getMerchantNumber() {
            return merchantNumber;
        }

        public java.lang.String getMerchantOrganisation() {
            return merchantOrganisation;
        }

        public java.lang.String getPostingDate() {
            return postingDate;
        }

        public java.lang.String getTransactionAmount() {
            return transactionAmount;
        }

        public java.lang.String getTransactionBilled() {
            return transactionBilled;
        }

        public java.lang.String getTransactionCode() {
            return transactionCode;
        }

        public java.lang.String getTransactionDate() {
            return transactionDate;
        }

        public java.lang.String getTransactionDescription() {
            return transactionDescription;
        }

        public java.lang.String getTransactionType() {
            return transactionType;
        }

        public void setAuthorizationCode(java.lang.String authorizationCode) {
            this.authorizationCode = authorizationCode;
        }

        public void setBatchId(java.lang.String batchId) {
            this.batchId = batchId;
        }

        public void setCardNumber(java.lang.String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCreditPlan(java.lang.String creditPlan) {
            this.creditPlan = creditPlan;
        }

        public void setMerchantCategory(java.lang.String merchantCategory) {
            this.merchantCategory = merchantCategory;
        }

        public void setMerchantNumber(java.lang.String merchantNumber) {
            this.merchantNumber = merchantNumber;
        }

        public void setMerchantOrganisation(java.lang.String merchantOrganisation) {
            this.merchantOrganisation = merchantOrganisation;
        }

        public void setPostingDate(java.lang.String postingDate) {
            this.postingDate = postingDate;
        }

        public void setStoreNumber(java.lang.String storeNumber) {
            this.storeNumber = storeNumber;
        }

        public void setTransactionAmount(java.lang.String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public void setTransactionBilled(java.lang.String transactionBilled) {
            this.transactionBilled = transactionBilled;
        }

        public void setTransactionCode(java.lang.String transactionCode) {
            this.transactionCode = transactionCode;
        }

        public void setTransactionDate(java.lang.String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public void setTransactionDescription(java.lang.String transactionDescription) {
            this.transactionDescription = transactionDescription;
        }

        public void setTransactionType(java.lang.String transactionType) {
            this.transactionType = transactionType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all eighteen fields as strings. The order is not the declaration order; the
         * constructor reads the same eighteen in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.storeNumber);
            dest.writeString(this.transactionReference);
            dest.writeString(this.authorizationCode);
            dest.writeString(this.transactionDescription);
            dest.writeString(this.postingDate);
            dest.writeString(this.transactionCode);
            dest.writeString(this.transactionDate);
            dest.writeString(this.batchId);
            dest.writeString(this.transactionType);
            dest.writeString(this.merchantNumber);
            dest.writeString(this.merchantOrganisation);
            dest.writeString(this.merchantCategory);
            dest.writeString(this.transactionAmount);
            dest.writeString(this.transactionBilled);
            dest.writeString(this.creditPlan);
            dest.writeString(this.cardNumber);
            dest.writeString(this.cardProdSuppDtls);
            dest.writeString(this.tranSubTitle);
        }

        /**
         * Reads eighteen strings in write order. Since every value is a string, a one-step
         * misalignment would shift text into wrong fields rather than fail.
         */
        protected BilledTransaction(Parcel in) {
            this.storeNumber = in.readString();
            this.transactionReference = in.readString();
            this.authorizationCode = in.readString();
            this.transactionDescription = in.readString();
            this.postingDate = in.readString();
            this.transactionCode = in.readString();
            this.transactionDate = in.readString();
            this.batchId = in.readString();
            this.transactionType = in.readString();
            this.merchantNumber = in.readString();
            this.merchantOrganisation = in.readString();
            this.merchantCategory = in.readString();
            this.transactionAmount = in.readString();
            this.transactionBilled = in.readString();
            this.creditPlan = in.readString();
            this.cardNumber = in.readString();
            this.cardProdSuppDtls = in.readString();
            this.tranSubTitle = in.readString();
        }

        /**
         * Used both by readParcelable and by createTypedArrayList in the root class, which passes
         * this CREATOR directly.
         */
        public static final Creator<BilledTransaction> CREATOR = new Creator<BilledTransaction>() {

            @Override
            public BilledTransaction createFromParcel(Parcel source) {
                return new BilledTransaction(source);
            }

            @Override
            public BilledTransaction[] newArray(int size) {
                return new BilledTransaction[size];
            }
        };

        /**
         * Orders by transaction date, newest first; unparseable dates sort last and compare as
         * equal to each other.
         */
        @Override
        public int compareTo(@NonNull CCLDetailsPaginationResponse.BilledTransaction billedTransaction) {
            // Both dates start null; they are only assigned inside the try or the catch.
            Date transactionDate = null;
            Date _transactionDate = null;
            try {
                // A new formatter is built on every call because SimpleDateFormat keeps mutable
                // state. It is lenient by default and uses the default time zone, and
                // parse(String) may stop before the end of the text, so a value with a trailing
                // time part still parses to its day.
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                // A null transactionDate makes parse throw, and control then moves to the catch
                // block below.
                transactionDate = s.parse(this.transactionDate);
                // The other transaction's date is parsed inside the same try block. If either side
                // fails, the comparison drops to the catch, which parses each side on its own.
                _transactionDate = s.parse(billedTransaction.getTransactionDate());
                // The operands are reversed to get descending order. If this date is later than
                // the other, the other's compareTo returns a negative value, so this transaction
                // sorts first.
                return _transactionDate.compareTo(transactionDate);

            } catch (final Exception e) {
                // Any exception raised while parsing either date, not only a format mismatch, ends
                // here. An unparseable date sorts after a parseable one; two unparseable are equal.
                transactionDate = parseTransactionDate(this.transactionDate);
                // Parsing each side separately shows which one failed, which a single shared try
                // cannot tell.
                _transactionDate = parseTransactionDate(billedTransaction.getTransactionDate());
                // Each side counts 1 if unparseable. If this one parses and the other does not,
                // the result is 0 - 1 = -1; if this one fails and the other parses, it is 1 - 0 =
                // 1.
                return (transactionDate == null ? 1 : 0) - (_transactionDate == null ? 1 : 0);
            }
        }

        /**
         * Returns null for any input that cannot be parsed, including null itself, so callers only
         * need a null check.
         */
        private static Date parseTransactionDate(String date) {
            try {
                // Builds its own formatter on each call, using the same pattern as compareTo, so
                // both paths accept and reject the same text.
                return new SimpleDateFormat("yyyy-MM-dd").parse(date);
            } catch (final Exception e) {
                return null;
            }
        }
    }


}
