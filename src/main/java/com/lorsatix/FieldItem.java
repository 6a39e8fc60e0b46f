/*
 * Parcelable holder of a field name, its value, a sub-value and an integer view type, with getters
 * and setters for the three strings.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class FieldItem implements Parcelable {
    String Field;
    String FieldValue;
    String FieldSubValue;
    /**
     * Written to and read from the parcel but has no accessor here, so it keeps its default 0
     * unless it is assigned from within the package.
     */
    int ViewType;

    public FieldItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getField() {
        return Field;
    }

    public String getFieldSubValue() {
        return FieldSubValue;
    }

    public String getFieldValue() {
        return FieldValue;
    }

    public void setField(String field) {
        Field = field;
    }

    public void setFieldSubValue(String fieldSubValue) {
        FieldSubValue = fieldSubValue;
    }

    public void setFieldValue(String fieldValue) {
        FieldValue = fieldValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Field);
        dest.writeString(FieldValue);
        dest.writeString(FieldSubValue);
        dest.writeInt(ViewType);
    }

    public static final Parcelable.Creator<FieldItem> CREATOR = new Parcelable.Creator<FieldItem>() {
        @Override
        public FieldItem createFromParcel(Parcel in) {
            return new FieldItem(in);
        }

        @Override
        public FieldItem[] newArray(int size) {
            return new FieldItem[size];
        }
    };

    /**
     * Read order matches writeToParcel exactly, three strings and then the int, so the two methods
     * must change together.
     */
    protected FieldItem(Parcel in) {
        Field = in.readString();
        FieldValue = in.readString();
        FieldSubValue = in.readString();
        ViewType = in.readInt();
    }
}
