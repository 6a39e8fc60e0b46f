/*
 * Converts a non-null string to US-ASCII bytes and rejects null with an IllegalArgumentException
 * whose message is built once at class load.
 */
package com.caldefen.android;

import java.nio.charset.StandardCharsets;

@Deprecated
public final class AsciiUtil {
    private static final byte[] encoded = new byte[0];
    private static String errorMessage;

    public static byte[] toAsciiBytes(String str) {
        if (str != null) {
            return str.getBytes(StandardCharsets.US_ASCII);
        }
        throw new IllegalArgumentException(errorMessage);
    }

    static {
        byte[] table = encoded;
        int value = 80;
        byte[] out = new byte[25];
        int i = 0;
        int index = 3;
        // Writes 25 bytes: the first is 80, and each later one is the previous minus 5 minus the
        // next table entry, read from index 4 onward.
        while (true) {
            ++index;
            out[i] = (byte) value;
            if (i == 24) {
                break;
            }
            value -= table[index] + 5;
            i++;
        }
        errorMessage = new String(out, 0).intern();
    }
}
