package com.lorsatix;

/**
 * The eKTP fields as the user left them on the review screen.
 */
public class EditedKtpFields implements AddressFields {
    private String fullName;
    private String postalCode;
    private String birthPlace;
    private String dob;
    private String gender;
    private String religion;
    private String maritalStatus;
    private String address;
    private String rt;
    private String rw;
    private String province;
    private String city;
    private String district;
    private String subDistrict;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setRw(String rw) {
        this.rw = rw;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    @Override
    public String getBirthPlace() {
        return birthPlace;
    }

    @Override
    public String getBirthDate() {
        return dob;
    }

    @Override
    public String getGender() {
        return gender;
    }

    @Override
    public String getReligion() {
        return religion;
    }

    @Override
    public String getMaritalStatus() {
        return maritalStatus;
    }

    @Override
    public String getAddressLine() {
        return address;
    }

    @Override
    public String getStreet() {
        return rt;
    }

    @Override
    public String getCluster() {
        return rw;
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCityName() {
        return city;
    }

    @Override
    public String getDistrict() {
        return district;
    }

    @Override
    public String getSubDistrict() {
        return subDistrict;
    }
}
