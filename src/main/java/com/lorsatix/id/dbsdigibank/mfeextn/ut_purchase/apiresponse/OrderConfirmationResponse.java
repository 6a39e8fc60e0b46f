/*
 * Holds the four string fields of an order confirmation (value date, processing date, transaction
 * reference, transaction timestamp) as Gson reads them, and carries them between Android
 * components as a Parcelable. The strings are stored as received, and no date parsing or
 * formatting happens here.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderConfirmationResponse implements Parcelable {

    @Expose
    @SerializedName("valueDate")
    private String valueDate;

    @Expose
    @SerializedName("processingDate")
    private String processingDate;

    @Expose
    @SerializedName("transactionReference")
    private String transactionReference;

    @Expose
    @SerializedName("transactionTimestamp")
    private String transactionTimestamp;

    public String getProcessingDate() {
        return processingDate;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setProcessingDate(String processingDate) {
        this.processingDate = processingDate;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public void setTransactionTimestamp(String transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }


    /**
     * Reads valueDate, processingDate, transactionReference and transactionTimestamp in the order
     * writeToParcel writes them; changing one side without the other puts values into the wrong
     * fields.
     */
    protected OrderConfirmationResponse(Parcel in) {
        valueDate = in.readString();
        processingDate = in.readString();
        transactionReference = in.readString();
        transactionTimestamp = in.readString();
    }

    public static final Creator<OrderConfirmationResponse> CREATOR = new Creator<OrderConfirmationResponse>() {
        @Override
        public OrderConfirmationResponse createFromParcel(Parcel in) {
            return new OrderConfirmationResponse(in);
        }

        @Override
        public OrderConfirmationResponse[] newArray(int size) {
            return new OrderConfirmationResponse[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field goes through writeString, which accepts null, so unset fields come back as null
     * after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(valueDate);
        dest.writeString(processingDate);
        dest.writeString(transactionReference);
        dest.writeString(transactionTimestamp);
    }
}
