/*
 * Holds the personal, address, job and loan details for an unsecured-loan detail request, and lets
 * Android carry the object between components as a Parcelable. Callers fill the fields only
 * through the setters, because the class has no getters. setServiceID supplies a fixed service
 * identifier to the MBBaseRequest parent. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order, each after the parent's own data.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * All 27 fields are Strings, and a field that is never set stays null; Parcel.writeString accepts
 * null and readString returns it as null, so unset fields survive a round trip as null.
 */
public class ETBAdditionalDetailRequest  extends MBBaseRequest {

    private String loanRefNumber;
    private String fullName;
    private String phoneNumber;
    private String dateOfBirth;
    private String emailAddress;
    private String loanPurpose;
    private String occupationMonthlyIncome;
    private String occupationPosition;
    private String occupationNatureOfBusiness;
    private String occupationStatus;
    private String personalCity;
    private String personalCurrentResidencePostalCode;
    private String personalSubDistrict;
    private String personalDistrict;
    private String occupationCity;
    private String occupationOfficePostalCode;
    private String occupationSubDistrict;
    private String occupationDistrict;
    private String personalGender;
    private String eKTPNumber;
    private String personalEktpName;
    private String personalBirthPlace;
    private String IDCompanyAddress;
    private String IDCity;
    private String personalMaritalStatus;
    private String IDPostalCode;
    private String promotionCode;

