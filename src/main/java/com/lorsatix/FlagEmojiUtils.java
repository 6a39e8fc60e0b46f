package com.lorsatix;

import java.util.Locale;

/**
 * Turns a country code, or a currency code (whose first two letters name its country, as USD,
 * SGD, IDR; EUR gives the EU flag), into the flag emoji made of two regional indicator symbols.
 */
public final class FlagEmojiUtils {

    private static final int REGIONAL_INDICATOR_A = 0x1F1E6;

    private FlagEmojiUtils() {
    }

    /** A code shorter than two letters, or not starting with two letters A-Z, gives "". */
    public static CharSequence toFlagEmoji(String code) {
        if (code == null || code.length() < 2) {
            return "";
        }
        String country = code.substring(0, 2).toUpperCase(Locale.US);
        char first = country.charAt(0);
        char second = country.charAt(1);
        if (first < 'A' || first > 'Z' || second < 'A' || second > 'Z') {
            return "";
        }
        return new StringBuilder()
                .appendCodePoint(REGIONAL_INDICATOR_A + (first - 'A'))
                .appendCodePoint(REGIONAL_INDICATOR_A + (second - 'A'))
                .toString();
    }
}
