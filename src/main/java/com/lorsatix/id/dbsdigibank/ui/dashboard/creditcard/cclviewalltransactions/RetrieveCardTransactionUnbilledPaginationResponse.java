/*
 * Models a paginated response of unbilled card transactions as mapped by Gson, with the two lists
 * filled from the JSON keys named in @SerializedName. The class can also be written to and rebuilt
 * from an Android Parcel. writeToParcel writes the BaseResponse part first, then the transaction
 * list, then the record-control list, and the Parcel constructor reads them back in that same
 * order. TransactionDetl holds one transaction's text fields and implements Comparable by
 * transaction date, newest first, so a list of them can be sorted directly. RecordControl carries
 * three string fields with no logic of its own.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RetrieveCardTransactionUnbilledPaginationResponse extends BaseResponse {


    /**
     * Null until Gson fills it or a Parcel supplies it; the getters hand back the list itself, so
     * callers must handle null when the key is absent.
     */
    @Expose
    @SerializedName("transactionDetl")
    private List<TransactionDetl> transactionDetl = null;
    @Expose
    @SerializedName("recordControl")
    private List<RecordControl> recordControl = null;

    /**
     * Reads must follow the exact order of writeToParcel: superclass data, then transactionDetl,
     * then recordControl. A null list written by writeTypedList comes back here as null.
     */
    protected RetrieveCardTransactionUnbilledPaginationResponse(Parcel in) {
        super(in);
        transactionDetl = in.createTypedArrayList(TransactionDetl.CREATOR);
        recordControl = in.createTypedArrayList(RecordControl.CREATOR);
    }
    public static final Creator<RetrieveCardTransactionUnbilledPaginationResponse> CREATOR = new Creator<RetrieveCardTransactionUnbilledPaginationResponse>() {
        @Override
        public RetrieveCardTransactionUnbilledPaginationResponse createFromParcel(Parcel in) {
            return new RetrieveCardTransactionUnbilledPaginationResponse(in);
        }

        @Override
        public RetrieveCardTransactionUnbilledPaginationResponse[] newArray(int size) {
            return new RetrieveCardTransactionUnbilledPaginationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public List<RecordControl> getRecordControl() {
        return recordControl;
    }

    public List<TransactionDetl> getTransactionDetl() {
        return transactionDetl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first so the Parcel constructor's super(in) can consume them before
        // the lists are read.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(transactionDetl);
        dest.writeTypedList(recordControl);
    }

    /**
     * One transaction entry in which every field is a String, including the amount and both dates;
     * compareTo parses transactionDate itself when ordering.
     */
    public static class TransactionDetl implements Parcelable,Comparable<TransactionDetl>{

        @Expose
        @SerializedName("transactionType")
        private String transactionType;
        @Expose
        @SerializedName("transactionAmount")
        private String transactionAmount;
        @Expose
        @SerializedName("transactionDescription")
        private String transactionDescription;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("postingDate")
        private String postingDate;
        @Expose
        @SerializedName("transactionDate")
        private String transactionDate;
        @Expose
        @SerializedName("cardNumber")
        private String cardNumber;
        @Expose
        @SerializedName("cardProdSuppDtls")
        private String cardProdSuppDtls;

        /**
         * Carries no Gson annotations, but it is still parceled as the ninth string together with
         * the mapped fields.
         */
        private String tranSubTitle;

        /**
         * Nine strings are read in the order writeToParcel writes them, so a new field must be
         * added at the same position in both methods.
         */
        protected TransactionDetl(Parcel in) {
            transactionType = in.readString();
            transactionAmount = in.readString();
            transactionDescription = in.readString();
            id = in.readString();
            postingDate = in.readString();
            transactionDate = in.readString();
            cardNumber = in.readString();
            cardProdSuppDtls = in.readString();
            tranSubTitle = in.readString();
        }

        public static final Creator<TransactionDetl> CREATOR = new Creator<TransactionDetl>() {
            @Override
            public TransactionDetl createFromParcel(Parcel in) {
                return new TransactionDetl(in);
            }

            @Override
            public TransactionDetl[] newArray(int size) {
                return new TransactionDetl[size];
            }
        };

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCardProdSuppDtls() {
            return cardProdSuppDtls;
        }

        public String getId() {
            return id;
        }

        public String getPostingDate() {
            return postingDate;
        }

        public String getTranSubTitle() {
            return tranSubTitle;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public String getTransactionDescription() {
            return transactionDescription;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCardProdSuppDtls(String cardProdSuppDtls) {
            this.cardProdSuppDtls = cardProdSuppDtls;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPostingDate(String postingDate) {
            this.postingDate = postingDate;
        }

        public void setTranSubTitle(String tranSubTitle) {
            this.tranSubTitle = tranSubTitle;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public void setTransactionDescription(String transactionDescription) {
            this.transactionDescription = transactionDescription;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * This order is the contract with the Parcel constructor; reordering either side shifts
         * every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(transactionType);
            dest.writeString(transactionAmount);
            dest.writeString(transactionDescription);
            dest.writeString(id);
            dest.writeString(postingDate);
            dest.writeString(transactionDate);
            dest.writeString(cardNumber);
            dest.writeString(cardProdSuppDtls);
            dest.writeString(tranSubTitle);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // Newest transaction date first; unparsable dates sort last and equal to each other
        @Override
        public int compareTo(@NonNull TransactionDetl x) {
            // New SimpleDateFormat instances are built on each call, so no formatter state is
            // shared between threads. parse reads only a leading yyyy-MM-dd and ignores any
            // trailing time text, so two entries on the same day compare equal.
            try {
                Date q = new SimpleDateFormat("yyyy-MM-dd").parse(this.transactionDate);
                Date z = new SimpleDateFormat("yyyy-MM-dd").parse(x.getTransactionDate());
                // Comparing z to q instead of q to z reverses the natural order: if this date is
                // later than x's, z.compareTo(q) is negative and this entry sorts first.
                return z.compareTo(q);
            } catch (Exception e) {
                // Any failure, including a null transactionDate, is settled side by side: an
                // unparseable date sorts after a parseable one, and two unparseable are equal.
                return (parseTransactionDate(this.transactionDate) == null ? 1 : 0)
                        - (parseTransactionDate(x.getTransactionDate()) == null ? 1 : 0);
            }
        }

        /**
         * Returns null for any input that SimpleDateFormat cannot parse, including null, because
         * parse throws in both cases and the exception is swallowed. The compareTo fallback relies
         * on this: if this entry parses and x does not, the fallback gives 0 - 1 = -1 and puts
         * this entry first.
         */
        private static Date parseTransactionDate(String date) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd").parse(date);
            } catch (Exception e) {
                return null;
            }
        }

    }

    /**
     * Holds three string fields that are parceled in declaration order; it has nothing beyond
     * getters and setters.
     */
    public static class RecordControl implements Parcelable{

        @Expose
        @SerializedName("transactionsFileFlag1")
        private String transactionsFileFlag1;
        @Expose
        @SerializedName("transactionsFileFlag2")
        private String transactionsFileFlag2;
        @Expose
        @SerializedName("cursor")
        private String cursor;


        /**
         * Read order matches writeToParcel: transactionsFileFlag1, then transactionsFileFlag2,
         * then cursor.
         */
        protected RecordControl(Parcel in) {
            transactionsFileFlag1 = in.readString();
            transactionsFileFlag2 = in.readString();
            cursor = in.readString();
        }

        public static final Creator<RecordControl> CREATOR = new Creator<RecordControl>() {
            @Override
            public RecordControl createFromParcel(Parcel in) {
                return new RecordControl(in);
            }

            @Override
            public RecordControl[] newArray(int size) {
                return new RecordControl[size];
            }
        };

        public String getCursor() {
            return cursor;
        }

        public String getTransactionsFileFlag1() {
            return transactionsFileFlag1;
        }

        public String getTransactionsFileFlag2() {
            return transactionsFileFlag2;
        }

        public void setCursor(String cursor) {
            this.cursor = cursor;
        }

        public void setTransactionsFileFlag1(String transactionsFileFlag1) {
            this.transactionsFileFlag1 = transactionsFileFlag1;
        }

        public void setTransactionsFileFlag2(String transactionsFileFlag2) {
            this.transactionsFileFlag2 = transactionsFileFlag2;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.transactionsFileFlag1);
            dest.writeString(this.transactionsFileFlag2);
            dest.writeString(this.cursor);
        }
    }
}
