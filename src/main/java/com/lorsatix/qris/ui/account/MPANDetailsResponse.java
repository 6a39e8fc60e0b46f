/*
 * Carries three strings that Gson parses from creditorAccountId, code and message, and passes them
 * between Android components as a Parcel. writeToParcel and the Parcel constructor must keep the
 * same order: creditorAccountId, code, message.
 */
package com.lorsatix.qris.ui.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MPANDetailsResponse implements Parcelable {

    @SerializedName("creditorAccountId")
    @Expose
    private String creditorAccountId;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;



    public String getCreditorAccountId() {
        return creditorAccountId;
    }

    public void setCreditorAccountId(String creditorAccountId) {
        this.creditorAccountId = creditorAccountId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No-arg constructor for Gson and plain creation; all three fields start null.
     */
    public MPANDetailsResponse() {
    }

    /**
     * This order is the contract with the Parcel constructor. Swapping two writes would swap the
     * values on read, because both are plain strings and nothing detects the mismatch.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.creditorAccountId);
        dest.writeString(this.code);
        dest.writeString(this.message);
    }

    protected MPANDetailsResponse(Parcel in) {
        this.creditorAccountId = in.readString();
        this.code = in.readString();
        this.message = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<MPANDetailsResponse> CREATOR = new Creator<MPANDetailsResponse>() {
        @Override
        public MPANDetailsResponse createFromParcel(Parcel source) {
            return new MPANDetailsResponse(source);
        }

        @Override
        public MPANDetailsResponse[] newArray(int size) {
            return new MPANDetailsResponse[size];
        }
    };
}
