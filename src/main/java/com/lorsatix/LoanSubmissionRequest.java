/*
 * Network request for a loan submission whose service ID is the fixed "loanSubmissionETB".
 * Amounts, fees and identifiers are held as strings exactly as the caller passes them, plus one
 * boolean flag. Fields are write-only here through setters, so the caller must fill each one
 * before the request is sent.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class LoanSubmissionRequest extends MBBaseRequest {
    private String cif;
    private String loanID;
    private String adminFee;
    private String annualFee;
    private String bankCode;
    private String bankName;
    private String accountNumber;
    /**
     * Held as a string, so any number formatting is the caller's job.
     */
    private String disburseAmount;
    private String emailAddress;
    private String feeAmount;
    private String fullName;
    private String phoneNumber;
    private String loanRefNumber;
    /**
     * Stays false unless setSignatureDateFlag is called.
     */
    private boolean signatureDateFlag;
    private String eKTPNumber;
    private String stampDutyFee;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAdminFee(String adminFee) {
        this.adminFee = adminFee;
    }

    public void setAnnualFee(String annualFee) {
        this.annualFee = annualFee;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCif(String cif) {
        this.cif = cif;
    }

    public void setDisburseAmount(String disburseAmount) {
        this.disburseAmount = disburseAmount;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLoanID(String loanID) {
        this.loanID = loanID;
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSignatureDateFlag(boolean signatureDateFlag) {
        this.signatureDateFlag = signatureDateFlag;
    }

    /**
     * The setter name keeps the field's lowercase leading letter.
     */
    public void seteKTPNumber(String eKTPNumber) {
        this.eKTPNumber = eKTPNumber;
    }

    public void setStampDutyFee(String stampDutyFee) {
        this.stampDutyFee = stampDutyFee;
    }

    /**
     * Returns the fixed service identifier rather than setting anything.
     */
    @Override
    public String setServiceID() {
        return "loanSubmissionETB";
    }
}
