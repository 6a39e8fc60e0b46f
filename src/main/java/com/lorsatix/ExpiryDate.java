package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The expiry of a spending limit. The app reads none of its values; it is kept so that a limit
 * travels whole through a parcel.
 */
public class ExpiryDate implements Parcelable {

    public static final Creator<ExpiryDate> CREATOR = new Creator<ExpiryDate>() {
        @Override
        public ExpiryDate createFromParcel(Parcel in) {
            return new ExpiryDate(in);
        }

        @Override
        public ExpiryDate[] newArray(int size) {
            return new ExpiryDate[size];
        }
    };

    public ExpiryDate() {
    }

    protected ExpiryDate(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
