package com.lorsatix;

/**
 * Final class with no declared state or behavior.
 */
public final class QuoteFormatter {
}
