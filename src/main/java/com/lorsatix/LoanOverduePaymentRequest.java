/*
 * Request for an overdue loan payment. Callers set the credit and debit account IDs, the current
 * and original loan terms, a third-party account flag and the transaction amount, all held as
 * strings. The class itself reads none of these fields, and its service ID comes from
 * setServiceID.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class LoanOverduePaymentRequest extends MBBaseRequest {
    private String creditAccountID;
    private String currLoanTerm;
    private String debitAccountID;
    private String origLoanTerm;
    private String thirdPartyAcctFlag;
    private String transactionAmount;

    public void setCreditAccountID(String creditAccountID) {
        this.creditAccountID = creditAccountID;
    }

    public void setCurrLoanTerm(String currLoanTerm) {
        this.currLoanTerm = currLoanTerm;
    }

    public void setDebitAccountID(String debitAccountID) {
        this.debitAccountID = debitAccountID;
    }

    public void setOrigLoanTerm(String origLoanTerm) {
        this.origLoanTerm = origLoanTerm;
    }

    /**
     * Returns the fixed service name for this request.
     */
    @Override
    public String setServiceID() {
        return "Loan_OverDuePayment";
    }

    public void setThirdPartyAcctFlag(String thirdPartyAcctFlag) {
        this.thirdPartyAcctFlag = thirdPartyAcctFlag;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
}
