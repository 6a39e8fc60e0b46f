package com.lorsatix;

import com.google.crypto.tink.PrimitiveSet;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

/**
 * Decrypts with the first raw primitive of the set that can read the ciphertext: the start of the
 * ciphertext is kept, so each primitive reads it from the beginning until one succeeds.
 */
final class DecryptingInputStream extends InputStream {

  private final PrimitiveSet<StreamCipher> primitives;
  private final BufferedInputStream ciphertext;
  private final byte[] associatedData;
  private InputStream matching;

  DecryptingInputStream(PrimitiveSet<StreamCipher> primitives, InputStream ciphertext,
      byte[] associatedData) {
    this.primitives = primitives;
    this.ciphertext = new BufferedInputStream(ciphertext);
    this.ciphertext.mark(Integer.MAX_VALUE);
    this.associatedData = associatedData;
  }

  @Override
  public int read() throws IOException {
    byte[] one = new byte[1];
    return read(one, 0, 1) == 1 ? one[0] & 0xff : -1;
  }

  @Override
  public synchronized int read(byte[] b, int off, int len) throws IOException {
    if (matching != null) {
      return matching.read(b, off, len);
    }
    for (PrimitiveSet.Entry<StreamCipher> entry : primitives.getRawPrimitives()) {
      try {
        ciphertext.reset();
        InputStream attempt = entry.getPrimitive().wrapDecrypt(ciphertext, associatedData);
        int read = attempt.read(b, off, len);
        matching = attempt;
        // Matched: no more rewinding, so the bytes read need not be kept.
        ciphertext.mark(0);
        return read;
      } catch (IOException | GeneralSecurityException e) {
        // Not this key: rewind and try the next one.
      }
    }
    throw new IOException("No matching key found for the ciphertext in the stream.");
  }

  @Override
  public void close() throws IOException {
    ciphertext.close();
  }
}
