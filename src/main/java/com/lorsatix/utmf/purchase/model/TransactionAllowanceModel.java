/*
 * Holds per-fund transaction rules that Gson parses from JSON: a fund code, restricted
 * nationalities and domiciles, a minimum holding, and a list of allowance items, each of which may
 * carry a nested RecurringAllowances object. All three classes implement Parcelable, so a parsed
 * tree can be flattened into an Android Parcel and rebuilt. The outer model writes its item list
 * with writeTypedList, and each item writes its nested object with writeParcelable, so one call
 * walks the whole tree. Most numeric values are kept as the raw JSON strings and are never parsed
 * here; maximumTranAmount is the one exception.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionAllowanceModel implements Parcelable {

    @SerializedName("fundCode")
    @Expose
    private String fundCode;

    /**
     * Kept as a single string exactly as received; nothing in this class splits it into separate
     * values or checks it.
     */
    @SerializedName("restrictedNationalities")
    @Expose
    private String restrictedNationalities;

    @SerializedName("restrictedDomiciles")
    @Expose
    private String restrictedDomiciles;

    /**
     * Bound to the JSON key "minumumHoldingUnits" as spelled in the annotation, not to the field
     * name. If the annotation value no longer matches the server's key, the field silently stays
     * null after parsing.
     */
    @SerializedName("minumumHoldingUnits")
    @Expose
    private String minimumHoldingUnit;

    /**
     * Null when the key is absent from the JSON, and an empty list when the JSON holds an empty
     * array.
     */
    @SerializedName("transactionAllowances")
    @Expose
    private List<TransactionAllowancesItem> transactionAllowances;

    /**
     * Gson calls this no-argument constructor, so any field missing from the JSON keeps its Java
     * default, which is null for every field here.
     */
    public TransactionAllowanceModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the flattened values is a file descriptor; the nested classes
        // return 0 for the same reason.
        return 0;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getMinimumHoldingUnit() {
        return minimumHoldingUnit;
    }

    public String getRestrictedDomiciles() {
        return restrictedDomiciles;
    }

    public String getRestrictedNationalities() {
        return restrictedNationalities;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this model and
     * whatever is written to the next Parcel.
     */
    public List<TransactionAllowancesItem> getTransactionAllowances() {
        return transactionAllowances;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setMinimumHoldingUnit(String minimumHoldingUnit) {
        this.minimumHoldingUnit = minimumHoldingUnit;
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

    @Override
    public String toString() {
        // Debug text only. Each list element prints through TransactionAllowancesItem.toString,
        // which in turn prints any nested RecurringAllowances.
        return
                "SampleResponse{" +
                        "fundCode = '" + fundCode + '\'' +
                        ",restrictedNationalities = '" + restrictedNationalities + '\'' +
                        ",restrictedDomiciles = '" + restrictedDomiciles + '\'' +
                        ",transactionAllowances = '" + transactionAllowances + '\'' +
                        "}";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five values in a fixed order that the Parcel constructor below reads back in the
        // same order. A new field must go at the same position in both methods, or every value
        // after it is read into the wrong field.
        dest.writeString(this.fundCode);
        dest.writeString(this.restrictedNationalities);
        dest.writeString(this.restrictedDomiciles);
        dest.writeString(this.minimumHoldingUnit);
        // writeTypedList writes the element count and then each item's own writeToParcel output. A
        // null list is written as a marker that createTypedArrayList turns back into null rather
        // than into an empty list.
        dest.writeTypedList(this.transactionAllowances);
    }

    /**
     * Protected so that rebuilding normally goes through CREATOR. It must stay in step with
     * writeToParcel, value for value.
     */
    protected TransactionAllowanceModel(Parcel in) {
        this.fundCode = in.readString();
        this.restrictedNationalities = in.readString();
        this.restrictedDomiciles = in.readString();
        this.minimumHoldingUnit = in.readString();
        // Builds each element through TransactionAllowancesItem.CREATOR. For example, two items
        // written as the count 2 followed by two item blocks come back as a list of size 2.
        this.transactionAllowances = in.createTypedArrayList(TransactionAllowancesItem.CREATOR);
    }

    /**
     * Android looks up this field by name when rebuilding, so it must stay public, static, final
     * and named CREATOR. newArray only allocates an array of the right type and size.
     */
    public static final Creator<TransactionAllowanceModel> CREATOR = new Creator<TransactionAllowanceModel>() {
        @Override
        public TransactionAllowanceModel createFromParcel(Parcel source) {
            return new TransactionAllowanceModel(source);
        }

        @Override
        public TransactionAllowanceModel[] newArray(int size) {
            return new TransactionAllowanceModel[size];
        }
    };

    /**
     * Parsed from the "recurringAllowances" object inside an item, and flattened inside that
     * item's Parcel data.
     */
    public static class RecurringAllowances implements Parcelable {

        @SerializedName("minimumTranAmount")
        @Expose
        private String minimumTranAmount;

        /**
         * A primitive boolean, so it reads as false when the JSON omits the key.
         */
        @SerializedName("partialTranIndicator")
        @Expose
        private boolean partialTranIndicator;


        public RecurringAllowances() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.minimumTranAmount);
            // Written as one byte, 1 for true and 0 for false. The reader treats any nonzero byte
            // as true.
            dest.writeByte(this.partialTranIndicator ? (byte) 1 : (byte) 0);
        }

        protected RecurringAllowances(Parcel in) {
            this.minimumTranAmount = in.readString();
            this.partialTranIndicator = in.readByte() != 0;
        }

        public static final Creator<RecurringAllowances> CREATOR = new Creator<RecurringAllowances>() {
            @Override
            public RecurringAllowances createFromParcel(Parcel source) {
                return new RecurringAllowances(source);
            }

            @Override
            public RecurringAllowances[] newArray(int size) {
                return new RecurringAllowances[size];
            }
        };
    }

    /**
     * One allowance entry from the JSON array. It holds a start and end date window, minimum,
     * maximum and step limits, a suspension flag with its own date window, and an optional nested
     * RecurringAllowances.
     */
    public static class TransactionAllowancesItem implements Parcelable {

        @SerializedName("minimumTranAmount")
        @Expose
        private String minimumTranAmount;

        @SerializedName("transactionStartDate")
        @Expose
        private String transactionStartDate;

        @SerializedName("minimumTranUnits")
        @Expose
        private String minimumTranUnits;

        /**
         * Dates stay as the strings received. This class does no parsing and no format or ordering
         * check against the start date.
         */
        @SerializedName("suspensionEndDate")
        @Expose
        private String suspensionEndDate;

        @SerializedName("stepAmount")
        @Expose
        private String stepAmount;

        @SerializedName("transactionType")
        @Expose
        private String transactionType;

        @SerializedName("transactionEndDate")
        @Expose
        private String transactionEndDate;

        /**
         * Null when the JSON has no such object. The Parcel path keeps it null, because
         * writeParcelable records null and readParcelable returns null.
         */
        @SerializedName("recurringAllowances")
        @Expose
        private RecurringAllowances recurringAllowances;

        @SerializedName("suspensionIndicator")
        @Expose
        private boolean suspensionIndicator;

        /**
         * The only numeric field stored as a number, so Gson must be able to read the JSON value
         * as a long. An absent key leaves 0, which looks the same as a real limit of zero.
         */
        @SerializedName("maximumTranAmount")
        @Expose
        private long maximumTranAmount;

        @SerializedName("stepUnit")
        @Expose
        private String stepUnit;

        @SerializedName("suspensionStartDate")
        @Expose
        private String suspensionStartDate;

        @SerializedName("minimumInitialTranAmount")
        @Expose
        private String minimumInitialTranAmount;

        public TransactionAllowancesItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        public String getSuspensionEndDate() {
            return suspensionEndDate;
        }

        public String getSuspensionStartDate() {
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

        public void setSuspensionEndDate(String suspensionEndDate) {
            this.suspensionEndDate = suspensionEndDate;
        }

        public void setSuspensionIndicator(boolean suspensionIndicator) {
            this.suspensionIndicator = suspensionIndicator;
        }

        public void setSuspensionStartDate(String suspensionStartDate) {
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Thirteen values are written: seven strings, the nested object, the flag byte, the
            // long, then three more strings. The constructor below reads them in exactly this
            // sequence, and reordering either side misreads every value after the change.
            dest.writeString(this.minimumTranAmount);
            dest.writeString(this.transactionStartDate);
            dest.writeString(this.minimumTranUnits);
            dest.writeString(this.suspensionEndDate);
            dest.writeString(this.stepAmount);
            dest.writeString(this.transactionType);
            dest.writeString(this.transactionEndDate);
            // writeParcelable records the object's class name before its fields and passes the
            // same flags down to its writeToParcel.
            dest.writeParcelable(this.recurringAllowances, flags);
            dest.writeByte(this.suspensionIndicator ? (byte) 1 : (byte) 0);
            dest.writeLong(this.maximumTranAmount);
            dest.writeString(this.stepUnit);
            dest.writeString(this.suspensionStartDate);
            dest.writeString(this.minimumInitialTranAmount);
        }

        protected TransactionAllowancesItem(Parcel in) {
            this.minimumTranAmount = in.readString();
            this.transactionStartDate = in.readString();
            this.minimumTranUnits = in.readString();
            this.suspensionEndDate = in.readString();
            this.stepAmount = in.readString();
            this.transactionType = in.readString();
            this.transactionEndDate = in.readString();
            // readParcelable needs a class loader that can resolve the recorded class name, so it
            // uses RecurringAllowances' own loader.
            this.recurringAllowances = in.readParcelable(RecurringAllowances.class.getClassLoader());
            this.suspensionIndicator = in.readByte() != 0;
            this.maximumTranAmount = in.readLong();
            this.stepUnit = in.readString();
            this.suspensionStartDate = in.readString();
            this.minimumInitialTranAmount = in.readString();
        }

        /**
         * Used by the outer model's createTypedArrayList to rebuild each list element.
         */
        public static final Creator<TransactionAllowancesItem> CREATOR = new Creator<TransactionAllowancesItem>() {
            @Override
            public TransactionAllowancesItem createFromParcel(Parcel source) {
                return new TransactionAllowancesItem(source);
            }

            @Override
            public TransactionAllowancesItem[] newArray(int size) {
                return new TransactionAllowancesItem[size];
            }
        };
    }
}
