package com.lorsatix;

/**
 * The body of an instalment amortization request: the account, card, loan and plan it is for.
 * Sent as JSON.
 */
public class AmortizationRequest {

    private final String accountId;

    private final String cardId;

    private final String loanId;

    private final String planId;

    public AmortizationRequest(String accountId, String cardId, String loanId, String planId) {
        this.accountId = accountId;
        this.cardId = cardId;
        this.loanId = loanId;
        this.planId = planId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getLoanId() {
        return loanId;
    }

    public String getPlanId() {
        return planId;
    }
}
