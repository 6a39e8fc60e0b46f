package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * <p>PostalCodeItem model class</p>
 */

public class PostalCodeItem implements ViewTyped2, Parcelable {

    /**
     * <p>Postal code id</p>
     */
    @SerializedName("id")
    public String postalCodeId;
    /**
     * <p>Postal code</p>
     */
    @SerializedName("code")
    public String postalCode;

    /**
     * <p>Constructor, to create a PostalCode instance</p>
     *
     * @param in initializes the instance variables
     */

    protected PostalCodeItem(Parcel in) {
        // postalCode is read before postalCodeId, the same order writeToParcel uses. Keep both
        // methods in step.
        postalCode = in.readString();
        postalCodeId = in.readString();
    }

    /**
     * <p>method used get the View Type</p>
     */
    @Override
    public int getViewType() {
        // Every postal code item reports view type 0.
        return 0;
    }

    /**
     * <p>static creator</p>
     */
    public static final Creator<PostalCodeItem> CREATOR = new Creator<PostalCodeItem>() {
        @Override
        public PostalCodeItem createFromParcel(Parcel in) {
            return new PostalCodeItem(in);
        }

        @Override
        public PostalCodeItem[] newArray(int size) {
            return new PostalCodeItem[size];
        }
    };

    /**
     * <p>describes the content of parcelable</p>
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * <p>writes the content to the parcel</p>
     * @param dest parcel to write content
     * @param flags flag to know the type of content
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: postalCode first, then postalCodeId.
        dest.writeString(postalCode);
        dest.writeString(postalCodeId);
    }
}
