/*
 * Carries a reply holding a boolean result and a transaction time string, and passes it between
 * Android components as a Parcel. The protected constructor reads the fields in the same order
 * writeToParcel writes them, after the BaseResponse part, so the two must change together.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ccloc.disbursement;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class LoanConfirmationResponse extends BaseResponse implements Parcelable{
    @SerializedName("result")
    private final boolean result;

    @SerializedName("transactionDateTime")
    private final String transactionDateTime;

    protected LoanConfirmationResponse(Parcel in) {
        super(in);
        // The boolean travels as one byte: writeToParcel stores 1 or 0, and any non-zero byte
        // reads back as true.
        result = in.readByte() != 0;
        transactionDateTime = in.readString();
    }

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public boolean isResult() {
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (result ? 1 : 0));
        dest.writeString(transactionDateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoanConfirmationResponse> CREATOR = new Creator<LoanConfirmationResponse>() {
        @Override
        public LoanConfirmationResponse createFromParcel(Parcel in) {
            return new LoanConfirmationResponse(in);
        }

        @Override
        public LoanConfirmationResponse[] newArray(int size) {
            return new LoanConfirmationResponse[size];
        }
    };
}
