/*
 * Holds one fund transfer as Gson parses it from a JSON response, and carries it between Android
 * components as a Parcelable. The top object extends BaseResponse and holds three nested parts
 * (transaction, debit account and credit account), each with its own parcel code, plus a creation
 * date and a transfer type. Gson fills each field from the exact key in its @SerializedName.
 * writeToParcel flattens the base class first, then the two strings, then the three parts, and the
 * Parcel constructor reads them back in that same order, so the two must always change together.
 * Setters replace values whole, and only getCreditDetails, getPayeeId and getMobilePayId read
 * anything back.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this class through its public no-argument constructor, so the field initializers
 * run. A response that lacks one of the three part keys still yields an empty, non-null part
 * rather than null.
 */
public class FundTransferDetails extends BaseResponse {

    /**
     * Starts as an empty TransactionDetails, so callers can set values on it before anything
     * assigns a whole new part.
     */
    @SerializedName("transactionDetails")
    @Expose
    private TransactionDetails transactionDetails = new TransactionDetails();

    /**
     * Has the same empty default as the transaction part, and is replaced only by setDebitDetails
     * or by unparcelling.
     */
    @SerializedName("debitDetails")
    @Expose
    private DebitAccountDetails debitDetails = new DebitAccountDetails();

    @SerializedName("creditDetails")
    @Expose
    private CreditAccountDetails creditDetails = new CreditAccountDetails();

    /**
     * Kept as the raw text of the response, and never parsed or validated in this class.
     */
    @SerializedName("creationDate")
    @Expose
    private String creationDate;

    @SerializedName("transferType")
    @Expose
    private String transferType;

    /**
     * Returns the live nested object, not a copy, so changes made through it show in this object
     * and in anything parcelled from it later.
     */
    public CreditAccountDetails getCreditDetails() {
        return creditDetails;
    }

    public void setCreationDate(String value) {
        this.creationDate = value;
    }

    /**
     * Stores the reference as given. If it is null, writeParcelable records a null and the Parcel
     * constructor restores null instead of the empty default.
     */
    public void setCreditDetails(CreditAccountDetails value) {
        this.creditDetails = value;
    }

    public void setDebitDetails(DebitAccountDetails value) {
        this.debitDetails = value;
    }

    public void setTransactionDetails(TransactionDetails transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The two plain strings come before the nested parts. writeString accepts null and the
        // matching readString gives null back.
        dest.writeString(this.creationDate);
        dest.writeString(this.transferType);
        // writeParcelable records the part's class name and then calls that part's own
        // writeToParcel, so each nested class controls its own layout inside this stream.
        dest.writeParcelable(this.transactionDetails, flags);
        dest.writeParcelable(this.debitDetails, flags);
        dest.writeParcelable(this.creditDetails, flags);
    }

    /**
     * Gson and the screens that build a transfer by hand use this constructor, and it leaves every
     * nested part at its empty default.
     */
    public FundTransferDetails() {
    }

    /**
     * The reads mirror writeToParcel step by step. Reordering either side shifts every later value
     * into the wrong field.
     */
    protected FundTransferDetails(Parcel in) {
        super(in);
        this.creationDate = in.readString();
        this.transferType = in.readString();
        // Passing the nested class's loader lets the Parcel find that class and its CREATOR from
        // the name that writeParcelable stored.
        this.transactionDetails = in.readParcelable(TransactionDetails.class.getClassLoader());
        this.debitDetails = in.readParcelable(DebitAccountDetails.class.getClassLoader());
        this.creditDetails = in.readParcelable(CreditAccountDetails.class.getClassLoader());
    }

