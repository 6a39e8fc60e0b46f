/*
 * Holds a list of instalment transactions and a cursor string, filled by Gson from JSON and
 * carried across Android Parcels. The response writes base fields, then the transaction list, then
 * the cursor, then the optional status code as a presence byte plus an int. That order differs
 * from the amortization response, so the two layouts are not interchangeable. Each
 * InstalmentTransaction nests a BillAmount and a MonthlyRepaymentAmount, each a currency and value
 * pair, written as Parcelables between its string fields.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.cc.installment;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CcRetrieveInstallmentResponse extends BaseResponse {
    /**
     * Boxed so a missing JSON value stays null, which the Parcel code encodes with a presence
     * byte.
     */
    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;
    @Expose
    @SerializedName("instalmentTransactions")
    private List<InstalmentTransaction> instalmentTransactions = null;
    /**
     * Passed through as the raw string from the JSON key "cursor"; nothing here interprets it.
     */
    @Expose
    @SerializedName("cursor")
    private String cursor;

    /**
     * Reads base, list, cursor, then the presence byte and optional int, matching writeToParcel;
     * reading the status code before the list would misalign every later field.
     */
    protected CcRetrieveInstallmentResponse(Parcel in) {
        super(in);
        instalmentTransactions = in.createTypedArrayList(InstalmentTransaction.CREATOR);
        cursor = in.readString();
        // A byte of 0 restores null; otherwise the next int is the code, so byte 1 followed by 200
        // gives 200.
        if (in.readByte() == 0) {
            httpStatusCode = null;
        } else {
            httpStatusCode = in.readInt();
        }
    }

    public String getCursor() {
        return cursor;
    }

    public List<InstalmentTransaction> getInstalmentTransactions() {
        return instalmentTransactions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList flattens each transaction without its class name, so the reader needs
        // InstalmentTransaction.CREATOR to rebuild them.
        dest.writeTypedList(instalmentTransactions);
        dest.writeString(cursor);
        if (httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(httpStatusCode);
        }
    }

    /**
     * Android finds this static field by reflection to rebuild the response from a Parcel, so its
     * name and type must stay as they are.
     */
    public static final Creator<CcRetrieveInstallmentResponse> CREATOR = new Creator<CcRetrieveInstallmentResponse>() {
        @Override
        public CcRetrieveInstallmentResponse createFromParcel(Parcel in) {
            return new CcRetrieveInstallmentResponse(in);
        }

        @Override
        public CcRetrieveInstallmentResponse[] newArray(int size) {
            return new CcRetrieveInstallmentResponse[size];
        }
    };

    /**
     * A currency and value pair kept as strings exactly as the JSON sends them; value is not
     * parsed as a number here.
     */
    public static class BillAmount implements Parcelable {

        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("value")
        private String value;

        /**
         * Lets an amount be created empty and filled through the setters.
         */
        public BillAmount() {

        }

        /**
         * Reads currency before value, the order writeToParcel uses.
         */
        protected BillAmount(Parcel in) {
            currency = in.readString();
            value = in.readString();
        }

        public static final Creator<BillAmount> CREATOR = new Creator<BillAmount>() {
            @Override
            public BillAmount createFromParcel(Parcel in) {
                return new BillAmount(in);
            }

            @Override
            public BillAmount[] newArray(int size) {
                return new BillAmount[size];
            }
        };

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
            dest.writeString(currency);
            dest.writeString(value);
        }
    }

    /**
     * Same fields and Parcel layout as BillAmount, currency then value; the two types are not
     * related by inheritance.
     */
    public static class MonthlyRepaymentAmount implements Parcelable {

        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("value")
        private String value;

        public MonthlyRepaymentAmount() {

        }

        protected MonthlyRepaymentAmount(Parcel in) {
            currency = in.readString();
            value = in.readString();
        }

        public static final Creator<MonthlyRepaymentAmount> CREATOR = new Creator<MonthlyRepaymentAmount>() {
            @Override
            public MonthlyRepaymentAmount createFromParcel(Parcel in) {
                return new MonthlyRepaymentAmount(in);
            }

            @Override
            public MonthlyRepaymentAmount[] newArray(int size) {
                return new MonthlyRepaymentAmount[size];
            }
        };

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
            dest.writeString(currency);
            dest.writeString(value);
        }

    }

    /**
     * One instalment entry whose tenor counts, rate and dates all stay as strings, with two nested
     * amount objects that may be null.
     */
    public static class InstalmentTransaction implements Parcelable {

        @Expose
        @SerializedName("transactionDescription")
        private String transactionDescription;
        @Expose
        @SerializedName("monthlyRepaymentAmount")
        private MonthlyRepaymentAmount monthlyRepaymentAmount;
        /**
         * Tenor counts are text; "3" of "12" must be parsed by the caller before any arithmetic or
         * comparison.
         */
        @Expose
        @SerializedName("paidTenors")
        private String paidTenors;
        @Expose
        @SerializedName("totalTenors")
        private String totalTenors;
        @Expose
        @SerializedName("interestRateForMonth")
        private String interestRateForMonth;
        @Expose
        @SerializedName("billAmount")
        private BillAmount billAmount;
        @Expose
        @SerializedName("applicationDate")
        private String applicationDate;
        @Expose
        @SerializedName("instalmentStatus")
        private String instalmentStatus;
        @Expose
        @SerializedName("instalmentClosureDate")
        private String instalmentClosureDate;
        @Expose
        @SerializedName("loanType")
        private String loanType;

        public InstalmentTransaction() {

        }

        /**
         * readParcelable needs the nested class's loader to find its CREATOR; a null written by
         * writeParcelable comes back as null.
         */
        protected InstalmentTransaction(Parcel in) {
            transactionDescription = in.readString();
            monthlyRepaymentAmount = in.readParcelable(MonthlyRepaymentAmount.class.getClassLoader());
            paidTenors = in.readString();
            totalTenors = in.readString();
            interestRateForMonth = in.readString();
            billAmount = in.readParcelable(BillAmount.class.getClassLoader());
            applicationDate = in.readString();
            instalmentStatus = in.readString();
            instalmentClosureDate = in.readString();
            loanType = in.readString();
        }

        public static final Creator<InstalmentTransaction> CREATOR = new Creator<InstalmentTransaction>() {
            @Override
            public InstalmentTransaction createFromParcel(Parcel in) {
                return new InstalmentTransaction(in);
            }

            @Override
            public InstalmentTransaction[] newArray(int size) {
                return new InstalmentTransaction[size];
            }
        };

        public String getApplicationDate() {
            return applicationDate;
        }

        public BillAmount getBillAmount() {
            return billAmount;
        }

        public String getInstalmentClosureDate() {
            return instalmentClosureDate;
        }

        public String getInstalmentStatus() {
            return instalmentStatus;
        }

        public String getInterestRateForMonth() {
            return interestRateForMonth;
        }

        public String getLoanType() {
            return loanType;
        }

        public MonthlyRepaymentAmount getMonthlyRepaymentAmount() {
            return monthlyRepaymentAmount;
        }

        public String getPaidTenors() {
            return paidTenors;
        }

        public String getTotalTenors() {
            return totalTenors;
        }

        public String getTransactionDescription() {
            return transactionDescription;
        }

        public void setApplicationDate(String applicationDate) {
            this.applicationDate = applicationDate;
        }

        public void setBillAmount(BillAmount billAmount) {
            this.billAmount = billAmount;
        }

        public void setInstalmentClosureDate(String instalmentClosureDate) {
            this.instalmentClosureDate = instalmentClosureDate;
        }

        public void setInstalmentStatus(String instalmentStatus) {
            this.instalmentStatus = instalmentStatus;
        }

        public void setInterestRateForMonth(String interestRateForMonth) {
            this.interestRateForMonth = interestRateForMonth;
        }

        public void setLoanType(String loanType) {
            this.loanType = loanType;
        }

        public void setMonthlyRepaymentAmount(MonthlyRepaymentAmount monthlyRepaymentAmount) {
            this.monthlyRepaymentAmount = monthlyRepaymentAmount;
        }

        public void setPaidTenors(String paidTenors) {
            this.paidTenors = paidTenors;
        }

        public void setTotalTenors(String totalTenors) {
            this.totalTenors = totalTenors;
        }

        public void setTransactionDescription(String transactionDescription) {
            this.transactionDescription = transactionDescription;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(transactionDescription);
            // writeParcelable records the class name before the fields, so a null nested amount
            // survives the round trip; each amount's position between the strings must match the
            // constructor's reads.
            dest.writeParcelable(monthlyRepaymentAmount, flags);
            dest.writeString(paidTenors);
            dest.writeString(totalTenors);
            dest.writeString(interestRateForMonth);
            dest.writeParcelable(billAmount, flags);
            dest.writeString(applicationDate);
            dest.writeString(instalmentStatus);
            dest.writeString(instalmentClosureDate);
            dest.writeString(loanType);
        }
    }
}
