/*
 * Holds the two strings returned for a unit trust switch, a transaction reference number and a
 * processing date, as Gson parses them from JSON. The class implements Parcelable and writes the
 * two strings in a fixed order that the protected constructor reads back.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitTrustSwitchResponse implements Parcelable {

    @SerializedName("transactionReferenceNumber")
    @Expose
    private String transactionReferenceNumber;
    @SerializedName("processingDate")
    @Expose
    private String processingDate;

    /**
     * Reads the reference number first and then the date, the same order writeToParcel uses. A
     * null written for either comes back as null.
     */
    protected UnitTrustSwitchResponse(Parcel in) {
        transactionReferenceNumber = in.readString();
        processingDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getProcessingDate() {
        return processingDate;
    }

    public String getTransactionReferenceNumber() {
        return transactionReferenceNumber;
    }

    public void setProcessingDate(String processingDate) {
        this.processingDate = processingDate;
    }

    public void setTransactionReferenceNumber(String transactionReferenceNumber) {
        this.transactionReferenceNumber = transactionReferenceNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionReferenceNumber);
        dest.writeString(processingDate);
    }

    /**
     * The public no-argument constructor is the one Gson uses. The protected constructor above is
     * only for rebuilding from a Parcel through CREATOR.
     */
    public UnitTrustSwitchResponse() {
    }

    public static final Creator<UnitTrustSwitchResponse> CREATOR = new Creator<UnitTrustSwitchResponse>() {
        @Override
        public UnitTrustSwitchResponse createFromParcel(Parcel in) {
            return new UnitTrustSwitchResponse(in);
        }

        @Override
        public UnitTrustSwitchResponse[] newArray(int size) {
            return new UnitTrustSwitchResponse[size];
        }
    };
}
