/*
 * Declares authenticated encryption of bytes bound to associated data, with failures signalled by
 * GeneralSecurityException.
 */
package com.lorsatix;

import java.security.GeneralSecurityException;

public interface AeadCipher3 {

    byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException;
}
