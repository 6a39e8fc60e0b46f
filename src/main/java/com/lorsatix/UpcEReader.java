/*
 * Reads UPC-E symbols from a single row. Six digits are decoded with L and G patterns, and the
 * parity mix of those digits selects the number system and the check digit. Checksums are verified
 * after expanding the code to UPC-A. The parent UpcEanReader drives these overrides. decodeMiddle
 * returns the row offset past the digits, and findStartGuardPattern searches with the six-module
 * END_PATTERN.
 */
package com.lorsatix;

import com.google.zxing.common.BitArray;
import com.google.zxing.BarcodeFormat;

public final class UpcEReader extends UpcEanReader {

  /**
   * The row is number system 0 or 1 and the column is the check digit. Each entry is a 6-bit mask
   * of which digits used G patterns, with the first digit in the highest bit.
   */
  static final int[][] NUMSYS_AND_CHECK_DIGIT_PATTERNS = {
    {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
    {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A},
  };

  private static final int[] END_PATTERN = { 1, 1, 1, 1, 1, 1 };

  /**
   * Reused across decodeMiddle calls, so one reader instance cannot serve concurrent decodes.
   */
  private final int[] decodeMiddleCounters;

  public UpcEReader() {
    decodeMiddleCounters = new int[4];
  }

  @Override
  protected boolean checkChecksum(String s) throws NoStackTraceException {
    // Expands to UPC-A first, so the parent's UPC-A checksum rule applies.
    return super.checkChecksum(convertUPCEtoUPCA(s));
  }

  /**
   * @param row row to find the start pattern from
   * @param rowOffset offset in the row to start searching from
   * @return {@code int[]} of start pattern
   */
  @Override
  protected int[] findStartGuardPattern(BitArray row, int rowOffset) throws CachedStatelessException {
    return findGuardPattern(row, rowOffset, true, END_PATTERN);
  }

  @Override
  protected int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws CachedStatelessException {
    int[] counters = decodeMiddleCounters;
    // Cleared because the array still holds widths from the previous call.
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    int rowOffset = startRange[1];

    int lgPatternFound = 0;

    // Stops early if the row ends before six digits, leaving fewer digits in result.
    for (int x = 0; x < 6 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
      // Match indices of 10 or more mark a G pattern; % 10 keeps the digit value.
      result.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }
      if (bestMatch >= 10) {
        // Digit x sets bit 5 - x. Example: G patterns at digits 0, 1 and 2 give 0b111000, which is
        // 0x38, matching number system 0 and check digit 0.
        lgPatternFound |= 1 << (5 - x);
      }
    }

    // Prepends the number system and appends the check digit, giving eight characters when all six
    // digits were read.
    determineNumSysAndCheckDigit(result, lgPatternFound);

    return rowOffset;
  }

  @Override
  BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.UPC_E;
  }

  /**
   * Expands a UPC-E value back into its full, equivalent UPC-A code value.
   *
   * @param upce UPC-E code as string of digits
   * @return equivalent UPC-A code as string of digits
   */
  public static String convertUPCEtoUPCA(String upce) {
    // Needs at least seven characters, the number system followed by six digits; shorter input
    // makes getChars throw StringIndexOutOfBoundsException.
    char[] upceChars = new char[6];
    upce.getChars(1, 7, upceChars, 0);
    StringBuilder result = new StringBuilder(12);
    result.append(upce.charAt(0));
    char lastChar = upceChars[5];
    // The last of the six digits decides where the zeros go. Example: "01234505" has digits 1, 2,
    // 3, 4, 5, 0; case '0' yields "0" + "12" + "0" + "0000" + "345", and the check digit makes it
    // "012000003455".
    switch (lastChar) {
      case '0':
      case '1':
      case '2':
        result.append(upceChars, 0, 2);
        result.append(lastChar);
        result.append("0000");
        result.append(upceChars, 2, 3);
        break;
      case '3':
        result.append(upceChars, 0, 3);
        result.append("00000");
        result.append(upceChars, 3, 2);
        break;
      case '4':
        result.append(upceChars, 0, 4);
        result.append("00000");
        result.append(upceChars[4]);
        break;
      default:
        result.append(upceChars, 0, 5);
        result.append("0000");
        result.append(lastChar);
        break;
    }
    // Only append check digit in conversion if supplied
    if (upce.length() >= 8) {
      result.append(upce.charAt(7));
    }
    return result.toString();
  }

  private static void determineNumSysAndCheckDigit(StringBuilder resultString, int lgPatternFound)
      throws CachedStatelessException {

    // Tries number system 0 before 1. A mask found in neither row throws, which rejects the row.
    for (int numSys = 0; numSys <= 1; numSys++) {
      for (int d = 0; d < 10; d++) {
        if (lgPatternFound == NUMSYS_AND_CHECK_DIGIT_PATTERNS[numSys][d]) {
          resultString.insert(0, (char) ('0' + numSys));
          resultString.append((char) ('0' + d));
          return;
        }
      }
    }
    throw CachedStatelessException.getInstance();
  }

}
