/*
 * Holds identity card fields that Gson maps from JSON and that cross Android parcels. Every value
 * is a string except demographicMismatchFields, which is a list of strings. writeToParcel and the
 * Parcel constructor handle the same 22 values in declaration order, and CREATOR rebuilds
 * instances from that layout. dobFormat, expiryDateFormat and postalCode have setters but no
 * getters here, while demographicMismatchFields and ocrFroStatus have getters but no setters.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdCardInfo implements Parcelable {
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("religion")
    private String religion;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("dobFormat")
    private String dobFormat;
    @Expose
    @SerializedName("bloodGroup")
    private String bloodGroup;
    @Expose
    @SerializedName("birthCity")
    private String birthCity;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("nik")
    private String nik;
    @Expose
    @SerializedName("maritalStatus")
    private String maritalStatus;
    @Expose
    @SerializedName("occupation")
    private String occupation;
    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;
    @Expose
    @SerializedName("expiryDateFormat")
    private String expiryDateFormat;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("subDistrict")
    private String subDistrict;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("citizenShip")
    private String citizenShip;
    @Expose
    @SerializedName("rtrw")
    private String rtrw;
    @Expose
    @SerializedName("postalCode")
    private String postalCode;
    @Expose
    @SerializedName("demographicMismatchFields")
    private List<String> demographicMismatchFields;
    @Expose
    @SerializedName("ocrFroStatus")
    private String ocrFroStatus;

    public String getAddress() {
        return address;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getCitizenShip() {
        return citizenShip;
    }

    public String getCity() {
        return city;
    }

    public List<String> getDemographicMismatchFields() {
        // Returns the stored list itself, or null if none was set.
        return demographicMismatchFields;
    }

    public String getDistrict() {
        return district;
    }

    public String getDob() {
        return dob;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getNik() {
        return nik;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOcrFroStatus() {
        return ocrFroStatus;
    }

    public String getProvince() {
        return province;
    }

    public String getReligion() {
        return religion;
    }

    public String getRtrw() {
        return rtrw;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setCitizenShip(String citizenShip) {
        this.citizenShip = citizenShip;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDobFormat(String dobFormat) {
        this.dobFormat = dobFormat;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExpiryDateFormat(String expiryDateFormat) {
        this.expiryDateFormat = expiryDateFormat;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * Besides Gson and parcels, this setter is the only way postalCode changes, and nothing here
     * reads it back.
     */
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setRtrw(String rtrw) {
        this.rtrw = rtrw;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes are the contract with the Parcel constructor: 20 strings, then the list,
        // then ocrFroStatus. Swapping two lines in only one of the methods would, for example, put
        // the postal code into rtrw.
        dest.writeString(this.fullName);
        dest.writeString(this.religion);
        dest.writeString(this.address);
        dest.writeString(this.dob);
        dest.writeString(this.dobFormat);
        dest.writeString(this.bloodGroup);
        dest.writeString(this.birthCity);
        dest.writeString(this.gender);
        dest.writeString(this.nik);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.occupation);
        dest.writeString(this.expiryDate);
        dest.writeString(this.expiryDateFormat);
        dest.writeString(this.district);
        dest.writeString(this.subDistrict);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.citizenShip);
        dest.writeString(this.rtrw);
        dest.writeString(this.postalCode);
        // writeStringList records a null list distinctly, so createStringArrayList can return null
        // for it rather than an empty list.
        dest.writeStringList(this.demographicMismatchFields);
        dest.writeString(this.ocrFroStatus);
    }

    /**
     * No-argument constructor for building an instance by hand through the setters.
     */
    public IdCardInfo() {
    }

    /**
     * Reads each value in the exact order writeToParcel wrote it; reading one string too few or
     * too many misaligns every later field.
     */
    protected IdCardInfo(Parcel in) {
        this.fullName = in.readString();
        this.religion = in.readString();
        this.address = in.readString();
        this.dob = in.readString();
        this.dobFormat = in.readString();
        this.bloodGroup = in.readString();
        this.birthCity = in.readString();
        this.gender = in.readString();
        this.nik = in.readString();
        this.maritalStatus = in.readString();
        this.occupation = in.readString();
        this.expiryDate = in.readString();
        this.expiryDateFormat = in.readString();
        this.district = in.readString();
        this.subDistrict = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.citizenShip = in.readString();
        this.rtrw = in.readString();
        this.postalCode = in.readString();
        // Yields an ArrayList whatever List type was written, or null for a list written as null.
        this.demographicMismatchFields = in.createStringArrayList();
        this.ocrFroStatus = in.readString();
    }

    /**
     * Android looks up this static field to rebuild IdCardInfo objects from a parcel.
     */
    public static final Parcelable.Creator<IdCardInfo> CREATOR = new Parcelable.Creator<IdCardInfo>() {
        @Override
        public IdCardInfo createFromParcel(Parcel source) {
            return new IdCardInfo(source);
        }

        @Override
        public IdCardInfo[] newArray(int size) {
            return new IdCardInfo[size];
        }
    };
}
