/*
 * Holds the account number and HTTP status code of a Gson-deserialized reply, and can be carried
 * in a Parcel. writeToParcel and the Parcel constructor must keep the same order: the number
 * string, then a presence byte, then the status int when it is present.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaxiAccountDetailsResponse extends BaseResponse {
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public MaxiAccountDetailsResponse() {
    }

    public static final Parcelable.Creator<MaxiAccountDetailsResponse> CREATOR = new Parcelable.Creator<MaxiAccountDetailsResponse>() {
        @Override
        public MaxiAccountDetailsResponse createFromParcel(Parcel source) {
            return new MaxiAccountDetailsResponse(source);
        }

        @Override
        public MaxiAccountDetailsResponse[] newArray(int size) {
            return new MaxiAccountDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountNumber);
        // A marker byte encodes the nullable Integer. 0 means null with nothing after it, and 1
        // means an int follows. For example, a status of 200 is written as byte 1 followed by int
        // 200.
        if (this.httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.httpStatusCode);
        }
    }

    protected MaxiAccountDetailsResponse(Parcel in) {
        this.accountNumber = in.readString();
        if (in.readByte() == 0) {
            this.httpStatusCode = null;
        } else {
            this.httpStatusCode = in.readInt();
        }
    }
}
