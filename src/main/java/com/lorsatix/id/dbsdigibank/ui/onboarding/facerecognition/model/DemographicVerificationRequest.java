/*
 * Builds the body of a demographic verification call. The caller fills fields through setters, and
 * Gson serializes each @Expose field under its @SerializedName key. setServiceID returns the
 * service name "verification" to the base request. The object can also travel through a Parcel,
 * where writeToParcel and the Parcel constructor handle the same fields in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.Address2;
import com.lorsatix.PhoneUpdate;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DemographicVerificationRequest extends MBBaseRequest {

    @Expose
    @SerializedName("adobeId")
    private String adobeId;

    @Expose
    @SerializedName("phone")
    private PhoneUpdate phone;

    @Expose
    @SerializedName("sdkVersion")
    private String sdkVersion;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("idType")
    private String idType;

    /**
     * Written and read as a typed list of Address2; a null list stays null across a Parcel.
     */
    @Expose
    @SerializedName("address")
    private List<Address2> address;

    @Expose
    @SerializedName("motherMaidenName")
    private String motherMaidenName;

    @Expose
    @SerializedName("verificationStatus")
    private String verificationStatus;

    @Expose
    @SerializedName("customerReferenceCode")
    private String customerReferenceCode;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("otp")
    private String otp;

    @Expose
    @SerializedName("birthCity")
    private String birthCity;

    @Expose
    @SerializedName("birthDate")
    private String birthDate;

    @Expose
    @SerializedName("maritalStatusCode")
    private String maritalStatusCode;

    @Expose
    @SerializedName("genderCode")
    private String genderCode;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("docExpiry")
    private String docExpiry;

    @Expose
    @SerializedName("education")
    private String education;

    @Expose
    @SerializedName("nationality")
    private String nationality;

    @Expose
    @SerializedName("occupation")
    private String occupation;

    @Expose
    @SerializedName("religion")
    private String religion;

    @Expose
    @SerializedName("salesCode")
    private String salesCode;

    /**
     * Defaults to "0" for objects made with the no-arg constructor, so the request carries "0"
     * unless setRetryCount is called.
     */
    @Expose
    @SerializedName("retryCount")
    private String retryCount = "0";

    /**
     * Holds FaceImage entries and is parceled through FaceImage.CREATOR.
     */
    @Expose
    @SerializedName("modifiedFields")
    private List<FaceImage> modifiedFields;

    /**
     * Leaves every field null except retryCount, which keeps its "0" initializer.
     */
    public DemographicVerificationRequest () {

    }

    public List<Address2> getAddress() {
        return address;
    }

    public String getAdobeId() {
        return adobeId;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public String getFullName() {
        return fullName;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Despite its name, this returns a value rather than storing one: the fixed service identifier
     * "verification".
     */
    @Override
    public String setServiceID() {
        return "verification";
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list also show up in
     * this request.
     */
    public void setAddress(List<Address2> address) {
        this.address = address;
    }

    public void setAdobeId(String adobeId) {
        this.adobeId = adobeId;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCustomerReferenceCode(String customerReferenceCode) {
        this.customerReferenceCode = customerReferenceCode;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    public void setModifiedFields(List<FaceImage> modifiedFields) {
        this.modifiedFields = modifiedFields;
    }

    public void setMotherMaidenName(String motherMaidenName) {
        this.motherMaidenName = motherMaidenName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPhone(PhoneUpdate phone) {
        this.phone = phone;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    /**
     * Takes a string, so the count travels as text; passing null replaces the "0" default with
     * null.
     */
    public void setRetryCount(String retryCount) {
        this.retryCount = retryCount;
    }

    public void setSalesCode(String salesCode) {
        this.salesCode = salesCode;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    /**
     * The Parcelable.Creator the platform uses to rebuild a request from a Parcel or to allocate
     * arrays of it.
     */
    public static final Parcelable.Creator<DemographicVerificationRequest> CREATOR = new Parcelable.Creator<DemographicVerificationRequest>() {
        @Override
        public DemographicVerificationRequest createFromParcel(Parcel in) {
            return new DemographicVerificationRequest(in);
        }

        @Override
        public DemographicVerificationRequest[] newArray(int size) {
            return new DemographicVerificationRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only this class's fields are written, starting here. Parcel data carries no field names,
        // so the order must match the Parcel constructor exactly.
        dest.writeString(this.adobeId);
        // writeParcelable records the PhoneUpdate's class name along with its data, and
        // readParcelable uses it to rebuild the object.
        dest.writeParcelable(this.phone, flags);
        dest.writeString(this.sdkVersion);
        dest.writeString(this.country);
        dest.writeString(this.idType);
        // writeTypedList writes the size and each Address2 without class names, so reading needs
        // Address2.CREATOR.
        dest.writeTypedList(this.address);
        dest.writeString(this.motherMaidenName);
        dest.writeString(this.verificationStatus);
        dest.writeString(this.customerReferenceCode);
        dest.writeString(this.fullName);
        dest.writeString(this.otp);
        dest.writeString(this.birthCity);
        dest.writeString(this.birthDate);
        dest.writeString(this.maritalStatusCode);
        dest.writeString(this.genderCode);
        dest.writeString(this.id);
        dest.writeString(this.docExpiry);
        dest.writeString(this.education);
        dest.writeString(this.nationality);
        dest.writeString(this.occupation);
        dest.writeString(this.religion);
        dest.writeString(this.salesCode);
        dest.writeString(this.retryCount);
        dest.writeTypedList(this.modifiedFields);
    }

    /**
     * There is no super(in) call, so MBBaseRequest is built by its no-arg constructor and reads
     * nothing from the Parcel; the first value read is adobeId.
     */
    protected DemographicVerificationRequest(Parcel in) {
        this.adobeId = in.readString();
        // PhoneUpdate's class loader is used to resolve the class name stored by writeParcelable.
        this.phone = in.readParcelable(PhoneUpdate.class.getClassLoader());
        this.sdkVersion = in.readString();
        this.country = in.readString();
        this.idType = in.readString();
        this.address = in.createTypedArrayList(Address2.CREATOR);
        this.motherMaidenName = in.readString();
        this.verificationStatus = in.readString();
        this.customerReferenceCode = in.readString();
        this.fullName = in.readString();
        this.otp = in.readString();
        this.birthCity = in.readString();
        this.birthDate = in.readString();
        this.maritalStatusCode = in.readString();
        this.genderCode = in.readString();
        this.id = in.readString();
        this.docExpiry = in.readString();
        this.education = in.readString();
        this.nationality = in.readString();
        this.occupation = in.readString();
        this.religion = in.readString();
        this.salesCode = in.readString();
        // Overwrites the "0" initializer with whatever was written, including null.
        this.retryCount = in.readString();
        // This is the last read; any value added at the end of writeToParcel must be read here at
        // the matching position.
        this.modifiedFields = in.createTypedArrayList(FaceImage.CREATOR);
    }

}
