/*
 * Describes one sort option, with a display title, an id matched against the selected sort code,
 * and a selection flag, and makes it a Parcelable. Parcel order is title, id, then the flag as one
 * byte, and the Parcel constructor reads them back in the same order.
 */
package com.oblalio.dbsunittrustlanding.ui.sort;

import android.os.Parcel;
import android.os.Parcelable;

public class SortItemsModel implements Parcelable {
    /**
     * Defaults are an empty title, no id and not selected, until the setters fill them.
     */
    private String title = "";
    private boolean selection = false;
    private String id = null;

    public SortItemsModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.id);
        // The flag is written as byte 1 for true and 0 for false. The Parcel constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.selection ? (byte) 1 : (byte) 0);
    }

    protected SortItemsModel(Parcel in) {
        this.title = in.readString();
        this.id = in.readString();
        this.selection = in.readByte() != 0;
    }

    public static final Creator<SortItemsModel> CREATOR = new Creator<SortItemsModel>() {
        @Override
        public SortItemsModel createFromParcel(Parcel source) {
            return new SortItemsModel(source);
        }

        @Override
        public SortItemsModel[] newArray(int size) {
            return new SortItemsModel[size];
        }
    };
}
