/*
 * Write-only request for the "profileUpdateLoansPersonal" service: callers fill identity, address,
 * contact and loan fields through setters, and setServiceID is overridden to return that constant
 * name. There are no getters or checks here, so whatever is set, including null or an empty
 * string, is kept unchanged.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ProfileUpdateLoansPersonalRequest extends MBBaseRequest {

    /**
     * Every String field stays null and every boolean false until its setter runs; nothing in this
     * class fills them otherwise.
     */
    private String eKTPNumber;

    private String fullName;

    /**
     * The four profileUpdateLoans flags are independent; setting one leaves the others as they
     * were.
     */
    private boolean profileUpdateLoansB;

    private String personalNPWP;

    private String personalCity;

    private String personalBuildingType;

    private String loanRefNumber;

    private String personalHouseNumber;

    private boolean signatureDateFlag;

    private String personalRW;

    /**
     * personalMobileNumber and phoneNumber are separate fields with separate setters; neither
     * setter copies into the other.
     */
    private String personalMobileNumber;

    private String personalSubDistrict;

    private String personalAddressLine2;

    private boolean profileUpdateLoansP;

    /**
     * Held as a String, so a code with leading zeros is kept exactly as given.
     */
    private String personalCurrentResidencePostalCode;

    private boolean profileUpdateLoansA;

    private String emailAddress;

    /**
     * Separate from personalNpwpLatestEducation; each has its own setter, and setting one does not
     * touch the other.
     */
    private String personalNpwpLatestEducationValue;

    private String phoneNumber;

    private boolean profileUpdateLoansO;

    private String personalRT;

    private String personalDistrict;

    private String personalNpwpLatestEducation;

    private String personalMotherMaidenName;

    private String personalCurrentAddress;

    public void seteKTPNumber(String eKTPNumber) {
        this.eKTPNumber = eKTPNumber;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPersonalNPWP(String personalNPWP) {
        this.personalNPWP = personalNPWP;
    }

    public void setPersonalCity(String personalCity) {
        this.personalCity = personalCity;
    }

    public void setPersonalBuildingType(String personalBuildingType) {
        this.personalBuildingType = personalBuildingType;
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setPersonalHouseNumber(String personalHouseNumber) {
        this.personalHouseNumber = personalHouseNumber;
    }

    public void setSignatureDateFlag(boolean value) {
        this.signatureDateFlag = value;
    }

    public void setPersonalRW(String personalRW) {
        this.personalRW = personalRW;
    }

    public void setPersonalMobileNumber(String personalMobileNumber) {
        this.personalMobileNumber = personalMobileNumber;
    }

    public void setPersonalSubDistrict(String personalSubDistrict) {
        this.personalSubDistrict = personalSubDistrict;
    }

    public void setPersonalAddressLine2(String personalAddressLine2) {
        this.personalAddressLine2 = personalAddressLine2;
    }


    public void setPersonalCurrentResidencePostalCode(String personalCurrentResidencePostalCode) {
        this.personalCurrentResidencePostalCode = personalCurrentResidencePostalCode;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setProfileUpdateLoansA(boolean value) {
        this.profileUpdateLoansA = value;
    }

    public void setProfileUpdateLoansB(boolean value) {
        this.profileUpdateLoansB = value;
    }

    public void setProfileUpdateLoansP(boolean value) {
        this.profileUpdateLoansP = value;
    }

    public void setProfileUpdateLoansO(boolean value) {
        this.profileUpdateLoansO = value;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPersonalRT(String personalRT) {
        this.personalRT = personalRT;
    }

    public void setPersonalDistrict(String personalDistrict) {
        this.personalDistrict = personalDistrict;
    }

    public void setPersonalNpwpLatestEducation(String personalNpwpLatestEducation) {
        this.personalNpwpLatestEducation = personalNpwpLatestEducation;
    }

    public void setPersonalMotherMaidenName(String personalMotherMaidenName) {
        this.personalMotherMaidenName = personalMotherMaidenName;
    }

    public void setPersonalCurrentAddress(String personalCurrentAddress) {
        this.personalCurrentAddress = personalCurrentAddress;
    }

    public void setPersonalNpwpLatestEducationValue(String value) {
        this.personalNpwpLatestEducationValue = value;
    }

    @Override
    public String setServiceID() {
        return "profileUpdateLoansPersonal";
    }
}
