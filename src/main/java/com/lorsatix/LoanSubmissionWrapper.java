package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * The loan submission body travels as a JSON string. The field keeps the setter's spelling.
 */
public class LoanSubmissionWrapper extends MBBaseRequest {
    private String loanSubmissioinConfirmationRequestBody;

    public void setLoanSubmissioinConfirmationRequestBody(String loanSubmissioinConfirmationRequestBody) {
        this.loanSubmissioinConfirmationRequestBody = loanSubmissioinConfirmationRequestBody;
    }

    @Override
    public String setServiceID() {
        return "getLoanSubmissionConfirmation";
    }
}
