/*
 * Contract for a segment-based authenticated cipher: callers pass input and output buffers plus a
 * flag saying whether the segment is the last, and can ask for a fresh nonce buffer.
 */
package com.lorsatix;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface AeadCipher2 {

  void decrypt(ByteBuffer ciphertext, boolean decryptSegmentExpectedToBeLast,
      ByteBuffer plaintext) throws GeneralSecurityException;

  void encrypt(ByteBuffer plaintext, ByteBuffer associatedData,
      boolean encryptSegmentExpectedToBeLast, ByteBuffer ciphertext)
      throws GeneralSecurityException;

  ByteBuffer createNonceBuffer();
}
