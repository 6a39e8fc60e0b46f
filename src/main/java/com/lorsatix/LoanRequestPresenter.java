package com.lorsatix;

/**
 * Presenter contract of the loan request screen: it sends the chosen amount, tenure and fees as
 * the loan's details.
 */
public interface LoanRequestPresenter<V extends MvpView> extends BasePresenterContract<V> {

    void updateLoanDetails(UpdateLoanDetailsRequest updateLoanDetailsRequest);

    /**
     * Sends the request the screen has filled in; the same request as updateLoanDetails.
     */
    default void submit(UpdateLoanDetailsRequest request) {
        updateLoanDetails(request);
    }
}
