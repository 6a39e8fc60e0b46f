/*
 * Holds a list of transaction records decoded by Gson from JSON and lets the list be passed
 * between Android components as a Parcelable. Writing goes through writeTypedList, which hands
 * each element to Transaction.writeToParcel. Reading goes the other way through
 * createTypedArrayList and Transaction.CREATOR, which builds each element with the Parcel
 * constructor. Each element carries eleven string fields whose write order and read order must
 * stay identical, because a Parcel stores values by position, not by name.
 */
package com.lorsatix.fd_create.ui.details.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Its only state is the list, so the parcel layout is the typed list alone.
 */
public class FDTransactionHistoryResponseModel implements Parcelable {
    @Expose
    private List<Transaction> transactionHistory = null;

    /**
     * Gives Gson and plain callers a no-argument constructor; the list stays null until Gson or
     * readFromParcel fills it.
     */
    public FDTransactionHistoryResponseModel() {}

    /**
     * Reads exactly what writeToParcel wrote: a typed list whose elements Transaction.CREATOR
     * builds one by one. A null list, written as a length of -1, comes back as null, not as an
     * empty list.
     */
    protected FDTransactionHistoryResponseModel(Parcel in) {
        transactionHistory = in.createTypedArrayList(Transaction.CREATOR);
    }

    /**
     * The Android framework looks up this static Creator to rebuild instances; newArray sizes
     * arrays when a parcel holds several of them.
     */
    public static final Creator<FDTransactionHistoryResponseModel> CREATOR = new Creator<FDTransactionHistoryResponseModel>() {
        @Override
        public FDTransactionHistoryResponseModel createFromParcel(Parcel in) {
            return new FDTransactionHistoryResponseModel(in);
        }

        @Override
        public FDTransactionHistoryResponseModel[] newArray(int size) {
            return new FDTransactionHistoryResponseModel[size];
        }
    };

    /**
     * Returns the stored list itself rather than a copy, and may return null when the JSON lacked
     * the key.
     */
    public List<Transaction> getTransactionHistory() {
        return transactionHistory;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each element writes itself through Transaction.writeToParcel; a null list is written as
        // -1 so the reader gets null back.
        parcel.writeTypedList(transactionHistory);
    }

    /**
     * Reads the same way as the Parcel constructor but into an existing instance, so the parcel
     * must be positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        transactionHistory = in.createTypedArrayList(Transaction.CREATOR);
    }

    /**
     * One record, with every value kept as the raw JSON string, so amounts and dates are not
     * parsed here.
     */
    public static class Transaction implements Parcelable {
        @SerializedName("transCur")
        @Expose
        private String transCur;
        @SerializedName("tranCodeDesc")
        @Expose
        private String tranCodeDesc;
        @SerializedName("addref")
        @Expose
        private String addref;
        @SerializedName("dateDisplay")
        @Expose
        private String dateDisplay;
        @SerializedName("monthDisplay")
        @Expose
        private String monthDisplay;
        @SerializedName("trandate")
        @Expose
        private String trandate;
        @SerializedName("transAmt")
        @Expose
        private String transAmt;
        @SerializedName("descriptionLine1")
        @Expose
        private String descriptionLine1;
        @SerializedName("tranAmountFormatted")
        @Expose
        private String tranAmountFormatted;
        @SerializedName("tranCode")
        @Expose
        private String tranCode;
        /**
         * The JSON key is capitalised while the Java field is not; renaming either side without
         * the other breaks the mapping.
         */
        @SerializedName("CrDr")
        @Expose
        private String crDr;

        public Transaction() {}

        /**
         * Reads the eleven strings in the order writeToParcel writes them; reordering only one
         * side shifts every later value into the wrong field.
         */
        protected Transaction(Parcel in) {
            transCur = in.readString();
            tranCodeDesc = in.readString();
            addref = in.readString();
            dateDisplay = in.readString();
            monthDisplay = in.readString();
            trandate = in.readString();
            transAmt = in.readString();
            descriptionLine1 = in.readString();
            tranAmountFormatted = in.readString();
            tranCode = in.readString();
            crDr = in.readString();
        }

        public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
            @Override
            public Transaction createFromParcel(Parcel in) {
                return new Transaction(in);
            }

            @Override
            public Transaction[] newArray(int size) {
                return new Transaction[size];
            }
        };

        public String getTransCur() {
            return transCur;
        }

        public void setTransCur(String transCur) {
            this.transCur = transCur;
        }

        public String getTranCodeDesc() {
            return tranCodeDesc;
        }

        public void setTranCodeDesc(String tranCodeDesc) {
            this.tranCodeDesc = tranCodeDesc;
        }

        public String getAddref() {
            return addref;
        }

        public void setAddref(String addref) {
            this.addref = addref;
        }

        public String getDateDisplay() {
            return dateDisplay;
        }

        public void setDateDisplay(String dateDisplay) {
            this.dateDisplay = dateDisplay;
        }

        public String getMonthDisplay() {
            return monthDisplay;
        }

        public void setMonthDisplay(String monthDisplay) {
            this.monthDisplay = monthDisplay;
        }

        public String getTrandate() {
            return trandate;
        }

        public void setTrandate(String trandate) {
            this.trandate = trandate;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public void setTransAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        public String getDescriptionLine1() {
            return descriptionLine1;
        }

        public void setDescriptionLine1(String descriptionLine1) {
            this.descriptionLine1 = descriptionLine1;
        }

        public String getTranAmountFormatted() {
            return tranAmountFormatted;
        }

        public void setTranAmountFormatted(String tranAmountFormatted) {
            this.tranAmountFormatted = tranAmountFormatted;
        }

        public String getTranCode() {
            return tranCode;
        }

        public void setTranCode(String tranCode) {
            this.tranCode = tranCode;
        }

        public String getCrDr() {
            return crDr;
        }

        public void setCrDr(String cd) {
            this.crDr = cd;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This write order is the layout contract with the Parcel constructor and
            // readFromParcel, so a new field must go at the same position in all three.
            parcel.writeString(transCur);
            parcel.writeString(tranCodeDesc);
            parcel.writeString(addref);
            parcel.writeString(dateDisplay);
            parcel.writeString(monthDisplay);
            parcel.writeString(trandate);
            parcel.writeString(transAmt);
            parcel.writeString(descriptionLine1);
            parcel.writeString(tranAmountFormatted);
            parcel.writeString(tranCode);
            parcel.writeString(crDr);
        }

        /**
         * Refills an existing Transaction from a parcel, and its read order must stay in step with
         * the constructor and writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            transCur = in.readString();
            tranCodeDesc = in.readString();
            addref = in.readString();
            dateDisplay = in.readString();
            monthDisplay = in.readString();
            trandate = in.readString();
            transAmt = in.readString();
            descriptionLine1 = in.readString();
            tranAmountFormatted = in.readString();
            tranCode = in.readString();
            crDr = in.readString();
        }
    }
}
