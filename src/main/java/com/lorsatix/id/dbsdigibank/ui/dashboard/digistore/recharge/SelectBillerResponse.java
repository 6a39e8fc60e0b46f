/*
 * Holds one selectable row of the recharge list: a name, a subtitle value, an optional icon
 * resource name, a struck-through price, a code and a user fee. It can travel between screens
 * through Java serialization or an Android Parcel. The list adapter displays name, contactNumber,
 * strikedPrice and iconName. The title, value, secondary-value and image-name accessors are
 * aliases for those same fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Comparator;

public class SelectBillerResponse implements Serializable, Parcelable, Comparator<SelectBillerResponse> {
    private String name;

    private String contactNumber;

    private String code;

    /**
     * Name of a drawable resource; the adapter resolves it with getIdentifier when it binds the
     * row.
     */
    private String iconName;

    private String strikedPrice;

    private String userFee;

    /**
     * The read order must match writeToParcel: name, contactNumber, iconName, strikedPrice, code, userFee.
     */
    protected SelectBillerResponse(Parcel in) {
        name = in.readString();
        contactNumber = in.readString();
        iconName = in.readString();
        strikedPrice = in.readString();
        code = in.readString();
        userFee = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray creates a typed array of the
     * requested size.
     */
    public static final Creator<SelectBillerResponse> CREATOR = new Creator<SelectBillerResponse>() {
        @Override
        public SelectBillerResponse createFromParcel(Parcel in) {
            return new SelectBillerResponse(in);
        }

        @Override
        public SelectBillerResponse[] newArray(int size) {
            return new SelectBillerResponse[size];
        }
    };

    public String getStrikedPrice() {
        return strikedPrice;
    }

    public String getIconName() {
        return iconName;
    }
    /**
     * Leaves every field null. The adapter uses such instances as its top and bottom spacer rows.
     */
    protected SelectBillerResponse() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents include no file descriptors.
        return 0;
    }

    @Override
    public int compare(SelectBillerResponse o1, SelectBillerResponse o2) {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCode() {
        return code;
    }


    public void setStrikedPrice(String strikedPrice) {
        this.strikedPrice = strikedPrice;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the order the Parcel constructor reads them. A new field must go at
        // the same position in both.
        dest.writeString(name);
        dest.writeString(contactNumber);
        dest.writeString(iconName);
        dest.writeString(strikedPrice);
        dest.writeString(code);
        dest.writeString(userFee);
    }

    /**
     * The recharge screen's names for the same row fields: the title is the name, the value the
     * price shown in contactNumber, the secondary value the struck-through price.
     */
    public String getTitle() { return getName(); }

    public void setTitle(String title) { setName(title); }

    /**
     * The value is the contactNumber field, which the adapter shows as the row's subtitle.
     */
    public String getValue() { return getContactNumber(); }

    public void setValue(String value) { setContactNumber(value); }

    public String getSecondaryValue() { return getStrikedPrice(); }

    public void setSecondaryValue(String secondaryValue) { setStrikedPrice(secondaryValue); }

    /**
     * The name is stored as iconName, so it must name a drawable resource for the row's icon to
     * appear.
     */
    public void setImageName(String imageName) { setIconName(imageName); }

    /**
     * The plan's user fee, shown as the bank admin charge.
     */
    public String getUserFee() {
        return userFee;
    }

    /**
     * userFee travels through both writeToParcel and Java serialization with the other fields.
     */
    public void setUserFee(String userFee) {
        this.userFee = userFee;
    }
}
