/*
 * Transfer result that Gson maps onto the creditor account id, code and message fields, on top of
 * BaseResponse. Its parcel form is the BaseResponse state followed by those three strings, and the
 * Parcel constructor reads them back in the same order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferResponse extends BaseResponse {

    @Expose
    @SerializedName("creditorAccountId")
    private String creditorAccountId;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("message")
    private String message;

    protected TransferResponse(Parcel in) {
        // The base class must read its part first, because writeToParcel writes the base state
        // before these strings.
        super(in);
        this.creditorAccountId = in.readString();
        this.code = in.readString();
        this.message = in.readString();
    }

    public String getCreditorAccountId() {
        return creditorAccountId;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These three writes must keep the order the Parcel constructor reads: creditorAccountId,
        // code, message.
        dest.writeString(this.creditorAccountId);
        dest.writeString(this.code);
        dest.writeString(this.message);
    }

    public static final Parcelable.Creator<TransferResponse> CREATOR = new Parcelable.Creator<TransferResponse>() {
        @Override
        public TransferResponse createFromParcel(Parcel in) {
            return new TransferResponse(in);
        }

        @Override
        public TransferResponse[] newArray(int size) {
            return new TransferResponse[size];
        }
    };

}
