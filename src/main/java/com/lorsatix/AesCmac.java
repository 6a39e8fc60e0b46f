/*
 * Computes an AES-CMAC tag and returns its first length bytes. The constructor validates the key
 * size and derives two subkeys once from the encryption of a zero block; transform reuses them for
 * each message with a fresh ECB cipher.
 */
package com.lorsatix;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmac implements BytesTransformer {

  private final SecretKey key;
  private byte[] subkey1;
  private byte[] subkey2;

  public AesCmac(byte[] keyBytes)
      throws GeneralSecurityException {
    KeyValidator.validateKeySize(keyBytes.length);
    this.key = new SecretKeySpec(keyBytes, "AES");
    generateSubkeys();
  }

  private void generateSubkeys()
      throws GeneralSecurityException {
    Cipher cipher = newCipher();
    cipher.init(Cipher.ENCRYPT_MODE, key);

    subkey1 = CmacBlocks.deriveSubkey(cipher.doFinal(new byte[16]));
    subkey2 = CmacBlocks.deriveSubkey(subkey1);
  }

  private static Cipher newCipher() throws GeneralSecurityException {
    return CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding");
  }

  @Override
  public byte[] transform(final byte[] data, final int length) throws
      GeneralSecurityException {
    if (length > 16) {
      throw new InvalidAlgorithmParameterException(
          "outputLength too large, max is 16 bytes");
    }
    Cipher cipher = newCipher();
    cipher.init(Cipher.ENCRYPT_MODE, key);
    byte[] x = new byte[16];

    // At least one block, so empty input yields one padded block; 20 bytes gives n = 2 with a
    // 4-byte tail.
    int n = (int) Math.max(1, Math.ceil(data.length / 16.0));

    boolean isBlockAligned = n * 16 == data.length;

    byte[] y;
    // A full final block is masked with subkey1, and a partial or empty one is padded and masked
    // with subkey2; the other n - 1 blocks are chained first.
    if (isBlockAligned) {
      y = ByteConcat.xorAt(data, (n - 1) * 16, subkey1, 0, 16);
    } else {
      y = ByteConcat.xor(
          CmacBlocks.pad(Arrays.copyOfRange(data, (n - 1) * 16, data.length)), subkey2);
    }

    for (int i = 0; i < n - 1; i++) {
      x = cipher.doFinal(ByteConcat.xorAt(x, 0, data, i * 16, 16));
    }

    y = cipher.doFinal(ByteConcat.xor(y, x));

    return Arrays.copyOf(y, length);
  }
}
