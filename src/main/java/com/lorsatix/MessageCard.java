/*
 * Parcelable holder for a message card made of four strings and an int priority, so it can travel
 * in a Bundle. writeToParcel and the Parcel constructor must use the same field order: title,
 * description, subDesction, buttonText, then priority.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageCard implements Parcelable {

    /**
     * This is a {@link MessageCard} parcelable class, so that it can be passed in a
     * {@link android.os.Bundle}.
     */


    public static final Creator<MessageCard> CREATOR = new Creator<MessageCard>() {
        @Override
        public MessageCard createFromParcel(Parcel in) {

            // Rebuilds a card through the protected Parcel constructor, which reads the fields in
            // the written order.
            return new MessageCard(in);
        }

        @Override
        public MessageCard[] newArray(int size) {
            return new MessageCard[size];
        }
    };
    String title;
    String description;
    String subDesction;
    String buttonText;
    int priority;

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side would put values
     * into the wrong fields.
     */
    protected MessageCard(Parcel in) {
        title = in.readString();
        description = in.readString();
        subDesction = in.readString();
        buttonText = in.readString();
        priority = in.readInt();
    }

    /**
     * Leaves all four strings null and priority 0 until the setters run.
     */
    public MessageCard() {

    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getSubDesction() {
        return subDesction;
    }

    public void setSubDesction(String subDesction) {
        this.subDesction = subDesction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and read back as null.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(subDesction);
        dest.writeString(buttonText);
        dest.writeInt(priority);
    }
}
