/*
 * Carries a one-time-password text, the only state shared by request objects, and flattens it into
 * an Android Parcel so a request can pass between components.
 */
package com.lorsatix.android.framework.data.network;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseRequest implements Parcelable {

    public String OTPText;

    public BaseRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setOTPText(String OTPText) {
        this.OTPText = OTPText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OTPText);
    }

    /**
     * Reads the one string written by writeToParcel; subclasses call this first so that their own
     * fields follow it in the same order.
     */
    protected BaseRequest(Parcel in) {
        this.OTPText = in.readString();
    }

    public static final Creator<BaseRequest> CREATOR = new Creator<BaseRequest>() {
        @Override
        public BaseRequest createFromParcel(Parcel source) {
            return new BaseRequest(source);
        }

        @Override
        public BaseRequest[] newArray(int size) {
            return new BaseRequest[size];
        }
    };
}
