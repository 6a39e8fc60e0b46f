package com.lorsatix;

/**
 * The loan request presenter contract under the name its presenter implements it by.
 */
public interface UpdateLoanDetailsContract<V extends UpdateLoanDetailsView> extends LoanRequestPresenter<V> {
}
