/*
 * Parses a hex or decimal number from a range of a string and returns the value with the index
 * where parsing stopped, or null when no digit was read or the value left its range. Parsing stops
 * at the first non-digit without error, so callers carry on from getIndex.
 */
package com.lorsatix;

/**
 * Holds a number parsed from a string together with
 * the index at which parsing stopped.
 */
class ParsedNumber {

    private long value;
    private int index;

    ParsedNumber(long value, int index) {
        this.value = value;
        this.index = index;
    }

    static ParsedNumber parseHex(String input, int start, int end) {

        long value = 0;
        int i = start;

        n:
        for (; i < end; i++) {
            char c = input.charAt(i);
            if (c >= '0' && c <= '9') {
                c -= '0';
            } else if (c >= 'a' && c <= 'f') {
                c -= 'a';
                c += 10;
            } else if (c >= 'A' && c <= 'F') {
                c -= 'A';
                c += 10;
            } else {
                break n;
            }

            value *= 16;
            value += c;

            // Checked after each digit, which limits hex input to unsigned 32 bits: "FFFFFFFF"
            // gives 4294967295, and one more digit returns null.
            if (value > 0xFFFFFFFFL) {
                return null;
            }
        }

        // No hex digit at start, or an empty range, gives null.
        if (i == start) {
            return null;
        }

        return new ParsedNumber(value, i);
    }

    static ParsedNumber parseDecimal(String input, int start, int end, boolean signed) {

        long value = 0;
        boolean negative = false;

        int i = start;

        // An empty range returns null before any sign is read.
        if (start >= end) {
            return null;
        }

        if (signed) {
            char c = input.charAt(start);
            if (c == '+') {
                i++;
            } else if (c == '-') {
                negative = true;
                i++;
            }
        }

        // a lone sign without digits is not a number
        int digitsStart = i;

        n:
        for (; i < end; i++) {
            char c = input.charAt(i);
            if (c >= '0' && c <= '9') {
                c -= '0';
            } else {
                break n;
            }

            // Negative numbers build up downward so that -2147483648 fits, although its magnitude
            // is one above the positive limit of 0x7FFFFFFF.
            if (negative) {
                value *= 10;
                value -= c;

                if (value < Integer.MIN_VALUE) {
                    return null;
                }
            } else {
                value *= 10;
                value += c;

                if (value > 0x7FFFFFFFL) {
                    return null;
                }
            }
        }

        if (i == digitsStart) {
            return null;
        }

        return new ParsedNumber(value, i);
    }

    int getIndex() {
        return index;
    }

    public int getValue() {
        // The cast keeps the low 32 bits, so a hex result above 0x7FFFFFFF comes back negative;
        // "FFFFFFFF" gives -1.
        return (int) value;
    }

}
