/*
 * Gson-mapped pair of an integer confidence and a string value that can also be passed between
 * Android components as a Parcelable.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ConfidenceResult implements Parcelable {

    public ConfidenceResult(){}

    @SerializedName("confidence")
    private int confidence;

    @SerializedName("value")
    private String value;

    /**
     * Reads fields in the order writeToParcel writes them, int first and then string; changing one
     * order without the other corrupts both fields.
     */
    protected ConfidenceResult(Parcel in) {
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


    public static final Parcelable.Creator<ConfidenceResult> CREATOR = new Parcelable.Creator<ConfidenceResult>() {
        @Override
        public ConfidenceResult createFromParcel(Parcel in) {
            return new ConfidenceResult(in);
        }

        @Override
        public ConfidenceResult[] newArray(int size) {
            return new ConfidenceResult[size];
        }
    };
}
