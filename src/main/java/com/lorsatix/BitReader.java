package com.lorsatix;

/**
 * Utility class to read bits from an array of bytes.
 */
public final class BitReader {
    private final byte[] data;
    private int bytePosition;
    private int bitPosition;

    /** @param data Contains the data to be read. */
    public BitReader(byte[] data) {
        this.data = data;
    }

    /** @return The number of remaining bits. */
    public int getRemainingBits() {
        // bitPosition bits of the current byte are already consumed. For example, 3 bytes at byte
        // 1, bit 2 leaves 24 - 8 - 2 = 14.
        return (data.length - bytePosition) * 8 - bitPosition;
    }

    public int getBitPosition() { return bitPosition; }

    public int getBytePosition() { return bytePosition; }

    /**
     * @param n The number of bits to read ({@code 1 <= n <= 32}).
     * @return An {@code n} bit integer giving the next {@code n} bits in the array.
     */
    public int readBits(int n) {
        if (n <= 0 || n > 32 || n > getRemainingBits()) {
            throw new IllegalArgumentException(String.valueOf(n));
        }
        int result = 0;
        // First finish the partly read byte, taking its highest unread bits.
        if (bitPosition > 0) {
            int bitsPerPosition = 8 - bitPosition;
            int toRead = n < bitsPerPosition ? n : bitsPerPosition;
            // Example: bitPosition 3, n 2 gives mask (0xFF >> 6) << 3 = 0x18, and the result is
            // shifted right by 3.
            int mask = (0xFF >> (8 - toRead)) << (bitsPerPosition - toRead);
            result = (data[bytePosition] & mask) >> (bitsPerPosition - toRead);
            n -= toRead;
            bitPosition += toRead;
            if (bitPosition == 8) {
                bitPosition = 0;
                bytePosition++;
            }
        }
        // bitPosition is 0 here, because the first block either used up n or finished the byte.
        if (n > 0) {
            while (n >= 8) {
                result = (result << 8) | (data[bytePosition] & 0xFF);
                bytePosition++;
                n -= 8;
            }
            // Leftover bits come from the top of the next byte. bytePosition stays put, so the
            // next call continues inside it.
            if (n > 0) {
                int shift = 8 - n;
                int mask = (0xFF >> shift) << shift;
                result = (result << n) | ((data[bytePosition] & mask) >> shift);
                bitPosition += n;
            }
        }
        return result;
    }
}
