package com.lorsatix;

import java.util.Locale;

/**
 * Tells the journey of a screen from its analytics screen name: the loan flow screens are named
 * "<screen>.FRO UL", the new-to-bank ones carry "NTB".
 */
public final class ScreenIdentifierUtils {

    private ScreenIdentifierUtils() {
    }

    public static boolean isFroulIdentifier(String screenName) {
        return screenName != null && screenName.toUpperCase(Locale.ENGLISH).contains("FRO UL");
    }

    public static boolean isNtbIdentifier(String screenName) {
        return screenName != null && screenName.toUpperCase(Locale.ENGLISH).contains("NTB");
    }
}
