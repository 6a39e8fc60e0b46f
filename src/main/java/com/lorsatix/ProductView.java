/*
 * View contract with callbacks for products, errors, bond details, filter, summary, banner and
 * loading state. verifyKtp by default just forwards its argument to showSummary.
 */
package com.lorsatix;

public interface ProductView<V extends ForgotPasswordCallback> extends BasePresenterContract<V> {
    void showProducts(OtpValidationRequest dataResult);

    void showError(EvaluatePartyProfileRequest error);

    void showDetails(BondDetails bond);

    void showFilter(ForgotPasswordOtpRequest isShow);

    void showSummary(BondSummary bondSummary);

    void showBanner(UserStatusRequest bannerResult);

    void showLoading(UserStatusRequest isLoading);

    /** ForgotPasswordPresenter2's showSummary sends the KTP check of the forgot-password flow. */
    default void verifyKtp(BondSummary bondSummary) { showSummary(bondSummary); }
}
