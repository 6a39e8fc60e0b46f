/*
 * Holds one response of instalment transactions, together with a cursor string and a boolean flag,
 * and lets it and its nested types pass through Android Parcels. Each class writes its fields in
 * writeToParcel and reads them back in a protected Parcel constructor in exactly the same order;
 * its CREATOR calls that constructor. The outer list is written with writeTypedList and rebuilt
 * through the transaction CREATOR. Each transaction embeds its two amount objects with
 * writeParcelable. Amounts, tenors and dates are all kept as strings, leaving parsing to the code
 * that reads them.
 */
package com.lorsatix.cc_sbi.ui.landing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RetrieveInstallmentsModel implements Parcelable {
    /**
     * A string passed along with the list and copied unchanged through the parcel.
     */
    private String cursor;
    private boolean isLoading;
    /**
     * Null until set, so getInstalmentTransactions can return null. writeTypedList and
     * createTypedArrayList carry a null list across as null.
     */
    private List<InstalmentTransaction> instalmentTransactions = null;

    public RetrieveInstallmentsModel() {
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor; the nested types return zero for the same
        // reason.
        return 0;
    }

    public String getCursor() {
        return cursor;
    }

    public List<InstalmentTransaction> getInstalmentTransactions() {
        return instalmentTransactions;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setInstalmentTransactions(List<InstalmentTransaction> instalmentTransactions) {
        this.instalmentTransactions = instalmentTransactions;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below must read in this same order: list, cursor, then the flag.
        // Swapping any two makes every later value read wrongly.
        dest.writeTypedList(this.instalmentTransactions);
        dest.writeString(this.cursor);
        // Stored as byte 1 or 0; any nonzero byte reads back as true.
        dest.writeByte((byte) (isLoading ? 1 : 0));
    }

    protected RetrieveInstallmentsModel(Parcel in) {
        // Returns null when a null list was written.
        this.instalmentTransactions = in.createTypedArrayList(InstalmentTransaction.CREATOR);
        this.cursor = in.readString();
        this.isLoading = in.readByte() != 0;
    }

    /**
     * Parcel rebuilds instances through createFromParcel; newArray only allocates an array of the
     * given size filled with nulls.
     */
    public static final Parcelable.Creator<RetrieveInstallmentsModel> CREATOR = new Parcelable.Creator<RetrieveInstallmentsModel>() {
        @Override
        public RetrieveInstallmentsModel createFromParcel(Parcel source) {
            return new RetrieveInstallmentsModel(source);
        }

        @Override
        public RetrieveInstallmentsModel[] newArray(int size) {
            return new RetrieveInstallmentsModel[size];
        }
    };

    /**
     * Loan type codes compared against getLoanType. Callers compare from the constant side, so a
     * null loan type matches neither.
     */
    interface LoanType {
        String SBI = "SBI";
        String BALCON = "BALCON";
    }

    /**
     * A currency code and an amount value, both kept as strings; formatting and any parsing of the
     * value happen where it is displayed.
     */
    public static class BillAmount implements Parcelable {
        private String currency;
        private String value;

        public BillAmount() {
        }

        @Override
        public int describeContents() {
            return 0;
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
        public void writeToParcel(Parcel dest, int flags) {
            // Currency then value, the order the Parcel constructor reads them in.
            dest.writeString(this.currency);
            dest.writeString(this.value);
        }

        protected BillAmount(Parcel in) {
            this.currency = in.readString();
            this.value = in.readString();
        }

        public static final Parcelable.Creator<BillAmount> CREATOR = new Parcelable.Creator<BillAmount>() {
            @Override
            public BillAmount createFromParcel(Parcel source) {
                return new BillAmount(source);
            }

            @Override
            public BillAmount[] newArray(int size) {
                return new BillAmount[size];
            }
        };
    }

    /**
     * One instalment plan. Tenor counts are strings that the adapter parses with Integer.parseInt,
     * so they must hold plain integers there. Dates and status are also raw strings.
     */
    public static class InstalmentTransaction implements Parcelable {
        private String transactionDescription;
        private MonthlyRepaymentAmount monthlyRepaymentAmount;
        private String paidTenors;
        private String totalTenors;
        private String interestRateForMonth;
        private BillAmount billAmount;
        private String applicationDate;
        private String instalmentClosureDate;
        private String instalmentStatus;
        private String loanType;

        public InstalmentTransaction() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
        public void writeToParcel(Parcel dest, int flags) {
            // Ten values are written in a fixed order. Adding or moving a field needs the same
            // change in the Parcel constructor, or that field and every field after it read the
            // wrong data.
            dest.writeString(this.transactionDescription);
            // writeParcelable records the class name ahead of the contents and writes a null
            // amount as null.
            dest.writeParcelable(this.monthlyRepaymentAmount, flags);
            dest.writeString(this.paidTenors);
            dest.writeString(this.totalTenors);
            dest.writeString(this.interestRateForMonth);
            dest.writeParcelable(this.billAmount, flags);
            dest.writeString(this.applicationDate);
            dest.writeString(this.instalmentClosureDate);
            dest.writeString(this.instalmentStatus);
            dest.writeString(this.loanType);
        }

        protected InstalmentTransaction(Parcel in) {
            this.transactionDescription = in.readString();
            // The class loader lets the Parcel locate the amount class named in the stream.
            this.monthlyRepaymentAmount = in.readParcelable(MonthlyRepaymentAmount.class.getClassLoader());
            this.paidTenors = in.readString();
            this.totalTenors = in.readString();
            this.interestRateForMonth = in.readString();
            this.billAmount = in.readParcelable(BillAmount.class.getClassLoader());
            this.applicationDate = in.readString();
            this.instalmentClosureDate = in.readString();
            this.instalmentStatus = in.readString();
            this.loanType = in.readString();
        }

        public static final Parcelable.Creator<InstalmentTransaction> CREATOR = new Parcelable.Creator<InstalmentTransaction>() {
            @Override
            public InstalmentTransaction createFromParcel(Parcel source) {
                return new InstalmentTransaction(source);
            }

            @Override
            public InstalmentTransaction[] newArray(int size) {
                return new InstalmentTransaction[size];
            }
        };
    }

    /**
     * Same fields and parcel layout as BillAmount but a separate type, so the two cannot be
     * swapped for each other.
     */
    public static class MonthlyRepaymentAmount implements Parcelable {
        private String currency;
        private String value;

        public MonthlyRepaymentAmount() {
        }

        @Override
        public int describeContents() {
            return 0;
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
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor below.
            dest.writeString(this.currency);
            dest.writeString(this.value);
        }

        protected MonthlyRepaymentAmount(Parcel in) {
            this.currency = in.readString();
            this.value = in.readString();
        }

        public static final Parcelable.Creator<MonthlyRepaymentAmount> CREATOR = new Parcelable.Creator<MonthlyRepaymentAmount>() {
            @Override
            public MonthlyRepaymentAmount createFromParcel(Parcel source) {
                return new MonthlyRepaymentAmount(source);
            }

            @Override
            public MonthlyRepaymentAmount[] newArray(int size) {
                return new MonthlyRepaymentAmount[size];
            }
        };
    }
}
