/*
 * Three error kinds: a zero sell price, a zero bank buy price, and a generic error.
 */
package com.lorsatix;

public enum ErrorType {
    ZERO_SELL_PRICE,
    ZERO_BANK_BUY_PRICE,
    GENERIC_ERROR
}
