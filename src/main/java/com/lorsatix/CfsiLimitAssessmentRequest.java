/*
 * Request for the service ID CFSICheckLimitAssessment, carrying identity, address, contact,
 * employer and loan fields. It extends CFSIFraudCheckRequest and overrides that type's setters, so
 * each value lands in a private field of this class with the same name. setServiceID takes no
 * argument despite its name. It returns the constant ID, which is what separates this request from
 * its parent.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.CFSIFraudCheckRequest;

public class CfsiLimitAssessmentRequest extends CFSIFraudCheckRequest {
    /**
     * Every field is a String, including birth date, loan tenure and the indicator, so callers
     * must format each value before setting it. Any field never set stays null.
     */
    private String addressType;
    private String birthDate;
    private String birthPlace;
    private String channelIdForCFSI;
    private String city;
    private String companyName;
    /**
     * currency1 to currency3 and value1 to value3 form three numbered slots, each with its own
     * setter and nothing linking them in this class.
     */
    private String currency1;
    private String currency2;
    private String currency3;
    private String district;
    private String ektpNumber;
    private String ewssResult;
    private String homePhone;
    private String loanCode;
    private String loanRefNumber;
    private String loanTenure;
    private String mailingAddressIndicator;
    private String mobilePhone;
    private String mothersMaidenName;
    private String name;
    private String npwpNumber;
    private String officePhone;
    private String purposeOfLoan;
    private String subDistrict;
    private String tmxSessionId;
    private String value1;
    private String value2;
    private String value3;
    private String zip;

    /**
     * Each setter override stores its argument unchanged with no checks. Null or empty strings are
     * kept as given, and a second call replaces the earlier value.
     */
    @Override
    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    @Override
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    @Override
    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    @Override
    public void setChannelIdForCFSI(String channelIdForCFSI) {
        this.channelIdForCFSI = channelIdForCFSI;
    }

    @Override
    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public void setCurrency1(String currency1) {
        this.currency1 = currency1;
    }

    @Override
    public void setCurrency2(String currency2) {
        this.currency2 = currency2;
    }

    @Override
    public void setCurrency3(String currency3) {
        this.currency3 = currency3;
    }

    @Override
    public void setDistrict(String district) {
        this.district = district;
    }

    @Override
    public void setEktpNumber(String ektpNumber) {
        this.ektpNumber = ektpNumber;
    }

    @Override
    public void setEwssResult(String ewssResult) {
        this.ewssResult = ewssResult;
    }

    @Override
    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    @Override
    public void setLoanCode(String loanCode) {
        this.loanCode = loanCode;
    }

    @Override
    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    @Override
    public void setLoanTenure(String loanTenure) {
        this.loanTenure = loanTenure;
    }

    @Override
    public void setMailingAddressIndicator(String mailingAddressIndicator) {
        this.mailingAddressIndicator = mailingAddressIndicator;
    }

    @Override
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    @Override
    public void setMothersMaidenName(String mothersMaidenName) {
        this.mothersMaidenName = mothersMaidenName;
    }

    /**
     * setName stores only the name field. It has no effect on the service ID, which setServiceID
     * returns as a constant.
     */
    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setNpwpNumber(String npwpNumber) {
        this.npwpNumber = npwpNumber;
    }

    @Override
    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    @Override
    public void setPurposeOfLoan(String purposeOfLoan) {
        this.purposeOfLoan = purposeOfLoan;
    }

    /**
     * Ignores all state, so every instance reports the same service ID whatever fields have been
     * set.
     */
    @Override
    public String setServiceID() {
        return "CFSICheckLimitAssessment";
    }

    @Override
    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    @Override
    public void setTmxSessionId(String tmxSessionId) {
        this.tmxSessionId = tmxSessionId;
    }

    @Override
    public void setValue1(String value1) {
        this.value1 = value1;
    }

    @Override
    public void setValue2(String value2) {
        this.value2 = value2;
    }

    @Override
    public void setValue3(String value3) {
        this.value3 = value3;
    }

    @Override
    public void setZip(String zip) {
        this.zip = zip;
    }
}
