/*
 * API response holding a single boolean flag that can be read through its getter and passed
 * between Android components as a Parcelable.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationAvailability extends ApiResponse implements Parcelable {

    private boolean areNotificationsAvailable;

    public boolean isAreNotificationsAvailable() {
        return areNotificationsAvailable;
    }

    public NotificationAvailability() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte: 1 for true, 0 for false. The Parcel constructor must
        // read it back in the same order.
        dest.writeByte((byte) (this.areNotificationsAvailable ? 1 : 0));
    }

    protected NotificationAvailability(Parcel in) {
        // Any nonzero byte reads back as true.
        this.areNotificationsAvailable = in.readByte() != 0;
    }

    public static final Creator<NotificationAvailability> CREATOR = new Creator<NotificationAvailability>() {
        @Override
        public NotificationAvailability createFromParcel(Parcel source) {
            return new NotificationAvailability(source);
        }

        @Override
        public NotificationAvailability[] newArray(int size) {
            return new NotificationAvailability[size];
        }
    };
}
