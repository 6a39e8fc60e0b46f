/*
 * Converts between hex strings and byte arrays; decoding accepts either letter case, encoding
 * always emits lowercase.
 */
package com.lorsatix;

public final class HexUtils {

    public static byte[] hexStringToBytes(String s) {

        int len = s.length();

        // Odd lengths are rejected first, so the loop can always read s.charAt(i+1); an empty
        // string yields an empty array.
        if ((len & 0x1) != 0x0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }

        byte[] data = new byte[len >> 1];
        for (int i = 0; i < len; i += 2) {
            int v1 = Character.digit(s.charAt(i), 16);
            int v2 = Character.digit(s.charAt(i+1), 16);

            if (v1 == -1 || v2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            } else {
                // Example: "7F" gives v1 7 and v2 15, so 7*16+15 = 127; "ff" gives 255, which the
                // byte cast stores as -1.
                data[i / 2] = (byte)(v1*16 + v2);
            }
        }
        return data;
    }

    public static String bytesToHexString(byte[] hex) {

        char[] hexChars = new char[hex.length * 2];

        for (int i = 0; i < hex.length; i++) {
            // Masking turns a negative byte such as -1 into 255, so first is 15 and the pair
            // written is "ff".
            int value = hex[i] & 0xFF;
            int first = value / 16;
            hexChars[i * 2] = HEX_INDEX_STRING.charAt(first);
            hexChars[i * 2 + 1] = HEX_INDEX_STRING.charAt(value % 16);
        }

        return new String(hexChars);
    }

    private final static String HEX_INDEX_STRING = "0123456789abcdef";
}
