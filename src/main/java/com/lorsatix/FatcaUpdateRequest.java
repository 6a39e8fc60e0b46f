package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Records the customer's FATCA declaration on the prospect profile (administerProspectProfile).
 */
public class FatcaUpdateRequest extends MBBaseRequest {

    private String docNum;

    private String docType;

    private String eKTPNumber;

    private String emailAddress;

    private boolean FATCAFlow;

    private String fullName;

    private String instructionCode;

    private String loanRefNumber;

    private String phoneNumber;

    private String taxReviewStatus;

    public void setDocNum(String docNum) {
        this.docNum = docNum;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setInstructionCode(String instructionCode) {
        this.instructionCode = instructionCode;
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTaxReviewStatus(String taxReviewStatus) {
        this.taxReviewStatus = taxReviewStatus;
    }
    public void seteKTPNumber(String eKTPNumber) {
        this.eKTPNumber = eKTPNumber;
    }
    
    public void setFATCAFlow(boolean FATCAFlow) {
        this.FATCAFlow = FATCAFlow;
    }
    
    @Override
    public String setServiceID() {
        return "administerProspectProfile";
    }
}
