/*
 * Maps a JSON response of dated balances for one account. It carries the account id, a product
 * type and a list of BalanceDetails entries. Each entry keeps the raw date, amount and currency
 * strings beside preformatted date and amount strings. Both classes are Parcelable, and each reads
 * a Parcel in the same order it writes it. The outer list is preceded by a marker byte so that
 * null survives the round trip.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrievePeriodicBalanceResponse extends BaseResponse {

    /**
     * One balance point from the "balanceDetails" array; values stay as received strings and are
     * never parsed here.
     */
    public static class BalanceDetails implements Parcelable {
        @SerializedName("balDate")
        @Expose
        private String balDate;
        @SerializedName("balAmount")
        @Expose
        private String balAmount;

        @SerializedName("formattedDate")
        @Expose
        private String formattedDate;
        @SerializedName("balCurrency")
        @Expose
        private String balCurrency;
        @SerializedName("formattedAmount")
        @Expose
        private String formattedAmount;

        /**
         * Reads five strings in declaration order, the same order writeToParcel writes them;
         * inserting a field means adding it at the same position in both.
         */
        protected BalanceDetails(Parcel in) {
            balDate = in.readString();
            balAmount = in.readString();
            formattedDate = in.readString();
            balCurrency = in.readString();
            formattedAmount = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(balDate);
            dest.writeString(balAmount);
            dest.writeString(formattedDate);
            dest.writeString(balCurrency);
            dest.writeString(formattedAmount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BalanceDetails> CREATOR = new Creator<BalanceDetails>() {
            @Override
            public BalanceDetails createFromParcel(Parcel in) {
                return new BalanceDetails(in);
            }

            @Override
            public BalanceDetails[] newArray(int size) {
                return new BalanceDetails[size];
            }
        };

        public String getBalAmount() {
            return balAmount;
        }

        public String getBalCurrency() {
            return balCurrency;
        }

        public String getBalDate() {
            return balDate;
        }

        public String getFormattedAmount() {
            return formattedAmount;
        }

        public String getFormattedDate() {
            return formattedDate;
        }

        public void setBalAmount(String balAmount) {
            this.balAmount = balAmount;
        }

        public void setBalCurrency(String balCurrency) {
            this.balCurrency = balCurrency;
        }

        public void setBalDate(String balDate) {
            this.balDate = balDate;
        }

        public void setFormattedAmount(String formattedAmount) {
            this.formattedAmount = formattedAmount;
        }

        public void setFormattedDate(String formattedDate) {
            this.formattedDate = formattedDate;
        }
    }

    @SerializedName("acctId")
    @Expose
    private String acctId;

    @SerializedName("prodType")
    @Expose
    private String prodType;

    /**
     * Null when the JSON omits the key; the Parcel form keeps that through the marker byte.
     */
    @SerializedName("balanceDetails")
    @Expose
    private List<BalanceDetails> balanceDetails;

    /**
     * Unlike the write order one might expect from the declarations, the list comes first, then
     * acctId and prodType. With three entries: byte 0x01, size 3 and the entries, then the two
     * strings; with a null list, byte 0x00 then the strings.
     */
    protected RetrievePeriodicBalanceResponse(Parcel in) {
        if (in.readByte() == 0x01) {
            balanceDetails = new ArrayList<BalanceDetails>();
            // The BalanceDetails class loader lets readList find its CREATOR for each element.
            in.readList(balanceDetails, BalanceDetails.class.getClassLoader());
        } else {
            balanceDetails = null;
        }
        acctId = in.readString();
        prodType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (balanceDetails == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(balanceDetails);
        }
        dest.writeString(acctId);
        dest.writeString(prodType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this field to recreate the response from a Parcel, delegating to the protected
     * constructor.
     */
    public static final Creator<RetrievePeriodicBalanceResponse> CREATOR = new Creator<RetrievePeriodicBalanceResponse>() {
        @Override
        public RetrievePeriodicBalanceResponse createFromParcel(Parcel in) {
            return new RetrievePeriodicBalanceResponse(in);
        }

        @Override
        public RetrievePeriodicBalanceResponse[] newArray(int size) {
            return new RetrievePeriodicBalanceResponse[size];
        }
    };

}
