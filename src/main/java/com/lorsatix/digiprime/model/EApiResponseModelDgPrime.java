/*
 * Response model for the e-API and scheme-code update calls. It adds a Gson-mapped reason, plus
 * statusDesc and statusCode, to the messageCode and code of DgPrimeBaseDataModel. Only reason and
 * statusDesc cross a Parcel.
 */
package com.lorsatix.digiprime.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EApiResponseModelDgPrime extends DgPrimeBaseDataModel implements Parcelable {
    @Expose
    @SerializedName("reason")
    private String reason;
    /**
     * Without annotations, Gson maps this by its field name statusDesc under default settings.
     */
    private String statusDesc;

    public EApiResponseModelDgPrime() {

    }

    public static final Creator<EApiResponseModelDgPrime> CREATOR = new Creator<EApiResponseModelDgPrime>() {
        @Override
        public EApiResponseModelDgPrime createFromParcel(Parcel in) {
            return new EApiResponseModelDgPrime(in);
        }

        @Override
        public EApiResponseModelDgPrime[] newArray(int size) {
            return new EApiResponseModelDgPrime[size];
        }
    };

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStatusDesc() {
        return this.statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes reason then statusDesc; the Parcel constructor below must read them in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
        dest.writeString(statusDesc);
    }

    protected EApiResponseModelDgPrime(Parcel in) {
        reason = in.readString();
        statusDesc = in.readString();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Not written to the Parcel, so it is null after a round trip through createFromParcel, as are
     * messageCode and code.
     */
    private String statusCode;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
