package com.lorsatix;

/**
 * Hex helpers for the e-money card reader: APDU commands are written as hex text and turned into
 * bytes; card replies are logged and sent on as upper-case hex.
 */
public class HexUtils2 {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Two hex digits per byte, either case. The text must have an even length.
     */
    public static byte[] hexToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        return bytesToHexPrefix(bytes, bytes.length);
    }

    /**
     * Hex of the first count bytes only, or of all of them when there are fewer.
     */
    public static String bytesToHexPrefix(byte[] bytes, int count) {
        int length = Math.min(count, bytes.length);
        char[] chars = new char[length * 2];
        for (int i = 0; i < length; i++) {
            int value = bytes[i] & 0xFF;
            chars[i * 2] = HEX_DIGITS[value >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[value & 0x0F];
        }
        return new String(chars);
    }

    /**
     * The card number is stored as packed decimal digits, so its hex text already reads as the
     * number; it is shown in groups of four separated by spaces. Null or empty text gives "".
     */
    public static String hexToCardNumber(String hex) {
        if (hex == null || hex.isEmpty()) {
            return "";
        }
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < hex.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                number.append(' ');
            }
            number.append(hex.charAt(i));
        }
        return number.toString();
    }
}
