/*
 * Request body for a prospect profile call, built on MBBaseRequest and Serializable; callers fill
 * its fields through setters. The service id that setServiceID() returns depends on isETBFlow, so
 * setETBFlow recomputes serviceID whenever the flag changes. Several setters write the same field
 * (setAddress and setFullAddress, setCompanyName and setEmpName, setJobTitle and setPosition), so
 * the last call wins.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class ProspectProfileRequest extends MBBaseRequest implements Serializable {

    private boolean SOFCompanyDetails;
    private String docNum;
    private String docType;
    private String empName;
    private String sofOccupation;
    private String jobTitle;
    private String industry;
    private String fullAddress;
    private String city;
    private String postalCode;
    private String salaryRangeKey;
    private String salaryRangeFrom;
    private String salaryRangeTo;
    private String sofGender;
    private String sofDOB;
    private String sofContactName;
    private String sofRelationShip;
    private String sofPhoneNumber;
    /**
     * Each boolean flag is false until its setter is called.
     */
    private boolean isFATCAFlow;

    private boolean isNonEarnerFATCAFlow;

    private String taxReviewStatus;
    private boolean highRiskInd;

    private boolean isIndustryFlow;
    /**
     * Public as well as settable, so callers can also change it directly.
     */
    public String instructionCode;
    private String rmmFlag;
    private String loanRefNumber;
    private String mothersMaidenName;

    /**
     * Starts false, so a fresh object yields the plain service id until setETBFlow(true) is
     * called.
     */
    private boolean isETBFlow;


    /**
     * Writes the same field as setFullAddress; whichever is called last decides the stored
     * address.
     */
    public void setAddress(String backendValue) {
        this.fullAddress = backendValue;
    }

    public void setCity(String backendValue) {
        this.city = backendValue;
    }

    /**
     * Writes empName, the same field setEmpName writes.
     */
    public void setCompanyName(String backendValue) {
        this.empName = backendValue;
    }

    public void setDocNum(String docNum) {
        this.docNum = docNum;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    /**
     * serviceID was taken from setServiceID() while this object was built, before this flag could
     * be set, so it is read again here.
     */
    public void setETBFlow(boolean isETBFlow) {
        this.isETBFlow = isETBFlow;
        // Must come after the flag is assigned, because setServiceID() reads isETBFlow; in the
        // other order it would store the id for the old flag. For example, setETBFlow(true) stores
        // "administerProspectProfile_ETBLoan", and setETBFlow(false) stores
        // "administerProspectProfile" again.
        this.serviceID = setServiceID();
    }

    public void setFATCAFlow(boolean isFATCAFlow) {
        this.isFATCAFlow = isFATCAFlow;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setHighRiskInd(boolean highRiskInd) {
        this.highRiskInd = highRiskInd;
    }

    public void setIndustry(String backendValue) {
        this.industry = backendValue;
    }

    public void setIndustryFlow(boolean isIndustryFlow) {
        this.isIndustryFlow = isIndustryFlow;
    }

    public void setInstructionCode(String instructionCode) {
        this.instructionCode = instructionCode;
    }

    public void setJobTitle(String backendValue) {
        this.jobTitle = backendValue;
    }

    public void setLoanRefNumber(String backendValue) {
        this.loanRefNumber = backendValue;
    }

    public void setMothersMaidenName(String backendValue) {
        this.mothersMaidenName = backendValue;
    }

    public void setNonEarnerFATCAFlow(boolean isNonEarnerFATCAFlow) {
        this.isNonEarnerFATCAFlow = isNonEarnerFATCAFlow;
    }

    public void setOccupation(String backendValue) {
        this.sofOccupation = backendValue;
    }

    /**
     * Writes jobTitle, the same field setJobTitle writes.
     */
    public void setPosition(String backendValue) {
        this.jobTitle = backendValue;
    }

    public void setPostalCode(String backendValue) {
        this.postalCode = backendValue;
    }

    public void setRmmFlag(String rmmFlag) {
        this.rmmFlag = rmmFlag;
    }

    public void setSOFCompanyDetails(boolean SOFCompanyDetails) {
        this.SOFCompanyDetails = SOFCompanyDetails;
    }

    /**
     * Salary bounds are kept as text exactly as given, with no check that the lower bound is below
     * the upper one.
     */
    public void setSalaryRangeFrom(String backendValue) {
        this.salaryRangeFrom = backendValue;
    }

    public void setSalaryRangeKey(String backendValue) {
        this.salaryRangeKey = backendValue;
    }

    public void setSalaryRangeTo(String backendValue) {
        this.salaryRangeTo = backendValue;
    }

    /**
     * Despite its name, it only returns a value and changes no state; the caller must store the
     * result, as setETBFlow does.
     */
    @Override
    public String setServiceID() {
        if (this.isETBFlow) {
            return "administerProspectProfile_ETBLoan";
        } else {
            return "administerProspectProfile";
        }
    }

    public void setSofContactName(String backendValue) {
        this.sofContactName = backendValue;
    }

    public void setSofDOB(String backendValue) {
        this.sofDOB = backendValue;
    }

    public void setSofGender(String backendValue) {
        this.sofGender = backendValue;
    }

    public void setSofPhoneNumber(String backendValue) {
        this.sofPhoneNumber = backendValue;
    }

    public void setSofRelationShip(String backendValue) {
        this.sofRelationShip = backendValue;
    }

    public void setTaxReviewStatus(String taxReviewStatus) {
        this.taxReviewStatus = taxReviewStatus;
    }
}
