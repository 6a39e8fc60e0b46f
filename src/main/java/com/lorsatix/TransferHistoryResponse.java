/*
 * Response body whose fields Gson maps from the named JSON keys, and which is Parcelable so it can
 * travel between Android components. The outer class writes its superclass's data first and then
 * its own five fields. Transaction, a nested Parcelable with nine string fields, is written as a
 * typed list. Reading must mirror writing field by field, because a Parcel stores no field names.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransferHistoryResponse extends BaseResponse
{
    @Expose
    @SerializedName("orderId")
    private String orderId;

    @Expose
    @SerializedName("transactions")
    private ArrayList<Transaction> transactions = new ArrayList<>();

    @Expose
    @SerializedName("creditorAccountBankName")
    private String creditorAccountBankName;
    @Expose
    @SerializedName("instructedAccountReferenceId")
    private String instructedAccountReferenceId;
    @Expose
    @SerializedName("transactionSystemId")
    private String transactionSystemId;

    /**
     * super(in) must consume the base-class data first; the five fields are then read in exactly
     * the order writeToParcel writes them.
     */
    protected TransferHistoryResponse(Parcel in)
    {
        super(in);
        orderId = in.readString();
        // Uses Transaction.CREATOR to rebuild each element that writeTypedList wrote.
        transactions = in.createTypedArrayList(Transaction.CREATOR);
        creditorAccountBankName = in.readString();
        instructedAccountReferenceId = in.readString();
        transactionSystemId = in.readString();
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Returns the list itself, not a copy, so callers that change it change this response.
     */
    public ArrayList<Transaction> getTransactions()
    {
        return transactions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Base-class data goes first so that it matches the constructor, which calls super(in)
        // before reading its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(orderId);
        dest.writeTypedList(transactions);
        dest.writeString(creditorAccountBankName);
        dest.writeString(instructedAccountReferenceId);
        dest.writeString(transactionSystemId);
    }

    /**
     * Static CREATOR field that Android's Parcelable mechanism looks up to rebuild instances;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<TransferHistoryResponse> CREATOR = new Parcelable.Creator<TransferHistoryResponse>()
    {
        @Override
        public TransferHistoryResponse createFromParcel(Parcel in)
        {
            return new TransferHistoryResponse(in);
        }

        @Override
        public TransferHistoryResponse[] newArray(int size)
        {
            return new TransferHistoryResponse[size];
        }
    };

    /**
     * One transaction entry; all nine values, including amount and date, are kept as strings
     * exactly as they arrive.
     */
    public static class Transaction implements Parcelable
    {
        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("currencyCode")
        private String currencyCode;

        @Expose
        @SerializedName("currency")
        private String currency;

        @Expose
        @SerializedName("status")
        private String status;

        @Expose
        @SerializedName("tip")
        private String tip;

        @Expose
        @SerializedName("amount")
        private String amount;

        @Expose
        @SerializedName("transactionReferenceNumber")
        private String transactionReferenceNumber;

        @Expose
        @SerializedName("date")
        private String date;

        @Expose
        @SerializedName("transDesc")
        private String transDesc;

        /**
         * Reads status, currency code, amount, type, tip, reference number, description, date and
         * currency, in that order. This differs from the declaration order but matches
         * writeToParcel, which is what decoding depends on.
         */
        protected Transaction(Parcel in)
        {
            status = in.readString();
            currencyCode = in.readString();
            amount = in.readString();
            type = in.readString();
            tip = in.readString();
            transactionReferenceNumber = in.readString();
            transDesc = in.readString();
            date = in.readString();
            currency = in.readString();
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // A new field must be written here and read in the constructor at the same position,
            // or every value after it shifts into the wrong field.
            dest.writeString(status);
            dest.writeString(currencyCode);
            dest.writeString(amount);
            dest.writeString(type);
            dest.writeString(tip);
            dest.writeString(transactionReferenceNumber);
            dest.writeString(transDesc);
            dest.writeString(date);
            dest.writeString(currency);
        }

        /**
         * Used both by Android and by the outer class's createTypedArrayList call.
         */
        public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>()
        {
            @Override
            public Transaction createFromParcel(Parcel in)
            {
                return new Transaction(in);
            }

            @Override
            public Transaction[] newArray(int size)
            {
                return new Transaction[size];
            }
        };
    }

}
