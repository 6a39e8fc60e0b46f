/*
 * Gson-mapped pair of format and value strings that can be passed between Android components as a
 * Parcelable. CREATOR rebuilds an object through the Parcel constructor, and writeToParcel writes
 * the fields back out.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormattedValue2 implements Parcelable {


    @Expose
    @SerializedName("format")
    private String format;

    @Expose
    @SerializedName("value")
    private String value;


    /**
     * The read order must match writeToParcel, format first and value second; swapping either side
     * would swap the two fields.
     */
    protected FormattedValue2(Parcel in) {
        format = in.readString();
        value = in.readString();
    }

    public static final Creator<FormattedValue2> CREATOR = new Creator<FormattedValue2>() {
        @Override
        public FormattedValue2 createFromParcel(Parcel in) {
            return new FormattedValue2(in);
        }

        @Override
        public FormattedValue2[] newArray(int size) {
            return new FormattedValue2[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(format);
        parcel.writeString(value);
    }
}
