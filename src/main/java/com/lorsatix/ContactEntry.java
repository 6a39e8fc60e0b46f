/*
 * Holds a contact's name, number, id, background colour and a not-present flag. It can be sent
 * through an Android Parcel or through Java serialization, and it also serves as its own
 * Comparator. Only name, number and id go into the parcel, as a three-string array, so an entry
 * rebuilt by CREATOR has a null colour and isNotPresent false. Sorting compares names with a
 * collator held by each instance.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class ContactEntry implements Parcelable, Serializable, Comparator<ContactEntry> {

    private Integer backgroudColor;

    private String id;

    /**
     * Marked transient, so Java serialization does not write the collator.
     */
    private final transient Collator trCollator = Collator.getInstance(new Locale(""));

    private Boolean isNotPresent = false;

    private String name;

    private String number;

    public ContactEntry() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getBackgroudColor() {
        return this.backgroudColor;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Boolean getNotPresent() {
        return this.isNotPresent;
    }

    public String getNumber() {
        return this.number;
    }

    public void setBackgroudColor(Integer backgroudColor) {
        this.backgroudColor = backgroudColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotPresent(Boolean isNotPresent) {
        this.isNotPresent = isNotPresent;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order name, number, id must match the indices the Parcel constructor reads back.
        String[] values = new String[3];
        values[0] = this.name;
        values[1] = this.number;
        values[2] = this.id;
        parcel.writeStringArray(values);
    }

    @Override
    public int compare(ContactEntry first, ContactEntry second) {
        // Set on every call before comparing. Strength 0 is Collator.PRIMARY, so names that differ
        // only in case or accents compare as equal.
        this.trCollator.setStrength(0);
        return this.trCollator.compare(first.name, second.name);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public ContactEntry createFromParcel(Parcel parcel) {
            return new ContactEntry(parcel);
        }

        @Override
        public ContactEntry[] newArray(int size) {
            return new ContactEntry[size];
        }
    };


    /**
     * The three-element array matches the length writeToParcel writes.
     */
    public ContactEntry(Parcel parcel) {
        String[] values = new String[3];
        parcel.readStringArray(values);
        this.name = values[0];
        this.number = values[1];
        this.id = values[2];
    }
}
