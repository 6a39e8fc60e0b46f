/*
 * Holds four strings, a transaction reference, a timestamp, a value date and a processing date,
 * which Gson fills from the matching JSON keys and which Android passes between components as a
 * Parcelable. The CREATOR hands a Parcel to the protected constructor, which must read the fields
 * in the order writeToParcel writes them.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderConfirmation implements Parcelable {

    @SerializedName("transactionReference")
    @Expose
    private String transactionReference;
    @SerializedName("transactionTimestamp")
    @Expose
    private String transactionTimestamp;
    @SerializedName("valueDate")
    @Expose
    private String valueDate;
    @SerializedName("processingDate")
    @Expose
    private String processingDate;
    /**
     * Android locates this static field by name to rebuild instances; newArray only allocates an
     * empty array of the requested size.
     */
    public final static Parcelable.Creator<OrderConfirmation> CREATOR = new Creator<OrderConfirmation>() {
        @Override
        public OrderConfirmation createFromParcel(Parcel source) {
            return new OrderConfirmation(source);
        }

        @Override
        public OrderConfirmation[] newArray(int size) {
            return new OrderConfirmation[size];
        }
    };


    /**
     * @return The transactionReference
     */
    public String getTransactionReference() {
        return transactionReference;
    }

    /**
     * @return The transactionTimestamp
     */
    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    /**
     * @return The valueDate
     */
    public String getValueDate() {
        return valueDate;
    }

    /**
     * @param transactionReference The transactionReference
     */
    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    /**
     * @param transactionTimestamp The transactionTimestamp
     */
    public void setTransactionTimestamp(String transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    /**
     * @param valueDate The valueDate
     */
    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    /**
     * @return The processingDate
     */
    public String getProcessingDate() {
        return processingDate;
    }

    /**
     * @param processingDate The processingDate
     */
    public void setProcessingDate(String processingDate) {
        this.processingDate = processingDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is valueDate, processingDate, transactionReference, then
     * transactionTimestamp, which differs from the order the fields are declared in. The Parcel
     * constructor mirrors this write order, so any change must be made in both methods or the
     * strings land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.valueDate);
        dest.writeString(this.processingDate);
        dest.writeString(this.transactionReference);
        dest.writeString(this.transactionTimestamp);

    }

    protected OrderConfirmation(Parcel in) {
        this.valueDate = in.readString();
        this.processingDate = in.readString();
        this.transactionReference = in.readString();
        this.transactionTimestamp = in.readString();
    }

    /**
     * Leaves all four fields null until Gson or the setters fill them.
     */
    public OrderConfirmation() {

    }
}
