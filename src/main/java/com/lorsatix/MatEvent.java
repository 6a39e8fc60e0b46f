/*
 * Holds an event type and a list of name/value MatField entries, serialised in two ways. Gson uses
 * the @Expose and @SerializedName keys, and Android Parcelable copies the object between
 * components through each class's CREATOR. Each class writes and reads its fields in the same
 * order, so writeToParcel and the Parcel constructor must change together.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatEvent implements Parcelable {
    public static final Parcelable.Creator<MatEvent> CREATOR = new Parcelable.Creator<MatEvent>() {

        @Override // android.os.Parcelable.Creator
        public MatEvent createFromParcel(Parcel in) {
            return new MatEvent(in);
        }

        @Override // android.os.Parcelable.Creator
        public MatEvent[] newArray(int size) {
            return new MatEvent[size];
        }
    };
    @Expose
    @SerializedName("eventType")
    private String eventType;
    @Expose
    @SerializedName("matFields")
    private List<MatField> matFields;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public MatEvent() {
    }

    /**
     * matFields is rebuilt entry by entry through MatField.CREATOR, matching the writeTypedList
     * call in writeToParcel.
     */
    protected MatEvent(Parcel in) {
        this.eventType = in.readString();
        this.matFields = in.createTypedArrayList(MatField.CREATOR);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setMatFields(List<MatField> matFields) {
        this.matFields = matFields;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventType);
        dest.writeTypedList(this.matFields);
    }

    /**
     * An immutable pair. name is written before value and is read back in that same order.
     */
    public static class MatField implements Parcelable {
        public static final Parcelable.Creator<MatField> CREATOR = new Parcelable.Creator<MatField>() {

            @Override // android.os.Parcelable.Creator
            public MatField createFromParcel(Parcel in) {
                return new MatField(in);
            }

            @Override // android.os.Parcelable.Creator
            public MatField[] newArray(int size) {
                return new MatField[size];
            }
        };
        @Expose
        @SerializedName("name")
        private final String name;
        @Expose
        @SerializedName("value")
        private final String value;

        public MatField(String name, String value) {
            this.name = name;
            this.value = value;
        }

        protected MatField(Parcel in) {
            this.name = in.readString();
            this.value = in.readString();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.value);
        }
    }
}
