/*
 * Holds the text fields, face image list, warning list and mismatch list of one scanned identity
 * card, filled through setters and read back through getters. It implements Parcelable so an
 * instance can travel in an Intent or Bundle: writeToParcel and the Parcel constructor must handle
 * the fields in the same order, or every later field is read into the wrong slot. Several alias
 * setters near the end write into the same fields as the main setters, so two input names can fill
 * one value.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.ocr;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceImage;

import java.util.List;

public class EKTPOCRDataResponse implements Parcelable {

    private String nik;
    private String name;
    private String birthPlace;
    private String birthDate;
    private String gender;
    private String address;
    private String rtRw;
    private String kelurahan;
    private String kecamatan;
    private String religion;
    private String maritalStatus;
    private String occupation;
    private String nationality;
    private String validUntil;
    private String bloodType;
    private String province;
    private String city;
    private String postalCode;
    private String issueDate;
    private String issuingOffice;
    private String signature;
    private String photo;
    /**
     * Parcelled with writeTypedList and rebuilt with FaceImage.CREATOR, so FaceImage must stay
     * Parcelable for the round trip to work.
     */
    private List<FaceImage> faceImages;
    /**
     * A null list survives parcelling as null, because writeStringList marks null and
     * createStringArrayList returns null for that mark.
     */
    private List<String> warnings;
    /**
     * Written and read after the face image and warning lists; any new field must be added after
     * it, in the same position in both methods.
     */
    private List<String> demographicMismatchFields;

    /**
     * Leaves every field null until the setters run; the JSON or OCR mapping code is expected to
     * fill it field by field.
     */
    public EKTPOCRDataResponse() {

    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getKelurahan() {
        return kelurahan;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getReligion() {
        return religion;
    }

    public void setKecamatan(String kecamatan) {
        this.kecamatan = kecamatan;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setRtRw(String rtRw) {
        this.rtRw = rtRw;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setFaceImages(List<FaceImage> faceImages) {
        this.faceImages = faceImages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public void setIssuingOffice(String issuingOffice) {
        this.issuingOffice = issuingOffice;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getSignature() {
        return signature;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRtRw() {
        return rtRw;
    }

    /**
     * Zero means the parcel holds no file descriptors; only strings and lists are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Returns the stored list itself, so changes made by a caller are seen by this object and are
     * parcelled later.
     */
    public List<String> getWarnings() {
        return warnings;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setKelurahan(String kelurahan) {
        this.kelurahan = kelurahan;
    }

    public String getProvince() {
        return province;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getCity() {
        return city;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getGender() {
        return gender;
    }

    public List<FaceImage> getFaceImages() {
        return faceImages;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public String getNik() {
        return nik;
    }

    public String getIssuingOffice() {
        return issuingOffice;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthDate() {
        return birthDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format that the Parcel constructor reads back.
        // Moving or inserting a line here without the same change there shifts every later value.
        // For example, nik would then be read as name.
        dest.writeString(this.nik);
        dest.writeString(this.name);
        dest.writeString(this.birthPlace);
        dest.writeString(this.birthDate);
        dest.writeString(this.gender);
        dest.writeString(this.address);
        dest.writeString(this.rtRw);
        dest.writeString(this.kelurahan);
        dest.writeString(this.kecamatan);
        dest.writeString(this.religion);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.occupation);
        dest.writeString(this.nationality);
        dest.writeString(this.validUntil);
        dest.writeString(this.bloodType);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.postalCode);
        dest.writeString(this.issueDate);
        dest.writeString(this.issuingOffice);
        dest.writeString(this.signature);
        dest.writeString(this.photo);
        // A null face image list is written as a marker and comes back as null, not as an empty
        // list.
        dest.writeTypedList(this.faceImages);
        dest.writeStringList(this.warnings);
        dest.writeStringList(this.demographicMismatchFields);
        // Written after the three lists, matching the last read in the Parcel constructor.
        dest.writeString(this.lastEducation);
    }

    /**
     * Reads in exactly the order writeToParcel writes: the 22 strings, then the face image list,
     * then the warning list and the demographic mismatch list.
     */
    protected EKTPOCRDataResponse(Parcel in) {
        this.nik = in.readString();
        this.name = in.readString();
        this.birthPlace = in.readString();
        this.birthDate = in.readString();
        this.gender = in.readString();
        this.address = in.readString();
        this.rtRw = in.readString();
        this.kelurahan = in.readString();
        this.kecamatan = in.readString();
        this.religion = in.readString();
        this.maritalStatus = in.readString();
        this.occupation = in.readString();
        this.nationality = in.readString();
        this.validUntil = in.readString();
        this.bloodType = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.postalCode = in.readString();
        this.issueDate = in.readString();
        this.issuingOffice = in.readString();
        this.signature = in.readString();
        this.photo = in.readString();
        // Uses FaceImage.CREATOR to rebuild each element; the list type becomes ArrayList whatever
        // list type was written.
        this.faceImages = in.createTypedArrayList(FaceImage.CREATOR);
        this.warnings = in.createStringArrayList();
        this.demographicMismatchFields = in.createStringArrayList();
        // Must stay the final read because it is the final write in writeToParcel.
        this.lastEducation = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<EKTPOCRDataResponse> CREATOR = new Parcelable.Creator<EKTPOCRDataResponse>() {
        @Override
        public EKTPOCRDataResponse createFromParcel(Parcel source) {
            return new EKTPOCRDataResponse(source);
        }

        @Override
        public EKTPOCRDataResponse[] newArray(int size) {
            return new EKTPOCRDataResponse[size];
        }
    };

    /**
     * The alias setters from here down only forward to the main setters, so an alias and its main
     * setter share one field and the later call wins.
     */
    public void setEktpNumber(String ektpNumber) { setNik(ektpNumber); }

    public void setPlaceOfBirth(String placeOfBirth) { setBirthPlace(placeOfBirth); }

    public void setDateOfBirth(String dateOfBirth) { setBirthDate(dateOfBirth); }

    public void setFullName(String fullName) { setName(fullName); }

    /**
     * setDob and setDateOfBirth both write birthDate; if both are called, the second value
     * replaces the first.
     */
    public void setDob(String dob) { setBirthDate(dob); }

    public void setExpiryDate(String expiryDate) { setValidUntil(expiryDate); }

    public void setDistrict(String district) { setKecamatan(district); }

    public void setSubDistrict(String subDistrict) { setKelurahan(subDistrict); }

    public void setBloodGroup(String bloodGroup) { setBloodType(bloodGroup); }

    public void setCitizenShip(String citizenShip) { setNationality(citizenShip); }

    /**
     * Stores the list reference as given; it is parcelled after the warning list.
     */
    public void setDemographicMismatchFields(List<String> demographicMismatchFields) {
        this.demographicMismatchFields = demographicMismatchFields;
    }

    public List<String> getDemographicMismatchFields() {
        return demographicMismatchFields;
    }

    /**
     * The last education read for the customer (the loan flow fills it from the OCR/FRO details);
     * parcelled after the lists.
     */
    private String lastEducation;

    /**
     * The value set here is parcelled last in writeToParcel and restored by the Parcel
     * constructor.
     */
    public void setLastEducation(String lastEducation) {
        this.lastEducation = lastEducation;
    }
}
