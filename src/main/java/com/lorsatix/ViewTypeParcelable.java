/*
 * Stateless Parcelable that reports view type 3. Because it has no fields, writeToParcel writes
 * nothing and the Parcel constructor reads nothing, which keeps the two in step.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewTypeParcelable implements ViewTyped2, Parcelable {
    public ViewTypeParcelable() {
    }

    @Override
    public int getViewType() {
        // A fixed constant, so every instance reports 3.
        return 3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    protected ViewTypeParcelable(Parcel parcel) {
    }

    /**
     * Creates a new instance for each parcel, since no state is carried.
     */
    public static final Parcelable.Creator<ViewTypeParcelable> CREATOR = new Parcelable.Creator<ViewTypeParcelable>() {
        @Override
        public ViewTypeParcelable createFromParcel(Parcel parcel) {
            return new ViewTypeParcelable(parcel);
        }

        @Override
        public ViewTypeParcelable[] newArray(int i) {
            return new ViewTypeParcelable[i];
        }
    };
}
