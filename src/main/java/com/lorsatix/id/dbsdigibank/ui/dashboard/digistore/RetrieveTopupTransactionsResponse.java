/*
 * Response holding the user's top-up transactions in two lists plus fault fields. Gson fills it
 * from the JSON keys named in @SerializedName, and it moves between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same four values in the same order: fault
 * string, fault code, then the two lists. CREATOR rebuilds instances through that constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrieveTopupTransactionsResponse extends BaseResponse {

    /**
     * Parcelable requires this for unparcelling; each instance is built through the protected
     * constructor.
     */
    public static final Parcelable.Creator<RetrieveTopupTransactionsResponse> CREATOR = new Parcelable.Creator<RetrieveTopupTransactionsResponse>() {
        @Override
        public RetrieveTopupTransactionsResponse createFromParcel(Parcel source) {
            return new RetrieveTopupTransactionsResponse(source);
        }

        @Override
        public RetrieveTopupTransactionsResponse[] newArray(int size) {
            return new RetrieveTopupTransactionsResponse[size];
        }
    };
    /**
     * Reads must follow writeToParcel's order exactly, or values land in the wrong fields.
     */
    protected RetrieveTopupTransactionsResponse(Parcel in) {
        this.faultstring = (String) in.readValue(String.class.getClassLoader());
        this.faultcode = (String) in.readValue(String.class.getClassLoader());
        // The lists are created before readList fills them, so both are non-null after
        // unparcelling even where they were null when written.
        this.topupTransactions = new ArrayList<TopupTransactionResponse>();
        this.topupTransactionsnew = new ArrayList<TopupTransactionsnewResponse>();
        // The class loaders let the parcelled items inside each list be rebuilt.
        in.readList(this.topupTransactions, TopupTransactionResponse.class.getClassLoader());
        in.readList(this.topupTransactionsnew, TopupTransactionsnewResponse.class.getClassLoader());
    }

    public RetrieveTopupTransactionsResponse() {
    }

    public List<TopupTransactionResponse> getTopupTransactions() {
        return topupTransactions;
    }

    public List<TopupTransactionsnewResponse> getTopupTransactionsnew() {
        return topupTransactionsnew;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * statusCode is not among the values writeToParcel writes.
     */
    @Override
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @SerializedName("faultstring")
    @Expose
    private String faultstring;
    @SerializedName("faultcode")
    @Expose
    private String faultcode;
    @SerializedName("topupTransactions")
    @Expose
    private List<TopupTransactionResponse> topupTransactions = null;

    public void setTopupTransactionsnew(List<TopupTransactionsnewResponse> topupTransactionsnew) {
        this.topupTransactionsnew = topupTransactionsnew;
    }

    /**
     * This stays null when the JSON has no such key; setTopupTransactionsnew replaces it.
     */
    @SerializedName("topupTransactionsnew")
    @Expose
    private List<TopupTransactionsnewResponse> topupTransactionsnew = null;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor.
        dest.writeValue(this.faultstring);
        dest.writeValue(this.faultcode);
        dest.writeList(this.topupTransactions);
        dest.writeList(this.topupTransactionsnew);
    }
}
