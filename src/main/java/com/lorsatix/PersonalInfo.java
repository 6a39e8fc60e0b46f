package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PersonalInfo implements Parcelable {

    @Expose
    @SerializedName("address")
    private List<AddressDetails> address;
    @Expose
    @SerializedName("homePhoneModel")
    private PhoneInfo homePhoneModel;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("principalName")
    private String principalName;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("motherMaidenName")
    private String motherMaidenName;
    @Expose
    @SerializedName("highestEducation")
    private String highestEducation;
    @Expose
    @SerializedName("personalRT")
    private String personalRT;
    @Expose
    @SerializedName("personalRW")
    private String personalRW;

    public List<AddressDetails> getAddress() {
        return address;
    }

    public PhoneInfo getHomePhoneModel() {
        return homePhoneModel;
    }

    public String getDob() {
        return dob;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public String getGender() {
        return gender;
    }

    public String getMotherMaidenName() {
        return motherMaidenName;
    }

    public String getHighestEducation() {
        return highestEducation;
    }

    public String getPersonalRT() {
        return personalRT;
    }

    public String getPersonalRW() {
        return personalRW;
    }

    public PersonalInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the address list, the home phone, then the seven strings in declaration order; the
     * Parcel constructor reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.address);
        dest.writeParcelable(this.homePhoneModel, flags);
        dest.writeString(this.dob);
        dest.writeString(this.principalName);
        dest.writeString(this.gender);
        dest.writeString(this.motherMaidenName);
        dest.writeString(this.highestEducation);
        dest.writeString(this.personalRT);
        dest.writeString(this.personalRW);
    }

    protected PersonalInfo(Parcel in) {
        this.address = in.createTypedArrayList(AddressDetails.CREATOR);
        this.homePhoneModel = in.readParcelable(PhoneInfo.class.getClassLoader());
        this.dob = in.readString();
        this.principalName = in.readString();
        this.gender = in.readString();
        this.motherMaidenName = in.readString();
        this.highestEducation = in.readString();
        this.personalRT = in.readString();
        this.personalRW = in.readString();
    }

    public static final Parcelable.Creator<PersonalInfo> CREATOR = new Parcelable.Creator<PersonalInfo>() {
        @Override
        public PersonalInfo createFromParcel(Parcel source) {
            return new PersonalInfo(source);
        }

        @Override
        public PersonalInfo[] newArray(int size) {
            return new PersonalInfo[size];
        }
    };
}
