/*
 * Holds the eight string fields of a transaction dispute. Each field maps to a JSON key of the
 * same name for Gson. It is Parcelable so it can move between Android components. Only the dispute
 * amount and reference number have getters; the other fields are written through setters and read
 * back only by Gson or the parcel. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, because a parcel stores values by position.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisputeDetails implements Parcelable {

    @Expose
    @SerializedName("disputeReason")
    private String disputeReason;

    @Expose
    @SerializedName("disputeAmount")
    private String disputeAmount;

    @Expose
    @SerializedName("disputeDesc")
    private String disputeDesc;

    @Expose
    @SerializedName("transactionReferenceNumber")
    private String transactionReferenceNumber;

    @Expose
    @SerializedName("transactionAmount")
    private String transactionAmount;

    @Expose
    @SerializedName("disputeType")
    private String disputeType;

    @Expose
    @SerializedName("currency")
    private String currency;

    /**
     * The no-argument constructor lets Gson and callers create an empty instance whose fields all
     * start as null.
     */
    public DisputeDetails() {
    }

    public String getDisputeAmount() {
        return disputeAmount;
    }

    public String getTransactionReferenceNumber() {
        return transactionReferenceNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Declared between the methods, but it is an ordinary field and is written and read last in
     * the parcel.
     */
    @Expose
    @SerializedName("transactionDate")
    private String transactionDate;

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    public void setDisputeAmount(String disputeAmount) {
        this.disputeAmount = disputeAmount;
    }

    public void setDisputeDesc(String disputeDesc) {
        this.disputeDesc = disputeDesc;
    }

    public void setDisputeReason(String disputeReason) {
        this.disputeReason = disputeReason;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionReferenceNumber(String transactionReferenceNumber) {
        this.transactionReferenceNumber = transactionReferenceNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in field order: reason, amount, description, reference, transaction amount, type,
        // currency, date. The Parcel constructor must read in exactly this order, or values land
        // in the wrong fields.
        dest.writeString(this.disputeReason);
        dest.writeString(this.disputeAmount);
        dest.writeString(this.disputeDesc);
        dest.writeString(this.transactionReferenceNumber);
        dest.writeString(this.transactionAmount);
        dest.writeString(this.disputeType);
        dest.writeString(this.currency);
        dest.writeString(this.transactionDate);
    }

    protected DisputeDetails(Parcel in) {
        this.disputeReason = in.readString();
        this.disputeAmount = in.readString();
        this.disputeDesc = in.readString();
        this.transactionReferenceNumber = in.readString();
        this.transactionAmount = in.readString();
        this.disputeType = in.readString();
        this.currency = in.readString();
        this.transactionDate = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel; newArray supplies
     * typed arrays of the requested size.
     */
    public static final Creator<DisputeDetails> CREATOR = new Creator<DisputeDetails>() {
        @Override
        public DisputeDetails createFromParcel(Parcel source) {
            return new DisputeDetails(source);
        }

        @Override
        public DisputeDetails[] newArray(int size) {
            return new DisputeDetails[size];
        }
    };
}
