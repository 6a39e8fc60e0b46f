package com.lorsatix;

import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;

/**
 * Byte-array helpers of the crypto code: concatenation, xor and constant-time comparison, done by
 * Tink's Bytes.
 */
public final class ByteConcat {

    private ByteConcat() {
    }

    public static byte[] concat(byte[]... chunks) throws GeneralSecurityException {
        return Bytes.concat(chunks);
    }

    public static byte[] xor(byte[] x, byte[] y) {
        return Bytes.xor(x, y);
    }

    /**
     * Xors len bytes of x from offsetX with len bytes of y from offsetY.
     */
    public static byte[] xorAt(byte[] x, int offsetX, byte[] y, int offsetY, int len) {
        return Bytes.xor(x, offsetX, y, offsetY, len);
    }

    public static boolean equal(byte[] x, byte[] y) {
        return Bytes.equal(x, y);
    }
}
