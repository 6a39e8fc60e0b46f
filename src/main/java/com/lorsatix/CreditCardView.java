package com.lorsatix;

/**
 * Contract for showing statement, transaction history, card details, loan offer and rewards
 * summary.
 */
public interface CreditCardView<V extends ResponseCallback3> extends BasePresenterContract<V> {
    void showStatement(AdministerFtPayeeRequest statement);

    void showTransactionHistory(TerminatePayeeRequest transactionHistory);

    void showCardDetails(DeleteRemittancePayeeRequest cardDetailsResponse);

    void showLoanOffer(DeletePayeeRequest loanDetails);

    void showRewardsSummary(AccountsResponse rewardSummaryResponse);
}
