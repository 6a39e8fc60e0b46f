package com.lorsatix;

import com.google.zxing.oned.OneDimensionalCodeWriter;

/**
 * Encodes contents as a CODABAR bar pattern.
 */
public final class CodabarWriter extends OneDimensionalCodeWriter {

  private static final char[] startEndChars = {'A', 'B', 'C', 'D'};
  private static final char[] altStartEndChars = {'T', 'N', '*', 'E'};
  private static final char[] specialChars = {'/', ':', '+', '.'};
  private static final char defaultGuard = startEndChars[0];

  @Override
  public boolean[] encode(String contents) {
    int length = contents.length();
    // Input shorter than two characters gets default 'A' guards, so "1" is encoded as "A1A".
    if (length < 2) {
      // Can't have a start/end guard, so tentatively add default guards
      contents = defaultGuard + contents + defaultGuard;
    } else {
      // Verify input and calculate decoded length.
      char firstChar = Character.toUpperCase(contents.charAt(0));
      char lastChar = Character.toUpperCase(contents.charAt(length - 1));
      // Guard checks ignore case. Both ends must come from the same set, so "A123T" is rejected
      // while "T123E" is accepted.
      boolean startsNormal = CodabarReader.containsChar(startEndChars, firstChar);
      boolean endsNormal = CodabarReader.containsChar(startEndChars, lastChar);
      boolean startsAlt = CodabarReader.containsChar(altStartEndChars, firstChar);
      boolean endsAlt = CodabarReader.containsChar(altStartEndChars, lastChar);
      if (startsNormal) {
        if (!endsNormal) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid start/end
      } else if (startsAlt) {
        if (!endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid start/end
      } else {
        // Doesn't start with a guard
        if (endsNormal || endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else doesn't end with guard either, so add a default
        contents = defaultGuard + contents + defaultGuard;
      }
    }

    // The start character and the end character are decoded to 10 length each.
    int resultLength = 20;
    // Each digit, '-' or '$' adds 9 modules, and each of '/', ':', '+', '.' adds 10. Any other
    // inner character, lowercase letters included, is rejected.
    for (int i = 1; i < contents.length() - 1; i++) {
      if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
        resultLength += 9;
      } else if (CodabarReader.containsChar(specialChars, contents.charAt(i))) {
        resultLength += 10;
      } else {
        throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
      }
    }
    // One narrow gap follows every character except the last. For "A12A" the length is 20 + 9 + 9
    // + 3 = 41.
    resultLength += contents.length() - 1;
    boolean[] result = new boolean[resultLength];

    int position = 0;
    for (int index = 0; index < contents.length(); index++) {
      char c = Character.toUpperCase(contents.charAt(index));
      // Only the end positions are remapped, since an inner 'T', 'N', '*' or 'E' was already
      // rejected above.
      if (index == 0 || index == contents.length() - 1) {
        // Map the alternate start/end chars to A-D.
        switch (c) {
          case 'T':
            c = 'A';
            break;
          case 'N':
            c = 'B';
            break;
          case '*':
            c = 'C';
            break;
          case 'E':
            c = 'D';
            break;
        }
      }
      int code = 0;
      for (int i = 0; i < CodabarReader.alphabet.length; i++) {
        // Found any, because I checked above.
        if (c == CodabarReader.alphabet[i]) {
          code = CodabarReader.encodings[i];
          break;
        }
      }
      boolean color = true;
      int counter = 0;
      int bit = 0;
      // Bits are read from the most significant of seven. A 1 draws the current colour for two
      // modules and a 0 for one, and the colour alternates after each bit, starting with a bar.
      while (bit < 7) { // A character consists of 7 digit.
        result[position] = color;
        position++;
        if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
          color = !color; // Flip the color.
          bit++;
          counter = 0;
        } else {
          counter++;
        }
      }
      // No gap follows the last character, which matches the final term of the length sum.
      if (index < contents.length() - 1) {
        result[position] = false;
        position++;
      }
    }
    return result;
  }
}
