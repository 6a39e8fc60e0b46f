/*
 * Builds the recommended-plans request: a top-level object holding card details and a list of
 * transactions, each transaction carrying two Amount2 values, all mapped to JSON keys by Gson
 * annotations and also passable between Android components as Parcelables. Every class writes its
 * fields to a Parcel in a fixed order and reads them back in that same order in its Parcel
 * constructor, which its CREATOR calls. Nested objects go through their own writeToParcel, so any
 * change to a field list must be mirrored in both the writer and the reader of that class.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendedPlansRequest implements Parcelable{
    @SerializedName("cardDetails")
    private CardDetails cardDetails;
    /**
     * These defaults apply to objects made with the no-arg constructor; the Parcel constructor
     * replaces them with whatever was written.
     */
    @SerializedName("productType")
    private String productType="CASHLINE";
    @SerializedName("requestType")
    private String requestType ="RECOMMENDED_PLANS";
    @SerializedName("transactions")
    private List<TransactionRecord> transactions;

    public RecommendedPlansRequest() {

    }


    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written into the Parcel.
        return 0;
    }

    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setTransactions(List<TransactionRecord> transactions) {
        this.transactions = transactions;
    }

    /**
     * The order here is requestType, cardDetails, transactions, productType, which is not field
     * order; the Parcel constructor below reads exactly this order, and swapping either side
     * shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.requestType);
        // A null cardDetails is written as a null marker and comes back as null.
        dest.writeParcelable(this.cardDetails, flags);
        // A null list writes a negative length and is read back as null, while an empty list stays
        // empty.
        dest.writeTypedList(this.transactions);
        dest.writeString(this.productType);
    }

    protected RecommendedPlansRequest(Parcel in) {
        this.requestType = in.readString();
        // The CardDetails class loader is needed so the Parcel can instantiate that nested type.
        this.cardDetails = in.readParcelable(CardDetails.class.getClassLoader());
        // Each element is rebuilt through TransactionRecord.CREATOR, matching writeTypedList
        // above.
        this.transactions = in.createTypedArrayList(TransactionRecord.CREATOR);
        this.productType = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object from a Parcel, and
     * newArray supports typed arrays.
     */
    public static final Parcelable.Creator<RecommendedPlansRequest> CREATOR = new Parcelable.Creator<RecommendedPlansRequest>() {
        @Override
        public RecommendedPlansRequest createFromParcel(Parcel source) {
            return new RecommendedPlansRequest(source);
        }

        @Override
        public RecommendedPlansRequest[] newArray(int size) {
            return new RecommendedPlansRequest[size];
        }
    };

    /**
     * The card part of the request, where all four values are strings, written and read in
     * declaration order.
     */
    public static class CardDetails implements Parcelable {
        @SerializedName("accountId")
        private String accountId;
        @SerializedName("cardId")
        private String cardId;
        @SerializedName("cardRemainingLimit")
        private String cardRemainingLimit;
        @SerializedName("totalRequestedTransactionAmount")
        private String totalRequestedTransactionAmount;

        public CardDetails() {
        }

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

        public void setTotalRequestedTransactionAmount(String totalRequestedTransactionAmount) {
            this.totalRequestedTransactionAmount = totalRequestedTransactionAmount;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accountId);
            dest.writeString(this.cardId);
            dest.writeString(this.cardRemainingLimit);
            dest.writeString(this.totalRequestedTransactionAmount);
        }

        protected CardDetails(Parcel in) {
            this.accountId = in.readString();
            this.cardId = in.readString();
            this.cardRemainingLimit = in.readString();
            this.totalRequestedTransactionAmount = in.readString();
        }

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
    }

    /**
     * An immutable money value: both fields are final and set only by the constructors, so it has
     * no setters.
     */
    public static class Amount2 implements Parcelable {
        @SerializedName("balance")
        private final String balance;
        /**
         * This JSON key is capitalized, unlike the other keys, so its serialized name differs in
         * case.
         */
        @SerializedName("Currency")
        private final String currency;

        public Amount2(String balance, String currency) {
            this.balance = balance;
            this.currency = currency;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.balance);
            dest.writeString(this.currency);
        }

        protected Amount2(Parcel in) {
            this.balance = in.readString();
            this.currency = in.readString();
        }

        public static final Parcelable.Creator<Amount2> CREATOR = new Parcelable.Creator<Amount2>() {
            @Override
            public Amount2 createFromParcel(Parcel source) {
                return new Amount2(source);
            }

            @Override
            public Amount2[] newArray(int size) {
                return new Amount2[size];
            }
        };
    }

    /**
     * One transaction in the request, holding the original and current amounts, a posted flag and
     * an id.
     */
    public static class TransactionRecord implements Parcelable {
        @SerializedName("originalTransactionAmount")
        private Amount2 originalTransactionAmount;
        @SerializedName("transactionAmount")
        private Amount2 transactionAmount;
        @SerializedName("isPostedTransaction")
        private boolean isPostedTransaction;
        @SerializedName("transactionId")
        private String transactionId;

        public TransactionRecord() {
        }

        public void setOriginalTransactionAmount(Amount2 originalTransactionAmount) {
            this.originalTransactionAmount = originalTransactionAmount;
        }

        /**
         * Sets the flag behind the isPostedTransaction JSON key.
         */
        public void setPostedTransaction(boolean postedTransaction) {
            isPostedTransaction = postedTransaction;
        }

        public void setTransactionAmount(Amount2 transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.originalTransactionAmount, flags);
            dest.writeParcelable(this.transactionAmount, flags);
            // The flag travels as one byte, 1 for true and 0 for false, and the reader treats any
            // non-zero byte as true.
            dest.writeByte(this.isPostedTransaction ? (byte) 1 : (byte) 0);
            dest.writeString(this.transactionId);
        }

        protected TransactionRecord(Parcel in) {
            // Both amounts are read with the Amount2 class loader in the same order they were
            // written, and a null amount round-trips as null.
            this.originalTransactionAmount = in.readParcelable(Amount2.class.getClassLoader());
            this.transactionAmount = in.readParcelable(Amount2.class.getClassLoader());
            this.isPostedTransaction = in.readByte() != 0;
            this.transactionId = in.readString();
        }

        public static final Parcelable.Creator<TransactionRecord> CREATOR = new Parcelable.Creator<TransactionRecord>() {
            @Override
            public TransactionRecord createFromParcel(Parcel source) {
                return new TransactionRecord(source);
            }

            @Override
            public TransactionRecord[] newArray(int size) {
                return new TransactionRecord[size];
            }
        };
    }
}
