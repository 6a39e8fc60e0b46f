/*
 * Holds an order's status as Gson maps it from JSON: an order id, a creditor bank name, two
 * reference ids and a list of OrderTransaction entries, each a flat set of strings. The outer
 * class and the nested OrderTransaction both implement Parcelable, so the whole tree can travel in
 * an Intent or Bundle. The outer writeToParcel hands the list to writeTypedList, which calls each
 * transaction's own writeToParcel. The parcel constructors read everything back through the
 * matching CREATOR. Each class must read its fields in exactly the order it writes them, because a
 * Parcel carries no field names.
 */
package com.lorsatix.qris.ui.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderStatusResponse  implements Parcelable {

    /**
     * The Android framework rebuilds instances from a parcel through this object, and it must be a
     * public static field named CREATOR for unparceling to find it.
     */
    public static final Creator<OrderStatusResponse> CREATOR = new Creator<OrderStatusResponse>() {
        @Override
        public OrderStatusResponse createFromParcel(Parcel in) {
            return new OrderStatusResponse(in);
        }

        @Override
        public OrderStatusResponse[] newArray(int size) {
            return new OrderStatusResponse[size];
        }
    };

    @SerializedName("orderId")
    @Expose
    private String orderId;
    /**
     * Starts as an empty list, so a default-constructed object returns a list rather than null;
     * JSON data or setTransactions can replace it, including with null.
     */
    @SerializedName("transactions")
    @Expose
    private ArrayList<OrderTransaction> transactions = new ArrayList<>();
    @SerializedName("creditorAccountBankName")
    @Expose

    private String creditorAccountBankName;
    @SerializedName("instructedAccountReferenceId")
    @Expose
    private String instructedAccountReferenceId;

    @SerializedName("transactionSystemId")
    @Expose
    private String transactionSystemId;

    public OrderStatusResponse(){}

    /**
     * Reads fields in the same sequence writeToParcel writes them: orderId, transactions, bank
     * name, reference id, system id. Inserting or reordering a field in only one of the two
     * methods shifts every later read.
     */
    protected OrderStatusResponse(Parcel in) {
        orderId = in.readString();
        // createTypedArrayList returns null when the written list was null, so transactions can
        // come back null even though the field initializer sets an empty list.
        transactions = in.createTypedArrayList(OrderTransaction.CREATOR);
        creditorAccountBankName = in.readString();
        instructedAccountReferenceId = in.readString();
        transactionSystemId = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreditorAccountBankName() {
        return creditorAccountBankName;
    }

    public String getInstructedAccountReferenceId() {
        return instructedAccountReferenceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTransactionSystemId() {
        return transactionSystemId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this response.
     */
    public ArrayList<OrderTransaction> getTransactions() {
        return transactions;
    }

    public void setCreditorAccountBankName(String creditorAccountBankName) {
        this.creditorAccountBankName = creditorAccountBankName;
    }

    public void setInstructedAccountReferenceId(String instructedAccountReferenceId) {
        this.instructedAccountReferenceId = instructedAccountReferenceId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTransactionSystemId(String transactionSystemId) {
        this.transactionSystemId = transactionSystemId;
    }

    public void setTransactions(ArrayList<OrderTransaction> transactions) {
        this.transactions = transactions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        // Each element is written by its own writeToParcel; the read side needs
        // OrderTransaction.CREATOR to decode them.
        dest.writeTypedList(transactions);
        dest.writeString(creditorAccountBankName);
        dest.writeString(instructedAccountReferenceId);
        dest.writeString(transactionSystemId);
    }

    /**
     * One transaction within the order. Every field, including amount and tip, is kept as the raw
     * JSON string; nothing here parses or formats them.
     */
    public static class OrderTransaction implements Parcelable{

        public static final Creator<OrderTransaction> CREATOR = new Creator<OrderTransaction>() {
            @Override
            public OrderTransaction createFromParcel(Parcel in) {
                return new OrderTransaction(in);
            }

            @Override
            public OrderTransaction[] newArray(int size) {
                return new OrderTransaction[size];
            }
        };

        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("currencyCode")
        @Expose
        private String currencyCode;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("tip")
        @Expose
        private String tip;
        @SerializedName("transactionReferenceNumber")
        @Expose
        private String transactionReferenceNumber;
        @SerializedName("transDesc")
        @Expose
        private String transDesc;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("currency")
        @Expose
        private String currency;

        public OrderTransaction(){}

        /**
         * Public, unlike the outer parcel constructor; reads the nine strings in the order that
         * writeToParcel at the end of this class writes them.
         */
        public OrderTransaction(Parcel in) {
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
        public int describeContents() {
            return 0;
        }

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public String getTip() {
            return tip;
        }

        public String getTransDesc() {
            return transDesc;
        }

        public String getTransactionReferenceNumber() {
            return transactionReferenceNumber;
        }

        public String getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setTransDesc(String transDesc) {
            this.transDesc = transDesc;
        }

        public void setTransactionReferenceNumber(String transactionReferenceNumber) {
            this.transactionReferenceNumber = transactionReferenceNumber;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Any change to this sequence has to be mirrored in the Parcel constructor above,
         * otherwise values land in the wrong fields on read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
    }
}
