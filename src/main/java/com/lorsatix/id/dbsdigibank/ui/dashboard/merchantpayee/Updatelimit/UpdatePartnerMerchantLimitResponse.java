/*
 * Response to a limit update, holding a status string and an optional HTTP status code on top of
 * BaseResponse, and able to travel in a Parcel. A Parcel cannot hold a null Integer, so the code
 * is written as a one-byte presence flag, followed by the int only when the code is present.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePartnerMerchantLimitResponse extends BaseResponse {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Integer rather than int, so an absent code stays null instead of becoming 0.
     */
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;

    /**
     * Reads the base fields first, then the status, then the flagged code, matching the order of
     * writeToParcel.
     */
    protected UpdatePartnerMerchantLimitResponse(Parcel in) {
        super(in);
        status = in.readString();
        // A flag of 0 means null was written and no int follows; any other value is followed by
        // the int.
        if (in.readByte() == 0) {
            httpStatusCode = null;
        } else {
            httpStatusCode = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(status);
        // For example, null writes only the byte 0, while 404 writes the byte 1 followed by 404.
        if (httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(httpStatusCode);
        }
    }

    /**
     * Rebuilds a response through the protected Parcel constructor; newArray only allocates an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<UpdatePartnerMerchantLimitResponse> CREATOR = new Parcelable.Creator<UpdatePartnerMerchantLimitResponse>() {
        @Override
        public UpdatePartnerMerchantLimitResponse createFromParcel(Parcel in) {
            return new UpdatePartnerMerchantLimitResponse(in);
        }

        @Override
        public UpdatePartnerMerchantLimitResponse[] newArray(int size) {
            return new UpdatePartnerMerchantLimitResponse[size];
        }
    };

}
