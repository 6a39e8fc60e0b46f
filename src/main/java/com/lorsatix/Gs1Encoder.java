/*
 * Writes a GTIN element string. appendGtin adds the "(01)" prefix and a leading 9, appendDigits
 * reads four 10-bit blocks from the general decoder as zero-padded digits, and addCheckDigit
 * appends the mod-10 check digit.
 */
package com.lorsatix;

abstract class Gs1Encoder extends Gs1Decoder {

  Gs1Encoder(BitBuffer information) {
    super(information);
  }

  final void appendGtin(StringBuilder buff, int currentPos) {
    buff.append("(01)");
    int initialPosition = buff.length();
    buff.append('9');

    appendDigits(buff, currentPos, initialPosition);
  }

  final void appendDigits(StringBuilder buff, int currentPos, int initialPosition) {
    for (int i = 0; i < 4; ++i) {
      int currentBlock = getGeneralDecoder().extractBits(currentPos + 10 * i, 10);
      // Pads each block to three digits: 7 becomes 007 and 42 becomes 042.
      if (currentBlock / 100 == 0) {
        buff.append('0');
      }
      if (currentBlock / 10 == 0) {
        buff.append('0');
      }
      buff.append(currentBlock);
    }
    addCheckDigit(buff, initialPosition);
  }

  private static void addCheckDigit(StringBuilder buff, int initialPosition) {
    int checkDigit = 0;
    // Weights the 13 digits from initialPosition as 3, 1, 3 and so on, then takes 10 minus the sum
    // mod 10, with 10 mapped to 0; for example, a sum of 87 gives 3.
    for (int i = 0; i < 13; i++) {
      int digit = buff.charAt(i + initialPosition) - '0';
      checkDigit += (i & 0x01) == 0 ? 3 * digit : digit; // Odd rank
    }
    checkDigit = 10 - checkDigit % 10;
    if (checkDigit == 10) {
      checkDigit = 0;
    }
    buff.append(checkDigit);
  }
}
