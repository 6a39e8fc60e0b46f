package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Emergency contact of a loan applicant and the tenure of the applicant's occupation
 * (profileUpdateLoansEmergency).
 */
public class AlternateContactRequest extends MBBaseRequest {

    private String econFullName;

    private String econRelationship;

    private String emerAddressLine2;

    private String emerBuildingType;

    private String emerCity;

    private String emerCurrentAddress;

    private String emerCurrentResidencePostalCode;

    private String emerDistrict;

    private String emerHouseNumber;

    private String emerMobileNumber;

    private String emerRT;

    private String emerRW;

    private String emerSubDistrict;

    private String loanRefNumber;

    private int occupationTenureMonths;

    private int occupationTenureYears;

    public void setEconFullName(String econFullName) {
        this.econFullName = econFullName;
    }

    public void setEconRelationship(String econRelationship) {
        this.econRelationship = econRelationship;
    }

    public void setEmerAddressLine2(String emerAddressLine2) {
        this.emerAddressLine2 = emerAddressLine2;
    }

    public void setEmerBuildingType(String emerBuildingType) {
        this.emerBuildingType = emerBuildingType;
    }

    public void setEmerCity(String emerCity) {
        this.emerCity = emerCity;
    }

    public void setEmerCurrentAddress(String emerCurrentAddress) {
        this.emerCurrentAddress = emerCurrentAddress;
    }

    public void setEmerCurrentResidencePostalCode(String emerCurrentResidencePostalCode) {
        this.emerCurrentResidencePostalCode = emerCurrentResidencePostalCode;
    }

    public void setEmerDistrict(String emerDistrict) {
        this.emerDistrict = emerDistrict;
    }

    public void setEmerHouseNumber(String emerHouseNumber) {
        this.emerHouseNumber = emerHouseNumber;
    }

    public void setEmerMobileNumber(String emerMobileNumber) {
        this.emerMobileNumber = emerMobileNumber;
    }

    public void setEmerRT(String emerRT) {
        this.emerRT = emerRT;
    }

    public void setEmerRW(String emerRW) {
        this.emerRW = emerRW;
    }

    public void setEmerSubDistrict(String emerSubDistrict) {
        this.emerSubDistrict = emerSubDistrict;
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setOccupationTenureMonths(int occupationTenureMonths) {
        this.occupationTenureMonths = occupationTenureMonths;
    }

    public void setOccupationTenureYears(int occupationTenureYears) {
        this.occupationTenureYears = occupationTenureYears;
    }
    @Override
    public String setServiceID() {
        return "profileUpdateLoansEmergency";
    }
}
