package com.oblalio.dbsunittrustlanding.funddetail.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A hyperlink inside a note: the text of the note that is shown as a clickable span.
 */
public class Link implements Parcelable {

    private String text;

    protected Link(Parcel in) {
        text = in.readString();
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }
}
