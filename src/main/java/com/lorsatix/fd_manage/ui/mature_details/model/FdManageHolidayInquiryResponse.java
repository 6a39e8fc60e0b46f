/*
 * Holds two values that Gson reads from the JSON keys isChangeMaturityDisabled and settlementDay,
 * and copies them through a Parcel so the result can pass between Android components. The
 * settlement day is kept as an unparsed String.
 */
package com.lorsatix.fd_manage.ui.mature_details.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.fd_manage.fd_base.FdManageBaseResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FdManageHolidayInquiryResponse extends FdManageBaseResponseModel {

    @Expose
    @SerializedName("isChangeMaturityDisabled")
    private boolean isChangeMaturityDisabled;
    @Expose
    @SerializedName("settlementDay")
    private String settlementDay;

    public String getSettlementDay() {
        return settlementDay;
    }

    public boolean isChangeMaturityDisabled() {
        return isChangeMaturityDisabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: the flag as one byte, 1 for true and 0
        // for false, then the string. Only these two fields are written here, because
        // super.writeToParcel is not called.
        dest.writeByte((byte) (this.isChangeMaturityDisabled ? 1 : 0));
        dest.writeString(this.settlementDay);
    }

    public FdManageHolidayInquiryResponse() {
    }

    protected FdManageHolidayInquiryResponse(Parcel in) {
        // Any nonzero byte reads as true.
        this.isChangeMaturityDisabled = in.readByte() != 0;
        this.settlementDay = in.readString();
    }

    public static final Parcelable.Creator<FdManageHolidayInquiryResponse> CREATOR = new Parcelable.Creator<FdManageHolidayInquiryResponse>() {
        @Override
        public FdManageHolidayInquiryResponse createFromParcel(Parcel source) {
            return new FdManageHolidayInquiryResponse(source);
        }

        @Override
        public FdManageHolidayInquiryResponse[] newArray(int size) {
            return new FdManageHolidayInquiryResponse[size];
        }
    };
}
