/*
 * Holds an event type and a list of name/value fields, with Gson annotations for JSON and Android
 * Parcelable support so it can pass between components. The Parcel format is the event type first,
 * then a typed list of MatField entries, each written as name then value. Reading must follow the
 * same order.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.everify;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EverifyMatEventRequest implements Parcelable {
    @SerializedName("eventType")
    @Expose
    private String eventType;
    @SerializedName("matFields")
    @Expose
    private List<MatField> matFields = null;

    public EverifyMatEventRequest() {
    }

    /**
     * Reads must mirror writeToParcel exactly: the string first, then the list built with
     * MatField.CREATOR. Reordering either side would misread every later value.
     */
    protected EverifyMatEventRequest(Parcel in) {
        eventType = in.readString();
        matFields = in.createTypedArrayList(MatField.CREATOR);
    }

    public static final Creator<EverifyMatEventRequest> CREATOR = new Creator<EverifyMatEventRequest>() {
        @Override
        public EverifyMatEventRequest createFromParcel(Parcel in) {
            return new EverifyMatEventRequest(in);
        }

        @Override
        public EverifyMatEventRequest[] newArray(int size) {
            return new EverifyMatEventRequest[size];
        }
    };

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setMatFields(List<MatField> matFields) {
        this.matFields = matFields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventType);
        // Each element is written through its own writeToParcel. The reading side needs
        // MatField.CREATOR to rebuild the list.
        dest.writeTypedList(matFields);
    }

    /**
     * One named value in the request. It serializes to JSON as "name" and "value".
     */
    public static class MatField implements Parcelable{
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("value")
        @Expose
        private String value;

        public MatField(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Reads name, then value, matching the write order in writeToParcel below.
         */
        protected MatField(Parcel in) {
            name = in.readString();
            value = in.readString();
        }

        public static final Creator<MatField> CREATOR = new Creator<MatField>() {
            @Override
            public MatField createFromParcel(Parcel in) {
                return new MatField(in);
            }

            @Override
            public MatField[] newArray(int size) {
                return new MatField[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
            parcel.writeString(value);
        }
    }
}
