/*
 * Computes a fixed-size tag over data with a wrapped BytesTransformer and checks a tag by
 * computing it again. transform returns the tag for its input. updateAssociatedData throws unless
 * the tag computed from its second argument equals its first. The constructor rejects tag sizes
 * under 10 bytes, then transforms an empty array once, so a transformer that cannot produce that
 * size throws during construction.
 */
package com.lorsatix;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * MacWrapper is an implementation of {@link CipherPrimitive} based on a {@link BytesTransformer}.
 */
public class MacWrapper implements CipherPrimitive {

  private final BytesTransformer wrappedPrimitive;
  private final int tagSize;

  public MacWrapper(BytesTransformer wrappedPrimitive, int tagSize) throws GeneralSecurityException {
    this.wrappedPrimitive = wrappedPrimitive;
    this.tagSize = tagSize;
    if (tagSize < 10) {
      throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
    }
    // Fail fast.
    wrappedPrimitive.transform(new byte[0], tagSize);
  }

  @Override
  public void updateAssociatedData(byte[] dataBytes, byte[] authenticator) throws GeneralSecurityException {
    byte[] tag = transform(authenticator);
    boolean equal = ByteConcat.equal(tag, dataBytes);
    if (!equal) {
      throw new GeneralSecurityException("invalid MAC");
    }
  }

  @Override
  public byte[] transform(byte[] data) throws GeneralSecurityException {
    return wrappedPrimitive.transform(data, tagSize);
  }
}
