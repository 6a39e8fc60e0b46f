/*
 * Contract for a key manager. It turns a serialized key into a primitive P, says whether it
 * supports a type URL, and builds KeyData or a parsed format from a serialized key format.
 */
package com.lorsatix;
import com.google.crypto.tink.proto.KeyData;

import java.security.GeneralSecurityException;

public interface KeyManager2<P> {

    public P getPrimitive(com.google.crypto.tink.shaded.protobuf.ByteString serializedKey) throws GeneralSecurityException;

    public boolean doesSupport(String typeUrl);

    public KeyData getKeyData(com.google.crypto.tink.shaded.protobuf.ByteString serializedKeyFormat) throws GeneralSecurityException;

    public com.google.crypto.tink.shaded.protobuf.MessageLite getKeyFormat(com.google.crypto.tink.shaded.protobuf.ByteString serializedKeyFormat)
            throws GeneralSecurityException;
}
