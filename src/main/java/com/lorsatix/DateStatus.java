/*
 * Three outcomes of a date check: valid, badly formatted, or in the future.
 */
package com.lorsatix;

public enum DateStatus {
    VALID,
    INVALID_FORMAT,
    FUTURE_DATE
}
