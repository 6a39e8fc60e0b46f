/*
 * Holds a list of entries ordered by a Long key, plus two static helpers: one parses a
 * non-negative long, the other URL-decodes text as UTF-8.
 */
package com.lorsatix;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public final class QueryParser {
    final List<Entry> entries = new ArrayList<>();

    /**
     * Compares by sortKey alone; a null key or a non-Entry argument makes compareTo throw.
     */
    static final class Entry implements Comparable {
        private final Long sortKey;
        final String value;

        @Override
        public final int compareTo(Object other) {
            Entry otherEntry = (Entry) other;
            return this.sortKey.compareTo(otherEntry.sortKey);
        }

        private Entry(Long sortKey, String value) {
            this.sortKey = sortKey;
            this.value = value;
        }

        Entry(Long sortKey, String value, byte unused) {
            this(sortKey, value);
        }
    }

    /**
     * Returns null for text that Long.valueOf rejects, including null, and for negatives: "12"
     * gives 12, "0" gives 0, and "-3" and "1x" give null.
     */
    static Long parseNonNegativeLong(String text) {
        Long number;
        try {
            number = Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }

        return number >= 0L ? number : null;
    }

    /**
     * Turns '+' into a space and reads %XX sequences as UTF-8 bytes, so "a%20b+c" gives "a b c";
     * malformed % sequences throw IllegalArgumentException.
     */
    static String decodeUrl(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
