/*
 * Builds the bytes that go before output made with a Tink keyset key, chosen by the key's output
 * prefix type.
 */
package com.lorsatix;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import com.google.crypto.tink.proto.Keyset;

public final class OutputPrefixUtil {
    public static final byte[] EMPTY_PREFIX = new byte[0];

    // Five-byte prefix: a marker byte followed by the key id; raw keys get no prefix.
    public static byte[] prefixBytes(Keyset.Key key) throws GeneralSecurityException {
        switch (key.getOutputPrefixType()) {
            case LEGACY:
            case CRUNCHY:
                // LEGACY and CRUNCHY share marker 0, so their prefixes are identical; with
                // big-endian order, key id 1 gives 0,0,0,0,1.
                return ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
            case TINK:
                return ByteBuffer.allocate(5).put((byte) 1).putInt(key.getKeyId()).array();
            case RAW:
                // Every RAW caller gets the same shared empty array.
                return EMPTY_PREFIX;
            default:
                // Any other enum value ends in a checked exception instead of a prefix.
                throw new GeneralSecurityException("unknown output prefix type");
        }
    }
}
