package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Audit record that a debit card account was created for the savings account
 * (auditLogDebitCardAccountCreation).
 */
public class LoanAccountRequest extends MBBaseRequest {

    private String savingsAccNo;

    public void setSavingsAccNo(String savingsAccNo) {
        this.savingsAccNo = savingsAccNo;
    }
    @Override
    public String setServiceID() {
        return "auditLogDebitCardAccountCreation";
    }
}
