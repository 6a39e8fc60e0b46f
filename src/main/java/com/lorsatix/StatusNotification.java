package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusNotification implements Parcelable {

    public StatusNotification() {
    }

    protected StatusNotification(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<StatusNotification> CREATOR = new Creator<StatusNotification>() {
        @Override
        public StatusNotification createFromParcel(Parcel source) {
            return new StatusNotification(source);
        }

        @Override
        public StatusNotification[] newArray(int size) {
            return new StatusNotification[size];
        }
    };

}
