/*
 * Decodes the twelve encoded digits of an EAN-13 row and rebuilds the leading thirteenth digit.
 * That digit comes from which of the first six digits matched the second pattern set. The left
 * half is read with the combined pattern table, then the middle guard is located, then the right
 * half is read with the first table only.
 */
package com.lorsatix;

import com.google.zxing.common.BitArray;
import com.google.zxing.BarcodeFormat;

/**
 * <p>Decodes EAN-13 barcodes.</p>
 *
 */
public final class Ean13Reader extends UpcEanReader {

  /**
   * Parity patterns of the first six digits, indexed by the implied first digit.
   */
  static final int[] FIRST_DIGIT_PATTERNS = {
      0x00,
      0x0B,
      0x0D,
      0x0E,
      0x13,
      0x19,
      0x1C,
      0x15,
      0x16,
      0x1A
  };

  /**
   * Run widths reused on each call to avoid allocation, so one instance must decode one row at a
   * time.
   */
  private final int[] counters = new int[4];

  /**
   * Prepends the digit whose table entry equals the mask. An all-zero mask matches entry 0 and
   * yields '0'. A mask matching no entry throws.
   */
  private static void determineFirstDigit(StringBuilder resultString, int lgPatternFound) throws CachedStatelessException {
    for (int d = 0; d < 10; d++) {
      if (lgPatternFound == FIRST_DIGIT_PATTERNS[d]) {
        resultString.insert(0, (char) ('0' + d));
        return;
      }
    }
    throw CachedStatelessException.getInstance();
  }

  @Override
  protected int decodeMiddle(BitArray row, int[] startGuardRange, StringBuilder resultString) throws CachedStatelessException {

    int[] counters = this.counters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    // Decoding starts at the end offset of the start guard.
    int rowOffset = startGuardRange[1];

    int lgPatternFound = 0;

    // The loop stops early if the row runs out, leaving fewer than six digits.
    for (int x = 0; x < 6 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
      // Indices 10 and above mean the second pattern set matched; % 10 maps them back to the
      // digit.
      resultString.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        // Advances past the four runs just measured.
        rowOffset += counter;
      }
      if (bestMatch >= 10) {
        // Digit x sets bit 5 - x, so the first digit sets the value 32 and the sixth sets 1.
        lgPatternFound |= 1 << (5 - x);
      }
    }

    determineFirstDigit(resultString, lgPatternFound);

    int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
    rowOffset = middleRange[1];

    for (int x = 0; x < 6 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
      resultString.append((char) ('0' + bestMatch));
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    // Offset just past the last decoded digit.
    return rowOffset;
  }

  @Override
  BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.EAN_13;
  }

}
