/*
 * AEAD cipher whose createCipher hook builds an XChaCha20Engine from the key and counter; the rest
 * is inherited from BaseAeadCipher.
 */
package com.lorsatix;

import java.security.InvalidKeyException;

public final class KeyedBlockCipher extends BaseAeadCipher {

  public KeyedBlockCipher(byte[] keyBytes) throws InvalidKeyException {
    super(keyBytes);
  }

  @Override
  ChaChaEngineBase createCipher(byte[] key, int counter) throws InvalidKeyException {
    return new XChaCha20Engine(key, counter);
  }
}
