package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the "checkLoanEligibility" service. Every field stays null until its setter is
 * called. Setters store values exactly as given, with no format checks, so dates, postal codes and
 * income are kept as whatever strings callers pass.
 */
public class LoanEligibilityRequest extends MBBaseRequest {

    /**
     * checkLoanEligibility
     */

    private String eKTPNumber;
    private String fullName;
    private String dateOfBirth;
    private String MothersMaidenName;
    private String personalSubDistrict;
    private String personalDistrict;
    private String personalCity;
    private String personalCurrentResidencePostalCode;
    private String occupationCompanyName;
    private String occupationPosition;
    private String occupationDepartment;
    private String occupationOfficePostalCode;
    private String occupationCity;
    private String occupationDistrict;
    private String occupationSubDistrict;
    /**
     * Income is held as a String, not a number; nothing here parses it or checks its range.
     */
    private String occupationMonthlyIncome;
    private String loanPurpose;
    private String phoneNumber;
    private String emailAddress;
    private String loanRefNumber;

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setMothersMaidenName(String mothersMaidenName) {
        // The field begins with a capital M, so the parameter does not shadow it and no "this." is
        // needed.
        MothersMaidenName = mothersMaidenName;
    }

    public void setOccupationCity(String occupationCity) {
        this.occupationCity = occupationCity;
    }

    public void setOccupationCompanyName(String occupationCompanyName) {
        this.occupationCompanyName = occupationCompanyName;
    }

    public void setOccupationDepartment(String occupationDepartment) {
        this.occupationDepartment = occupationDepartment;
    }

    public void setOccupationDistrict(String occupationDistrict) {
        this.occupationDistrict = occupationDistrict;
    }

    public void setOccupationMonthlyIncome(String occupationMonthlyIncome) {
        this.occupationMonthlyIncome = occupationMonthlyIncome;
    }

    public void setOccupationOfficePostalCode(String occupationOfficePostalCode) {
        this.occupationOfficePostalCode = occupationOfficePostalCode;
    }

    public void setOccupationPosition(String occupationPosition) {
        this.occupationPosition = occupationPosition;
    }

    public void setOccupationSubDistrict(String occupationSubDistrict) {
        this.occupationSubDistrict = occupationSubDistrict;
    }

    public void setPersonalCity(String personalCity) {
        this.personalCity = personalCity;
    }

    public void setPersonalCurrentResidencePostalCode(String personalCurrentResidencePostalCode) {
        this.personalCurrentResidencePostalCode = personalCurrentResidencePostalCode;
    }

    public void setPersonalDistrict(String personalDistrict) {
        this.personalDistrict = personalDistrict;
    }

    public void setPersonalSubDistrict(String personalSubDistrict) {
        this.personalSubDistrict = personalSubDistrict;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String setServiceID() {
        return "checkLoanEligibility";
    }

    /**
     * The setter keeps the field's lowercase leading e, hence the name seteKTPNumber.
     */
    public void seteKTPNumber(String eKTPNumber) {
        this.eKTPNumber = eKTPNumber;
    }
}
