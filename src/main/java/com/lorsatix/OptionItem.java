/*
 * Describes one selectable menu option: a code, a display name, an int image value, a URL and a
 * "new" flag. It can be passed between Android components as a Parcelable. It always reports view
 * type 0 through ViewTyped, so every option uses the same row type. writeToParcel writes only the
 * five fields declared here, and the Parcel constructor reads them back in the same order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionItem extends AdobeTagConfig implements ViewTyped, Parcelable {
    public static final Parcelable.Creator<OptionItem> CREATOR = new Parcelable.Creator<OptionItem>() {
        @Override // android.os.Parcelable.Creator
        public OptionItem createFromParcel(Parcel parcel) {
            return new OptionItem(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public OptionItem[] newArray(int size) {
            return new OptionItem[size];
        }
    };
    private String optionCode;
    private int optionImage;
    private String optionName;
    private String optionUrl;
    private boolean isNew;

    /**
     * Empty constructor for building an item through the setters; every field starts at its
     * default (null, 0 or false).
     */
    public OptionItem() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getOptionCode() {
        return this.optionCode;
    }

    public int getOptionImage() {
        return this.optionImage;
    }

    public String getOptionName() {
        return this.optionName;
    }

    public String getOptionUrl() {
        return this.optionUrl;
    }

    @Override
    public int getViewType() {
        // A constant 0, so a list that switches on view type treats every option alike.
        return 0;
    }

    public boolean isNew() {
        return this.isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public void setOptionImage(int optionImage) {
        this.optionImage = optionImage;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionUrl(String optionUrl) {
        this.optionUrl = optionUrl;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.optionName);
        parcel.writeInt(this.optionImage);
        // Parcel has no boolean writer here, so the flag is written as one byte: 1 for true and 0
        // for false.
        parcel.writeByte(this.isNew ? (byte) 1 : 0);
        parcel.writeString(this.optionCode);
        parcel.writeString(this.optionUrl);
    }

    /**
     * Reads in the exact write order: name, image, new flag, code, URL. Changing one side alone
     * would shift every later field; the flag counts as true for any nonzero byte.
     */
    protected OptionItem(Parcel parcel) {
        this.optionName = parcel.readString();
        this.optionImage = parcel.readInt();
        this.isNew = parcel.readByte() != 0;
        this.optionCode = parcel.readString();
        this.optionUrl = parcel.readString();
    }
}
