/*
 * Groups a title, a count and a list of biller responses into an immutable Parcelable so they
 * travel together between Android components. The count is stored as given and is never derived
 * from the list size. writeToParcel and the Parcel constructor must keep the same order: count,
 * title, then the typed list.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;

import java.util.List;

public class BillerDeltBundle implements Parcelable {

    public static final Creator<BillerDeltBundle> CREATOR = new Creator<BillerDeltBundle>() {
        @Override
        public BillerDeltBundle createFromParcel(Parcel in) {
            return new BillerDeltBundle(in);
        }

        @Override
        public BillerDeltBundle[] newArray(int size) {
            return new BillerDeltBundle[size];
        }
    };
    private final String title;
    private final List<BillerDeltResponse> billers;
    private final int count;

    public BillerDeltBundle(String title, int count, List<BillerDeltResponse> billers) {
        this.title = title;
        this.count = count;
        this.billers = billers;
    }

    public String getTitle() {
        return title;
    }

    public List<BillerDeltResponse> getBillers() {
        return billers;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes int, string, typed list in this order; the Parcel constructor reads in the same
     * order, so reordering either side alone corrupts the restored object.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(count);
        parcel.writeString(title);
        parcel.writeTypedList(billers);
    }

    BillerDeltBundle(Parcel parcel) {
        count = parcel.readInt();
        title = parcel.readString();
        // createTypedArrayList rebuilds each element through BillerDeltResponse.CREATOR; a null
        // list written by writeTypedList is restored as null.
        billers = parcel.createTypedArrayList(BillerDeltResponse.CREATOR);
    }
}
