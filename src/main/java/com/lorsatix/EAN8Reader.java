package com.lorsatix;

import com.google.zxing.common.BitArray;
import com.google.zxing.BarcodeFormat;

/**
 * <p>Implements decoding of the EAN-8 UPC format.</p>
 *
 */
public final class EAN8Reader extends UpcEanReader {

  /**
   * One array is reused for every call on this instance rather than allocated per decode.
   */
  private final int[] decodeMiddleCounters;

  public EAN8Reader() {
    decodeMiddleCounters = new int[4];
  }

  @Override
  protected int decodeMiddle(BitArray row,
                             int[] startRange,
                             StringBuilder result) throws CachedStatelessException {
    int[] counters = decodeMiddleCounters;
    // Reset so that widths from a previous call do not carry over.
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    int rowOffset = startRange[1];

    // Four digits before the middle guard and four after make the eight EAN-8 digits. Either loop
    // stops early if the row runs out.
    for (int x = 0; x < 4 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, UpcEanReader.L_PATTERNS);
      result.append((char) ('0' + bestMatch));
      // Advance past the digit by the sum of its four measured widths.
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    int[] middleRange = UpcEanReader.findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
    rowOffset = middleRange[1];

    for (int x = 0; x < 4 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, UpcEanReader.L_PATTERNS);
      result.append((char) ('0' + bestMatch));
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    return rowOffset;
  }

  @Override
  BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.EAN_8;
  }

}
