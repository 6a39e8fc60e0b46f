/*
 * Field formatter whose leading number picks a bracketed code and is reduced below 10000. Values
 * under 10000 get (3202) and stay unchanged; larger ones get (3203) and lose 10000, so 12345
 * becomes (3203) with 2345.
 */
package com.lorsatix;

import com.google.zxing.common.BitArray;

final class MaskedCodeFormatter extends AbstractFieldFormatter {

     MaskedCodeFormatter(BitArray information) {
        super(information);
    }

    @Override
    protected void appendCode(StringBuilder bufferResult, int firstDigits) {
        if (firstDigits < 10000) {
            bufferResult.append("(3202)");
        } else {
            bufferResult.append("(3203)");
        }
    }

    @Override
    protected int normalizeCode(int firstDigits) {
        if (firstDigits < 10000) {
            return firstDigits;
        } else {
            return firstDigits - 10000;
        }
    }
}
