/*
 * Writes a Tink EncryptedKeyset as request and a Keyset as response; both may throw IOException.
 */
package com.lorsatix;

import java.io.IOException;

public interface JsonMessageVisitor {

    void writeRequest(com.google.crypto.tink.proto.EncryptedKeyset jwke) throws IOException;

    void writeResponse(com.google.crypto.tink.proto.Keyset response) throws IOException;
}
