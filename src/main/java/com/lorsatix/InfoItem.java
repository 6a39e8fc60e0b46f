/*
 * Data holder for a titled value with optional sub-values, a description and an info-icon flag. It
 * is Serializable and can also be passed between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class InfoItem implements Serializable, Parcelable {

    /**
     * Android uses this CREATOR to rebuild instances from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<InfoItem> CREATOR = new Creator<InfoItem>() {
        @Override
        public InfoItem createFromParcel(Parcel in) {
            return new InfoItem(in);
        }

        @Override
        public InfoItem[] newArray(int size) {
            return new InfoItem[size];
        }
    };
    private String title;
    private String value;
    private boolean showInfoIcon;

    private String subValue;
    private String desc;
    private String subSubValue;

    /**
     * The getter and the setter share the name showInfoIcon and differ only in the boolean
     * parameter.
     */
    public boolean showInfoIcon() {
        return showInfoIcon;
    }

    public void showInfoIcon(boolean show) {
        this.showInfoIcon = show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public InfoItem() {

    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field.
     */
    protected InfoItem(Parcel in) {
        title = in.readString();
        value = in.readString();
        subValue = in.readString();
        desc = in.readString();
        subSubValue = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        showInfoIcon = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
        dest.writeString(subValue);
        dest.writeString(desc);
        dest.writeString(subSubValue);
        dest.writeByte((byte) (showInfoIcon ? 1 : 0));
    }

    public String getSubValue() {
        return subValue;
    }

    public void setSubValue(String subValue) {
        this.subValue = subValue;
    }

    public String getSubSubValue() {
        return subSubValue;
    }

    public void setSubSubValue(String subSubValue) {
        this.subSubValue = subSubValue;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
