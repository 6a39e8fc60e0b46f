/*
 * Response that adds an ocrRequestId and the customer's EktpDataParcelable to what
 * BioSelectedResponse carries, with a getter for each. The parcel form writes customerData before
 * ocrRequestId, the reverse of declaration order. The Parcel constructor reads them in that same
 * reversed order after super has read the parent's part.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;

import com.lorsatix.EktpDataParcelable;
import com.google.gson.annotations.SerializedName;

public class ULSendEktpResponse extends BioSelectedResponse {

    @SerializedName("ocrRequestId")
    private String ocrRequestId;

    @SerializedName("customerData")
    private EktpDataParcelable customerData;

    public ULSendEktpResponse() {}

    public EktpDataParcelable getCustomerData() {
        return customerData;
    }

    public String getOcrRequestId() {
        return ocrRequestId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(customerData, flags);
        dest.writeString(ocrRequestId);
    }

    /**
     * The reads follow writeToParcel, customerData first, not the field order. Swapping them would
     * make readParcelable consume the bytes of the string.
     */
    protected ULSendEktpResponse(Parcel in) {
        super(in);
        customerData = in.readParcelable(EktpDataParcelable.class.getClassLoader());
        ocrRequestId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ULSendEktpResponse> CREATOR = new Creator<ULSendEktpResponse>() {
        @Override
        public ULSendEktpResponse createFromParcel(Parcel in) {
            return new ULSendEktpResponse(in);
        }

        @Override
        public ULSendEktpResponse[] newArray(int size) {
            return new ULSendEktpResponse[size];
        }
    };
}
