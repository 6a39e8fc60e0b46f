/*
 * Holds the server's reply to starting a payment: a reference number, a status, a timestamp and
 * the balance left in the source account, filled by Gson from the JSON keys named in the
 * annotations. It can also be passed between Android components as a Parcelable. writeToParcel
 * lets BaseResponse write its own fields first and then appends four values, and the Parcel
 * constructor reads them back in that same order. The nested balance type is written as a child
 * object inside that stream.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BiFastPaymentInitResponse extends BaseResponse {

    @SerializedName("transactionReferenceNumber")
    @Expose
    private String transactionReferenceNumber;
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;
    @SerializedName("transactionDateTime")
    @Expose
    private String transactionDateTime;
    @SerializedName("fromAccountBalance")
    @Expose
    private FromAccountBalance fromAccountBalance = new FromAccountBalance();

    public BiFastPaymentInitResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FromAccountBalance getFromAccountBalance() {
        return fromAccountBalance;
    }

    public String getTransactionReferenceNumber() {
        return transactionReferenceNumber;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.transactionReferenceNumber);
        dest.writeString(this.transactionStatus);
        dest.writeParcelable(this.fromAccountBalance, flags);
        dest.writeString(this.transactionDateTime);
    }

    /**
     * Called by CREATOR below to rebuild an instance from a parcel.
     */
    protected BiFastPaymentInitResponse(Parcel in) {
        super(in);
        this.transactionReferenceNumber = in.readString();
        this.transactionStatus = in.readString();
        this.fromAccountBalance = in.readParcelable(FromAccountBalance.class.getClassLoader());
        this.transactionDateTime = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BiFastPaymentInitResponse> CREATOR = new Parcelable.Creator<BiFastPaymentInitResponse>() {
        @Override
        public BiFastPaymentInitResponse createFromParcel(Parcel source) {
            return new BiFastPaymentInitResponse(source);
        }

        @Override
        public BiFastPaymentInitResponse[] newArray(int size) {
            return new BiFastPaymentInitResponse[size];
        }
    };

    /**
     * Amount and currency are kept as strings exactly as received, with no numeric parsing.
     */
    public static class FromAccountBalance implements Parcelable {
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("currency")
        @Expose
        private String currency;

        public FromAccountBalance() {
        }

        /**
         * Returns the same object as the CREATOR field below.
         */
        public static Parcelable.Creator<FromAccountBalance> getCREATOR() {
            return CREATOR;
        }

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.amount);
            dest.writeString(this.currency);
        }

        protected FromAccountBalance(Parcel in) {
            this.amount = in.readString();
            this.currency = in.readString();
        }

        public static final Parcelable.Creator<FromAccountBalance> CREATOR = new Parcelable.Creator<FromAccountBalance>() {
            @Override
            public FromAccountBalance createFromParcel(Parcel source) {
                return new FromAccountBalance(source);
            }

            @Override
            public FromAccountBalance[] newArray(int size) {
                return new FromAccountBalance[size];
            }
        };
    }

}
