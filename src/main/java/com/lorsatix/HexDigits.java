package com.lorsatix;

/**
 * Reads single hexadecimal digits of encoded text.
 */
final class HexDigits {

    private HexDigits() {
    }

    /**
     * Returns the value, 0 to 15, of one hex digit in either case; any other byte throws.
     */
    static int digitValue(byte b) throws DecoderException {
        int value = Character.digit((char) b, 16);
        if (value == -1) {
            throw new DecoderException("Not a hex digit: " + (char) b);
        }
        return value;
    }
}
