/*
 * Shared base for the responses in this flow. On top of BaseResponse it carries a status, a code
 * and the customer's EktpDataParcelable, and only code and customerData have getters. Its parcel
 * layout follows the BaseResponse fields, and subclasses append their own fields after it.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.EktpDataParcelable;
import com.google.gson.annotations.SerializedName;

public class ULFROOCRBaseResponse extends BaseResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("code")
    private String code;

    @SerializedName("customerData")
    private EktpDataParcelable customerData;

    public ULFROOCRBaseResponse() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(status);
        dest.writeString(code);
        dest.writeParcelable(customerData, flags);
    }

    /**
     * Reads in write order: the BaseResponse fields, then status, code and customerData.
     */
    protected ULFROOCRBaseResponse(Parcel in) {
        super(in);
        status = in.readString();
        code = in.readString();
        customerData = in.readParcelable(EktpDataParcelable.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ULFROOCRBaseResponse> CREATOR = new Creator<ULFROOCRBaseResponse>() {
        @Override
        public ULFROOCRBaseResponse createFromParcel(Parcel in) {
            return new ULFROOCRBaseResponse(in);
        }

        @Override
        public ULFROOCRBaseResponse[] newArray(int size) {
            return new ULFROOCRBaseResponse[size];
        }
    };

    /**
     * Null when the JSON had no customerData key, since Gson leaves absent fields unset, or when
     * null was written to the parcel.
     */
    public EktpDataParcelable getCustomerData() {
        return customerData;
    }

    public String getCode() {
        return code;
    }
}