    /**
     * Leaves every field null, ready for the setters when a new request is built.
     */
    public ETBAdditionalDetailRequest() {
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public void setOccupationMonthlyIncome(String occupationMonthlyIncome) {
        this.occupationMonthlyIncome = occupationMonthlyIncome;
    }

    public void setOccupationPosition(String occupationPosition) {
        this.occupationPosition = occupationPosition;
    }

    /**
     * The value goes into occupationNatureOfBusiness, since no setter carries that field's name.
     */
    public void setOccupationDepartment(String occupationNatureOfBusiness) {
        this.occupationNatureOfBusiness = occupationNatureOfBusiness;
    }

    public void setOccupationStatus(String occupationStatus) {
        this.occupationStatus = occupationStatus;
    }

    public void setPersonalCity(String personalCity) {
        this.personalCity = personalCity;
    }

    public void setPersonalCurrentResidencePostalCode(String personalCurrentResidencePostalCode) {
        this.personalCurrentResidencePostalCode = personalCurrentResidencePostalCode;
    }

    public void setOccupationCity(String occupationCity) {
        this.occupationCity = occupationCity;
    }

    public void setOccupationOfficePostalCode(String occupationOfficePostalCode) {
        this.occupationOfficePostalCode = occupationOfficePostalCode;
    }

    /**
     * Writes personalGender, so the setter name drops the personal prefix that the field has.
     */
    public void setGender(String personalGender) {
        this.personalGender = personalGender;
    }

    /**
     * Note the lowercase e after set; the value goes into eKTPNumber.
     */
    public void seteKTPNumber(String eKTPNumber) {
        this.eKTPNumber = eKTPNumber;
    }

    /**
     * Writes personalEktpName, not a field called EKTPName.
     */
    public void setEKTPName(String personalEktpName) {
        this.personalEktpName = personalEktpName;
    }

    /**
     * Writes personalBirthPlace.
     */
    public void setBirthPlace(String personalBirthPlace) {
        this.personalBirthPlace = personalBirthPlace;
    }

    public void setPersonalSubDistrict(String personalSubDistrict) {
        this.personalSubDistrict = personalSubDistrict;
    }

    public void setPersonalDistrict(String personalDistrict) {
        this.personalDistrict = personalDistrict;
    }

    public void setOccupationSubDistrict(String occupationSubDistrict) {
        this.occupationSubDistrict = occupationSubDistrict;
    }

    public void setOccupationDistrict(String occupationDistrict) {
        this.occupationDistrict = occupationDistrict;
    }

    public void setIDCompanyAddress(String IDCompanyAddress) {
        this.IDCompanyAddress = IDCompanyAddress;
    }

    public void setIDCity(String IDCity) {
        this.IDCity = IDCity;
    }

    public void setPersonalMaritalStatus(String personalMaritalStatus) {
        this.personalMaritalStatus = personalMaritalStatus;
    }

    public void setIDPostalCode(String IDPostalCode) {
        this.IDPostalCode = IDPostalCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    /**
     * Despite the set prefix, this takes no argument and changes nothing; it returns the same
     * constant string on every call to identify the service for this request.
     */
    @Override
    public String setServiceID() {
        return "profileUpdateETBAdditionalDetail";
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final field by the name CREATOR when it rebuilds the object
     * from a Parcel, so the field must not be renamed or made non-static.
     */
    public static final Parcelable.Creator<ETBAdditionalDetailRequest> CREATOR = new Parcelable.Creator<ETBAdditionalDetailRequest>() {
        @Override
        public ETBAdditionalDetailRequest createFromParcel(Parcel source) {
            return new ETBAdditionalDetailRequest(source);
        }

        @Override
        public ETBAdditionalDetailRequest[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new ETBAdditionalDetailRequest[size];
        }
    };

    /**
     * super(in) must run first so the parent's data is read before these strings, mirroring
     * writeToParcel. Each read takes the next string in sequence. For example, dateOfBirth is the
     * first string after the parent's data and loanPurpose the second. Because every field is a
     * String, swapping two reads gives no error but silently puts each value into the other field.
     */
    protected ETBAdditionalDetailRequest(Parcel in) {
        super(in);
        this.dateOfBirth = in.readString();
        this.loanPurpose = in.readString();
        this.occupationMonthlyIncome = in.readString();
        this.occupationPosition = in.readString();
        this.occupationNatureOfBusiness = in.readString();
        this.occupationStatus = in.readString();
        this.personalCity = in.readString();
        this.personalCurrentResidencePostalCode = in.readString();
        this.occupationCity = in.readString();
        this.occupationOfficePostalCode = in.readString();
        this.personalGender = in.readString();
        this.personalEktpName = in.readString();
        this.personalBirthPlace = in.readString();
        this.IDCompanyAddress = in.readString();
        this.IDCity = in.readString();
        this.personalMaritalStatus = in.readString();
        this.IDPostalCode = in.readString();
        this.promotionCode = in.readString();
        // This order differs from the field declarations: the five fields from loanRefNumber to
        // eKTPNumber come after promotionCode. A new field must be added at the same position here
        // and in writeToParcel.
        this.loanRefNumber = in.readString();
        this.fullName = in.readString();
        this.phoneNumber = in.readString();
        this.emailAddress = in.readString();
        this.eKTPNumber = in.readString();
        // The four district fields are read last, matching the last four writes.
        this.personalSubDistrict = in.readString();
        this.personalDistrict = in.readString();
        this.occupationSubDistrict = in.readString();
        this.occupationDistrict = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first, so the string sequence below starts right after its data, which
        // is where the Parcel constructor begins reading after super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.loanPurpose);
        dest.writeString(this.occupationMonthlyIncome);
        dest.writeString(this.occupationPosition);
        dest.writeString(this.occupationNatureOfBusiness);
        dest.writeString(this.occupationStatus);
        dest.writeString(this.personalCity);
        dest.writeString(this.personalCurrentResidencePostalCode);
        dest.writeString(this.occupationCity);
        dest.writeString(this.occupationOfficePostalCode);
        dest.writeString(this.personalGender);
        dest.writeString(this.personalEktpName);
        dest.writeString(this.personalBirthPlace);
        dest.writeString(this.IDCompanyAddress);
        dest.writeString(this.IDCity);
        dest.writeString(this.personalMaritalStatus);
        dest.writeString(this.IDPostalCode);
        dest.writeString(this.promotionCode);
        // The position of each write must match the read at the same position in the Parcel
        // constructor. Here loanRefNumber is the nineteenth string written, and it is the
        // nineteenth read there.
        dest.writeString(this.loanRefNumber);
        dest.writeString(this.fullName);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.emailAddress);
        dest.writeString(this.eKTPNumber);
        dest.writeString(this.personalSubDistrict);
        dest.writeString(this.personalDistrict);
        dest.writeString(this.occupationSubDistrict);
        dest.writeString(this.occupationDistrict);
    }
}
