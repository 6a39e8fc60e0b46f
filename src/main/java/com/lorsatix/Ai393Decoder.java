/*
 * Decodes a bit sequence into a string by building up a buffer. It rejects input whose m() value
 * is under 48, appends the GTIN part, then adds a "(393" header closed by the value read at
 * position 48, a three-digit number read at 50, and the text read from 60 on.
 */
package com.lorsatix;

final class Ai393Decoder extends Gs1Encoder {

    Ai393Decoder(BitArray information) {
        super(information);
    }

    @Override
    public String decode() throws CachedStatelessException, NoStackTraceException {
        if (getInformation().m() < 48) {
            throw CachedStatelessException.getInstance();
        }
        StringBuilder buf = new StringBuilder();

        appendGtin(buf, 8);

        int lastAi = getGeneralDecoder().f(48, 2);

        buf.append("(393").append(lastAi).append(')');

        int firstThreeDigits = getGeneralDecoder().f(50, 10);
        // Pads the number on the left to three digits, so 7 becomes "007" and 42 becomes "042".
        if (firstThreeDigits / 100 == 0) {
            buf.append('0');
        }
        if (firstThreeDigits / 10 == 0) {
            buf.append('0');
        }
        buf.append(firstThreeDigits);

        buf.append(getGeneralDecoder().c(60, null).b());

        return buf.toString();
    }
}
