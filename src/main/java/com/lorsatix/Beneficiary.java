/*
 * Holds a beneficiary's address, phone, full name and relationship. Gson maps them to JSON keys of
 * the same names, and Android components pass the object between them as a Parcelable. The Parcel
 * constructor reads the fields in the exact order writeToParcel writes them, and CREATOR sends
 * unparcelling to that constructor.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Beneficiary implements Parcelable {

    @Expose
    @SerializedName("address")
    private AddressDetails address;
    @Expose
    @SerializedName("phone")
    private PhoneInfo phone;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("relationship")
    private String relationship;


    public Beneficiary() {
    }

    public void setAddress(AddressDetails address) {
        this.address = address;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPhone(PhoneInfo phone) {
        this.phone = phone;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    /**
     * The read order must match writeToParcel: address, phone, fullName, relationship. Reordering
     * either side would make each field read another field's data.
     */
    protected Beneficiary(Parcel in) {
        // Each nested Parcelable is read with its own class's loader so that its CREATOR can be
        // found.
        this.address = in.readParcelable(AddressDetails.class.getClassLoader());
        this.phone = in.readParcelable(PhoneInfo.class.getClassLoader());
        this.fullName = in.readString();
        this.relationship = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.address, flags);
        dest.writeParcelable(this.phone, flags);
        dest.writeString(this.fullName);
        dest.writeString(this.relationship);
    }

    public AddressDetails getAddress() {
        return address;
    }

    public String getFullName() {
        return fullName;
    }

    public PhoneInfo getPhone() {
        return phone;
    }

    public String getRelationship() {
        return relationship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray only allocates, so
     * every slot in the returned array starts as null.
     */
    public static final Parcelable.Creator<Beneficiary> CREATOR = new Parcelable.Creator<Beneficiary>() {
        @Override
        public Beneficiary createFromParcel(Parcel source) {
            return new Beneficiary(source);
        }

        @Override
        public Beneficiary[] newArray(int size) {
            return new Beneficiary[size];
        }
    };
}
