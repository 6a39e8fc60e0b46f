/*
 * Parcelable creator that reads a PendingIntent and an int from a Parcel and builds a ReviewInfo.
 * A nonzero int becomes true. Values must be read in the order they were written.
 */
package com.lorsatix;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

final class PendingIntentCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The PendingIntent is loaded with ApprovalRequest's class loader.
        PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(ApprovalRequest.class.getClassLoader());
        boolean flag = parcel.readInt() != 0;
        return new ReviewInfo(pendingIntent, flag);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Array type is ApprovalRequest, while created items are ReviewInfo.
        return new ApprovalRequest[i];
    }
}
