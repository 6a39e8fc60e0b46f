/*
 * Wraps one IdCardInfo so it can pass through an Android Parcel, and also exposes it to Gson under
 * "ektpData". writeToParcel and the Parcel constructor handle that single field symmetrically, and
 * CREATOR rebuilds instances with that constructor.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ektp data parcelable
 */
public class EktpDataParcelable implements Parcelable {
    public static final Creator<EktpDataParcelable> CREATOR = new Creator<EktpDataParcelable>() {
        @Override
        public EktpDataParcelable createFromParcel(Parcel in) {
            return new EktpDataParcelable(in);
        }

        @Override
        public EktpDataParcelable[] newArray(int size) {
            return new EktpDataParcelable[size];
        }
    };
    @SerializedName("ektpData")
    @Expose
    private IdCardInfo ektpData;

    /**
     * Leaves ektpData null until setEktpData is called.
     */
    public EktpDataParcelable() {

    }

    protected EktpDataParcelable(Parcel in) {
        // The IdCardInfo class loader lets the parcel instantiate the stored type; this read must
        // mirror the single writeParcelable call in writeToParcel.
        this.ektpData = in.readParcelable(IdCardInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public IdCardInfo getEktpData() {
        return ektpData;
    }

    public void setEktpData(IdCardInfo ektpData) {
        this.ektpData = ektpData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ektpData, flags);
    }
}
