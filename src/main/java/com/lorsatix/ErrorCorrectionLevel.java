/*
 * Enum of four levels, each carrying an int bit value that forBits maps back to its level.
 */
package com.lorsatix;

public enum ErrorCorrectionLevel {

    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    private final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }

    /**
     * Indexed by bit value, so FOR_BITS[1] is L (0x01); bits outside 0..3 throw
     * IllegalArgumentException.
     */
    private static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};

    public static ErrorCorrectionLevel forBits(int bits) {
        if (bits < 0 || bits >= FOR_BITS.length) {
            throw new IllegalArgumentException();
        }
        return FOR_BITS[bits];
    }
}
