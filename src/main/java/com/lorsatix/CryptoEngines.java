package com.lorsatix;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.EngineWrapper;

import javax.crypto.Cipher;

/**
 * The crypto library's engine factories: AesCmac takes its ciphers from {@link #CIPHER}.
 */
final class CryptoEngines {

  static final EngineFactory<EngineWrapper.TCipher, Cipher> CIPHER = EngineFactory.CIPHER;

  private CryptoEngines() {
  }
}
