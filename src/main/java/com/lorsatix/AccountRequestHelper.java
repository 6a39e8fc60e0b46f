package com.lorsatix;

/**
 * Holds the landing page address that the savings account cross-sell screen sets for the account
 * opening journey.
 */
public final class AccountRequestHelper {

    private static volatile String landingUrl;

    private AccountRequestHelper() {
    }

    public static void setLandingUrl(String url) {
        landingUrl = url;
    }
}
