package com.lorsatix;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.Registry;

/**
 * This is an implementation of {@code PrimitiveWrapper} that provides an implementation of
 * {@code AeadCipher3} for prefixed ciphertexts.
 *
 */
public class PrefixedAeadWrapper implements PrimitiveWrapper<AeadCipher3, AeadCipher3> {
  private static final Logger LOGGER = Logger.getLogger(PrefixedAeadWrapper.class.getName());

  /**
   * @return a {@link PrefixedAead} instance that uses the underlying {@code PrimitiveSet<AeadCipher3>}
   * for encryption and decryption.
   */
  @Override
  public AeadCipher3 wrap(final PrimitiveSet<AeadCipher3> primitives) {
    return new PrefixedAead(primitives);
  }

  /**
   * Registers the PrefixedAeadWrapper as a PrimitiveWrapper.
   */
  public static void register() throws GeneralSecurityException {
    Registry.registerPrimitiveWrapper(new PrefixedAeadWrapper());
  }

  @Override
  public Class<AeadCipher3> getPrimitiveClass() {
    return AeadCipher3.class;
  }

  @Override
  public Class<AeadCipher3> getInputPrimitiveClass() {
    return AeadCipher3.class;
  }

  PrefixedAeadWrapper() {}

  private static class PrefixedAead implements AeadCipher3 {
    private PrimitiveSet<AeadCipher3> primitives;

    /**
     * Constructs a PrefixedAead instance backed by the provided primitive set.
     */
    public PrefixedAead(PrimitiveSet<AeadCipher3> primitives) {
      this.primitives = primitives;
    }

    /**
     * Encrypts the plaintext using the primary AeadCipher3 from the primitive set. The
     * returned ciphertext begins with the prefix of the primary entry.
     */
    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
        throws GeneralSecurityException {
      byte[] ciphertext =
          primitives.getPrimary().getPrimitive().encrypt(plaintext, associatedData);
      return ByteConcat.concat(primitives.getPrimary().getIdentifier(), ciphertext);
    }

    /**
     * Decrypts the concatenation of key id and ciphertext by extracting the key id prefix
     * to identify the appropriate AeadCipher3. In case key id does not match, the raw primitives
     * (keys without a prefix) are tried on the whole ciphertext.
     */
    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
        throws GeneralSecurityException {
      // The first 5 bytes hold the key id prefix.
      if (ciphertext.length > 5) {
        byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
        byte[] ciphertextNoPrefix =
            Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
        for (PrimitiveSet.Entry<AeadCipher3> entry : primitives.getPrimitive(prefix)) {
          try {
            return entry.getPrimitive().decrypt(ciphertextNoPrefix, associatedData);
          } catch (final GeneralSecurityException e) {
            LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
          }
        }
      }
      for (PrimitiveSet.Entry<AeadCipher3> entry : primitives.getRawPrimitives()) {
        try {
          return entry.getPrimitive().decrypt(ciphertext, associatedData);
        } catch (final GeneralSecurityException e) {
        }
      }
      throw new GeneralSecurityException("decryption failed");
    }
  }
}
