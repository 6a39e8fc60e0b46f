package com.lorsatix;

/**
 * Tracks a running count and the current encoding mode.
 */
final class EncodingModeTracker {

    /**
     * Data encoding modes.
     */
    private enum EncodingMode {
        /**
         * NUMERIC is the starting mode; a new tracker begins here with a count of zero.
         */
        NUMERIC,
        ALPHA,
        /** ISO IEC 646. */
        ISO_IEC_646
    }

    // Current count.
    private int count = 0;
    // Current encoding mode.
    private EncodingMode mode = EncodingMode.NUMERIC;

    /**
     * Returns the current count.
     * @return The current count.
     */
    int getCount() {
        return count;
    }

    /**
     * Adds the given value to the current count.
     * @param value Value to be added.
     */
    void addCount(final int value) {
        // There is no bounds check: a negative value lowers the count, and int overflow wraps
        // silently.
        count += value;
    }

    /**
     * Returns true if the current mode is alpha, false otherwise.
     * @return True if the current mode is alpha, false otherwise.
     */
    boolean isAlpha() {
        return mode == EncodingMode.ALPHA;
    }

    /**
     * Returns true if the current mode is ISO IEC 646, false otherwise.
     * @return True if the current mode is ISO IEC 646, false otherwise.
     */
    boolean isIsoIec646() {
        return mode == EncodingMode.ISO_IEC_646;
    }

    /**
     * Switches to alpha mode.
     */
    void switchToAlpha() {
        // Only one mode holds at a time, so switching replaces the previous mode.
        mode = EncodingMode.ALPHA;
    }

    /**
     * Switches to ISO IEC 646 mode.
     */
    void switchToIsoIec646() {
        mode = EncodingMode.ISO_IEC_646;
    }

    /**
     * Switches to numeric mode.
     */
    void switchToNumeric() {
        mode = EncodingMode.NUMERIC;
    }

    /**
     * Sets the current count.
     * @param count The given count.
     */
    void setCount(int count) {
        // Replaces the count outright, unlike addCount, and leaves the mode unchanged.
        this.count = count;
    }
}
