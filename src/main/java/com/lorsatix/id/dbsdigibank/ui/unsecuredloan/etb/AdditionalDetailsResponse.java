/*
 * Holds a server response with a status, a reference number, two date strings, the customer input
 * data and a list of reject reasons. The Parcelable code writes these after the fields of
 * BaseResponse.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdditionalDetailsResponse extends BaseResponse {

    @Expose
    @SerializedName("customerInputData")
    private String customerInputData;
    @Expose
    @SerializedName("principleApproveDate")
    private String principleApproveDate;
    @Expose
    @SerializedName("applicationExpiryDate")
    private String applicationExpiryDate;
    @Expose
    @SerializedName("appStatus")
    private String appStatus;
    @Expose
    @SerializedName("loanRefNumber")
    private String loanRefNumber;
    @Expose
    @SerializedName("rejectReason")
    private List<String> rejectReason;

    /**
     * Typed as Object, so Gson fills it with maps, lists, strings or numbers that mirror the JSON
     * value.
     */
    @Expose
    @SerializedName("loanDetails")
    private Object loanDetails;

    /**
     * Reads the parent's fields first, then the five strings and the reason list in the order
     * writeToParcel writes them.
     */
    protected AdditionalDetailsResponse(Parcel in) {
        super(in);
        customerInputData = in.readString();
        principleApproveDate = in.readString();
        applicationExpiryDate = in.readString();
        appStatus = in.readString();
        loanRefNumber = in.readString();
        // Pairs with writeStringList, so a null list written there is read back as null.
        rejectReason = in.createStringArrayList();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.customerInputData);
        dest.writeString(this.principleApproveDate);
        dest.writeString(this.applicationExpiryDate);
        dest.writeString(this.appStatus);
        dest.writeString(this.loanRefNumber);
        dest.writeStringList(this.rejectReason);
    }

    public static final Parcelable.Creator<AdditionalDetailsResponse> CREATOR = new Parcelable.Creator<AdditionalDetailsResponse>() {
        @Override
        public AdditionalDetailsResponse createFromParcel(Parcel source) {
            return new AdditionalDetailsResponse(source);
        }

        @Override
        public AdditionalDetailsResponse[] newArray(int size) {
            return new AdditionalDetailsResponse[size];
        }
    };

    /**
     * Returns the raw string as received; no parsing is done here.
     */
    public String getCustomerInputData() {
        return customerInputData;
    }
}
