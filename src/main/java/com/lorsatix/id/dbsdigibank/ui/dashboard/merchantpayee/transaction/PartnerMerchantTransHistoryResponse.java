/*
 * Models one page of a transaction history reply: paging info plus a list of transactions, filled
 * by Gson from the JSON keys in the @SerializedName annotations. Every class here also implements
 * Parcelable, and each writeToParcel writes its fields in the same order that the matching
 * protected Parcel constructor reads them. Transactions also carries transient display fields
 * (header flag, header text, formatted date) that are used to mix date header rows with
 * transaction rows in one list. Those display fields are neither read from JSON nor written to a
 * Parcel. Transactions sort newest first by comparing their raw date strings.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the transaction list has a public getter; pageInfo is filled and parceled but not exposed
 * here.
 */
public class PartnerMerchantTransHistoryResponse extends BaseResponse {
    @SerializedName("pageInfo")
    @Expose
    private PageInfo pageInfo;
    @SerializedName("transactions")
    @Expose
    private List<Transactions> transactions;

    public List<Transactions> getTransactions() {
        return transactions;
    }

    /**
     * Used to rebuild the response from a Parcel through the protected constructor below.
     */
    public static final Parcelable.Creator<PartnerMerchantTransHistoryResponse> CREATOR = new Parcelable.Creator<PartnerMerchantTransHistoryResponse>() {
        public PartnerMerchantTransHistoryResponse createFromParcel(Parcel in) {
            return new PartnerMerchantTransHistoryResponse(in);
        }

        public PartnerMerchantTransHistoryResponse[] newArray(int size) {
            return new PartnerMerchantTransHistoryResponse[size];
        }
    };

    /**
     * The base class state is written first, then pageInfo, then the list; the Parcel constructor
     * must read in exactly this order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageInfo, flags);
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null, so null survives the round trip.
        dest.writeTypedList(transactions);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Reads super first, then pageInfo, then the list, which mirrors writeToParcel.
     */
    protected PartnerMerchantTransHistoryResponse(Parcel in) {
        super(in);
        this.pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        this.transactions = in.createTypedArrayList(Transactions.CREATOR);
    }

    /**
     * No-argument constructor, the form Gson uses when it builds the object from JSON.
     */
    public PartnerMerchantTransHistoryResponse() {
    }

    /**
     * One entry in the history list. It is either a transaction from the server or a header row
     * built for display, told apart by isHeader.
     */
    public static class Transactions implements Parcelable, Comparable<Transactions> {

        @SerializedName("transactionDate")
        @Expose
        private TransactionDate transactionDate;
        @SerializedName("side")
        @Expose
        private String side;
        @SerializedName("transactionCode")
        @Expose
        private String transactionCode;
        @SerializedName("transactionReferenceDetails")
        @Expose
        private String transactionReferenceDetails;
        @SerializedName("customerEnrichedDescription")
        @Expose
        private String customerEnrichedDescription;
        @SerializedName("amount")
        @Expose
        private Amount amount;
        /**
         * Transient fields are skipped by Gson and are not written in writeToParcel, so after a
         * parcel round trip isHeader is false and headerText and formattedDate are null.
         */
        private transient boolean isHeader;
        private transient String headerText, formattedDate;

        public Transactions() {
        }

        /**
         * Returns the same static CREATOR field declared below.
         */
        public static Parcelable.Creator<Transactions> getCREATOR() {
            return CREATOR;
        }

        public TransactionDate getTransactionDate() {
            return transactionDate;
        }

        public void setTransactionDate(TransactionDate transactionDate) {
            this.transactionDate = transactionDate;
        }

        public String getSide() {
            return side;
        }

        public void setSide(String side) {
            this.side = side;
        }

        public String getTransactionCode() {
            return transactionCode;
        }

        public void setTransactionCode(String transactionCode) {
            this.transactionCode = transactionCode;
        }

        public String getTransactionReferenceDetails() {
            return transactionReferenceDetails;
        }

        public void setTransactionReferenceDetails(String transactionReferenceDetails) {
            this.transactionReferenceDetails = transactionReferenceDetails;
        }

        public String getCustomerEnrichedDescription() {
            return customerEnrichedDescription;
        }

        public void setCustomerEnrichedDescription(String customerEnrichedDescription) {
            this.customerEnrichedDescription = customerEnrichedDescription;
        }

        public Amount getAmount() {
            return amount;
        }

        public void setAmount(Amount amount) {
            this.amount = amount;
        }

        /**
         * true marks a display-only date header row rather than a real transaction.
         */
        public boolean getIsHeader() {
            return isHeader;
        }

        public void setIsHeader(boolean isHeader) {
            this.isHeader = isHeader;
        }

        public String getHeaderText() {
            return headerText;
        }

        public void setHeaderText(String headerText) {
            this.headerText = headerText;
        }

        public void setFormattedDate(String formattedDate) {
            this.formattedDate = formattedDate;
        }

        public String getFormattedDate() {
            return formattedDate;
        }

