/*
 * Builds the request for the "verifyFaceComparison" service. It carries identity-card details
 * (NIK, name, birth data, address parts such as RT, RW, district and subdistrict), image strings,
 * party and sales codes, an SDK version, a country code and a list of FaceImage entries. Gson
 * names most fields through @SerializedName. The class can travel both as an Android Parcel and
 * through Java serialization. For the parcel form, writeToParcel and the Parcel constructor follow
 * an order that differs from the field order, so the two must always be changed together.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable directly, so the class has a Java-serialization path alongside its
 * parcel form.
 */
public class FaceRecognitionUpdateImageRequest extends MBBaseRequest implements Serializable {

    /**
     * Sent under the JSON key "NIK". It is read and written only through geteKTP and seteKTP; no
     * accessor carries the NIK name.
     */
    @SerializedName("NIK")
    @Expose
    private String NIK;

    @SerializedName("fullName")
    @Expose
    private String fullName;

    @SerializedName("occupation")
    @Expose
    private String occupation;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("placeOfBirth")
    @Expose
    private String placeOfBirth;

    @SerializedName("maritalStatus")
    @Expose
    private String maritalStatus;

    @SerializedName("mothersmaidenName")
    @Expose
    private String mothersmaidenName;

    @SerializedName("province")
    @Expose
    private String province;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;

    /**
     * RT and RW are held separately from rtrw. Setting one never updates the others in this class.
     */
    @SerializedName("RT")
    @Expose
    private String RT;

    @SerializedName("RW")
    @Expose
    private String RW;

    @SerializedName("partyRefCode")
    @Expose
    private String partyRefCode;

    @SerializedName("salesCode")
    @Expose
    private String salesCode;

    @SerializedName("FRStatus")
    @Expose
    private String FRStatus;

    private String rtrw;

    @SerializedName("religion")
    @Expose
    private String religion;

    @SerializedName("nationality")
    @Expose
    private String nationality;

    @SerializedName("lastEducation")
    @Expose
    private String lastEducation;

    @SerializedName("postalCode")
    @Expose
    private String postalCode;

    @SerializedName("subdistrict")
    @Expose
    private String subdistrict;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("district")
    @Expose
    private String district;

    /**
     * All three images are held as strings. This class does no encoding or size check on them.
     */
    @SerializedName("eKTPImage")
    @Expose
    private String eKTPImage;

    @SerializedName("finalImage")
    @Expose
    private String finalImage;

    @SerializedName("selfieImage")
    @Expose
    private String selfieImage;

    @SerializedName("sdkVersion")
    @Expose
    private String sdkVersion;

    /**
     * Starts as "ID" and has no setter. Only the Parcel constructor, or Gson filling the field,
     * replaces it.
     */
    @SerializedName("countryCode")
    @Expose
    private String countryCode = "ID";

    /**
     * Like rtrw, it has no Gson annotations. It is written to the parcel last, as a typed list.
     */
    private List<FaceImage> modifiedFields;

    public FaceRecognitionUpdateImageRequest(){
        super();
    }

    /**
     * @return The eKTP
     */
    public String geteKTP() {
        // Returns the NIK field; the class has no separate eKTP field.
        return NIK;
    }

    /**
     * @param eKTP The eKTP
     */
    public void seteKTP(String eKTP) {
        // Writes into NIK, so the value passed here is what goes out under the "NIK" key.
        this.NIK = eKTP;
    }

    /**
     * @return The fullName
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * @param fullName The fullName
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * @return The occupation
     */
    public String getOccupation() {
        return occupation;
    }

    /**
     * @param occupation The occupation
     */
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * @return The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address The address
     */
    public void setAddress(String address) {
        this.address = address;
    }


    /**
     * @return The placeOfBirth
     */
    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    /**
     * @param placeOfBirth The placeOfBirth
     */
    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    /**
     * @return The maritalStatus
     */
    public String getMaritalStatus() {
        return maritalStatus;
    }

