/*
 * Builds the (01) element text from the bit stream, then passes the buffer to decodeText, which
 * continues from bit position 48.
 */
package com.lorsatix;

import com.google.zxing.common.BitArray;

/**
 * Decodes AI (01) - GTIN
 */
final class Ai01Decoder extends Gs1Encoder {

    Ai01Decoder(BitArray information) {
        super(information);
    }

    @Override
    public String decode() throws CachedStatelessException, NoStackTraceException {
        StringBuilder buf = new StringBuilder();
        buf.append("(01)");
        // Equals 4, the length of "(01)", and marks where the digit block starts for appendDigits.
        int initialGtinPosition = buf.length();
        int firstGtinDigit = getGeneralDecoder().readBits(4, 4);
        buf.append(firstGtinDigit);
        appendDigits(buf, 8, initialGtinPosition);
        return getGeneralDecoder().decodeText(buf, 48);
    }
}
