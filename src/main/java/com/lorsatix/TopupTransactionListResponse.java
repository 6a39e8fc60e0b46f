/*
 * Gson-mapped response holding two top-up transaction lists plus a fault string and code. It is
 * Parcelable so it can pass between Android components. Writing to a parcel and the Parcel
 * constructor must use the same field order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.paypurchase_dashboard.ui.landing.txhistory.TopupTransactionResponse;
import com.lorsatix.paypurchase_dashboard.ui.landing.txhistory.TopupTransactionsnewResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopupTransactionListResponse implements Parcelable {
    /**
     * Android rebuilds instances through this field, which must be named CREATOR, and it delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<TopupTransactionListResponse> CREATOR = new Parcelable.Creator<TopupTransactionListResponse>() {
        @Override // android.os.Parcelable.Creator
        public TopupTransactionListResponse createFromParcel(Parcel parcel) {
            return new TopupTransactionListResponse(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public TopupTransactionListResponse[] newArray(int i) {
            return new TopupTransactionListResponse[i];
        }
    };
    @Expose
    @SerializedName("topupTransactions")
    private List<TopupTransactionResponse> topupTransactions = null;
    @Expose
    @SerializedName("topupTransactionsnew")
    private List<TopupTransactionsnewResponse> topupTransactionsnew = null;
    @Expose
    @SerializedName("faultstring")
    private String faultstring = null;
    @Expose
    @SerializedName("faultcode")
    private String faultcode = null;

    public TopupTransactionListResponse() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: fault string, fault code,
     * then the two lists. Changing one order without the other corrupts every later field. A null
     * list written by writeTypedList comes back as null.
     */
    protected TopupTransactionListResponse(Parcel parcel) {
        this.faultstring = parcel.readString();
        this.faultcode = parcel.readString();
        this.topupTransactions = parcel.createTypedArrayList(TopupTransactionResponse.CREATOR);
        this.topupTransactionsnew = parcel.createTypedArrayList(TopupTransactionsnewResponse.CREATOR);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public List<TopupTransactionsnewResponse> getTopupTransactionsnew() {
        return this.topupTransactionsnew;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.faultstring);
        parcel.writeString(this.faultcode);
        parcel.writeTypedList(this.topupTransactions);
        parcel.writeTypedList(this.topupTransactionsnew);
    }
}
