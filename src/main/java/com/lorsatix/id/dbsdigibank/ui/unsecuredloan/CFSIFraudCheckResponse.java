/*
 * Carries the reply of the fraud-check call. Besides the BaseResponse fields it holds a "code"
 * string and a "fraudCheckBlocked" string, which Gson fills from JSON keys of those names and
 * which two getters return. writeToParcel appends both after the base fields, and the Parcel
 * constructor reads them after super(in) in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CFSIFraudCheckResponse extends BaseResponse {
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * This is kept as a String, not a boolean, so callers must compare its text themselves.
     */
    @SerializedName("fraudCheckBlocked")
    @Expose
    private String fraudCheckBlocked;

    public CFSIFraudCheckResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public String getFraudCheckBlocked() {
        return fraudCheckBlocked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.fraudCheckBlocked);
    }

    protected CFSIFraudCheckResponse(Parcel in) {
        super(in);
        this.code = in.readString();
        this.fraudCheckBlocked = in.readString();
    }

    public static final Parcelable.Creator<CFSIFraudCheckResponse> CREATOR = new Parcelable.Creator<CFSIFraudCheckResponse>() {
        @Override
        public CFSIFraudCheckResponse createFromParcel(Parcel source) {
            return new CFSIFraudCheckResponse(source);
        }

        @Override
        public CFSIFraudCheckResponse[] newArray(int size) {
            return new CFSIFraudCheckResponse[size];
        }
    };
}
