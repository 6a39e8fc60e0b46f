/*
 * Builds a request carrying a merchant id and name that Gson serializes through the @Expose
 * fields, and tags it with a fixed service identifier. The request can also be passed through a
 * Parcel. The parcel form holds the base-class data followed by merchantId, and the parcel
 * constructor reads the fields back in that same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMerchantPayeeRequest extends MBBaseRequest {

    @Expose
    @SerializedName("merchantId")
    private String merchantId;
    @Expose
    @SerializedName("merchantName")
    private String merchantName;

    public GetMerchantPayeeRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    @Override
    public String setServiceID() {
        // A constant, not derived from merchantId or merchantName, so every instance reports the
        // same identifier.
        return "getMerchantLimitsComposite";
    }

    public static final Parcelable.Creator<GetMerchantPayeeRequest> CREATOR = new Parcelable.Creator<GetMerchantPayeeRequest>() {
        @Override
        public GetMerchantPayeeRequest createFromParcel(Parcel in) {
            return new GetMerchantPayeeRequest(in);
        }

        @Override
        public GetMerchantPayeeRequest[] newArray(int size) {
            return new GetMerchantPayeeRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data goes first because the parcel constructor calls super(in) before reading
        // merchantId.
        super.writeToParcel(dest, flags);
        dest.writeString(merchantId);
    }

    protected GetMerchantPayeeRequest(Parcel in) {
        super(in);
        merchantId = in.readString();
    }
}
