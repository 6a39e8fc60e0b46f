/*
 * Response object whose three string fields are filled from JSON through the Gson annotations and
 * can be passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must stay in step. Both handle the superclass data first, then customerInputData,
 * loanDetails and loanRefNumber in that order, which differs from the declaration order.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateLoanDetailsResponse extends BaseResponse {
    @SerializedName("loanDetails")
    @Expose
    private String loanDetails = null;

    @SerializedName("customerInputData")
    @Expose
    private String customerInputData;

    @SerializedName("loanRefNumber")
    @Expose
    private String loanRefNumber;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping the first two
     * reads would put the customerInputData string into loanDetails and the reverse.
     */
    protected UpdateLoanDetailsResponse(Parcel in) {
        super(in);
        customerInputData = in.readString();
        loanDetails = in.readString();
        loanRefNumber = in.readString();
    }

    public static final Parcelable.Creator<UpdateLoanDetailsResponse> CREATOR = new Parcelable.Creator<UpdateLoanDetailsResponse>() {
        @Override
        public UpdateLoanDetailsResponse createFromParcel(Parcel in) {
            return new UpdateLoanDetailsResponse(in);
        }

        @Override
        public UpdateLoanDetailsResponse[] newArray(int size) {
            return new UpdateLoanDetailsResponse[size];
        }
    };

    /**
     * Returning 0 declares that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(customerInputData);
        dest.writeString(loanDetails);
        dest.writeString(loanRefNumber);
    }

    /**
     * Only loanDetails has a getter. The other two fields travel through JSON and the parcel but
     * are not exposed here.
     */
    public String getLoanDetails() {
        return loanDetails;
    }

}
