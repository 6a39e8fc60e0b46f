/*
 * Declares byte-array encrypt and decrypt calls that may throw GeneralSecurityException.
 */
package com.lorsatix;

import java.security.GeneralSecurityException;

public interface AeadCipher {
    byte[] encrypt(final byte[] plaintext) throws GeneralSecurityException;

    byte[] decrypt(final byte[] ctTag) throws GeneralSecurityException;
}
