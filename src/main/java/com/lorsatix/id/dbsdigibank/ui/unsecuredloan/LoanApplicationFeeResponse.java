/*
 * Carries loan fee details from the server, all held as strings: total processing fee, requested
 * amount, fee type, account id, fee amount, fee date, tax amount and final amount received. Only
 * the account id has an explicit JSON key, "SAAccountID"; under Gson's default naming the other
 * fields use their own names as keys. The object is rebuilt from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must keep the same field order after the base fields.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class LoanApplicationFeeResponse extends BaseResponse {
    private String totalProcessingFee;
    private String loanAmtRequested;
    private String feeType;
    @SerializedName("SAAccountID")
    private String saAccountID;
    private String feeAmt;
    private String feeDate;
    private String taxamount;
    private String finalAmtRcvd;

    protected LoanApplicationFeeResponse(Parcel in) {
        super(in);
        totalProcessingFee = in.readString();
        loanAmtRequested = in.readString();
        feeType = in.readString();
        // Read fourth, to match the fourth writeString. Reordering only one of the two lists would
        // put the fee type or the fee amount into this field.
        saAccountID = in.readString();
        feeAmt = in.readString();
        feeDate = in.readString();
        taxamount = in.readString();
        finalAmtRcvd = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(totalProcessingFee);
        dest.writeString(loanAmtRequested);
        dest.writeString(feeType);
        dest.writeString(saAccountID);
        dest.writeString(feeAmt);
        dest.writeString(feeDate);
        dest.writeString(taxamount);
        dest.writeString(finalAmtRcvd);
    }

    public static final Parcelable.Creator<LoanApplicationFeeResponse> CREATOR = new Parcelable.Creator<LoanApplicationFeeResponse>() {
        @Override
        public LoanApplicationFeeResponse createFromParcel(Parcel source) {
            return new LoanApplicationFeeResponse(source);
        }

        @Override
        public LoanApplicationFeeResponse[] newArray(int size) {
            return new LoanApplicationFeeResponse[size];
        }
    };
}
