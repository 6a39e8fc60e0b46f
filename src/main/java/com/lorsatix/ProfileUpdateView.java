/*
 * View contract whose default methods pass each request-style call, argument unchanged, to a
 * matching callback. Implementers supply only the four show methods and hideProgress.
 */
package com.lorsatix;

public interface ProfileUpdateView<V extends DebitCardOtpView> extends BasePresenterContract<V>{
    void showAddress(ValidateSkipDcOtpRequest validateSkipDcOtpRequest);

    void showAccountInfo(LoanAccountRequest loanAccountRequest);

    void showLoanStatus(DebitCardRequest debitCardRequest);

    void showLoanDetails(DebitCardRequest debitCardRequest);


    void hideProgress();



    default void submitSavingsAccount(LoanAccountRequest loanAccountRequest) { showAccountInfo(loanAccountRequest); }

    /** ProductsPresenter's hideProgress is the party products request. */
    default void retrievePartyProductsLite() { hideProgress(); }
    /**
     * Both debit card calls forward directly, to showLoanStatus and showLoanDetails respectively.
     */
    default void requestDebitCard(DebitCardRequest debitCardRequest) { showLoanStatus(debitCardRequest); }
    default void requestDebitCard3FA(DebitCardRequest debitCardRequest) { showLoanDetails(debitCardRequest); }
}
