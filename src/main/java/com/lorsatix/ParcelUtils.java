package com.lorsatix;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads what the in-app review service's binder calls carry in a parcel.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    /**
     * Reads a value that was written behind an int flag: 0 stands for null, any other flag for the
     * value that follows it.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /**
     * Throws when bytes are left that no read took.
     */
    public static void ensureFullyRead(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
