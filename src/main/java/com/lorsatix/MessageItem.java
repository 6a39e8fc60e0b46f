/*
 * Holds a title, a subtitle and an optional priority, and flattens them into an Android Parcel;
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR rebuilds items through that constructor.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageItem implements Parcelable {
    String title;
    String subTitle;
    Integer priority;

    public MessageItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPriority() {
        // Unboxing a null priority here throws NullPointerException, so call this only after a
        // priority was set or read as present.
        return priority;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        // A 0/1 presence byte comes first so that a null priority survives the round trip; the
        // reader checks this byte before reading the int.
        if (this.priority == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.priority);
        }
    }

    protected MessageItem(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        if (in.readByte() == 0) {
            this.priority = null;
        } else {
            this.priority = in.readInt();
        }
    }

    public static final Creator<MessageItem> CREATOR = new Creator<MessageItem>() {
        @Override
        public MessageItem createFromParcel(Parcel source) {
            return new MessageItem(source);
        }

        @Override
        public MessageItem[] newArray(int size) {
            return new MessageItem[size];
        }
    };
}
