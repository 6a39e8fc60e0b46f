/*
 * Holds the reply to deleting a partner merchant payee: a reference number, a status string and an
 * optional HTTP status code. Gson fills the fields from the JSON keys named in @SerializedName,
 * and the object travels between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must handle the same fields in the same order, after the base class's own data.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeletePartnerMerchantPayeeResponse extends BaseResponse {

    @Expose
    @SerializedName("referenceNumber")
    private String referenceNumber;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;

    protected DeletePartnerMerchantPayeeResponse(Parcel in) {
        super(in);
        referenceNumber = in.readString();
        status = in.readString();
        // A leading flag byte records whether the code was present. Without it, a null code could
        // not be told apart from a real value after the parcel round trip.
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
        dest.writeString(referenceNumber);
        dest.writeString(status);
        // Writes 0 for null, or 1 followed by the int, which is exactly what the parcel
        // constructor reads back.
        if (httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(httpStatusCode);
        }
    }

    public static final Parcelable.Creator<DeletePartnerMerchantPayeeResponse> CREATOR = new Parcelable.Creator<DeletePartnerMerchantPayeeResponse>() {
        @Override
        public DeletePartnerMerchantPayeeResponse createFromParcel(Parcel in) {
            return new DeletePartnerMerchantPayeeResponse(in);
        }

        @Override
        public DeletePartnerMerchantPayeeResponse[] newArray(int size) {
            return new DeletePartnerMerchantPayeeResponse[size];
        }
    };
}
