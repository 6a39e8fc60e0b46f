/*
 * Response model for a balance summary: a success flag, display strings for total balance,
 * currency and as-of date, an account-locked flag, an error message and two settings held as
 * strings. It extends ApiResponse and is Parcelable. writeToParcel and the Parcel constructor use
 * the same field order, and CREATOR rebuilds instances from a Parcel.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class SummaryResponse extends ApiResponse implements Parcelable {

    private boolean isSuccess;

    /**
     * This field and peekBalanceEnabled have no accessors here; within this class they get values
     * only from the Parcel constructor and are written back out as they were read.
     */
    private String personalisationValid;

    private String peekBalanceEnabled;

    private String asOfDateDisplay;

    private String availableBalanceCcy;

    /**
     * acctLockedStatus and errorMsg have getters but no setters in this class, so a default-built
     * instance keeps false and null.
     */
    private boolean acctLockedStatus;

    private String totalBalanceDisplay;

    private String errorMsg;

    public SummaryResponse() {
    }

    public boolean getAcctLockedStatus() {
        return acctLockedStatus;
    }

    public String getAsOfDateDisplay() {
        return asOfDateDisplay;
    }

    public String getAvailableBalanceCcy() {
        return availableBalanceCcy;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getTotalBalanceDisplay() {
        return totalBalanceDisplay;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setAsOfDateDisplay(String asOfDateDisplay) {
        this.asOfDateDisplay = asOfDateDisplay;
    }

    public void setAvailableBalanceCcy(String availableBalanceCcy) {
        this.availableBalanceCcy = availableBalanceCcy;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTotalBalanceDisplay(String totalBalanceDisplay) {
        this.totalBalanceDisplay = totalBalanceDisplay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only fields declared in this class are written. Each boolean takes one byte, and null
        // strings pass through writeString and readString as null.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.personalisationValid);
        dest.writeString(this.peekBalanceEnabled);
        dest.writeString(this.asOfDateDisplay);
        dest.writeString(this.availableBalanceCcy);
        dest.writeString(this.totalBalanceDisplay);
        dest.writeByte(this.acctLockedStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorMsg);
    }


    protected SummaryResponse(Parcel in) {
        // Reads in the exact order writeToParcel writes; reordering either side shifts every later
        // value.
        this.isSuccess = in.readByte() != 0;
        this.personalisationValid = in.readString();
        this.peekBalanceEnabled = in.readString();
        this.asOfDateDisplay = in.readString();
        this.availableBalanceCcy = in.readString();
        this.totalBalanceDisplay = in.readString();
        this.acctLockedStatus = in.readByte() != 0;
        this.errorMsg = in.readString();
    }

    public static final Creator<SummaryResponse> CREATOR = new Creator<SummaryResponse>() {
        @Override
        public SummaryResponse createFromParcel(Parcel source) {
            return new SummaryResponse(source);
        }

        @Override
        public SummaryResponse[] newArray(int size) {
            return new SummaryResponse[size];
        }
    };
}
