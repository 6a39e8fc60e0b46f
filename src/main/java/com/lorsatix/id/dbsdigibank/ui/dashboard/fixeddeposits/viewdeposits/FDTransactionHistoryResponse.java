/*
 * Holds a fixed deposit transaction history reply: status fields plus a list of Transaction
 * entries. Gson fills them from the JSON keys given in @SerializedName or, for the list, from the
 * field name. The reply and each Transaction can both be written to and rebuilt from a Parcel. The
 * reply writes superclass data first, then its own scalar fields, then the list through
 * Transaction's own writer. The fragment uses the list, and from its first entry the date, month
 * and first description line, and keeps the whole reply in the session store.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FDTransactionHistoryResponse extends BaseResponse implements Serializable {

    @Expose
    @SerializedName("lastTranRef")
    private String lastTranRef;

    /**
     * Gson leaves this at 0 when the key is absent, and it is parcelled as an int.
     */
    @Expose
    @SerializedName("authStatusCode")
    private int authStatusCode;

    /**
     * Kept as the string the server sent, not turned into a boolean.
     */
    @Expose
    @SerializedName("isValidOTPReceived")
    private String isValidOTPReceived;

    @Expose
    @SerializedName("headerFaultCode")
    private String headerFaultCode;

    /**
     * The overridden getResponseCode and setResponseCode read and write this field.
     */
    @Expose
    @SerializedName("responseCode")
    private String responseCode;

    @Expose
    @SerializedName("moreRecordsAvailable")
    private String moreRecordsAvailable;

    @Expose
    @SerializedName("orderedYearsString")
    private String orderedYearsString;

    @Expose
    private List<Transaction> transactionHistory = null;


    @Override
    public String getResponseCode() {
        return responseCode;
    }

    @Override
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * errorMessage and statusDesc are not declared in this class, so these accessors use fields
     * inherited from the superclass.
     */
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String getStatusDesc() {
        return statusDesc;
    }

    @Override
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Returns the field itself, so callers share and can change the same list; it is null when the
     * reply had none.
     */
    public List<Transaction> getTransactionHistory() {
        return transactionHistory;
    }

    public void setTransactionHistory(List<Transaction> transactionHistory) {
        this.transactionHistory = transactionHistory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is superclass data, the seven scalar fields, then the list. The Parcel
     * constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.lastTranRef);
        dest.writeInt(this.authStatusCode);
        dest.writeString(this.isValidOTPReceived);
        dest.writeString(this.headerFaultCode);
        dest.writeString(this.responseCode);
        dest.writeString(this.moreRecordsAvailable);
        dest.writeString(this.orderedYearsString);
        // writeTypedList writes the size and then each element through Transaction.writeToParcel;
        // a null list is written as a size of -1.
        dest.writeTypedList(this.transactionHistory);
    }

    public FDTransactionHistoryResponse() {
    }

    protected FDTransactionHistoryResponse(Parcel in) {
        super(in);
        this.lastTranRef = in.readString();
        this.authStatusCode = in.readInt();
        this.isValidOTPReceived = in.readString();
        this.headerFaultCode = in.readString();
        this.responseCode = in.readString();
        this.moreRecordsAvailable = in.readString();
        this.orderedYearsString = in.readString();
        // A list written as null comes back as null, and an empty list as an empty ArrayList, so
        // the two cases stay distinct after the round trip.
        this.transactionHistory = in.createTypedArrayList(Transaction.CREATOR);
    }

    /**
     * Rebuilds a reply from a Parcel through the protected constructor, for example when the
     * fragment's arguments are read back.
     */
    public static final Parcelable.Creator<FDTransactionHistoryResponse> CREATOR =
            new Parcelable.Creator<FDTransactionHistoryResponse>() {
                @Override
                public FDTransactionHistoryResponse createFromParcel(Parcel source) {
                    return new FDTransactionHistoryResponse(source);
                }

                @Override
                public FDTransactionHistoryResponse[] newArray(int size) {
                    return new FDTransactionHistoryResponse[size];
                }
            };

    /**
     * One transaction line. Every value, including amounts and dates, is kept as the string
     * received.
     */
    public static class Transaction implements Parcelable {

        public Transaction() {

        }

        /**
         * Sets all eleven fields at once, in the same order that writeToParcel writes them.
         */
        public Transaction(String transCur, String tranCodeDesc, String addref, String dateDisplay,
                           String monthDisplay, String trandate, String transAmt,
                           String descriptionLine1, String tranAmountFormatted, String tranCode,
                           String crDr) {
            this.transCur = transCur;
            this.tranCodeDesc = tranCodeDesc;
            this.addref = addref;
            this.dateDisplay = dateDisplay;
            this.monthDisplay = monthDisplay;
            this.trandate = trandate;
            this.transAmt = transAmt;
            this.descriptionLine1 = descriptionLine1;
            this.tranAmountFormatted = tranAmountFormatted;
            this.tranCode = tranCode;
            this.crDr = crDr;
        }

        @SerializedName("transCur")
        @Expose
        private String transCur;

        @SerializedName("tranCodeDesc")
        @Expose
        private String tranCodeDesc;

        @SerializedName("addref")
        @Expose
        private String addref;

        /**
         * The fragment shows the first transaction only when this is non-null, joined with
         * monthDisplay.
         */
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
         * The JSON key "CrDr" starts with a capital C, unlike the field name.
         */
        @SerializedName("CrDr")
        @Expose
        private String crDr;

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

        public void setCrDr(String crDr) {
            this.crDr = crDr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * No superclass data is written here; the eleven strings go out in the order the Parcel
         * constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.transCur);
            dest.writeString(this.tranCodeDesc);
            dest.writeString(this.addref);
            dest.writeString(this.dateDisplay);
            dest.writeString(this.monthDisplay);
            dest.writeString(this.trandate);
            dest.writeString(this.transAmt);
            dest.writeString(this.descriptionLine1);
            dest.writeString(this.tranAmountFormatted);
            dest.writeString(this.tranCode);
            dest.writeString(this.crDr);
        }

        /**
         * Reads must mirror writeToParcel field for field; a new field has to be added at the same
         * position in both.
         */
        protected Transaction(Parcel in) {
            this.transCur = in.readString();
            this.tranCodeDesc = in.readString();
            this.addref = in.readString();
            this.dateDisplay = in.readString();
            this.monthDisplay = in.readString();
            this.trandate = in.readString();
            this.transAmt = in.readString();
            this.descriptionLine1 = in.readString();
            this.tranAmountFormatted = in.readString();
            this.tranCode = in.readString();
            this.crDr = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer reply to rebuild each entry of the list.
         */
        public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
            @Override
            public Transaction createFromParcel(Parcel source) {
                return new Transaction(source);
            }

            @Override
            public Transaction[] newArray(int size) {
                return new Transaction[size];
            }
        };
    }

}
