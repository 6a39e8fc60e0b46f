/*
 * Holds a title, a description, positive and negative button texts, a card-blocked flag and a flow
 * type, each reached through a getter and setter. It implements Parcelable so the object can be
 * carried inside a Parcel, such as an Intent extra or a Bundle, and rebuilt on the other side
 * through CREATOR.
 */
package com.lorsatix.changepin.core;

import android.os.Parcel;
import android.os.Parcelable;

public class CVVAlertData implements Parcelable {
    private String title;
    private String description;
    private String positiveBtnText;
    private String negativeBtnText;
    private boolean cardBlocked;

    private String flowType;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getNegativeBtnText() {
        return negativeBtnText;
    }

    public String getPositiveBtnText() {
        return positiveBtnText;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCardBlocked() {
        return cardBlocked;
    }

    public void setCardBlocked(boolean cardBlocked) {
        this.cardBlocked = cardBlocked;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setNegativeBtnText(String negativeBtnText) {
        this.negativeBtnText = negativeBtnText;
    }

    public void setPositiveBtnText(String positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values go into the Parcel in a fixed order: title, description, positive text, negative
        // text, then the blocked flag.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.positiveBtnText);
        dest.writeString(this.negativeBtnText);
        // Parcel has no boolean writer here, so the flag is stored as one byte, 1 for true and 0
        // for false.
        dest.writeByte(this.cardBlocked ? (byte) 1 : (byte) 0);
    }

    public CVVAlertData() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later value into the wrong field.
     */
    protected CVVAlertData(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.positiveBtnText = in.readString();
        this.negativeBtnText = in.readString();
        // Any nonzero byte counts as blocked, not only 1.
        this.cardBlocked = in.readByte() != 0;
    }

    /**
     * Parcelable needs this static CREATOR. It rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<CVVAlertData> CREATOR = new Creator<CVVAlertData>() {
        @Override
        public CVVAlertData createFromParcel(Parcel source) {
            return new CVVAlertData(source);
        }

        @Override
        public CVVAlertData[] newArray(int size) {
            return new CVVAlertData[size];
        }
    };
}
