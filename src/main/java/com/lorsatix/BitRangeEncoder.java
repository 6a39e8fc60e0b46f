/*
 * Appends the stored bitStart to a ZXing BitArray as a value that is bitEnd bits wide, and prints
 * it as a zero-padded binary string.
 */
package com.lorsatix;

import com.google.zxing.common.BitArray;

/**
 * Writes a fixed value with a fixed number of bits.
 */
final class BitRangeEncoder extends BitWriterNode {
  private final short bitStart;
  private final short bitEnd;

  BitRangeEncoder(BitWriterNode next, int bitStart, int bitEnd) {
    super(next);
    this.bitStart = (short) bitStart;
    this.bitEnd = (short) bitEnd;
  }

  @Override
  void write(BitArray bits, byte[] buffer) {
    bits.appendBits(bitStart, bitEnd);
  }

  @Override
  public String toString() {
    // The extra 1 set just above the mask keeps leading zeros, and substring drops it: bitStart 5
    // with bitEnd 4 gives "<0101>".
    return "<" + Integer.toBinaryString(bitStart & (1 << bitEnd) - 1 | (1 << bitEnd) | (1 << bitEnd)).substring(1) + '>';
  }
}
