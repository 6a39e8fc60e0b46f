/*
 * Image-check results read from JSON through Gson. The SerializedName keys map isKtp and the other
 * flags onto seven booleans. The object also implements Parcelable so it can be passed between
 * Android components: writeToParcel writes the seven flags as one byte each, and the Parcel
 * constructor reads them back in the same order. isValidDocument depends only on the ktp flag.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageQualityFlags implements Parcelable {
    public static final Creator<ImageQualityFlags> CREATOR = new Creator<ImageQualityFlags>() {
        @Override
        public ImageQualityFlags createFromParcel(Parcel in) {
            return new ImageQualityFlags(in);
        }

        @Override
        public ImageQualityFlags[] newArray(int size) {
            return new ImageQualityFlags[size];
        }
    };
    /**
     * Gson writes these private fields directly by the key names shown; a flag missing from the
     * JSON stays false.
     */
    @SerializedName("isKtp")
    private boolean ktp;
    @SerializedName("isDark")
    private boolean dark;
    @SerializedName("isBlurred")
    private boolean blurred;
    @SerializedName("isCropped")
    private boolean cropped;
    @SerializedName("isBright")
    private boolean bright;
    @SerializedName("isRotated")
    private boolean rotated;
    @SerializedName("isCopy")
    private boolean copy;

    protected ImageQualityFlags(Parcel in) {
        // The read order must match writeToParcel byte for byte; swapping two lines would swap
        // those flags after a round trip. Any non-zero byte reads as true.
        ktp = in.readByte() != 0;
        dark = in.readByte() != 0;
        blurred = in.readByte() != 0;
        cropped = in.readByte() != 0;
        bright = in.readByte() != 0;
        rotated = in.readByte() != 0;
        copy = in.readByte() != 0;
    }

    public boolean getKtp() {
        return ktp;
    }

    public boolean getDark() {
        return dark;
    }

    public boolean getBlurred() {
        return blurred;
    }

    public boolean getCropped() {
        return cropped;
    }

    public boolean getBright() {
        return bright;
    }

    public boolean getRotated() {
        return rotated;
    }

    public boolean getCopy() {
        return copy;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (ktp ? 1 : 0));
        dest.writeByte((byte) (dark ? 1 : 0));
        dest.writeByte((byte) (blurred ? 1 : 0));
        dest.writeByte((byte) (cropped ? 1 : 0));
        dest.writeByte((byte) (bright ? 1 : 0));
        dest.writeByte((byte) (rotated ? 1 : 0));
        dest.writeByte((byte) (copy ? 1 : 0));
    }

    /**
     * Gives an instance with every flag false, the starting point before Gson fills the fields.
     */
    public ImageQualityFlags() {
    }

    public boolean isValidDocument() {
        // True only when ktp is set; the dark, blurred and other quality flags do not affect the
        // result.
        return getKtp();
    }
}
