/*
 * Holds the values for one request whose service identifier is "administerParty": address, income,
 * occupation, salary and account fields, each filled in through its own setter before the object
 * is handed on as an MBBaseRequest. Only occupationGrp and nonEarnerFlow can be read back from
 * this class; every other field has a setter and nothing else here. The class is Serializable, so
 * any field added later must also be serializable.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class AdministerPartyRequest extends MBBaseRequest implements Serializable {

    /**
     * Fields left unset stay null and the three booleans default to false, so a request built
     * without calling a setter carries those defaults.
     */
    private String acctPurpose;
    private String addrInternalId;
    private String addrType;
    private boolean addressUpdateFlow;
    private String casaOrcccl;
    private String city;
    private String incomeSrc;
    private String loanRefNumber;
    private boolean nonEarnerFlow;
    private String nonEarnerFlowType;
    private String occupationGrp;
    private boolean ocpIncomeFlow;
    private String oldAddress;
    private String oldCity;
    private String oldPostalCode;
    private String postalCode;
    private String prefAddr;
    /**
     * requestSentDate is a plain String, so its format is whatever the caller passes to
     * setRequestSentDate; nothing here parses or checks it.
     */
    private String requestSentDate;
    /**
     * The salary range bounds are Strings, and no setter checks that the from value lies below the
     * to value or that either agrees with salaryRangeKey.
     */
    private String salaryRangeFrom;
    private String salaryRangeKey;
    private String salaryRangeTo;
    private String tranRange;
    private String userAddress;


    /**
     * Returns the occupation group as last set, or null if setOccupationGrp was never called.
     */
    public String getOccupationGrp() {
        return occupationGrp;
    }

    /**
     * Reads back the flag stored by setNonEarnerFlow, which is false until that setter runs.
     */
    public boolean isNonEarnerFlow() {
        return this.nonEarnerFlow;
    }

    public void setAcctPurpose(String acctPurpose) {
        this.acctPurpose = acctPurpose;
    }

    public void setAddrInternalId(String addrInternalId) {
        this.addrInternalId = addrInternalId;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }


    public void setAddressUpdateFlow(boolean addressUpdateFlow) {
        this.addressUpdateFlow = addressUpdateFlow;
    }

    public void setCasaOrcccl(String casaOrcccl) {
        this.casaOrcccl = casaOrcccl;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIncomeSrc(String incomeSrc) {
        this.incomeSrc = incomeSrc;
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setNonEarnerFlow(boolean nonEarnerFlow) {
        this.nonEarnerFlow = nonEarnerFlow;
    }

    public void setNonEarnerFlowType(String nonEarnerFlowType) {
        this.nonEarnerFlowType = nonEarnerFlowType;
    }

    public void setOccupationGrp(String occupationGrp) {
        this.occupationGrp = occupationGrp;
    }

    public void setOcpIncomeFlow(boolean ocpIncomeFlow) {
        this.ocpIncomeFlow = ocpIncomeFlow;
    }

    public void setOldAddress(String oldAddress) {
        this.oldAddress = oldAddress;
    }

    public void setOldCity(String oldCity) {
        this.oldCity = oldCity;
    }

    public void setOldPostalCode(String oldPostalCode) {
        this.oldPostalCode = oldPostalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPrefAddr(String prefAddr) {
        this.prefAddr = prefAddr;
    }

    public void setRequestSentDate(String requestSentDate) {
        this.requestSentDate = requestSentDate;
    }

    public void setSalaryRangeFrom(String salaryRangeFrom) {
        this.salaryRangeFrom = salaryRangeFrom;
    }

    public void setSalaryRangeKey(String salaryRangeKey) {
        this.salaryRangeKey = salaryRangeKey;
    }

    public void setSalaryRangeTo(String salaryRangeTo) {
        this.salaryRangeTo = salaryRangeTo;
    }

    /**
     * Supplies the fixed service identifier for this request type by returning it rather than
     * storing it.
     */
    @Override
    public String setServiceID() {
        return "administerParty";
    }

    /**
     * Stores a caller-chosen value in the inherited serviceID field; the no-argument override
     * above does not read that field and keeps returning its fixed string.
     */
    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setTranRange(String tranRange) {
        this.tranRange = tranRange;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }
}
