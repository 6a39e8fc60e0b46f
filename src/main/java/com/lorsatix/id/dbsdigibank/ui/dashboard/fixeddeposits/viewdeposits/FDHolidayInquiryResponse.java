/*
 * Holds a holiday inquiry reply with a flag and a settlement day string, which Gson fills from the
 * JSON keys named in @SerializedName, and carries it through a Parcel. writeToParcel writes the
 * superclass data first, then the flag, then the string. The Parcel constructor reads them back in
 * that same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FDHolidayInquiryResponse extends BaseResponse implements Serializable {

    @Expose
    @SerializedName("isChangeMaturityDisabled")
    private boolean isChangeMaturityDisabled;

    @Expose
    @SerializedName("settlementDay")
    private String settlementDay;

    /**
     * Gson leaves this false when the reply has no "isChangeMaturityDisabled" key.
     */
    public boolean isChangeMaturityDisabled() {
        return isChangeMaturityDisabled;
    }

    public String getSettlementDay() {
        return settlementDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean goes out as one byte, 1 for true and 0 for false, because Parcel is given no
        // boolean here.
        dest.writeByte(this.isChangeMaturityDisabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.settlementDay);
    }

    public FDHolidayInquiryResponse() {
    }

    protected FDHolidayInquiryResponse(Parcel in) {
        super(in);
        // Any nonzero byte reads back as true. These reads must keep the order of writeToParcel,
        // superclass first, or the values land in the wrong fields.
        this.isChangeMaturityDisabled = in.readByte() != 0;
        this.settlementDay = in.readString();
    }

    public static final Parcelable.Creator<FDHolidayInquiryResponse> CREATOR = new Parcelable.Creator<FDHolidayInquiryResponse>() {
        @Override
        public FDHolidayInquiryResponse createFromParcel(Parcel source) {
            return new FDHolidayInquiryResponse(source);
        }

        @Override
        public FDHolidayInquiryResponse[] newArray(int size) {
            return new FDHolidayInquiryResponse[size];
        }
    };
}
