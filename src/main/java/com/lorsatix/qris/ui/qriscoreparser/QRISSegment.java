/*
 * Models one parsed QRIS segment: a root id, an optional field name, a length and a data value of
 * any type. Gson maps it to JSON through the annotated names, and Android moves it as a
 * Parcelable. The review screen gets these segments in a HashMap keyed by String.
 */
package com.lorsatix.qris.ui.qriscoreparser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QRISSegment implements Parcelable {

    public static final Creator<QRISSegment> CREATOR = new Creator<QRISSegment>() {
        @Override
        public QRISSegment createFromParcel(Parcel in) {
            return new QRISSegment(in);
        }

        @Override
        public QRISSegment[] newArray(int size) {
            return new QRISSegment[size];
        }
    };
    @Expose
    @SerializedName("rootId")
    private String rootId;
    @Expose
    @SerializedName("field")
    private String field;
    @Expose
    @SerializedName("length")
    private int length;
    /**
     * Typed as Object, so Gson reads a JSON object into a map, an array into a list and a number
     * into a Double.
     */
    @Expose
    @SerializedName("data")
    private Object data;

    public QRISSegment() {
    }

    /**
     * Leaves field null, for segments that have no named field.
     */
    public QRISSegment(String rootId, int length, Object data) {
        this.rootId = rootId;
        this.length = length;
        this.data = data;
    }

    public QRISSegment(String rootId, String field, int length, Object data) {
        this.rootId = rootId;
        this.field = field;
        this.length = length;
        this.data = data;
    }

    /**
     * Reads rootId, field and length in the order writeToParcel writes them.
     */
    protected QRISSegment(Parcel in) {
        rootId = in.readString();
        field = in.readString();
        length = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Object getData() {
        return data;
    }

    public String getField() {
        return field;
    }

    public int getLength() {
        return length;
    }

    public String getRootId() {
        return rootId;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rootId);
        dest.writeString(field);
        dest.writeInt(length);
    }

}
