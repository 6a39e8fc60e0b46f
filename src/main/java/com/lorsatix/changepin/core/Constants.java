/*
 * Gathers string keys shared by the change PIN module: screen headers, error codes, a card-number
 * key, the two password-state tags and a base URL.
 */
package com.lorsatix.changepin.core;

/**
 * Constant values used across the change PIN module
 *
 * @apiNote this class has static variable
 */

public final class Constants {
    public static final String CHANGE_PIN_SCREEN_HEADER = "CHANGE_PIN_SCREEN_HEADER";

    public static final String CVV_SCREEN_HEADER = "CVV_SCREEN_HEADER";

    public static final String VALIDATE_PIN_SCREEN_HEADER = "VALIDATE_PIN_SCREEN_HEADER";

    public static final String CARD_BLOCKED_ERROR = "CARD_BLOCKED_ERROR";

    public static final String CVV_LAST_ATTEMPT_ERROR = "CVV_LAST_ATTEMPT_ERROR";

    public static final String CARD_NUM = "CARD_NUM";

    /**
     * The private constructor stops instances; only the static fields are used.
     */
    private Constants() {
    }

    /**
     * DBSEditTextMFE compares its tag against these exact literals, so the values must not change.
     */
    public static final String PWD_MASKED = "PWD_MASKED";
    public static final String PWD_UNMASKED = "PWD_UNMASKED";

    public static final String BASE_URL = "https://sit-secure.bank.example:443/services/MB/";
}
