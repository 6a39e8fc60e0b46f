/*
 * Models a fund's transaction allowance reply: fund-level restriction and holding strings, plus a
 * list of per-transaction limits, each of which may carry recurring limits. Gson fills the fields
 * from the JSON keys in the SerializedName annotations. The Parcelable code then copies the whole
 * tree through a Parcel, and the outer class hands list elements to
 * TransactionAllowancesItem.CREATOR. Each class's Parcel constructor must read exactly what its
 * writeToParcel writes, in the same order, because Parcel values carry no field names. Fields
 * missing from the JSON stay null, false or zero.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response class for transaction allowance api.
 *
 * @see # Response Params: fundCode - String : Fund Code restrictedNationalities - String : Restricted Nationalities
 * restrictedDomiciles - String : Restricted Domicilies transactionAllowances - List : Transaction
 * allowance minumumHoldingUnits - String : Mnimum Holding Units
 */
@SuppressWarnings("unused")
public class TransactionAllowanceResponse extends BaseResponse {

    @SuppressWarnings("checkstyle:JavadocMethod")
    protected TransactionAllowanceResponse(Parcel in) {
        // Reads base class fields first, then four strings and the allowance list, in the order
        // writeToParcel uses; because a Parcel stores values without names, any reorder would
        // shift values into the wrong fields.
        super(in);
        fundCode = in.readString();
        restrictedNationalities = in.readString();
        restrictedDomiciles = in.readString();
        minumumHoldingUnits = in.readString();
        // createTypedArrayList yields null when writeTypedList received null, so a reply without
        // transactionAllowances stays null after a round trip rather than becoming an empty list.
        transactionAllowances = in.createTypedArrayList(TransactionAllowancesItem.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild the response; newArray only allocates an empty
     * array of the requested size.
     */
    @SuppressWarnings("checkstyle:JavadocVariable")
    public static final Creator<TransactionAllowanceResponse> CREATOR = new Creator<TransactionAllowanceResponse>() {
        @Override
        public TransactionAllowanceResponse createFromParcel(Parcel in) {
            return new TransactionAllowanceResponse(in);
        }

        @Override
        public TransactionAllowanceResponse[] newArray(int size) {
            return new TransactionAllowanceResponse[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @SerializedName("fundCode")
    private String fundCode;

    @SerializedName("restrictedNationalities")
    private String restrictedNationalities;

    @SerializedName("restrictedDomiciles")
    private String restrictedDomiciles;

    /**
     * Gson matches the key text exactly, so this spelling is what binds the value; changing it
     * here alone would leave the field null.
     */
    @SerializedName("minumumHoldingUnits")
    private String minumumHoldingUnits;

    /**
     * Holds one entry per allowance object in the reply; null when the key is absent or null.
     */
    @SerializedName("transactionAllowances")
    private List<TransactionAllowancesItem> transactionAllowances;

    public String getFundCode() {
        return fundCode;
    }

    public String getMinumumHoldingUnits() {
        return minumumHoldingUnits;
    }

    public String getRestrictedDomiciles() {
        return restrictedDomiciles;
    }

    public String getRestrictedNationalities() {
        return restrictedNationalities;
    }

    public List<TransactionAllowancesItem> getTransactionAllowances() {
        return transactionAllowances;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setMinumumHoldingUnits(String minumumHoldingUnits) {
        this.minumumHoldingUnits = minumumHoldingUnits;
    }

    public void setRestrictedDomiciles(String restrictedDomiciles) {
        this.restrictedDomiciles = restrictedDomiciles;
    }

    public void setRestrictedNationalities(String restrictedNationalities) {
        this.restrictedNationalities = restrictedNationalities;
    }

    public void setTransactionAllowances(List<TransactionAllowancesItem> transactionAllowances) {
        this.transactionAllowances = transactionAllowances;
    }

    /**
     * Builds a debug string; the list part prints each entry through
     * TransactionAllowancesItem.toString.
     */
    @Override
    public String toString() {
        return
                "SampleResponse{" +
                        "fundCode = '" + fundCode + '\'' +
                        ",restrictedNationalities = '" + restrictedNationalities + '\'' +
                        ",restrictedDomiciles = '" + restrictedDomiciles + '\'' +
                        ",transactionAllowances = '" + transactionAllowances + '\'' +
                        ",minumumHoldingUnits = '" + minumumHoldingUnits + '\'' +
                        "}";
    }

    /**
     * Writes base class fields through super first, then the same sequence the Parcel constructor
     * reads; writeTypedList emits the element count, or -1 for a null list, followed by each
     * item's own writeToParcel output.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(fundCode);
        dest.writeString(restrictedNationalities);
        dest.writeString(restrictedDomiciles);
        dest.writeString(minumumHoldingUnits);
        dest.writeTypedList(transactionAllowances);
    }

    @SuppressWarnings("checkstyle:SummaryJavadoc")
    private static class TransactionAllowancesItem implements Parcelable {

        /**
         * Shared by every item to turn the three non-primitive fields into JSON text for the
         * Parcel and back; Gson instances are thread-safe, so one static copy is enough.
         */
        private static final Gson PARCEL_GSON = new Gson();

        @SerializedName("minimumTranAmount")
        private String minimumTranAmount;

        @SerializedName("transactionStartDate")
        private String transactionStartDate;

        @SerializedName("minimumTranUnits")
        private String minimumTranUnits;

        /**
         * Typed as Object, so Gson keeps whatever JSON shape arrives: a string stays a String, a
         * number becomes a Double and an object becomes a map.
         */
        @SerializedName("suspensionEndDate")
        private Object suspensionEndDate;

        @SerializedName("stepAmount")
        private String stepAmount;

        @SerializedName("transactionType")
        private String transactionType;

        @SerializedName("transactionEndDate")
        private String transactionEndDate;

        /**
         * Nested object that Gson reads from the recurringAllowances key; null when that key is
         * absent.
         */
        @SerializedName("recurringAllowances")
        private RecurringAllowances recurringAllowances;

        /**
         * Stays false when the key is absent or its JSON value is null.
         */
        @SerializedName("suspensionIndicator")
        private boolean suspensionIndicator;

        /**
         * Held as a long, unlike the other amounts, which are text; Gson rejects a fractional JSON
         * number for a long field, and that fails the whole reply parse.
         */
        @SerializedName("maximumTranAmount")
        private long maximumTranAmount;

        @SerializedName("stepUnit")
        private String stepUnit;

        @SerializedName("suspensionStartDate")
        private Object suspensionStartDate;

        /**
         * Text, like every other amount except maximumTranAmount; callers convert it themselves.
         */
        @SerializedName("minimumInitialTranAmount")
        private String minimumInitialTranAmount;


        /**
         * Read order must match writeToParcel below field for field: six strings, the flag byte,
         * the long, two strings, then the recurring allowances and both suspension dates as JSON
         * strings.
         */
        protected TransactionAllowancesItem(Parcel in) {
            minimumTranAmount = in.readString();
            transactionStartDate = in.readString();
            minimumTranUnits = in.readString();
            stepAmount = in.readString();
            transactionType = in.readString();
            transactionEndDate = in.readString();
            // A boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and
            // any nonzero byte reads back as true.
            suspensionIndicator = in.readByte() != 0;
            maximumTranAmount = in.readLong();
            stepUnit = in.readString();
            minimumInitialTranAmount = in.readString();
            // This string was written by PARCEL_GSON.toJson; a null field was written as the JSON
            // text null, which fromJson turns back into null.
            recurringAllowances = PARCEL_GSON.fromJson(in.readString(), RecurringAllowances.class);
            // Read back as Object, so a date sent as a number returns as a Double and a string
            // returns as a String, the same as the first JSON parse gave.
            suspensionEndDate = PARCEL_GSON.fromJson(in.readString(), Object.class);
            suspensionStartDate = PARCEL_GSON.fromJson(in.readString(), Object.class);
        }

        /**
         * The outer class passes this to createTypedArrayList, which calls createFromParcel once
         * for each list entry.
         */
        public static final Creator<TransactionAllowancesItem> CREATOR = new Creator<TransactionAllowancesItem>() {
            @Override
            public TransactionAllowancesItem createFromParcel(Parcel in) {
                return new TransactionAllowancesItem(in);
            }

            @Override
            public TransactionAllowancesItem[] newArray(int size) {
                return new TransactionAllowancesItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns 0 when the reply lacked the key, and callers cannot tell that apart from a real
         * zero limit.
         */
        public long getMaximumTranAmount() {
            return maximumTranAmount;
        }

        public String getMinimumInitialTranAmount() {
            return minimumInitialTranAmount;
        }

        public String getMinimumTranAmount() {
            return minimumTranAmount;
        }

        public String getMinimumTranUnits() {
            return minimumTranUnits;
        }

        public RecurringAllowances getRecurringAllowances() {
            return recurringAllowances;
        }

        public String getStepAmount() {
            return stepAmount;
        }

        public String getStepUnit() {
            return stepUnit;
        }

        public Object getSuspensionEndDate() {
            return suspensionEndDate;
        }

        public Object getSuspensionStartDate() {
            return suspensionStartDate;
        }

        public String getTransactionEndDate() {
            return transactionEndDate;
        }

        public String getTransactionStartDate() {
            return transactionStartDate;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public boolean isSuspensionIndicator() {
            return suspensionIndicator;
        }

        public void setMaximumTranAmount(long maximumTranAmount) {
            this.maximumTranAmount = maximumTranAmount;
        }

        public void setMinimumInitialTranAmount(String minimumInitialTranAmount) {
            this.minimumInitialTranAmount = minimumInitialTranAmount;
        }

        public void setMinimumTranAmount(String minimumTranAmount) {
            this.minimumTranAmount = minimumTranAmount;
        }

        public void setMinimumTranUnits(String minimumTranUnits) {
            this.minimumTranUnits = minimumTranUnits;
        }

        public void setRecurringAllowances(RecurringAllowances recurringAllowances) {
            this.recurringAllowances = recurringAllowances;
        }

        public void setStepAmount(String stepAmount) {
            this.stepAmount = stepAmount;
        }

        public void setStepUnit(String stepUnit) {
            this.stepUnit = stepUnit;
        }

        public void setSuspensionEndDate(Object suspensionEndDate) {
            this.suspensionEndDate = suspensionEndDate;
        }

        public void setSuspensionIndicator(boolean suspensionIndicator) {
            this.suspensionIndicator = suspensionIndicator;
        }

        public void setSuspensionStartDate(Object suspensionStartDate) {
            this.suspensionStartDate = suspensionStartDate;
        }

        public void setTransactionEndDate(String transactionEndDate) {
            this.transactionEndDate = transactionEndDate;
        }

        public void setTransactionStartDate(String transactionStartDate) {
            this.transactionStartDate = transactionStartDate;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Concatenation calls toString on the Object dates and on recurringAllowances, and prints
         * null for absent ones.
         */
        @Override
        public String toString() {
            return
                    "TransactionAllowancesItem{" +
                            "minimumTranAmount = '" + minimumTranAmount + '\'' +
                            ",transactionStartDate = '" + transactionStartDate + '\'' +
                            ",minimumTranUnits = '" + minimumTranUnits + '\'' +
                            ",suspensionEndDate = '" + suspensionEndDate + '\'' +
                            ",stepAmount = '" + stepAmount + '\'' +
                            ",transactionType = '" + transactionType + '\'' +
                            ",transactionEndDate = '" + transactionEndDate + '\'' +
                            ",recurringAllowances = '" + recurringAllowances + '\'' +
                            ",suspensionIndicator = '" + suspensionIndicator + '\'' +
                            ",maximumTranAmount = '" + maximumTranAmount + '\'' +
                            ",stepUnit = '" + stepUnit + '\'' +
                            ",suspensionStartDate = '" + suspensionStartDate + '\'' +
                            ",minimumInitialTranAmount = '" + minimumInitialTranAmount + '\'' +
                            "}";
        }

        /**
         * Has no super call, since the item has no parent state; this sequence is what the Parcel
         * constructor reads, so a new field must go in at the same place in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(minimumTranAmount);
            dest.writeString(transactionStartDate);
            dest.writeString(minimumTranUnits);
            dest.writeString(stepAmount);
            dest.writeString(transactionType);
            dest.writeString(transactionEndDate);
            dest.writeByte((byte) (suspensionIndicator ? 1 : 0));
            dest.writeLong(maximumTranAmount);
            dest.writeString(stepUnit);
            dest.writeString(minimumInitialTranAmount);
            // Non-primitive fields go through Gson as text, so RecurringAllowances and the Object
            // dates need no Parcelable support of their own.
            dest.writeString(PARCEL_GSON.toJson(recurringAllowances));
            dest.writeString(PARCEL_GSON.toJson(suspensionEndDate));
            dest.writeString(PARCEL_GSON.toJson(suspensionStartDate));
        }
    }

    @SuppressWarnings("checkstyle:SummaryJavadoc")
    private class RecurringAllowances {

        @SerializedName("minimumTranAmount")
        private String minimumTranAmount;

        /**
         * Stays false when the reply omits the key.
         */
        @SerializedName("partialTranIndicator")
        private boolean partialTranIndicator;

        public String getMinimumTranAmount() {
            return minimumTranAmount;
        }

        public boolean isPartialTranIndicator() {
            return partialTranIndicator;
        }

        public void setMinimumTranAmount(String minimumTranAmount) {
            this.minimumTranAmount = minimumTranAmount;
        }

        public void setPartialTranIndicator(boolean partialTranIndicator) {
            this.partialTranIndicator = partialTranIndicator;
        }

        @Override
        public String toString() {
            return
                    "RecurringAllowances{" +
                            "minimumTranAmount = '" + minimumTranAmount + '\'' +
                            ",partialTranIndicator = '" + partialTranIndicator + '\'' +
                            "}";
        }
    }
}
