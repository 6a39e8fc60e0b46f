package com.lorsatix;

/**
 * Small formatting helpers of the secure chat payload.
 */
public final class EncodingUtils {

    private EncodingUtils() {
    }

    /**
     * The value left-padded with zeros to the given width, e.g. padLeft(4, "7") gives "0007". A
     * longer value is returned as it is.
     */
    public static String padLeft(int width, String value) {
        StringBuilder builder = new StringBuilder();
        for (int i = value.length(); i < width; i++) {
            builder.append('0');
        }
        return builder.append(value).toString();
    }

    /**
     * A fresh six-digit client random, as the login sends with its encrypted PIN.
     */
    public static String generateRandom() {
        return String.valueOf(AppUtils.randomInRange(111111, 999999));
    }
}
