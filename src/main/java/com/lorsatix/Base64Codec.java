package com.lorsatix;

import java.io.IOException;
import java.util.Base64;

/**
 * Base64 text for the encrypted payloads (AesCrypto): standard alphabet, padded, on one line.
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** Line breaks and spaces in the text are skipped; other characters outside the alphabet are refused. */
    public static byte[] decode(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
