/*
 * Wraps the instalment-plans result, which Gson fills with a PlansListResponse list, a status code
 * and a card id. Parceling writes the BaseResponse fields first, then the plan list, then the card
 * id.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveInstalmentPlansResponse extends BaseResponse
{

    @SerializedName("plansList")
    @Expose
    private List<PlansListResponse> plansList = null;

    /**
     * Reads the JSON key named statusCode_retrieveEligibleTransactions, the same key name the
     * eligible-transactions response uses.
     */
    @SerializedName("statusCode_retrieveEligibleTransactions")
    @Expose
    private String statusCode_retrieveEligibleTransactions;

    /**
     * CardId has no getter in this class and only passes through the parcel.
     */
    @SerializedName("CardId")
    @Expose
    private String CardId;

    public RetrieveInstalmentPlansResponse() {}

    public List<PlansListResponse> getPlansList() {
        return plansList;
    }

    public String getStatusCode_retrieveEligibleTransactions() {
        return statusCode_retrieveEligibleTransactions;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * writeTypedList pairs with createTypedArrayList using PlansListResponse.CREATOR. CardId must
     * come after the list in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(plansList);
        dest.writeString(CardId);
    }

    public static final Creator<RetrieveInstalmentPlansResponse> CREATOR = new Creator<RetrieveInstalmentPlansResponse>()
    {
        @Override
        public RetrieveInstalmentPlansResponse createFromParcel(Parcel source) {return new RetrieveInstalmentPlansResponse(source);}

        @Override
        public RetrieveInstalmentPlansResponse[] newArray(int size) {return new RetrieveInstalmentPlansResponse[size];}
    };
    protected RetrieveInstalmentPlansResponse(Parcel in)
    {
        super(in);
        plansList = in.createTypedArrayList(PlansListResponse.CREATOR);
        CardId = in.readString();
    }

}
