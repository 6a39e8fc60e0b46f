/*
 * Gson-mapped transaction result that can also travel in a Parcel. Gson fills the exposed fields
 * from the message, transactionReferenceNumber, formattedDebitAccountDetails, code and status
 * keys; only the reference number has a getter. writeToParcel writes the superclass data first,
 * then the five fields, and the Parcel constructor reads them back in the same order; CREATOR uses
 * that constructor to rebuild instances.
 */
package com.lorsatix;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.qris.ui.account.model.FormattedDebitAccountDetailsModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class holds the transaction response.
 */
public class TransactionResponse2 extends BaseResponse {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("transactionReferenceNumber")
    private String transactionReferenceNumber;

    @Expose
    @SerializedName("formattedDebitAccountDetails")
    private FormattedDebitAccountDetailsModel formattedDebitAccountDetails;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("status")
    private String status;

    public String getTransactionReferenceNumber() {
        return transactionReferenceNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order is status, reference number, message, account details, code, which
        // differs from the declaration order. It must match the reading constructor, or fields are
        // assigned wrongly.
        dest.writeString(this.status);
        dest.writeString(this.transactionReferenceNumber);
        dest.writeString(this.message);
        dest.writeParcelable(this.formattedDebitAccountDetails, flags);
        dest.writeString(this.code);
    }

    /**
     * No-argument constructor that Gson can use when building the object.
     */
    public TransactionResponse2() {
    }

    /**
     * Restores the response from a parcel.
     */
    protected TransactionResponse2(Parcel in) {
        super(in);
        this.status = in.readString();
        this.transactionReferenceNumber = in.readString();
        this.message = in.readString();
        // Passes the details model's class loader so the nested parcelable can be recreated.
        this.formattedDebitAccountDetails =
                in.readParcelable(FormattedDebitAccountDetailsModel.class.getClassLoader());
        this.code = in.readString();
    }

    public static final Creator<TransactionResponse2> CREATOR = new Creator<TransactionResponse2>() {
        @Override
        public TransactionResponse2 createFromParcel(Parcel source) {
            return new TransactionResponse2(source);
        }

        @Override
        public TransactionResponse2[] newArray(int size) {
            return new TransactionResponse2[size];
        }
    };
}
