/*
 * Carries the errorCode string of a Gson-read response so it can be passed between Android
 * components as a Parcelable. writeToParcel writes that one value, and the protected Parcel
 * constructor reads it back in the same slot. CREATOR uses that constructor to rebuild instances
 * on the receiving side.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineRemittanceCurrencyLimitResponse extends BaseResponse {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public OfflineRemittanceCurrencyLimitResponse() {
    }

    // Parcelable Implementation

    protected OfflineRemittanceCurrencyLimitResponse(android.os.Parcel in) {
        // readValue has to mirror the writeValue in writeToParcel. A null errorCode is written as
        // a null marker and comes back as null.
        this.errorCode = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(this.errorCode);
    }

    /**
     * The framework looks up this CREATOR by name to turn a Parcel, or an array size, back into
     * instances of this class.
     */
    public static final Parcelable.Creator<OfflineRemittanceCurrencyLimitResponse> CREATOR = new Parcelable.Creator<OfflineRemittanceCurrencyLimitResponse>() {
        @Override
        public OfflineRemittanceCurrencyLimitResponse createFromParcel(android.os.Parcel in) {
            return new OfflineRemittanceCurrencyLimitResponse(in);
        }

        @Override
        public OfflineRemittanceCurrencyLimitResponse[] newArray(int size) {
            return new OfflineRemittanceCurrencyLimitResponse[size];
        }
    };
}
