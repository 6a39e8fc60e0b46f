package com.lorsatix.cc_loc.utils;

import androidx.annotation.Nullable;

/**
 * Common utilities methods for handling Strings.
 */

public class MFEStringUtils {

    /**
     * Throwing here also blocks creating an instance through reflection.
     */
    private MFEStringUtils() {
        throw new RuntimeException("StringUtils cannot be initialized!");
    }

    /**
     * Returns true if the String is empty.
     *
     * @param str String to check.
     * @return true if empty.
     */
    public static boolean isEmpty(@Nullable CharSequence str) {
        // Null counts as empty, but whitespace does not, so " " returns false.
        return str == null || str.length() == 0;
    }


    /**
     * Returns true if the String is not empty.
     *
     * @param str String to check.
     * @return true if not empty.
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

}
