/*
 * StreamCipher backed by a Tink PrimitiveSet: encryption uses the primary primitive's own stream,
 * while decryption wraps the source in a DecryptingInputStream given the whole set.
 */
package com.lorsatix;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import com.google.crypto.tink.PrimitiveSet;

final class PrimarySetStreamingAead implements StreamCipher {

  PrimitiveSet<StreamCipher> primitiveSet;

  /**
   * Constructor for PrimarySetStreamingAead.
   *
   * @param primitives the primitive set containing the streaming AEAD primitives.
   */
  public PrimarySetStreamingAead(PrimitiveSet<StreamCipher> primitives)
      throws GeneralSecurityException  {
    // A set without a primary is rejected here at construction rather than on the first
    // wrapEncrypt.
    if (primitives.getPrimary() == null) {
      throw new GeneralSecurityException("Missing primary primitive.");
    }
    this.primitiveSet = primitives;
  }

  @Override
  public OutputStream wrapEncrypt(OutputStream dst, byte[] associatedData)
      throws GeneralSecurityException, IOException {
    // New ciphertext comes only from the primary, whatever other primitives the set holds.
    return primitiveSet.getPrimary().getPrimitive().wrapEncrypt(dst, associatedData);
  }

  @Override
  public InputStream wrapDecrypt(InputStream src, byte[] associatedData)
      throws GeneralSecurityException, IOException {
    return new DecryptingInputStream(primitiveSet, src, associatedData);
  }
}