    /**
     * @param maritalStatus The maritalStatus
     */
    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    /**
     * @return The mothersmaidenName
     */
    public String getMothersmaidenName() {
        return mothersmaidenName;
    }

    /**
     * @param mothersmaidenName The mothersmaidenName
     */
    public void setMothersmaidenName(String mothersmaidenName) {
        this.mothersmaidenName = mothersmaidenName;
    }

    /**
     * @return The province
     */
    public String getProvince() {
        return province;
    }

    /**
     * @param province The province
     */
    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * @return The gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * @param gender The gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * @return The dateOfBirth
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * @param dateOfBirth The dateOfBirth
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * @return The RT
     */
    public String getRT() {
        return RT;
    }

    /**
     * @param RT The RT
     */
    public void setRT(String RT) {
        this.RT = RT;
    }

    /**
     * @return The RW
     */
    public String getRW() {
        return RW;
    }

    /**
     * @param RW The RW
     */
    public void setRW(String RW) {
        this.RW = RW;
    }

    /**
     * @return The eKTPImage
     */
    public String geteKTPImage() {
        return eKTPImage;
    }

    /**
     * @param eKTPImage The eKTPImage
     */
    public void seteKTPImage(String eKTPImage) {
        this.eKTPImage = eKTPImage;
    }

    /**
     * Unlike the other image accessors, this one has no Javadoc, but it works the same way: it
     * returns the stored string as is.
     */
    public String getFinalImage() {
        return finalImage;
    }

    public void setFinalImage(String finalImage) {
        this.finalImage = finalImage;
    }

    /**
     * @return The partyRefCode
     */
    public String getPartyRefCode() {
        return partyRefCode;
    }

    /**
     * @param partyRefCode The partyRefCode
     */
    public void setPartyRefCode(String partyRefCode) {
        this.partyRefCode = partyRefCode;
    }

    /**
     * @return The salesCode
     */
    public String getSalesCode() {
        return salesCode;
    }

    /**
     * @param salesCode The salesCode
     */
    public void setSalesCode(String salesCode) {
        this.salesCode = salesCode;
    }

    /**
     * @return The FRStatus
     */
    public String getFRStatus() {
        return FRStatus;
    }

    /**
     * @param FRStatus The FRStatus
     */
    public void setFRStatus(String FRStatus) {
        this.FRStatus = FRStatus;
    }

    /**
     * Returns only the combined rtrw value; it is not built from RT and RW here.
     */
    public String getRtrw() {
        return rtrw;
    }

    public void setRtrw(String rtrw) {
        this.rtrw = rtrw;
    }

    /**
     * @return The religion
     */
    public String getReligion() {
        return religion;
    }

    /**
     * @param religion The religion
     */
    public void setReligion(String religion) {
        this.religion = religion;
    }

    /**
     * @return The nationality
     */
    public String getNationality() {
        return nationality;
    }

    /**
     * @param nationality The nationality
     */
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * @return The lastEducation
     */
    public String getLastEducation() {
        return lastEducation;
    }

    /**
     * @param lastEducation The lastEducation
     */
    public void setLastEducation(String lastEducation) {
        this.lastEducation = lastEducation;
    }

    /**
     * @return The postalCode
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * @param postalCode The postalCode
     */
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * @return The subdistrict
     */
    public String getSubdistrict() {
        return subdistrict;
    }

    /**
     * @param subdistrict The subdistrict
     */
    public void setSubdistrict(String subdistrict) {
        this.subdistrict = subdistrict;
    }

    /**
     * @return The city
     */
    public String getCity() {
        return city;
    }

    /**
     * @param city The city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @return The district
     */
    public String getDistrict() {
        return district;
    }

    /**
     * @param district The district
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * Read-only from outside. The value is "ID" unless a parcel or Gson supplied another.
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen here and in the
     * next writeToParcel.
     */
    public void setModifiedFields(List<FaceImage> modifiedFields) {
        this.modifiedFields = modifiedFields;
    }

