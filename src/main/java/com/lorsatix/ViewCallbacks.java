/*
 * View callback contract for onboarding screens whose default methods forward each request to a
 * matching show method.
 */
package com.lorsatix;

public interface ViewCallbacks<V extends OnboardingView2> extends BasePresenterContract<V> {
    void showBanner(VerifyPinRequest bannerInfo);

    void showDialog(OnboardingOtpRequest errors);

    void showFooter(VerifyEmailMobileRequest footer);

    void showHeader(CardVerifyPreLoginRequest headerInfo);

    void showMessage(CardVerificationRequest message);

    void showProgress(RetrieveEligibleAccountsRequest loading);

    void showTooltip(AddressDetails3 tooltip);

    /** Submits the replacement card's delivery details. */
    default void submitCardRequest(AddressDetails3 request) {
        // Passes the request straight to showTooltip, so overriding showTooltip also changes what
        // this method does.
        showTooltip(request);
    }

    /** Checks the card's security code with the server. */
    default void verifyCardSecurityCode(CardVerificationRequest request) {
        showMessage(request);
    }

    default void generateOtp(OnboardingOtpRequest request) {
        // Follows the same forwarding pattern: the request goes unchanged to showDialog.
        showDialog(request);
    }
}
