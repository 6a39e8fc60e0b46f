/*
 * Carries the reason text of a status reply on top of BaseResponse and can be sent through a
 * Parcel. PrimeUIModelConverter.setEApiData copies reason, status code and description from it.
 */
package com.lorsatix.digiprime_extn.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Status reply. The status code and statusDesc are inherited from BaseResponse (its statusDesc is
 * the reply's), and only reason and statusDesc are parcelled.
 */
public class EApiResponse extends BaseResponse implements Parcelable {

    private String reason;


    /**
     * Reads reason before statusDesc, matching writeToParcel. The status code is not restored from
     * the Parcel.
     */
    protected EApiResponse(Parcel in) {
        this.reason = in.readString();
        this.statusDesc = in.readString();
    }

    public static final Creator<EApiResponse> CREATOR = new Creator<EApiResponse>() {
        @Override
        public EApiResponse createFromParcel(Parcel in) {
            return new EApiResponse(in);
        }

        @Override
        public EApiResponse[] newArray(int size) {
            return new EApiResponse[size];
        }
    };

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * These accessors work on the inherited statusDesc field, so reading or writing it here acts
     * on the same value BaseResponse holds.
     */
    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reason);
        dest.writeString(this.statusDesc);
    }


    public EApiResponse() {
    }
}
