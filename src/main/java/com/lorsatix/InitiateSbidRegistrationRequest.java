/*
 * Carries the fields for an SBID registration call as plain strings, set one by one through
 * setters. The class has no getters, and any field left unset stays null. setServiceID returns the
 * fixed service id instead of storing anything.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class InitiateSbidRegistrationRequest extends MBBaseRequest {
    /**
     * The registration choice is stored as a string, not a boolean, so the caller decides the
     * exact text that is sent.
     */
    private String isRegWithSBID;
    private String mobileNo;
    private String acctId;
    private String customerName;
    private String emailid;
    private String dateOfBirth;
    private String placeOfBirth;
    private String investmentId;
    private String sex;
    private String homeAddress;
    private String stNumber;
    private String province;
    private String city;
    private String digibankPrimaryAccount;
    private String occupation;
    private String eKTPNumber;
    private String sOrchidId;

    public void setIsRegWithSBID(String isRegWithSBID) {
        this.isRegWithSBID = isRegWithSBID;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    /**
     * Dates are kept as text with no format check here, so whatever format the caller passes is
     * sent as given.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setStNumber(String stNumber) {
        this.stNumber = stNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDigibankPrimaryAccount(String digibankPrimaryAccount) {
        this.digibankPrimaryAccount = digibankPrimaryAccount;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * The setters seteKTPNumber and setsOrchidId keep these lower-case prefixes in their names, so
     * callers must use those exact spellings.
     */
    public void seteKTPNumber(String eKTPNumber) {
        this.eKTPNumber = eKTPNumber;
    }

    public void setsOrchidId(String sOrchidId) {
        this.sOrchidId = sOrchidId;
    }

    /**
     * Each call returns the same constant "initiateSBIDRegistration" and changes no state.
     */
    @Override
    public String setServiceID() {
        return "initiateSBIDRegistration";
    }
}
