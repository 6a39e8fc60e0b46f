/*
 * Model for one note row: an optional prefix, the body text, any hyperlinks inside it, a NoteType,
 * a style resource and optional padding resources. NoteAdapter uses the type as the row's view
 * type, the links to add clickable spans, and -1 as the sign that padding should not be applied.
 * It is Parcelable, but only the prefix, value, type, links and style are written to the parcel.
 */
package com.oblalio.dbsunittrustlanding.funddetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NoteItem implements Parcelable {

    public enum NoteType {
        PARENT(1),
        CHILD(2);

        /**
         * Maps the numeric type back to its constant; the map is read-only after the static block.
         */
        private static Map<Integer, NoteType> values = new ConcurrentHashMap<>();

        static {
            for (NoteType noteType : values()) {
                values.put(noteType.getType(), noteType);
            }
            values = Collections.unmodifiableMap(values);
        }

        int type;

        NoteType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Returns null for an unknown number, including the -1 written for a missing type.
         */
        public static NoteType get(int type) {
            return values.get(type);
        }
    }

    private String prefix;
    private String value;
    private List<Link> hyperLinks;
    private NoteType noteType;
    private int noteStyleId;

    /**
     * -1 means no padding resource. After unparceling, both fields stay -1 because they are not
     * written to the parcel.
     */
    private int paddingTopValue = -1;
    private int paddingBottomValue = -1;

    public List<Link> getHyperLinks() {
        return hyperLinks;
    }

    public int getNoteStyleId() {
        return noteStyleId;
    }

    public NoteType getNoteType() {
        return noteType;
    }

    public int getPaddingBottomValue() {
        return paddingBottomValue;
    }

    public int getPaddingTopValue() {
        return paddingTopValue;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public NoteItem() {
    }

    /**
     * Leaves hyperLinks null, which the adapter treats as having no links, and leaves noteStyleId
     * at 0.
     */
    public NoteItem(String prefix, String value, NoteType noteType) {
        this.prefix = prefix;
        this.value = value;
        this.noteType = noteType;
    }

    protected NoteItem(Parcel in) {
        prefix = in.readString();
        value = in.readString();
        noteType = NoteType.get(in.readInt());
        // The links are rebuilt with Link.CREATOR from the same position writeToParcel wrote them
        // to.
        hyperLinks = in.createTypedArrayList(Link.CREATOR);
        noteStyleId = in.readInt();
    }

    public static final Creator<NoteItem> CREATOR = new Creator<NoteItem>() {
        @Override
        public NoteItem createFromParcel(Parcel in) {
            return new NoteItem(in);
        }

        @Override
        public NoteItem[] newArray(int size) {
            return new NoteItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prefix);
        dest.writeString(value);
        // A null type is written as -1, which NoteType.get turns back into null when the parcel is
        // read.
        dest.writeInt(noteType != null ? noteType.getType() : -1);
        dest.writeTypedList(hyperLinks);
        dest.writeInt(noteStyleId);
    }

}
