/*
 * Parcelable pair of strings, value and format, that Gson fills from the matching JSON keys;
 * instances cross Android component boundaries through the Parcel constructor and writeToParcel.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormattedValue implements Parcelable {
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("format")
    @Expose
    private String format;

    /**
     * Reads value then format, the same order writeToParcel writes them, so the two must stay in
     * step.
     */
    protected FormattedValue(Parcel parcel) {
        value = parcel.readString();
        format = parcel.readString();
    }

    public static final Creator<FormattedValue> CREATOR = new Creator<FormattedValue>() {
        @Override
        public FormattedValue createFromParcel(Parcel parcel) {
            return new FormattedValue(parcel);
        }

        @Override
        public FormattedValue[] newArray(int index) {
            // The int argument is the array length.
            return new FormattedValue[index];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int index) {
        parcel.writeString(value);
        parcel.writeString(format);
    }
}
