/*
 * Builds the text for one bit layout: a GTIN appended by appendGtin starting at offset 8, then
 * "(392" with a two-position number read at offset 48, then a general field decoded from offset
 * 50.
 */
package com.lorsatix;

import com.google.zxing.common.BitArray;

final class Ai392Decoder extends Gs1Encoder {

    Ai392Decoder(final BitArray information) {
        super(information);
    }

    @Override
    public String decode() throws CachedStatelessException, NoStackTraceException {
        // With fewer than 48 bits the fixed GTIN and number parts cannot be present, so decoding
        // fails at once.
        if (this.getInformation().getSize() < 48) {
            throw CachedStatelessException.getInstance();
        }

        final StringBuilder buf = new StringBuilder();

        appendGtin(buf, 8);

        final int lastAI = this.getGeneralDecoder().extractNumeric(48, 2);

        buf.append("(392").append(lastAI).append(')');

        // The general field starts right after the two positions read at offset 48 and continues
        // to the end of the data.
        final DecodedChar decodedChar = this.getGeneralDecoder().decodeGeneralField(50, null);
        buf.append(decodedChar.getValue());
        return buf.toString();
    }
}