    /**
     * Android finds this public static final field named CREATOR by reflection whenever it
     * rebuilds the object from a Parcel, for example from Intent extras or saved state.
     */
    public static final Parcelable.Creator<FundTransferDetails> CREATOR = new Parcelable.Creator<FundTransferDetails>() {
        @Override
        public FundTransferDetails createFromParcel(Parcel source) {
            return new FundTransferDetails(source);
        }

        @Override
        public FundTransferDetails[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null. The framework
            // fills it when it unparcels typed arrays.
            return new FundTransferDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no file descriptors.
        return 0;
    }


    /**
     * Describes the receiving account in sixteen string fields plus a proxy part. Every value
     * stays as the response's text, and the parcel order follows the declaration order.
     */
    public static class CreditAccountDetails implements Parcelable {
        @SerializedName("accountName")
        @Expose
        private String accountName;

        @SerializedName("accountHolderName")
        @Expose
        private String accountHolderName;

        @SerializedName("accountNumber")
        @Expose
        private String accountNumber;

        @SerializedName("shortAccountNumber")
        @Expose
        private String shortAccountNumber;

        @SerializedName("formattedAccountNumber")
        @Expose
        private String formattedAccountNumber;

        @SerializedName("portfolioAccountNumber")
        @Expose
        private String portfolioAccountNumber;

        @SerializedName("bankCode")
        @Expose
        private String bankCode;

        @SerializedName("swiftCode")
        @Expose
        private String swiftCode;

        @SerializedName("bankName")
        @Expose
        private String bankName;

        @SerializedName("currency")
        @Expose
        private String currency;

        @SerializedName("productType")
        @Expose
        private String productType;

        @SerializedName("productCode")
        @Expose
        private String productCode;

        @SerializedName("accountType")
        @Expose
        private String accountType;

        @SerializedName("globalAccountId")
        @Expose
        private String globalAccountId;

        @SerializedName("payeeId")
        @Expose
        private String payeeId;

        @SerializedName("branchCode")
        @Expose
        private String branchCode;

        /**
         * The only non-string field here defaults to an empty proxy, so getMobilePayId works on a
         * fresh or Gson-built object whose JSON has no proxyAccount key.
         */
        @SerializedName("proxyAccount")
        @Expose
        private CreditProxyAccount proxyAccount = new CreditProxyAccount();

        /**
         * Returns the stored value directly. It is null when neither Gson nor setPayeeId supplied
         * one.
         */
        public String getPayeeId() {
            return payeeId;
        }

        /** The mobile pay (BI-FAST proxy) id: the proxy account's value. */
        public String getMobilePayId() {
            // The proxy's field is private, but Java lets code in the enclosing class read it.
            // This throws NullPointerException if setProxyAccount(null) or unparcelling has left
            // proxyAccount null.
            return proxyAccount.proxyValue;
        }

        public void setAccountHolderName(String accountHolderName) {
            this.accountHolderName = accountHolderName;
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

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFormattedAccountNumber(String formattedAccountNumber) {
            this.formattedAccountNumber = formattedAccountNumber;
        }

        public void setGlobalAccountId(String globalAccountId) {
            this.globalAccountId = globalAccountId;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public void setPortfolioAccountNumber(String portfolioAccountNumber) {
            this.portfolioAccountNumber = portfolioAccountNumber;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        /**
         * Whatever is set here, including null, is what writeToParcel passes on and what
         * getMobilePayId dereferences.
         */
        public void setProxyAccount(CreditProxyAccount proxyAccount) {
            this.proxyAccount = proxyAccount;
        }

        public void setShortAccountNumber(String shortAccountNumber) {
            this.shortAccountNumber = shortAccountNumber;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // There are sixteen strings in declaration order, then the proxy. The constructor
            // below reads exactly this sequence.
            dest.writeString(this.accountName);
            dest.writeString(this.accountHolderName);
            dest.writeString(this.accountNumber);
            dest.writeString(this.shortAccountNumber);
            dest.writeString(this.formattedAccountNumber);
            dest.writeString(this.portfolioAccountNumber);
            dest.writeString(this.bankCode);
            dest.writeString(this.swiftCode);
            dest.writeString(this.bankName);
            dest.writeString(this.currency);
            dest.writeString(this.productType);
            dest.writeString(this.productCode);
            dest.writeString(this.accountType);
            dest.writeString(this.globalAccountId);
            dest.writeString(this.payeeId);
            dest.writeString(this.branchCode);
            dest.writeParcelable(this.proxyAccount, flags);
        }

        public CreditAccountDetails() {
        }

        /**
         * Every readString must match a writeString in the same position. For example, swiftCode
         * is the eighth string on both sides.
         */
        protected CreditAccountDetails(Parcel in) {
            this.accountName = in.readString();
            this.accountHolderName = in.readString();
            this.accountNumber = in.readString();
            this.shortAccountNumber = in.readString();
            this.formattedAccountNumber = in.readString();
            this.portfolioAccountNumber = in.readString();
            this.bankCode = in.readString();
            this.swiftCode = in.readString();
            this.bankName = in.readString();
            this.currency = in.readString();
            this.productType = in.readString();
            this.productCode = in.readString();
            this.accountType = in.readString();
            this.globalAccountId = in.readString();
            this.payeeId = in.readString();
            this.branchCode = in.readString();
            // The proxy comes last and is located through CreditProxyAccount's own loader and
            // CREATOR.
            this.proxyAccount = in.readParcelable(CreditProxyAccount.class.getClassLoader());
        }

        public static final Parcelable.Creator<CreditAccountDetails> CREATOR = new Parcelable.Creator<CreditAccountDetails>() {
            @Override
            public CreditAccountDetails createFromParcel(Parcel source) {
                return new CreditAccountDetails(source);
            }

            @Override
            public CreditAccountDetails[] newArray(int size) {
                return new CreditAccountDetails[size];
            }
        };


        /**
         * Holds the type and value of a proxy identifier as two strings. Gson matches the key
         * exactly as written, with a lower-case "proxytype", so only that spelling fills the type.
         */
        public static class CreditProxyAccount implements Parcelable {
            @SerializedName("proxytype")
            @Expose
            private String proxytype;
            @SerializedName("proxyValue")
            @Expose
            private String proxyValue;

            public void setProxyValue(String proxyValue) {
                this.proxyValue = proxyValue;
            }

            public void setProxytype(String proxytype) {
                this.proxytype = proxytype;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the type before the value, and the Parcel constructor reads them in that
                // order.
                dest.writeString(this.proxytype);
                dest.writeString(this.proxyValue);
            }

            public CreditProxyAccount() {
            }

            protected CreditProxyAccount(Parcel in) {
                this.proxytype = in.readString();
                this.proxyValue = in.readString();
            }

            public static final Parcelable.Creator<CreditProxyAccount> CREATOR = new Parcelable.Creator<CreditProxyAccount>() {
                @Override
                public CreditProxyAccount createFromParcel(Parcel source) {
                    return new CreditProxyAccount(source);
                }

                @Override
                public CreditProxyAccount[] newArray(int size) {
                    return new CreditProxyAccount[size];
                }
            };
        }

    }

    /**
     * Matches the credit account field for field, with the same sixteen JSON keys and the same
     * parcel order. Its proxy part is a separate DebitProxyAccount class, so the class name
     * recorded in the parcel differs from the credit side.
     */
    public static class DebitAccountDetails implements Parcelable {
        @SerializedName("accountName")
        @Expose
        private String accountName;

        @SerializedName("accountHolderName")
        @Expose
        private String accountHolderName;

        @SerializedName("accountNumber")
        @Expose
        private String accountNumber;

        @SerializedName("shortAccountNumber")
        @Expose
        private String shortAccountNumber;

        @SerializedName("formattedAccountNumber")
        @Expose
        private String formattedAccountNumber;

        @SerializedName("portfolioAccountNumber")
        @Expose
        private String portfolioAccountNumber;

        @SerializedName("bankCode")
        @Expose
        private String bankCode;

        @SerializedName("swiftCode")
        @Expose
        private String swiftCode;

        @SerializedName("bankName")
        @Expose
        private String bankName;

        @SerializedName("currency")
        @Expose
        private String currency;

        @SerializedName("productType")
        @Expose
        private String productType;

        @SerializedName("productCode")
        @Expose
        private String productCode;

        @SerializedName("accountType")
        @Expose
        private String accountType;

        @SerializedName("globalAccountId")
        @Expose
        private String globalAccountId;

        @SerializedName("payeeId")
        @Expose
        private String payeeId;

        @SerializedName("branchCode")
        @Expose
        private String branchCode;

        /**
         * Defaults to an empty proxy so that writeToParcel has an object to flatten unless a
         * caller stores null.
         */
        @SerializedName("proxyAccount")
        @Expose
        private DebitProxyAccount proxyAccount = new DebitProxyAccount();

        public void setAccountHolderName(String accountHolderName) {
            this.accountHolderName = accountHolderName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        @Override
        public int describeContents() {
            return 0;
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

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFormattedAccountNumber(String formattedAccountNumber) {
            this.formattedAccountNumber = formattedAccountNumber;
        }

        public void setGlobalAccountId(String globalAccountId) {
            this.globalAccountId = globalAccountId;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public void setPortfolioAccountNumber(String portfolioAccountNumber) {
            this.portfolioAccountNumber = portfolioAccountNumber;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setProxyAccount(DebitProxyAccount proxyAccount) {
            this.proxyAccount = proxyAccount;
        }

        public void setShortAccountNumber(String shortAccountNumber) {
            this.shortAccountNumber = shortAccountNumber;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accountName);
            dest.writeString(this.accountHolderName);
            dest.writeString(this.accountNumber);
            dest.writeString(this.shortAccountNumber);
            dest.writeString(this.formattedAccountNumber);
            dest.writeString(this.portfolioAccountNumber);
            dest.writeString(this.bankCode);
            dest.writeString(this.swiftCode);
            dest.writeString(this.bankName);
            dest.writeString(this.currency);
            dest.writeString(this.productType);
            dest.writeString(this.productCode);
            dest.writeString(this.accountType);
            dest.writeString(this.globalAccountId);
            dest.writeString(this.payeeId);
            dest.writeString(this.branchCode);
            dest.writeParcelable(this.proxyAccount, flags);
        }

        public DebitAccountDetails() {
        }

        /**
         * Reads back in write order. A field added to only one of the two methods would shift
         * every later value.
         */
        protected DebitAccountDetails(Parcel in) {
            this.accountName = in.readString();
            this.accountHolderName = in.readString();
            this.accountNumber = in.readString();
            this.shortAccountNumber = in.readString();
            this.formattedAccountNumber = in.readString();
            this.portfolioAccountNumber = in.readString();
            this.bankCode = in.readString();
            this.swiftCode = in.readString();
            this.bankName = in.readString();
            this.currency = in.readString();
            this.productType = in.readString();
            this.productCode = in.readString();
            this.accountType = in.readString();
            this.globalAccountId = in.readString();
            this.payeeId = in.readString();
            this.branchCode = in.readString();
            // The proxy is read last, through DebitProxyAccount's loader, to match the final
            // write.
            this.proxyAccount = in.readParcelable(DebitProxyAccount.class.getClassLoader());
        }

        public static final Parcelable.Creator<DebitAccountDetails> CREATOR = new Parcelable.Creator<DebitAccountDetails>() {
            @Override
            public DebitAccountDetails createFromParcel(Parcel source) {
                return new DebitAccountDetails(source);
            }

            @Override
            public DebitAccountDetails[] newArray(int size) {
                return new DebitAccountDetails[size];
            }
        };

        /**
         * Has the same two fields and the same parcel layout as CreditProxyAccount, but as its own
         * type under the debit part.
         */
        public static class DebitProxyAccount implements Parcelable {

            @SerializedName("proxytype")
            @Expose
            private String proxytype;
            @SerializedName("proxyValue")
            @Expose
            private String proxyValue;

            public void setProxyValue(String proxyValue) {
                this.proxyValue = proxyValue;
            }

            public void setProxytype(String proxytype) {
                this.proxytype = proxytype;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.proxytype);
                dest.writeString(this.proxyValue);
            }

            public DebitProxyAccount() {
            }

            protected DebitProxyAccount(Parcel in) {
                this.proxytype = in.readString();
                this.proxyValue = in.readString();
            }

            public static final Parcelable.Creator<DebitProxyAccount> CREATOR = new Parcelable.Creator<DebitProxyAccount>() {
                @Override
                public DebitProxyAccount createFromParcel(Parcel source) {
                    return new DebitProxyAccount(source);
                }

                @Override
                public DebitProxyAccount[] newArray(int size) {
                    return new DebitProxyAccount[size];
                }
            };
        }
    }

    /**
     * Carries the amounts, currencies, rate, fee, pricing id, purpose, comments and a recurrence
     * part. The amounts and the rate stay as text, so nothing is parsed or rounded here.
     */
    public static class TransactionDetails implements Parcelable {

        @SerializedName("amount")
        @Expose
        private String amount;

        @SerializedName("currency")
        @Expose
        private String currency;

        @SerializedName("toAmount")
        @Expose
        private String toAmount;

        @SerializedName("toCurrency")
        @Expose
        private String toCurrency;

        @SerializedName("rate")
        @Expose
        private String rate;

        /**
         * A boxed Long, so it stays null when the JSON has no fee key or setFee(null) is called.
         * That is why the parcel code needs a presence marker for it.
         */
        @SerializedName("fee")
        @Expose
        private Long fee;

        @SerializedName("rfqPricingId")
        @Expose
        private String rfqPricingId;

        @SerializedName("purposeOfTransfer")
        @Expose
        private String purposeOfTransfer;

        @SerializedName("recipientComments")
        @Expose
        private String recipientComments;

        /**
         * Defaults to an empty FrequencyDetail, so a JSON response without frequencyDetail still
         * gives a non-null recurrence part.
         */
        @SerializedName("frequencyDetail")
        @Expose
        private FrequencyDetail frequencyDetail = new FrequencyDetail();

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        /**
         * Accepts null, which writeToParcel then records as an absent fee rather than as zero.
         */
        public void setFee(Long fee) {
            this.fee = fee;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setFrequencyDetail(FrequencyDetail frequencyDetail) {
            this.frequencyDetail = frequencyDetail;
        }

        public void setPurposeOfTransfer(String purposeOfTransfer) {
            this.purposeOfTransfer = purposeOfTransfer;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setRecipientComments(String recipientComments) {
            this.recipientComments = recipientComments;
        }

        public void setRfqPricingId(String rfqPricingId) {
            this.rfqPricingId = rfqPricingId;
        }

        public void setToAmount(String toAmount) {
            this.toAmount = toAmount;
        }

        public void setToCurrency(String toCurrency) {
            this.toCurrency = toCurrency;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The five strings come first, in the order the constructor reads them.
            dest.writeString(this.amount);
            dest.writeString(this.currency);
            dest.writeString(this.toAmount);
            dest.writeString(this.toCurrency);
            dest.writeString(this.rate);
            // A leading byte marks whether the nullable fee follows
            if (this.fee == null) {
                dest.writeByte((byte) 0);
            } else {
                // For example, a fee of 2500 writes byte 1 and then the long 2500, while a null
                // fee writes byte 0 and nothing more.
                dest.writeByte((byte) 1);
                dest.writeLong(this.fee);
            }
            dest.writeString(this.rfqPricingId);
            dest.writeString(this.purposeOfTransfer);
            dest.writeString(this.recipientComments);
            dest.writeParcelable(this.frequencyDetail, flags);
        }

        public TransactionDetails() {
        }

        protected TransactionDetails(Parcel in) {
            this.amount = in.readString();
            this.currency = in.readString();
            this.toAmount = in.readString();
            this.toCurrency = in.readString();
            this.rate = in.readString();
            // Any byte other than 0 counts as present, and only then is the long read. Reading a
            // long after a 0 would consume the next string's data.
            if (in.readByte() == 0) {
                this.fee = null;
            } else {
                this.fee = in.readLong();
            }
            // The marker always takes exactly one byte, so the strings after it line up whether or
            // not a fee was written.
            this.rfqPricingId = in.readString();
            this.purposeOfTransfer = in.readString();
            this.recipientComments = in.readString();
            // The recurrence part is read last, matching the final writeParcelable.
            this.frequencyDetail = in.readParcelable(FrequencyDetail.class.getClassLoader());
        }

        public static final Parcelable.Creator<TransactionDetails> CREATOR = new Parcelable.Creator<TransactionDetails>() {
            @Override
            public TransactionDetails createFromParcel(Parcel source) {
                return new TransactionDetails(source);
            }

            @Override
            public TransactionDetails[] newArray(int size) {
                return new TransactionDetails[size];
            }
        };

        /**
         * Describes a recurrence as four strings. The count is text too, so no numeric check or
         * conversion happens here.
         */
        public static class FrequencyDetail implements Parcelable {
            @SerializedName("pattern")
            @Expose
            private String pattern;

            @SerializedName("startDate")
            @Expose
            private String startDate;

            @SerializedName("endDate")
            @Expose
            private String endDate;
            @SerializedName("count")
            @Expose
            private String count;

            public void setCount(String count) {
                this.count = count;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setPattern(String pattern) {
                this.pattern = pattern;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes pattern, start date, end date and count in this order, which the Parcel
                // constructor repeats when reading.
                dest.writeString(this.pattern);
                dest.writeString(this.startDate);
                dest.writeString(this.endDate);
                dest.writeString(this.count);
            }

            public FrequencyDetail() {
            }

            /**
             * Each readString takes the next string written. Swapping two reads would silently
             * exchange those values.
             */
            protected FrequencyDetail(Parcel in) {
                this.pattern = in.readString();
                this.startDate = in.readString();
                this.endDate = in.readString();
                this.count = in.readString();
            }

            public static final Parcelable.Creator<FrequencyDetail> CREATOR = new Parcelable.Creator<FrequencyDetail>() {
                @Override
                public FrequencyDetail createFromParcel(Parcel source) {
                    return new FrequencyDetail(source);
                }

                @Override
                public FrequencyDetail[] newArray(int size) {
                    return new FrequencyDetail[size];
                }
            };
        }

    }
}