    public List<FaceImage> getModifiedFields() {
        return modifiedFields;
    }

    @Override
    public String setServiceID() {
        // Every instance returns the same constant, so the service name never depends on field
        // values.
        return "verifyFaceComparison";
    }

    @Override
    public int describeContents() {
        // Zero: only strings and a typed list are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base request's data goes first. The Parcel constructor calls super(in) before its
        // own reads so both sides stay aligned.
        super.writeToParcel(dest, flags);
        // This order, not the declaration order, is the contract. For example, city is written
        // third, right after fullName, and the constructor reads it third. Adding a field means
        // inserting it at the same position in both methods.
        dest.writeString(NIK);
        dest.writeString(fullName);
        dest.writeString(city);
        dest.writeString(occupation);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeString(lastEducation);
        dest.writeString(placeOfBirth);
        dest.writeString(maritalStatus);
        dest.writeString(mothersmaidenName);
        dest.writeString(province);
        dest.writeString(gender);
        dest.writeString(dateOfBirth);
        dest.writeString(subdistrict);
        dest.writeString(RT);
        dest.writeString(RW);
        dest.writeString(eKTPImage);
        dest.writeString(finalImage);
        dest.writeString(selfieImage);
        dest.writeString(partyRefCode);
        dest.writeString(sdkVersion);
        dest.writeString(salesCode);
        dest.writeString(FRStatus);
        dest.writeString(religion);
        dest.writeString(nationality);
        dest.writeString(postalCode);
        // countryCode is written even though it has no setter, so a non-default value picked up
        // from a parcel or Gson survives the round trip.
        dest.writeString(countryCode);
        dest.writeString(rtrw);
        // writeTypedList writes a count and then each FaceImage through its own writeToParcel. A
        // null list is written as a marker that reads back as null.
        dest.writeTypedList(modifiedFields);
    }

    protected FaceRecognitionUpdateImageRequest(Parcel in) {
        // Must come before any field read, mirroring super.writeToParcel at the start of
        // writeToParcel.
        super(in);
        NIK = in.readString();
        fullName = in.readString();
        city = in.readString();
        occupation = in.readString();
        district = in.readString();
        address = in.readString();
        lastEducation = in.readString();
        placeOfBirth = in.readString();
        maritalStatus = in.readString();
        mothersmaidenName = in.readString();
        province = in.readString();
        gender = in.readString();
        dateOfBirth = in.readString();
        subdistrict = in.readString();
        RT = in.readString();
        RW = in.readString();
        eKTPImage = in.readString();
        finalImage = in.readString();
        selfieImage = in.readString();
        partyRefCode = in.readString();
        sdkVersion = in.readString();
        salesCode = in.readString();
        FRStatus = in.readString();
        religion = in.readString();
        nationality = in.readString();
        postalCode = in.readString();
        // Overwrites the "ID" default set by the field initializer with the parcelled value.
        countryCode = in.readString();
        rtrw = in.readString();
        // Rebuilds the list through FaceImage.CREATOR. Reading it last matches writeToParcel,
        // where it is written after every string.
        modifiedFields = in.createTypedArrayList(FaceImage.CREATOR);
    }

    /**
     * Android uses createFromParcel to rebuild a request from a parcel and newArray to allocate
     * typed arrays. Both delegate directly.
     */
    public static final Parcelable.Creator<FaceRecognitionUpdateImageRequest> CREATOR = new Parcelable.Creator<FaceRecognitionUpdateImageRequest>() {
        @Override
        public FaceRecognitionUpdateImageRequest createFromParcel(Parcel source) {
            return new FaceRecognitionUpdateImageRequest(source);
        }

        @Override
        public FaceRecognitionUpdateImageRequest[] newArray(int size) {
            return new FaceRecognitionUpdateImageRequest[size];
        }
    };
}
