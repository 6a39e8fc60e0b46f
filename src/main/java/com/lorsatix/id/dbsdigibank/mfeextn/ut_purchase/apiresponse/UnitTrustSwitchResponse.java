/*
 * Holds the reference number and processing date returned by a unit trust switch, which Gson fills
 * from the annotated keys, and passes them between Android components as a Parcelable.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response class for the unit trust switch API.
 *
 * @see # Response Params:
 * transactionReferenceNumber - String : Transaction reference number
 * processingDate - String : Processing date
 */

@SuppressWarnings("unused")
public class UnitTrustSwitchResponse implements  Parcelable{

    @Expose
    @SerializedName("transactionReferenceNumber")
    private String transactionReferenceNumber;

    @Expose
    @SerializedName("processingDate")
    private String processingDate;

    /**
     * This class has no base class, unlike the other replies, so the Parcel holds just these two
     * strings, read in the order writeToParcel writes them.
     */
    @SuppressWarnings("checkstyle:JavadocMethod")
    protected UnitTrustSwitchResponse(Parcel in) {
        transactionReferenceNumber = in.readString();
        processingDate = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild the object after it crosses a Parcel.
     */
    @SuppressWarnings("checkstyle:JavadocVariable")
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

    /**
     * The order must match the Parcel constructor: reference number, then processing date; the
     * flags argument is not read, since neither field needs special handling.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(transactionReferenceNumber);
        parcel.writeString(processingDate);
    }
}
