/*
 * Answer to a status inquiry. Gson fills the reference number, status, date-time and error code
 * and description from the JSON names in the annotations. The fragment reads the status to decide
 * whether to keep polling and the error code to choose its dialog. It also puts the whole object
 * in a Bundle for the success screen, which is why the class is Parcelable.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundTransferStatusCheckResponse extends BaseResponse {

    @Expose
    @SerializedName("transactionReferenceNumber")
    private String transactionReferenceNumber;

    @Expose
    @SerializedName("transactionStatus")
    private String transactionStatus;

    @Expose
    @SerializedName("transactionDateTime")
    private String transactionDateTime;

    @Expose
    @SerializedName("transactionErrorCode")
    private String transactionErrorCode;

    @Expose
    @SerializedName("transactionErrorDesc")
    private String transactionErrorDesc;

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public String getTransactionErrorCode() {
        return transactionErrorCode;
    }

    public String getTransactionReferenceNumber() {
        return transactionReferenceNumber;
    }

    /**
     * The fragment compares this case-insensitively against INPROGRESS, success and FAILED. A null
     * status makes it schedule another check.
     */
    public String getTransactionStatus() {
        return transactionStatus;
    }


    public FundTransferStatusCheckResponse() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.transactionReferenceNumber);
        dest.writeString(this.transactionStatus);
        dest.writeString(this.transactionDateTime);
        dest.writeString(this.transactionErrorCode);
        dest.writeString(this.transactionErrorDesc);
    }

    protected FundTransferStatusCheckResponse(Parcel in) {
        super(in);
        this.transactionReferenceNumber = in.readString();
        this.transactionStatus = in.readString();
        this.transactionDateTime = in.readString();
        this.transactionErrorCode = in.readString();
        this.transactionErrorDesc = in.readString();
    }

    public static final Creator<FundTransferStatusCheckResponse> CREATOR = new Creator<FundTransferStatusCheckResponse>() {
        @Override
        public FundTransferStatusCheckResponse createFromParcel(Parcel source) {
            return new FundTransferStatusCheckResponse(source);
        }

        @Override
        public FundTransferStatusCheckResponse[] newArray(int size) {
            return new FundTransferStatusCheckResponse[size];
        }
    };
}
