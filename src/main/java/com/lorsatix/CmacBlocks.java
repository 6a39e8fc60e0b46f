package com.lorsatix;

import java.util.Arrays;

/**
 * The block steps of CMAC (RFC 4493) that AesCmac takes: the subkeys are doublings in GF(2^128),
 * and a short last block is padded with a one bit and zeros.
 */
final class CmacBlocks {

  private CmacBlocks() {
  }

  /**
   * The block shifted left by one bit; if the bit shifted out was set, the low byte is xored with
   * 0x87.
   */
  static byte[] deriveSubkey(byte[] block) {
    byte[] result = new byte[16];
    for (int i = 0; i < 16; i++) {
      result[i] = (byte) (0xFE & (block[i] << 1));
      if (i < 15) {
        result[i] |= (byte) (0x01 & (block[i + 1] >> 7));
      }
    }
    result[15] ^= (byte) (0x87 & (block[0] >> 7));
    return result;
  }

  /** The partial block followed by 0x80 and zeros up to 16 bytes. */
  static byte[] pad(byte[] partial) {
    byte[] result = Arrays.copyOf(partial, 16);
    result[partial.length] = (byte) 0x80;
    return result;
  }
}
