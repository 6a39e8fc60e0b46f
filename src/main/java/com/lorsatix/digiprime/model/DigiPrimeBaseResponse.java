/*
 * Parcelable response base for DigiPrime calls, extending ApiResponse2 with Gson-mapped
 * messageCode and code strings. The Parcel form holds just those two strings, while toString
 * reports only fields inherited from ApiResponse2.
 */
package com.lorsatix.digiprime.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.ApiResponse2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiPrimeBaseResponse extends ApiResponse2 implements Parcelable {
    @Expose
    @SerializedName("messageCode")
    public String messageCode;

    @Expose
    @SerializedName("code")
    public String code;

    public DigiPrimeBaseResponse() {
    }

    public static final Creator<DigiPrimeBaseResponse> CREATOR = new Creator<DigiPrimeBaseResponse>() {
        @Override
        public DigiPrimeBaseResponse createFromParcel(Parcel in) {
            return new DigiPrimeBaseResponse(in);
        }

        @Override
        public DigiPrimeBaseResponse[] newArray(int size) {
            return new DigiPrimeBaseResponse[size];
        }
    };

    /**
     * Prints statusCode, statusMsg, opstatus, txnFailureRsn, authMethod and otp from ApiResponse2;
     * messageCode and code do not appear in this text.
     */
    @Override
    public String toString() {
        return "DigiPrimeBaseResponse{" +
                "statusCode='" + statusCode + '\'' +
                ", statusMsg='" + statusMsg + '\'' +
                ", opstatus=" + opstatus +
                ", txnFailureRsn='" + txnFailureRsn + '\'' +
                ", authMethod='" + authMethod + '\'' +
                ", otp='" + otp + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes messageCode then code; inherited ApiResponse2 fields are not carried, so they hold
     * their defaults after unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageCode);
        dest.writeString(code);
    }

    /**
     * Reads in the same order as writeToParcel; swapping either side would put the code value into
     * messageCode and the other way round.
     */
    protected DigiPrimeBaseResponse(Parcel in) {
        messageCode = in.readString();
        code = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

}
