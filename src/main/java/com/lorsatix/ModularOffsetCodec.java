/*
 * Maps any int into 128 to 2047 through a modulo-1921 offset, with zero kept as zero.
 */
package com.lorsatix;

public final class ModularOffsetCodec extends CodePointCodec {
    @Override
    public int encode(final int value) {
        final int mod = value % 1921;
        // Negative remainders are lifted first: -1 gives 1920, plus 127 is 2047.
        return (mod != 0) ? (((mod < 0) ? (mod + 1921) : mod) + 127) : 0;
    }

    @Override
    public int decode(final int ch) {
        return (ch != 0) ? (ch - 127) : 0;
    }
}
