/*
 * Holds one acquirer name that Gson parses from the JSON key acquirerName, and carries it between
 * Android components as a Parcel holding that single string. getCREATOR gives static access to the
 * same CREATOR.
 */
package com.lorsatix.qris.ui.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcquirerNameResponse implements Parcelable {

    @SerializedName("acquirerName")
    @Expose
    private String acquirerName;

    /**
     * Static accessor that returns the CREATOR instance declared at the end of the class.
     */
    public static Creator<AcquirerNameResponse> getCREATOR() {
        return CREATOR;
    }

    public String getAcquirerName() {
        return acquirerName;
    }

    public void setAcquirerName(String acquirerName) {
        this.acquirerName = acquirerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AcquirerNameResponse() {
    }

    /**
     * There is only one string, so the write and the read have no ordering beyond this single
     * value to keep in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.acquirerName);
    }

    protected AcquirerNameResponse(Parcel in) {
        this.acquirerName = in.readString();
    }

    public static final Creator<AcquirerNameResponse> CREATOR = new Creator<AcquirerNameResponse>() {
        @Override
        public AcquirerNameResponse createFromParcel(Parcel source) {
            return new AcquirerNameResponse(source);
        }

        @Override
        public AcquirerNameResponse[] newArray(int size) {
            return new AcquirerNameResponse[size];
        }
    };
}
