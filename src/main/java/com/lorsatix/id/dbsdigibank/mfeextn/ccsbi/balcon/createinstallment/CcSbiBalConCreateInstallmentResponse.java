/*
 * Holds the boolean outcome and the transaction time string of an instalment creation reply, and
 * carries them across a Parcel. The BaseResponse fields come first in the Parcel, then the result
 * byte, then the time string. The reading constructor and writeToParcel must keep this order in
 * step, or every later field is read from the wrong position.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.balcon.createinstallment;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class CcSbiBalConCreateInstallmentResponse extends BaseResponse implements Parcelable{
    @SerializedName("result")
    private final boolean result;

    @SerializedName("transactionDateTime")
    private final String transactionDateTime;

    protected CcSbiBalConCreateInstallmentResponse(Parcel in) {
        super(in);
        // Reverses the 1 or 0 byte written in writeToParcel: a byte of 0 gives false and any other
        // value gives true.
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

    public static final Creator<CcSbiBalConCreateInstallmentResponse> CREATOR = new Creator<CcSbiBalConCreateInstallmentResponse>() {
        @Override
        public CcSbiBalConCreateInstallmentResponse createFromParcel(Parcel in) {
            return new CcSbiBalConCreateInstallmentResponse(in);
        }

        @Override
        public CcSbiBalConCreateInstallmentResponse[] newArray(int size) {
            return new CcSbiBalConCreateInstallmentResponse[size];
        }
    };
}
