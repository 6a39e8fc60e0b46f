package com.lorsatix;

import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * The key checks of the key managers and AesCmac, made by the crypto library's validators: an AES
 * key is 16 or 32 bytes, and a stored key's version may not be newer than its manager's.
 */
public final class KeyValidator {

  private KeyValidator() {
  }

  public static void validateKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
    Validators.validateAesKeySize(sizeInBytes);
  }

  public static void validateAesKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
    Validators.validateAesKeySize(sizeInBytes);
  }

  public static void validateVersion(int version, int maxExpected) throws GeneralSecurityException {
    Validators.validateVersion(version, maxExpected);
  }
}
