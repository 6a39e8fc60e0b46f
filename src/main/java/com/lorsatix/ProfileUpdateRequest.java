/*
 * Collects a customer's contact and identity details, a loan reference number and a signature-date
 * flag through write-only setters. The request is tied to a single fixed service identifier
 * through its base class.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request object for Profile Update with Loans Date Flag
 */

public class ProfileUpdateRequest extends MBBaseRequest {
    private String phoneNumber;
    private String emailAddress;
    private String fullName;
    private String eKTPNumber;
    private String loanRefNumber;
    /**
     * Stays false unless setSignatureDateFlag is called.
     */
    private boolean signatureDateFlag;

    /**
     * Despite the set prefix, this stores nothing; it returns the constant service identifier for
     * this request type.
     */
    @Override
    public String setServiceID() {
        return "profileUpdateLoansDateFlag";
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void seteKTPNumber(String eKTPNumber) {
        this.eKTPNumber = eKTPNumber;
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setSignatureDateFlag(boolean signatureDateFlag) {
        this.signatureDateFlag = signatureDateFlag;
    }
}
