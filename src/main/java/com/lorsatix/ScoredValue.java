/*
 * Gson-mapped pair of an integer confidence and a string value, carried between Android components
 * as a Parcelable; no accessors are declared here.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ScoredValue implements Parcelable {

    @SerializedName("confidence")
    private int confidence;

    @SerializedName("value")
    private String value;

    /**
     * Reads the int before the string, the same order writeToParcel writes them.
     */
    protected ScoredValue(Parcel in) {
        confidence = in.readInt();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(confidence);
        dest.writeString(value);
    }

    public static final Creator<ScoredValue> CREATOR = new Creator<ScoredValue>() {
        @Override
        public ScoredValue createFromParcel(Parcel in) {
            return new ScoredValue(in);
        }

        @Override
        public ScoredValue[] newArray(int size) {
            return new ScoredValue[size];
        }
    };

    /**
     * No-argument constructor for plain creation; fields keep their defaults of 0 and null until
     * set.
     */
    public ScoredValue() {

    }
}
