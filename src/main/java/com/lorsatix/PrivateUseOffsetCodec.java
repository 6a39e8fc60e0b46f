/*
 * Maps any int into the range 0x800 to 0xFFFF by taking a positive remainder modulo 0xF800 and
 * adding 0x800. For example, -1 encodes to 0xFFFF. decode subtracts 0x800, so a round trip returns
 * the input only for values 0 to 0xF7FF.
 */
package com.lorsatix;

public final class PrivateUseOffsetCodec extends CodePointCodec {

  @Override
  public int encode(int codePoint) {
    return POSITIVE_MOD(codePoint, 0xF800) + 0x800;
  }

  @Override
  public int decode(int codePoint) {
    return codePoint - 0x800;
  }

  private static int POSITIVE_MOD(int value, int moduli) {
    // Adding the modulus before the second remainder turns Java's negative remainders into values
    // from 0 to moduli-1.
    return ((value % moduli) + moduli) % moduli;
  }

}
