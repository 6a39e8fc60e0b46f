package com.lorsatix;

/**
 * The loan request screen contract under the name its presenter addresses it by.
 */
public interface UpdateLoanDetailsView extends LoanRequestView {
}
