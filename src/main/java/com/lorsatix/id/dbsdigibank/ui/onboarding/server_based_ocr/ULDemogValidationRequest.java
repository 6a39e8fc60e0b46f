/*
 * Request body that adds a demographic count and the customer's EktpDataParcelable to the base
 * application id, event and screen name. demogCount is a boxed Integer so it can be absent, and
 * the parcel form marks its presence with a leading byte.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;

import com.lorsatix.EktpDataParcelable;
import com.google.gson.annotations.SerializedName;

public class ULDemogValidationRequest extends ULFROOCRBaseRequest {

    @SerializedName("demogCount")
    private Integer demogCount;

    @SerializedName("customerData")
    private EktpDataParcelable customerData;

    public ULDemogValidationRequest() {}

    public void setDemogCount(Integer demogCount) {
        this.demogCount = demogCount;
    }

    public void setCustomerData(EktpDataParcelable customerData) {
        this.customerData = customerData;
    }

    @Override
    public String setServiceID() {
        return "ektp";
    }

    protected ULDemogValidationRequest(Parcel in) {
        super(in);
        // A 0 byte means demogCount was null and no int follows; any other byte means the next int
        // is the count. For example, a count of 2 is stored as byte 1 then int 2, while null is
        // stored as byte 0 alone.
        if (in.readByte() == 0) {
            demogCount = null;
        } else {
            demogCount = in.readInt();
        }
        customerData = in.readParcelable(EktpDataParcelable.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag byte is needed because writeInt takes a primitive int, and unboxing a null
        // Integer there would throw NullPointerException.
        if (demogCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(demogCount);
        }
        // Written after the count so the Parcel constructor, which reads the count first, stays
        // aligned.
        dest.writeParcelable(customerData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ULDemogValidationRequest> CREATOR = new Creator<ULDemogValidationRequest>() {
        @Override
        public ULDemogValidationRequest createFromParcel(Parcel in) {
            return new ULDemogValidationRequest(in);
        }

        @Override
        public ULDemogValidationRequest[] newArray(int size) {
            return new ULDemogValidationRequest[size];
        }
    };
}
