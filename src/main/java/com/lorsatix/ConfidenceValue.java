/*
 * Gson-mapped pair of an integer confidence and a string value that can be written to a Parcel and
 * rebuilt through CREATOR.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ConfidenceValue implements Parcelable {
    public static final Creator<ConfidenceValue> CREATOR = new Creator<ConfidenceValue>() {
        @Override
        public ConfidenceValue createFromParcel(Parcel in) {
            return new ConfidenceValue(in);
        }

        @Override
        public ConfidenceValue[] newArray(int size) {
            return new ConfidenceValue[size];
        }
    };
    @SerializedName("confidence")
    private int confidence;

    @SerializedName("value")
    private String value;

    /**
     * Reads the int before the string, matching writeToParcel; the two must change together or the
     * fields come back wrong.
     */
    protected ConfidenceValue(Parcel in) {
        confidence = in.readInt();
        value = in.readString();
    }

    public ConfidenceValue() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(confidence);
        dest.writeString(this.value);
    }
}
