package com.lorsatix;

/**
 * Screen that offers the credit card limit increase options and receives the card's limits.
 */
public interface CCLimitIncreaseView extends LoginView {

    void onLimitsLoaded(LimitsResponse response);

    void onLimitsError(String errorMessage);
}
