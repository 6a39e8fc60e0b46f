/*
 * Consent entry that Gson reads from JSON by the SerializedName and Expose fields, and that
 * Android passes between components as a Parcelable. Only code and value have getters. The two
 * boolean flags are kept and parcelled but are not readable from outside.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsentItem implements Parcelable {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("isPurposeAllowed")
    @Expose
    private boolean isPurposeAllowed;

    @SerializedName("isAdditionalInfoNeeded")
    @Expose
    private boolean isAdditionalInfoNeeded;

    /**
     * Reads in the exact order that writeToParcel writes: code, then value, then the two flags as
     * bytes, where any non-zero byte means true. Changing one order without the other puts values
     * into the wrong fields.
     */
    protected ConsentItem(Parcel in) {
        code = in.readString();
        value = in.readString();
        isPurposeAllowed = in.readByte() != 0;
        isAdditionalInfoNeeded = in.readByte() != 0;
    }

    public static final Creator<ConsentItem> CREATOR = new Creator<ConsentItem>() {
        @Override
        public ConsentItem createFromParcel(Parcel in) {
            return new ConsentItem(in);
        }

        @Override
        public ConsentItem[] newArray(int size) {
            return new ConsentItem[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeString(value);
        parcel.writeByte((byte) (isPurposeAllowed ? 1 : 0));
        parcel.writeByte((byte) (isAdditionalInfoNeeded ? 1 : 0));
    }
}
