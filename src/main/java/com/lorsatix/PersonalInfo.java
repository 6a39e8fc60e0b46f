package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PersonalInfo {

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

}
