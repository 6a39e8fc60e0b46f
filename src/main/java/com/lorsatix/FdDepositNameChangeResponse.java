/*
 * Gson-mapped response holding a deposit account name and a deposit number. It can also travel
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * two strings in the same order, name then number. Changing one order without the other would swap
 * the values on the receiving side.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FdDepositNameChangeResponse implements Parcelable{

    @Expose
    @SerializedName("depositAccountName")
    private String depositAccountName;

    @Expose
    @SerializedName("depositNumber")
    private String depositNumber;

    /**
     * Leaves both fields null until deserialisation fills them.
     */
    public FdDepositNameChangeResponse() {
    }


    public static final Creator<FdDepositNameChangeResponse> CREATOR = new Creator<FdDepositNameChangeResponse>() {
        @Override
        public FdDepositNameChangeResponse createFromParcel(Parcel in) {
            return new FdDepositNameChangeResponse(in);
        }

        @Override
        public FdDepositNameChangeResponse[] newArray(int size) {
            return new FdDepositNameChangeResponse[size];
        }
    };

    public String getDepositAccountName() {
        return depositAccountName;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(depositAccountName);
        dest.writeString(depositNumber);
    }

    /**
     * Reads must match the write order in writeToParcel.
     */
    protected FdDepositNameChangeResponse(Parcel in) {
        depositAccountName = in.readString();
        depositNumber = in.readString();
    }
}