        /**
         * Rebuilds a Transactions from a Parcel; the transient display fields start at their
         * defaults.
         */
        public static final Parcelable.Creator<Transactions> CREATOR = new Parcelable.Creator<Transactions>() {
            public Transactions createFromParcel(Parcel in) {
                return new Transactions(in);
            }

            public Transactions[] newArray(int size) {
                return new Transactions[size];
            }
        };

        /**
         * Order is date, code, reference details, description, amount, side; side comes last even
         * though it is declared second, and the Parcel constructor must match.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(transactionDate, flags);
            dest.writeString(transactionCode);
            dest.writeString(transactionReferenceDetails);
            dest.writeString(customerEnrichedDescription);
            dest.writeParcelable(amount, flags);
            dest.writeString(side);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them; amount and transactionDate
         * use their own class loaders to rebuild the nested objects.
         */
        protected Transactions(Parcel in) {
            this.transactionDate = in.readParcelable(TransactionDate.class.getClassLoader());
            this.transactionCode = in.readString();
            this.transactionReferenceDetails = in.readString();
            this.customerEnrichedDescription = in.readString();
            this.amount = in.readParcelable(Amount.class.getClassLoader());
            this.side = in.readString();
        }

        // Orders by transaction date, newest first
        @Override
        public int compareTo(Transactions o) {
            // Compares the raw value strings with the operands reversed. If this value is "20" and
            // o's is "21", then "21".compareTo("20") is positive, so this sorts after o. That
            // matches date order only when the format sorts as plain text, and a null date or
            // value throws NullPointerException.
            return o.getTransactionDate().getValue().compareTo(transactionDate.getValue());
        }

        /**
         * The amount is kept as the balance String from the JSON and is not converted to a number
         * here.
         */
        public static class Amount implements Parcelable {

            @SerializedName("balance")
            @Expose
            private String balance;

            public static Parcelable.Creator<Amount> getCREATOR() {
                return CREATOR;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public static final Parcelable.Creator<Amount> CREATOR = new Parcelable.Creator<Amount>() {
                public Amount createFromParcel(Parcel in) {
                    return new Amount(in);
                }

                public Amount[] newArray(int size) {
                    return new Amount[size];
                }
            };

            public void writeToParcel(Parcel dest, int flags) {
                // balance is the only field parceled, so the Parcel constructor reads one string.
                dest.writeString(balance);
            }

            public int describeContents() {
                return 0;
            }

            protected Amount(Parcel in) {
                this.balance = in.readString();
            }
        }

        /**
         * Holds the date as a value string plus the format it is written in.
         */
        public static class TransactionDate implements Parcelable {

            @SerializedName("format")
            @Expose
            private String format;
            @SerializedName("value")
            @Expose
            private String value;

            public String getFormat() {
                return format;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public static final Parcelable.Creator<TransactionDate> CREATOR = new Parcelable.Creator<TransactionDate>() {
                public TransactionDate createFromParcel(Parcel in) {
                    return new TransactionDate(in);
                }

                public TransactionDate[] newArray(int size) {
                    return new TransactionDate[size];
                }
            };

            /**
             * The value is written before the format, the reverse of the field order; the Parcel
             * constructor reads it back in this same order.
             */
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(value);
                dest.writeString(format);
            }

            public int describeContents() {
                return 0;
            }

            protected TransactionDate(Parcel in) {
                this.value = in.readString();
                this.format = in.readString();
            }
        }
    }

    /**
     * Paging data from the reply: record counts as ints and cursors as Strings. Counts missing
     * from the JSON stay at 0.
     */
    public static class PageInfo implements Parcelable {

        @SerializedName("fetchedRecords")
        @Expose
        private int fetchedRecords;
        @SerializedName("nextCursor")
        @Expose
        private String nextCursor;
        @SerializedName("previousCursor")
        @Expose
        private String previousCursor;
        @SerializedName("totalRecords")
        @Expose
        private int totalRecords;

        public static Parcelable.Creator<PageInfo> getCREATOR() {
            return CREATOR;
        }

        public int getFetchedRecords() {
            return fetchedRecords;
        }

        public void setFetchedRecords(int fetchedRecords) {
            this.fetchedRecords = fetchedRecords;
        }

        public String getNextCursor() {
            return nextCursor;
        }

        public void setNextCursor(String nextCursor) {
            this.nextCursor = nextCursor;
        }

        public String getPreviousCursor() {
            return previousCursor;
        }

        public void setPreviousCursor(String previousCursor) {
            this.previousCursor = previousCursor;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        public void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }

        public static final Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
            public PageInfo createFromParcel(Parcel in) {
                return new PageInfo(in);
            }

            public PageInfo[] newArray(int size) {
                return new PageInfo[size];
            }
        };

        /**
         * Order is int, string, string, int; the Parcel constructor must read the same types in
         * the same order.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(fetchedRecords);
            dest.writeString(nextCursor);
            dest.writeString(previousCursor);
            dest.writeInt(totalRecords);
        }

        public int describeContents() {
            return 0;
        }

        protected PageInfo(Parcel in) {
            this.fetchedRecords = in.readInt();
            this.nextCursor = in.readString();
            this.previousCursor = in.readString();
            this.totalRecords = in.readInt();
        }
    }
}
