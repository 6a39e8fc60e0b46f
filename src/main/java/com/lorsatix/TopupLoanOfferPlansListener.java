package com.lorsatix;

/**
 * A LoanOffersRequest built for the top-up screens: the JSON body, the loan account and the event.
 */
public class TopupLoanOfferPlansListener extends LoanOffersRequest {

    public TopupLoanOfferPlansListener(String requestBody, String loanAccountId, String event) {
        super(requestBody, loanAccountId, event);
    }
}
