/*
 * Models a Gson-decoded reply that holds a list of deposit records and an optional HTTP status
 * number, and lets both be passed between Android components as a Parcelable. writeToParcel first
 * stores the list, with each element written by Deposit.writeToParcel. It then writes a presence
 * byte and, only when a status is present, the status integer. The protected Parcel constructor
 * reads in the same order through Deposit.CREATOR. Each Deposit holds twenty-three strings copied
 * verbatim from JSON, and its constructor, writeToParcel and readFromParcel all share one fixed
 * sequence for them.
 */
package com.lorsatix.fd_create.ui.details.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Both fields are null until Gson, a setter or the Parcel constructor fills them.
 */
public class FcyFdDetailResponseModel implements Parcelable {

    /**
     * Null when the JSON has no deposits key, so callers of getDeposits must allow for that.
     */
    @SerializedName("deposits")
    @Expose
    private List<Deposit> deposits = null;
    /**
     * Boxed Integer, so an absent value stays null rather than becoming 0; this is why
     * writeToParcel needs a presence byte.
     */
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;

    /**
     * The framework uses this Creator to rebuild instances; it forwards to the protected
     * constructor at the end of the class.
     */
    public static final Creator<FcyFdDetailResponseModel> CREATOR = new Creator<FcyFdDetailResponseModel>() {
        @Override
        public FcyFdDetailResponseModel createFromParcel(Parcel source) {
            return new FcyFdDetailResponseModel(source);
        }

        @Override
        public FcyFdDetailResponseModel[] newArray(int size) {
            return new FcyFdDetailResponseModel[size];
        }
    };

    /**
     * No-argument constructor for Gson and for code that fills the object through setters.
     */
    public FcyFdDetailResponseModel() {}

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<Deposit> getDeposits() {
        return deposits;
    }

    public Integer getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setDeposits(List<Deposit> deposits) {
        this.deposits = deposits;
    }

