/*
 * Declares a base for segment-based streaming ciphers. Subclasses supply the segment sizes, header
 * size, ciphertext offset, a nonce generator and a per-segment decrypter. The two wrap methods
 * pass this object to EncryptingStream or DecryptingStream, which can then call those getters.
 */
package com.lorsatix;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

abstract class AbstractStreamingCipher implements StreamCipher {

    public abstract int getPlaintextSegmentSize();

    public abstract int getCiphertextSegmentSize();

    public abstract int getCiphertextOffset();

    public abstract int getHeaderSize();

    public abstract NonceGenerator createNonceGenerator() throws GeneralSecurityException;

    /**
     * Builds a decrypter bound to the given associated data; it may throw
     * GeneralSecurityException, which is passed up to the caller.
     */
    public abstract AeadCipher2 createSegmentDecrypter(byte[] aad) throws GeneralSecurityException;

    @Override
    public OutputStream wrapEncrypt(OutputStream ciphertext, final byte[] associatedData) 
            throws GeneralSecurityException, IOException {
        // Each call builds a new EncryptingStream around the given sink, this cipher and the
        // associated data; wrapDecrypt below does the same for reading.
        return new EncryptingStream(this, ciphertext, associatedData);
    }

    @Override
    public InputStream wrapDecrypt(InputStream ciphertext, byte[] associatedData) 
            throws GeneralSecurityException, IOException {
        return new DecryptingStream(this, ciphertext, associatedData);
    }
}
