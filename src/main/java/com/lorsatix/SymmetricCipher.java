/*
 * Restates the Tink Aead interface: encrypt and decrypt take associated data, which must match on
 * decryption, and report failures through GeneralSecurityException.
 */
package com.lorsatix;

import java.security.GeneralSecurityException;

public interface SymmetricCipher extends com.google.crypto.tink.Aead {
    byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
            throws GeneralSecurityException;

    byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
            throws GeneralSecurityException;
}
