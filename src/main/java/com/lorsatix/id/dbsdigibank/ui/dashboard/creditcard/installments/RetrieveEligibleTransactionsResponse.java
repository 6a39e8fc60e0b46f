/*
 * Wraps the eligible-transactions result, which Gson fills with a status code and a list of
 * CCLTransactionDetailsResponse entries. Parceling writes the BaseResponse fields first and then
 * this list.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrieveEligibleTransactionsResponse extends BaseResponse {


    @SerializedName("statusCode_retrieveEligibleTransactions")
    @Expose
    private String statusCode_retrieveEligibleTransactions;

    public RetrieveEligibleTransactionsResponse() {}

    public String getStatusCode_retrieveEligibleTransactions() {
        return statusCode_retrieveEligibleTransactions;
    }

    public List<CCLTransactionDetailsResponse> getTransDetails() {
        return transDetails;
    }

    /**
     * This field is null when the JSON has no transDetails key.
     */
    @SerializedName("transDetails")
    @Expose
    private List<CCLTransactionDetailsResponse> transDetails = null;


    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The base fields are written first and the list after them, in the same order the Parcel
     * constructor reads them. The status code is not written, so it is null in an unparcelled
     * copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeList(transDetails);
    }

    public static final Creator<RetrieveEligibleTransactionsResponse> CREATOR = new Creator<RetrieveEligibleTransactionsResponse>()
    {
        @Override
        public RetrieveEligibleTransactionsResponse createFromParcel(Parcel source) {return new RetrieveEligibleTransactionsResponse(source);}

        @Override
        public RetrieveEligibleTransactionsResponse[] newArray(int size) {return new RetrieveEligibleTransactionsResponse[size];}
    };
    /**
     * Starts from a new empty list and fills it, so transDetails is never null after unparcelling.
     * The entry class's loader is used to recreate each list item.
     */
    protected RetrieveEligibleTransactionsResponse(Parcel in)
    {
        super(in);
        transDetails = new ArrayList<CCLTransactionDetailsResponse>();
        in.readList(transDetails,  CCLTransactionDetailsResponse.class.getClassLoader());
    }

}
