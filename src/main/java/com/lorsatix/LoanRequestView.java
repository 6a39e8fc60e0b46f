package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.UpdateLoanDetailsResponse;

/**
 * Loan request screen: receives the server's answer to the loan details it sent.
 */
public interface LoanRequestView extends LoginView {

    void onLoanDetailsUpdated(UpdateLoanDetailsResponse response);
}
