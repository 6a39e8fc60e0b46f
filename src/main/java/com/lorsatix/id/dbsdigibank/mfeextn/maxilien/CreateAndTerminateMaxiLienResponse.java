/*
 * Models the reply to a request that creates or ends a lien: lien id, amount, remarks, currency,
 * holiday flag, dates, reason code and the reply's code, status, error and timestamp, all as
 * strings mapped by Gson. For Android parceling, the twelve strings follow the base response
 * fields in one fixed order, and the Parcel constructor reads them back in that order.
 * RetrieveMaxiLienResponse extends this class and adds its own strings after these.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.maxilien;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateAndTerminateMaxiLienResponse extends BaseResponse {

    @SerializedName("lienId")
    @Expose
    private String lienId;
    @SerializedName("lienAmount")
    @Expose
    private String lienAmount;
    @SerializedName("lienRemarks")
    @Expose
    private String lienRemarks;
    @SerializedName("lienCurrencyType")
    @Expose
    private String lienCurrencyType;
    @SerializedName("holidayFlag")
    @Expose
    private String holidayFlag;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("lienReasonCode")
    @Expose
    private String lienReasonCode;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Each readString here pairs with the writeString at the same position in writeToParcel;
     * reordering either side would shift every later value into the wrong field, including those
     * of the subclass.
     */
    protected CreateAndTerminateMaxiLienResponse(Parcel in) {
        super(in);
        lienId = in.readString();
        lienAmount = in.readString();
        lienRemarks = in.readString();
        lienCurrencyType = in.readString();
        holidayFlag = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        lienReasonCode = in.readString();
        code = in.readString();
        status = in.readString();
        error = in.readString();
        timestamp = in.readString();
    }

    /**
     * Always builds this class; the subclass declares its own CREATOR so its extra fields are read
     * too.
     */
    public static final Parcelable.Creator<CreateAndTerminateMaxiLienResponse> CREATOR = new Parcelable.Creator<CreateAndTerminateMaxiLienResponse>() {
        @Override
        public CreateAndTerminateMaxiLienResponse createFromParcel(Parcel in) {
            return new CreateAndTerminateMaxiLienResponse(in);
        }

        @Override
        public CreateAndTerminateMaxiLienResponse[] newArray(int size) {
            return new CreateAndTerminateMaxiLienResponse[size];
        }
    };

    /**
     * The lien amount is returned as the raw string from the reply; no number is parsed here.
     */
    public String getLienAmount() {
        return lienAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then the twelve strings in the same order the Parcel constructor
        // reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(lienId);
        dest.writeString(lienAmount);
        dest.writeString(lienRemarks);
        dest.writeString(lienCurrencyType);
        dest.writeString(holidayFlag);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(lienReasonCode);
        dest.writeString(code);
        dest.writeString(status);
        dest.writeString(error);
        dest.writeString(timestamp);
    }

    public CreateAndTerminateMaxiLienResponse() {
    }
}
