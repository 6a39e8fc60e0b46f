/*
 * Person record with names, birth date and its format, phone, education, gender and a list of
 * addresses. Gson fills it from the listed JSON keys, and it can be passed between components as a
 * Parcelable. Five of the eleven fields have getters here; the other six have no accessors in this
 * class.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalDetails implements Parcelable {


    @Expose
    @SerializedName("nativeName")
    private String nativeName;

    /**
     * Parcelled with writeTypedList and read back with AddressDetails.CREATOR, so AddressDetails
     * must stay Parcelable.
     */
    @Expose
    @SerializedName("address")
    private List<AddressDetails> address;

    @Expose
    @SerializedName("motherMaidenName")
    private String motherMaidenName;

    @Expose
    @SerializedName("homePhone")
    private String homePhone;

    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("highestEducation")
    private String highestEducation;


    @Expose
    @SerializedName("personalRT")
    private String personalRT;

    @Expose
    @SerializedName("personalRW")
    private String personalRW;

    /**
     * Kept beside dob as a plain string; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("dobFormat")
    private String dobFormat;

    @Expose
    @SerializedName("principalName")
    private String principalName;
    @Expose
    @SerializedName("gender")
    private String gender;

    /**
     * Leaves every field null; Gson fills them in.
     */
    public PersonalDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<AddressDetails> getAddress() {
        return address;
    }

    public String getDob() {
        return dob;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getMotherMaidenName() {
        return motherMaidenName;
    }

    public String getNativeName() {
        return nativeName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nativeName);
        // A null list reads back as null, while an empty list reads back as an empty ArrayList.
        dest.writeTypedList(this.address);
        dest.writeString(this.motherMaidenName);
        dest.writeString(this.homePhone);
        dest.writeString(this.dob);
        dest.writeString(this.highestEducation);
        dest.writeString(this.personalRT);
        dest.writeString(this.personalRW);
        dest.writeString(this.dobFormat);
        dest.writeString(this.principalName);
        dest.writeString(this.gender);
    }

    protected PersonalDetails(Parcel in) {
        this.nativeName = in.readString();
        // Produces a fresh ArrayList, so the unparcelled list is never the same object that was
        // written.
        this.address = in.createTypedArrayList(AddressDetails.CREATOR);
        this.motherMaidenName = in.readString();
        this.homePhone = in.readString();
        this.dob = in.readString();
        this.highestEducation = in.readString();
        this.personalRT = in.readString();
        this.personalRW = in.readString();
        this.dobFormat = in.readString();
        this.principalName = in.readString();
        this.gender = in.readString();
    }

    /**
     * Used by the framework to rebuild instances and arrays; newArray returns slots that are all
     * null.
     */
    public static final Creator<PersonalDetails> CREATOR = new Creator<PersonalDetails>() {
        @Override
        public PersonalDetails createFromParcel(Parcel source) {
            return new PersonalDetails(source);
        }

        @Override
        public PersonalDetails[] newArray(int size) {
            return new PersonalDetails[size];
        }
    };
}
