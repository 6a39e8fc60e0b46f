/*
 * Holds a loan history response: Gson fills the list of LoanTransaction entries and the product
 * id, and the Parcelable code lets the whole tree be passed between Android components. Each level
 * writes its parent's or its own fields and then its children in a fixed order. The matching
 * Parcel constructor reads them back in that same order, with a TransactionAmount nested inside
 * each LoanTransaction. LoanTransaction also reports a view type, so the list can go to code that
 * renders ViewTyped2 items.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.ViewTyped2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveLoanHistoryResponse extends BaseResponse {

    @Expose
    @SerializedName("loanTransactions")
    private List<LoanTransaction> loanTransactions;
    @Expose
    @SerializedName("productId")
    private String productId;

    /**
     * Reads the parent's fields first, then the list and the product id, mirroring writeToParcel;
     * reordering either side shifts every value that follows.
     */
    protected RetrieveLoanHistoryResponse(Parcel in) {
        super(in);
        // A null list written by writeTypedList comes back here as null, not as an empty list.
        loanTransactions = in.createTypedArrayList(LoanTransaction.CREATOR);
        productId = in.readString();
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this response.
     */
    public List<LoanTransaction> getLoanTransactions() {
        return loanTransactions;
    }

    /**
     * Nothing written holds file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Calls the parent first so its fields lead the parcel, which the Parcel constructor depends
     * on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.loanTransactions);
        dest.writeString(this.productId);
    }

    /**
     * Rebuilds responses through the protected Parcel constructor; newArray only sizes an empty
     * array.
     */
    public static final Creator<RetrieveLoanHistoryResponse> CREATOR = new Creator<RetrieveLoanHistoryResponse>() {
        @Override
        public RetrieveLoanHistoryResponse createFromParcel(Parcel source) {
            return new RetrieveLoanHistoryResponse(source);
        }

        @Override
        public RetrieveLoanHistoryResponse[] newArray(int size) {
            return new RetrieveLoanHistoryResponse[size];
        }
    };


    /**
     * One transaction row; amounts and dates arrive as strings and are stored without parsing.
     */
    public static class LoanTransaction implements Parcelable, ViewTyped2 {
        @Expose
        @SerializedName("transactionType")
        private String transactionType;
        @Expose
        @SerializedName("transactionReference")
        private String transactionReference;
        @Expose
        @SerializedName("authorizationCode")
        private String authorizationCode;
        @Expose
        @SerializedName("transactionAmount")
        private TransactionAmount transactionAmount;
        @Expose
        @SerializedName("creditPlan")
        private String creditPlan;
        @Expose
        @SerializedName("transactionDescription")
        private String transactionDescription;
        @Expose
        @SerializedName("transactionCode")
        private String transactionCode;
        @Expose
        @SerializedName("postingDate")
        private String postingDate;
        @Expose
        @SerializedName("transactionDate")
        private String transactionDate;

        /**
         * Has no SerializedName, so its JSON key follows Gson's field naming policy; it also has a
         * setter so callers can fill it locally, and it is parceled like the other fields.
         */
        @Expose
        private String header;

        /**
         * Reads ten values in the exact order writeToParcel writes them, with the amount fourth.
         */
        protected LoanTransaction(Parcel in) {
            transactionType = in.readString();
            transactionReference = in.readString();
            authorizationCode = in.readString();
            // The class loader lets readParcelable find TransactionAmount's CREATOR from the class
            // name that writeParcelable stored.
            transactionAmount = in.readParcelable(TransactionAmount.class.getClassLoader());
            creditPlan = in.readString();
            transactionDescription = in.readString();
            transactionCode = in.readString();
            postingDate = in.readString();
            transactionDate = in.readString();
            header = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.transactionType);
            dest.writeString(this.transactionReference);
            dest.writeString(this.authorizationCode);
            // Writes the class name ahead of the amount's fields, or a null marker when no amount
            // is set, which readParcelable turns back into null.
            dest.writeParcelable(this.transactionAmount, flags);
            dest.writeString(this.creditPlan);
            dest.writeString(this.transactionDescription);
            dest.writeString(this.transactionCode);
            dest.writeString(this.postingDate);
            dest.writeString(this.transactionDate);
            dest.writeString(this.header);
        }

        /**
         * Passed to createTypedArrayList in the outer constructor to rebuild each list entry.
         */
        public static final Creator<LoanTransaction> CREATOR = new Creator<LoanTransaction>() {
            @Override
            public LoanTransaction createFromParcel(Parcel source) {
                return new LoanTransaction(source);
            }

            @Override
            public LoanTransaction[] newArray(int size) {
                return new LoanTransaction[size];
            }
        };

        public String getTransactionType() {
            return transactionType;
        }

        public String getTransactionReference() {
            return transactionReference;
        }

        public String getAuthorizationCode() {
            return authorizationCode;
        }

        public TransactionAmount getTransactionAmount() {
            return transactionAmount;
        }

        public String getCreditPlan() {
            return creditPlan;
        }

        public String getTransactionDescription() {
            return transactionDescription;
        }

        public String getTransactionCode() {
            return transactionCode;
        }

        public String getPostingDate() {
            return postingDate;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public String getHeader() {
            return header;
        }

        /**
         * The setters let code fill or change a row after Gson or a Parcel has built it.
         */
        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public void setTransactionReference(String transactionReference) {
            this.transactionReference = transactionReference;
        }

        public void setAuthorizationCode(String authorizationCode) {
            this.authorizationCode = authorizationCode;
        }

        public void setTransactionAmount(TransactionAmount transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public void setCreditPlan(String creditPlan) {
            this.creditPlan = creditPlan;
        }

        public void setTransactionDescription(String transactionDescription) {
            this.transactionDescription = transactionDescription;
        }

        public void setTransactionCode(String transactionCode) {
            this.transactionCode = transactionCode;
        }

        public void setPostingDate(String postingDate) {
            this.postingDate = postingDate;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        /**
         * Returns the same fixed type 4 for every transaction, whatever its fields hold.
         */
        @Override
        public int getViewType() {
            return 4;
        }
    }

    /**
     * Amount pair kept as two strings, so the value is not converted to a number here.
     */
    public static class TransactionAmount implements Parcelable {
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("value")
        private String value;

        /**
         * Reads currency then value, the order writeToParcel uses.
         */
        protected TransactionAmount(Parcel in) {
            currency = in.readString();
            value = in.readString();
        }

        /**
         * Found through the class loader in LoanTransaction's readParcelable call.
         */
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
            dest.writeString(this.currency);
            dest.writeString(this.value);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
