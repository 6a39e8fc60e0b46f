/*
 * Error payload that Gson reads from JSON under the SerializedName keys. It is passed between
 * components as a Parcelable.
 */
package com.oblalio.dbsunittrustlanding.funddetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ErrorDetails implements Parcelable {

    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorDesc")
    private String errorDesc;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("errorTitle")
    private String errorTitle;

    /**
     * Reads the four strings in exactly the order writeToParcel writes them; changing one order
     * without the other shifts every field.
     */
    protected ErrorDetails(Parcel in) {
        errorCode = in.readString();
        errorDesc = in.readString();
        errorMessage = in.readString();
        errorTitle = in.readString();
    }

    public static final Creator<ErrorDetails> CREATOR = new Creator<ErrorDetails>() {
        @Override
        public ErrorDetails createFromParcel(Parcel in) {
            return new ErrorDetails(in);
        }

        @Override
        public ErrorDetails[] newArray(int size) {
            return new ErrorDetails[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorCode);
        dest.writeString(errorDesc);
        dest.writeString(errorMessage);
        dest.writeString(errorTitle);
    }
}
