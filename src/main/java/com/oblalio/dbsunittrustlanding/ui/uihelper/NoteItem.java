/*
 * A Parcelable note entry: a prefix and a text value, a PARENT or CHILD type, a style id, top and
 * bottom padding, and attached hyperlinks. The public constructor sets only the prefix, value and
 * type, which leaves hyperLinks null, noteStyleId 0 and both paddings -1. writeToParcel and the
 * Parcel constructor must read and write fields in the same order, or a restored item gets its
 * values shifted.
 */
package com.oblalio.dbsunittrustlanding.ui.uihelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.funddetail.model.Link;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NoteItem implements Parcelable {

    private List<Link> hyperLinks;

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

    public List<Link> getHyperLinks() {
        return hyperLinks;
    }

    /**
     * Maps each type to an int code used in parcels. get(int) looks the code up in a read-only map
     * built once when the enum loads and returns null for an unknown code.
     */
    public enum NoteType {
        PARENT(1), CHILD(2);
        int type;
        private static Map<Integer, NoteType> values;

        static {
            Map<Integer, NoteType> concurrentHashMap = new ConcurrentHashMap<>();
            for (NoteType note : values()) {
                concurrentHashMap.put(note.getType(), note);
            }
            values = Collections.unmodifiableMap(concurrentHashMap);
        }

        public static NoteType get(int i) {
            return values.get(i);
        }

        NoteType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    private String prefix;
    private String value;
    private NoteType noteType;
    private int noteStyleId;
    /**
     * Both paddings start at -1 unless they are restored from a parcel.
     */
    private int paddingTopValue = -1;

    public int getPaddingBottomValue() {
        return this.paddingBottomValue;
    }

    public int getPaddingTopValue() {
        return this.paddingTopValue;
    }

    private int paddingBottomValue = -1;

    public int getNoteStyleId() {
        return noteStyleId;
    }

    public NoteType getNoteType() {
        return noteType;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value){
        this.value = value;
    }

    protected NoteItem(Parcel in) {
        prefix = in.readString();
        value = in.readString();
        // This reads the list written by writeTypedList, and a null list written out comes back as
        // null.
        hyperLinks = in.createTypedArrayList(Link.CREATOR);
        noteStyleId = in.readInt();
        paddingTopValue = in.readInt();
        paddingBottomValue = in.readInt();
        // Code 0, written when the type is null, matches no NoteType, so it restores as null.
        noteType = NoteType.get(in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prefix);
        dest.writeString(value);
        dest.writeTypedList(hyperLinks);
        dest.writeInt(noteStyleId);
        dest.writeInt(paddingTopValue);
        dest.writeInt(paddingBottomValue);
        dest.writeInt(noteType == null ? 0 : noteType.getType());
    }

    public NoteItem(String prefix, String value, NoteType noteType) {
        this.prefix = prefix;
        this.value = value;
        this.noteType = noteType;
    }
}
