/*
 * Holds one name/value pair of strings that Gson fills from the JSON keys FieldName and
 * FieldValue. It is Parcelable, so it can travel in a Parcel. The write method and the Parcel
 * constructor must keep the same field order for a copy to come back intact.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldDetailListResponse implements Parcelable {

    @SerializedName("FieldValue")
    @Expose
    private String fieldValue;
    @SerializedName("FieldName")
    @Expose
    private String fieldName;

    /**
     * The empty constructor lets the object be created bare and filled through the setters.
     */
    public FieldDetailListResponse() {
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the value first and the name second; the Parcel constructor reads them back in
        // that order. Either field may be null, since Parcel stores null strings and reads them
        // back as null.
        parcel.writeString(this.fieldValue);
        parcel.writeString(this.fieldName);

    }

    /**
     * Android uses this CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<FieldDetailListResponse> CREATOR = new Creator<FieldDetailListResponse>() {
        @Override
        public FieldDetailListResponse createFromParcel(Parcel in) {
            return new FieldDetailListResponse(in);
        }

        @Override
        public FieldDetailListResponse[] newArray(int size) {
            return new FieldDetailListResponse[size];
        }
    };

    /**
     * Reads must follow the write order above; swapping them would put the name in fieldValue and
     * the value in fieldName.
     */
    protected FieldDetailListResponse(Parcel in) {
        this.fieldValue = in.readString();
        this.fieldName = in.readString();
    }


}
