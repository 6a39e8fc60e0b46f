/*
 * Holds one menu entry: its name, an image int, a code, a URL and a flag for showing a new tag,
 * and lets it travel through Android Parcels. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order: name, image, code, URL, then the flag as one byte. CREATOR
 * rebuilds instances from a Parcel.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuOption extends AdobeTagConfig implements Parcelable {
    /**
     * Android reads this static field to recreate MenuOption objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<MenuOption> CREATOR = new Parcelable.Creator<MenuOption>() {
        @Override // android.os.Parcelable.Creator
        public MenuOption createFromParcel(Parcel parcel) {
            return new MenuOption(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public MenuOption[] newArray(int size) {
            return new MenuOption[size];
        }
    };
    private boolean isNewTagVisible;
    private String optionCode;
    private int optionImage;
    private String optionName;
    private String optionUrl;

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
     * field.
     */
    protected MenuOption(Parcel parcel) {
        this.optionName = parcel.readString();
        this.optionImage = parcel.readInt();
        this.optionCode = parcel.readString();
        this.optionUrl = parcel.readString();
        // Any non-zero byte reads as true.
        this.isNewTagVisible = parcel.readByte() != 0;
    }

    public MenuOption() {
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

    public boolean isNewTagVisible() {
        return this.isNewTagVisible;
    }

    public void setNewTagVisible(boolean isNewTagVisible) {
        this.isNewTagVisible = isNewTagVisible;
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

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.optionName);
        parcel.writeInt(this.optionImage);
        parcel.writeString(this.optionCode);
        parcel.writeString(this.optionUrl);
        // Writes 1 for true and 0 for false, matching the byte check in the Parcel constructor.
        parcel.writeByte(this.isNewTagVisible ? (byte) 1 : 0);
    }
}
