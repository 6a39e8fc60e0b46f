package com.lorsatix;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * A Poly1305 authenticator that does 130-bit arithmetic in five 26-bit limbs held in longs.
 */
class Poly1305 {

    /**
     * Recomputes the tag and throws if it differs, so the method returns normally only when the
     * tags match.
     */
    static void verifyMac(byte[] key, byte[] data, byte[] mac) throws GeneralSecurityException {
        byte[] expected = computeMac(key, data);
        if(!ByteConcat.equal(expected, mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    /**
     * The key is exactly 32 bytes: bytes 0-15 give r and bytes 16-31 give s, which is added at the
     * end. Empty input yields s as the tag.
     */
    static byte[] computeMac(byte[] key, byte[] input) {
        if(key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        } else {
            // Clamped r in 26-bit limbs
            long r0 = load26(key, 0, 0) & 0x3ffffffL;
            // Limb i starts at bit 26*i. For example, byte 3 shifted by 2 gives bit 26, and byte
            // 12 shifted by 8 gives bit 104.
            long r1 = load26(key, 3, 2) & 0x3ffff03L;
            long r2 = load26(key, 6, 4) & 0x3ffc0ffL;
            long r3 = load26(key, 9, 6) & 0x3f03fffL;
            long r4 = load26(key, 12, 8) & 0xfffffL;
            // Multiplying by 5 folds products above 2^130 back down, because 2^130 is congruent to
            // 5 modulo 2^130-5.
            long s1 = r1 * 5L;
            long s2 = r2 * 5L;
            long s3 = r3 * 5L;
            long s4 = r4 * 5L;
            byte[] block = new byte[17];
            long h1 = 0L;
            long h2 = 0L;
            long h3 = 0L;
            long h4 = 0L;
            long h0 = 0L;

            for(int i = 0; i < input.length; i += 16) {
                loadBlock(block, input, i);
                long b0 = h0 + load26(block, 0, 0);
                long b1 = h1 + load26(block, 3, 2);
                long b2 = h2 + load26(block, 6, 4);
                long b3 = h3 + load26(block, 9, 6);
                // block[16] is the pad byte. Shifted left by 24 within the top limb, it lands on
                // bit 128.
                long b4 = h4 + (load26(block, 12, 8) | block[16] << 24);
                // The limbs stay around 27 bits and s values stay under 2^29, so each five-term
                // sum fits inside a signed long.
                long p0 = b0 * r0 + b1 * s4 + b2 * s3 + b3 * s2 + b4 * s1;
                long p1 = b0 * r1 + b1 * r0 + b2 * s4 + b3 * s3 + b4 * s2 + (p0 >> 26);
                long p2 = b0 * r2 + b1 * r1 + b2 * r0 + b3 * s4 + b4 * s3 + (p1 >> 26);
                long p3 = b0 * r3 + b1 * r2 + b2 * r1 + b3 * r0 + b4 * s4 + (p2 >> 26);
                long p4 = b0 * r4 + b1 * r3 + b2 * r2 + b3 * r1 + b4 * r0 + (p3 >> 26);
                // The carry out of the top limb wraps around to limb 0, multiplied by 5.
                long c0 = (p0 & 0x3ffffffL) + (p4 >> 26) * 5L;
                h1 = (p1 & 0x3ffffffL) + (c0 >> 26);
                h2 = p2 & 0x3ffffffL;
                h3 = p3 & 0x3ffffffL;
                h4 = p4 & 0x3ffffffL;
                h0 = c0 & 0x3ffffffL;
            }

            // Carry through the limbs
            long t2 = h2 + (h1 >> 26);
            long n2 = t2 & 0x3ffffffL;
            long t3 = h3 + (t2 >> 26);
            long n3 = t3 & 0x3ffffffL;
            long t4 = h4 + (t3 >> 26);
            long n4 = t4 & 0x3ffffffL;
            long t0 = h0 + (t4 >> 26) * 5L;
            long n0 = t0 & 0x3ffffffL;
            long n1 = (h1 & 0x3ffffffL) + (t0 >> 26);
            // g = h + 5 - 2^130; keep h when g is negative
            long g0 = n0 + 5L;
            long g1 = (g0 >> 26) + n1;
            long g2 = n2 + (g1 >> 26);
            long g3 = n3 + (g2 >> 26);
            long g4 = n4 + (g3 >> 26) - 67108864L;
            // mask is all ones when g is negative (h is below 2^130-5) and zero otherwise. It
            // picks h or g without branching.
            long mask = g4 >> 63;
            long nmask = ~mask;
            long f1 = g1 & 0x3ffffffL & nmask | n1 & mask;
            long f2 = g2 & 0x3ffffffL & nmask | n2 & mask;
            long f3 = g3 & 0x3ffffffL & nmask | n3 & mask;
            // Add s and pack into 32-bit words
            long acc0 = ((n0 & mask | g0 & 0x3ffffffL & nmask | f1 << 26) & 0xffffffffL) + readIntLE(key, 16);
            long acc1 = ((f1 >> 6 | f2 << 20) & 0xffffffffL) + readIntLE(key, 20) + (acc0 >> 32);
            long acc2 = ((f2 >> 12 | f3 << 14) & 0xffffffffL) + readIntLE(key, 24) + (acc1 >> 32);
            // The final mask drops the carry past 2^128, which reduces the tag modulo 2^128.
            long acc3 = (((f3 >> 18 | (g4 & nmask | n4 & mask) << 8) & 0xffffffffL) + readIntLE(key, 28) + (acc2 >> 32)) & 0xffffffffL;
            byte[] tag = new byte[16];
            writeIntLE(tag, acc0 & 0xffffffffL, 0);
            writeIntLE(tag, acc1 & 0xffffffffL, 4);
            writeIntLE(tag, acc2 & 0xffffffffL, 8);
            writeIntLE(tag, acc3, 12);
            return tag;
        }
    }

    private static void loadBlock(byte[] block, byte[] data, int offset) {
        int blocklen = Math.min(16, data.length - offset);
        System.arraycopy(data, offset, block, 0, blocklen);
        // A 1 byte is appended after the data. A short last block is zero-filled beyond that byte.
        block[blocklen] = 1;
        if(blocklen != 16) {
            Arrays.fill(block, blocklen + 1, block.length, (byte)0);
        }

    }

    private static long load26(byte[] b, int offset, int shift) {
        return readIntLE(b, offset) >> shift & 67108863L;
    }

    private static long readIntLE(byte[] b, int offset) {
        // Each byte is masked with 255 to stop sign extension. The top term can be negative as an
        // int, so the result is masked to 32 bits.
        long result = ((long)(b[offset] & 255) | (long)((b[offset + 1] & 255) << 8) | (long)((b[offset + 2] & 255) << 16) | (long)((b[offset + 3] & 255) << 24)) & 4294967295L;
        return result;
    }

    private static void writeIntLE(byte[] dst, long num, int offset) {
        for(int i = 0; i < 4; ++i) {
            // Writes the low 32 bits of num in little-endian order.
            dst[offset + i] = (byte)((int)(255L & num));
            num >>= 8;
        }

    }
}