    public void setHttpStatusCode(Integer httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    /**
     * One deposit record in which every value, including amounts, rates, dates and the period, is
     * kept as an unparsed string, so any parsing or arithmetic is up to the caller.
     */
    public static class Deposit implements Parcelable {

        @SerializedName("depositStatusCode")
        @Expose
        private String depositStatusCode;
        @SerializedName("depositInterestRate")
        @Expose
        private String depositInterestRate;
        @SerializedName("depositPrincipalAmount")
        @Expose
        private String depositPrincipalAmount;
        @SerializedName("depositInterestAmount")
        @Expose
        private String depositInterestAmount;
        @SerializedName("repayDetails")
        @Expose
        private String repayDetails;
        @SerializedName("depositWithHoldingTaxAmount")
        @Expose
        private String depositWithHoldingTaxAmount;
        @SerializedName("renewalDetails")
        @Expose
        private String renewalDetails;
        @SerializedName("depositEffectiveDate")
        @Expose
        private String depositEffectiveDate;
        @SerializedName("depositAccruedInterestAmount")
        @Expose
        private String depositAccruedInterestAmount;
        @SerializedName("depositWithHoldingTaxPercentage")
        @Expose
        private String depositWithHoldingTaxPercentage;
        @SerializedName("depositAccruedInterestCurrency")
        @Expose
        private String depositAccruedInterestCurrency;
        @SerializedName("depositProductCode")
        @Expose
        private String depositProductCode;
        @SerializedName("depositNumber")
        @Expose
        private String depositNumber;
        @SerializedName("depositMaturityAmount")
        @Expose
        private String depositMaturityAmount;
        @SerializedName("depositMaturityDate")
        @Expose
        private String depositMaturityDate;
        @SerializedName("depositOpenedDate")
        @Expose
        private String depositOpenedDate;
        @SerializedName("depositPrincipalCurrency")
        @Expose
        private String depositPrincipalCurrency;
        @SerializedName("depositMaturityCurrencyCode")
        @Expose
        private String depositMaturityCurrencyCode;
        @SerializedName("depositPeriodInMonths")
        @Expose
        private String depositPeriodInMonths;
        @SerializedName("depositCurrencyCode")
        @Expose
        private String depositCurrencyCode;
        @SerializedName("depositProductType")
        @Expose
        private String depositProductType;
        @SerializedName("depositMaturityInstructionCode")
        @Expose
        private String depositMaturityInstructionCode;
        @SerializedName("depositAccountName")
        @Expose
        private String depositAccountName;

        public Deposit() {}

        /**
         * Reads the twenty-three strings in declaration order to match writeToParcel. The getters
         * and setters are listed alphabetically, so follow the field declarations, not the
         * accessors, when changing the order.
         */
        protected Deposit(Parcel in) {
            depositStatusCode = in.readString();
            depositInterestRate = in.readString();
            depositPrincipalAmount = in.readString();
            depositInterestAmount = in.readString();
            repayDetails = in.readString();
            depositWithHoldingTaxAmount = in.readString();
            renewalDetails = in.readString();
            depositEffectiveDate = in.readString();
            depositAccruedInterestAmount = in.readString();
            depositWithHoldingTaxPercentage = in.readString();
            depositAccruedInterestCurrency = in.readString();
            depositProductCode = in.readString();
            depositNumber = in.readString();
            depositMaturityAmount = in.readString();
            depositMaturityDate = in.readString();
            depositOpenedDate = in.readString();
            depositPrincipalCurrency = in.readString();
            depositMaturityCurrencyCode = in.readString();
            depositPeriodInMonths = in.readString();
            depositCurrencyCode = in.readString();
            depositProductType = in.readString();
            depositMaturityInstructionCode = in.readString();
            depositAccountName = in.readString();
        }

        /**
         * createTypedArrayList in the outer Parcel constructor uses this Creator to build each
         * list element.
         */
        public static final Creator<Deposit> CREATOR = new Creator<Deposit>() {
            @Override
            public Deposit createFromParcel(Parcel in) {
                return new Deposit(in);
            }

            @Override
            public Deposit[] newArray(int size) {
                return new Deposit[size];
            }
        };

        public String getDepositAccountName() {
            return depositAccountName;
        }

        public String getDepositAccruedInterestAmount() {
            return depositAccruedInterestAmount;
        }

        public String getDepositAccruedInterestCurrency() {
            return depositAccruedInterestCurrency;
        }

        public String getDepositCurrencyCode() {
            return depositCurrencyCode;
        }

        public String getDepositEffectiveDate() {
            return depositEffectiveDate;
        }

        public String getDepositInterestAmount() {
            return depositInterestAmount;
        }

        public String getDepositInterestRate() {
            return depositInterestRate;
        }

        public String getDepositMaturityAmount() {
            return depositMaturityAmount;
        }

        public String getDepositMaturityCurrencyCode() {
            return depositMaturityCurrencyCode;
        }

        public String getDepositMaturityDate() {
            return depositMaturityDate;
        }

        public String getDepositMaturityInstructionCode() {
            return depositMaturityInstructionCode;
        }

        public String getDepositNumber() {
            return depositNumber;
        }

        public String getDepositOpenedDate() {
            return depositOpenedDate;
        }

        public String getDepositPeriodInMonths() {
            return depositPeriodInMonths;
        }

        public String getDepositPrincipalAmount() {
            return depositPrincipalAmount;
        }

        public String getDepositPrincipalCurrency() {
            return depositPrincipalCurrency;
        }

        public String getDepositProductCode() {
            return depositProductCode;
        }

        public String getDepositProductType() {
            return depositProductType;
        }

        public String getDepositStatusCode() {
            return depositStatusCode;
        }

        public String getDepositWithHoldingTaxAmount() {
            return depositWithHoldingTaxAmount;
        }

        public String getDepositWithHoldingTaxPercentage() {
            return depositWithHoldingTaxPercentage;
        }

        public String getRenewalDetails() {
            return renewalDetails;
        }

        public String getRepayDetails() {
            return repayDetails;
        }

        public void setDepositAccountName(String depositAccountName) {
            this.depositAccountName = depositAccountName;
        }

        public void setDepositAccruedInterestAmount(String depositAccruedInterestAmount) {
            this.depositAccruedInterestAmount = depositAccruedInterestAmount;
        }

        public void setDepositAccruedInterestCurrency(String depositAccruedInterestCurrency) {
            this.depositAccruedInterestCurrency = depositAccruedInterestCurrency;
        }

        public void setDepositCurrencyCode(String depositCurrencyCode) {
            this.depositCurrencyCode = depositCurrencyCode;
        }

        public void setDepositEffectiveDate(String depositEffectiveDate) {
            this.depositEffectiveDate = depositEffectiveDate;
        }

        public void setDepositInterestAmount(String depositInterestAmount) {
            this.depositInterestAmount = depositInterestAmount;
        }

        public void setDepositInterestRate(String depositInterestRate) {
            this.depositInterestRate = depositInterestRate;
        }

        public void setDepositMaturityAmount(String depositMaturityAmount) {
            this.depositMaturityAmount = depositMaturityAmount;
        }

        public void setDepositMaturityCurrencyCode(String depositMaturityCurrencyCode) {
            this.depositMaturityCurrencyCode = depositMaturityCurrencyCode;
        }

        public void setDepositMaturityDate(String depositMaturityDate) {
            this.depositMaturityDate = depositMaturityDate;
        }

        public void setDepositMaturityInstructionCode(String depositMaturityInstructionCode) {
            this.depositMaturityInstructionCode = depositMaturityInstructionCode;
        }

        public void setDepositNumber(String depositNumber) {
            this.depositNumber = depositNumber;
        }

        public void setDepositOpenedDate(String depositOpenedDate) {
            this.depositOpenedDate = depositOpenedDate;
        }

        public void setDepositPeriodInMonths(String depositPeriodInMonths) {
            this.depositPeriodInMonths = depositPeriodInMonths;
        }

        public void setDepositPrincipalAmount(String depositPrincipalAmount) {
            this.depositPrincipalAmount = depositPrincipalAmount;
        }

        public void setDepositPrincipalCurrency(String depositPrincipalCurrency) {
            this.depositPrincipalCurrency = depositPrincipalCurrency;
        }

        public void setDepositProductCode(String depositProductCode) {
            this.depositProductCode = depositProductCode;
        }

        public void setDepositProductType(String depositProductType) {
            this.depositProductType = depositProductType;
        }

        public void setDepositStatusCode(String depositStatusCode) {
            this.depositStatusCode = depositStatusCode;
        }

        public void setDepositWithHoldingTaxAmount(String depositWithHoldingTaxAmount) {
            this.depositWithHoldingTaxAmount = depositWithHoldingTaxAmount;
        }

        public void setDepositWithHoldingTaxPercentage(String depositWithHoldingTaxPercentage) {
            this.depositWithHoldingTaxPercentage = depositWithHoldingTaxPercentage;
        }

        public void setRenewalDetails(String renewalDetails) {
            this.renewalDetails = renewalDetails;
        }

        public void setRepayDetails(String repayDetails) {
            this.repayDetails = repayDetails;
        }

        @Override
        public int describeContents() {
            // Zero because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // writeString accepts null and the matching readString returns null, so missing JSON
            // values survive the round trip as null.
            parcel.writeString(depositStatusCode);
            parcel.writeString(depositInterestRate);
            parcel.writeString(depositPrincipalAmount);
            parcel.writeString(depositInterestAmount);
            parcel.writeString(repayDetails);
            parcel.writeString(depositWithHoldingTaxAmount);
            parcel.writeString(renewalDetails);
            parcel.writeString(depositEffectiveDate);
            parcel.writeString(depositAccruedInterestAmount);
            parcel.writeString(depositWithHoldingTaxPercentage);
            parcel.writeString(depositAccruedInterestCurrency);
            parcel.writeString(depositProductCode);
            parcel.writeString(depositNumber);
            parcel.writeString(depositMaturityAmount);
            parcel.writeString(depositMaturityDate);
            parcel.writeString(depositOpenedDate);
            parcel.writeString(depositPrincipalCurrency);
            parcel.writeString(depositMaturityCurrencyCode);
            parcel.writeString(depositPeriodInMonths);
            parcel.writeString(depositCurrencyCode);
            parcel.writeString(depositProductType);
            parcel.writeString(depositMaturityInstructionCode);
            parcel.writeString(depositAccountName);
        }

        /**
         * Refills an existing Deposit from a parcel, and its read order must match the constructor
         * and writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            depositStatusCode = in.readString();
            depositInterestRate = in.readString();
            depositPrincipalAmount = in.readString();
            depositInterestAmount = in.readString();
            repayDetails = in.readString();
            depositWithHoldingTaxAmount = in.readString();
            renewalDetails = in.readString();
            depositEffectiveDate = in.readString();
            depositAccruedInterestAmount = in.readString();
            depositWithHoldingTaxPercentage = in.readString();
            depositAccruedInterestCurrency = in.readString();
            depositProductCode = in.readString();
            depositNumber = in.readString();
            depositMaturityAmount = in.readString();
            depositMaturityDate = in.readString();
            depositOpenedDate = in.readString();
            depositPrincipalCurrency = in.readString();
            depositMaturityCurrencyCode = in.readString();
            depositPeriodInMonths = in.readString();
            depositCurrencyCode = in.readString();
            depositProductType = in.readString();
            depositMaturityInstructionCode = in.readString();
            depositAccountName = in.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Deposits come first, so the reader must call createTypedArrayList before reading the
        // status flag; a null list is written as -1 and read back as null.
        parcel.writeTypedList(deposits);
        // writeInt takes a primitive int, so passing a null Integer would throw
        // NullPointerException on unboxing, and the flag byte records presence instead. For
        // example, 200 is written as byte 1 followed by int 200, while null is written as byte 0
        // with no int after it.
        if (httpStatusCode == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(httpStatusCode);
        }
    }

    /**
     * Mirrors writeToParcel: the list first, then the flag, then the int only when the flag is
     * nonzero.
     */
    protected FcyFdDetailResponseModel(Parcel in) {
        deposits = in.createTypedArrayList(Deposit.CREATOR);
        // A flag of 0 means no int follows, and reading one anyway would consume bytes that belong
        // to whatever the parcel holds next.
        if (in.readByte() == 0) {
            httpStatusCode = null;
        } else {
            httpStatusCode = in.readInt();
        }
    }
}
