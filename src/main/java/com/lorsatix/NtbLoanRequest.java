package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the administerProspectProfile_Loan service. Callers fill it through the setters.
 */
public class NtbLoanRequest extends MBBaseRequest {

    private boolean isETBFlow;
    private boolean NTBflow;
    private String addrInternalId;
    private String addrType;
    private String addrLine1;
    private String addrLine2;
    private String addrLine3;
    private String postalCode;
    private String city;
    private String addrLine4;
    private String addrLine5;
    private String addrLine6;
    private String addrInternalId1;
    private String addrType1;
    private String postalCode1;
    private String city1;
    private String fraudStatus;
    private String resPhoneAreaCode;
    private String resPhoneNum;
    private String resPhoneCtryCode;
    private String ofcPhoneNum;
    private String ofcPhoneAreaCode;
    private String ofcPhoneCtryCode;
    private String sofOccupation;
    private String industry;
    private String position;
    private String loanPurpose;
    private String occupationPosition;
    private String occupationCompanyName;
    private String occupationMonthlyIncome;
    private String occupationDepartment;
    private String personalMotherMaidenName;
    private String incomesrc;
    private String tranrange;
    private String latestEducation;
    private String mailingAddressIndicator;
    private String ofcPhoneExtn;
    private String loanRefNumber;

    public void setIsETBFlow(boolean isETBFlow) {
        this.isETBFlow = isETBFlow;
    }

    public void setNTBflow(boolean NTBflow) {
        this.NTBflow = NTBflow;
    }

    public void setAddrInternalId(String addrInternalId) {
        this.addrInternalId = addrInternalId;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setAddrLine1(String addrLine1) {
        this.addrLine1 = addrLine1;
    }

    public void setAddrLine2(String addrLine2) {
        this.addrLine2 = addrLine2;
    }

    public void setAddrLine3(String addrLine3) {
        this.addrLine3 = addrLine3;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddrLine4(String addrLine4) {
        this.addrLine4 = addrLine4;
    }

    public void setAddrLine5(String addrLine5) {
        this.addrLine5 = addrLine5;
    }

    public void setAddrLine6(String addrLine6) {
        this.addrLine6 = addrLine6;
    }

    public void setAddrInternalId1(String addrInternalId1) {
        this.addrInternalId1 = addrInternalId1;
    }

    public void setAddrType1(String addrType1) {
        this.addrType1 = addrType1;
    }

    public void setPostalCode1(String postalCode1) {
        this.postalCode1 = postalCode1;
    }

    public void setCity1(String city1) {
        this.city1 = city1;
    }

    public void setFraudStatus(String fraudStatus) {
        this.fraudStatus = fraudStatus;
    }

    public void setResPhoneAreaCode(String resPhoneAreaCode) {
        this.resPhoneAreaCode = resPhoneAreaCode;
    }

    public void setResPhoneNum(String resPhoneNum) {
        this.resPhoneNum = resPhoneNum;
    }

    public void setResPhoneCtryCode(String resPhoneCtryCode) {
        this.resPhoneCtryCode = resPhoneCtryCode;
    }

    public void setOfcPhoneNum(String ofcPhoneNum) {
        this.ofcPhoneNum = ofcPhoneNum;
    }

    public void setOfcPhoneAreaCode(String ofcPhoneAreaCode) {
        this.ofcPhoneAreaCode = ofcPhoneAreaCode;
    }

    public void setOfcPhoneCtryCode(String ofcPhoneCtryCode) {
        this.ofcPhoneCtryCode = ofcPhoneCtryCode;
    }

    public void setSofOccupation(String sofOccupation) {
        this.sofOccupation = sofOccupation;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public void setOccupationPosition(String occupationPosition) {
        this.occupationPosition = occupationPosition;
    }

    public void setOccupationCompanyName(String occupationCompanyName) {
        this.occupationCompanyName = occupationCompanyName;
    }

    public void setOccupationMonthlyIncome(String occupationMonthlyIncome) {
        this.occupationMonthlyIncome = occupationMonthlyIncome;
    }

    public void setOccupationDepartment(String occupationDepartment) {
        this.occupationDepartment = occupationDepartment;
    }

    public void setPersonalMotherMaidenName(String personalMotherMaidenName) {
        this.personalMotherMaidenName = personalMotherMaidenName;
    }

    public void setIncomesrc(String incomesrc) {
        this.incomesrc = incomesrc;
    }

    public void setTranrange(String tranrange) {
        this.tranrange = tranrange;
    }

    public void setLatestEducation(String latestEducation) {
        this.latestEducation = latestEducation;
    }

    public void setMailingAddressIndicator(String mailingAddressIndicator) {
        this.mailingAddressIndicator = mailingAddressIndicator;
    }

    public void setOfcPhoneExtn(String ofcPhoneExtn) {
        this.ofcPhoneExtn = ofcPhoneExtn;
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    @Override
    public String setServiceID() {
        return "administerProspectProfile_Loan";
    }

}
