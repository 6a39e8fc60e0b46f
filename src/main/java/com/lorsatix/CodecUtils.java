package com.lorsatix;

import java.util.Arrays;

/**
 * Shared tests of the Data Matrix encodation modes (ASCII 0, C40 1, Text 2, X12 3, EDIFACT 4,
 * Base 256 5): the character classes and the look-ahead that picks the mode for the rest of a
 * message.
 */
final class CodecUtils {

    private CodecUtils() {
    }

    /**
     * Counts the characters each mode would need for the message from startpos on and returns
     * the mode that encodes it in the fewest codewords, staying in currentMode on a tie.
     */
    static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        if (startpos >= msg.length()) {
            return currentMode;
        }
        float[] charCounts;
        // The current mode needs no latch; every other mode costs one (Base 256 a quarter more).
        if (currentMode == 0) {
            charCounts = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            charCounts = new float[]{1, 2, 2, 2, 2, 2.25f};
            charCounts[currentMode] = 0;
        }

        int charsProcessed = 0;
        while (true) {
            // At the end of the message the smallest count wins.
            if ((startpos + charsProcessed) == msg.length()) {
                byte[] mins = new byte[6];
                int[] intCharCounts = new int[6];
                int min = findMinimums(charCounts, intCharCounts, Integer.MAX_VALUE, mins);
                int minCount = getMinimumCount(mins);

                if (intCharCounts[0] == min) {
                    return 0;
                }
                if (minCount == 1 && mins[5] > 0) {
                    return 5;
                }
                if (minCount == 1 && mins[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && mins[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && mins[3] > 0) {
                    return 3;
                }
                return 1;
            }

            char c = msg.charAt(startpos + charsProcessed);
            charsProcessed++;

            // ASCII: two digits share a codeword, an extended character takes two.
            if (isDigit(c)) {
                charCounts[0] += 0.5f;
            } else if (isExtendedAscii(c)) {
                charCounts[0] = (float) Math.ceil(charCounts[0]);
                charCounts[0] += 2.0f;
            } else {
                charCounts[0] = (float) Math.ceil(charCounts[0]);
                charCounts[0]++;
            }

            // C40: three values in two codewords.
            if (isNativeC40(c)) {
                charCounts[1] += 2.0f / 3.0f;
            } else if (isExtendedAscii(c)) {
                charCounts[1] += 8.0f / 3.0f;
            } else {
                charCounts[1] += 4.0f / 3.0f;
            }

            // Text: as C40 with the lower case letters native.
            if (isNativeText(c)) {
                charCounts[2] += 2.0f / 3.0f;
            } else if (isExtendedAscii(c)) {
                charCounts[2] += 8.0f / 3.0f;
            } else {
                charCounts[2] += 4.0f / 3.0f;
            }

            // X12: anything outside its set means leaving the mode.
            if (isNativeX12(c)) {
                charCounts[3] += 2.0f / 3.0f;
            } else if (isExtendedAscii(c)) {
                charCounts[3] += 13.0f / 3.0f;
            } else {
                charCounts[3] += 10.0f / 3.0f;
            }

            // EDIFACT: four values in three codewords.
            if (isNativeEdifact(c)) {
                charCounts[4] += 3.0f / 4.0f;
            } else if (isExtendedAscii(c)) {
                charCounts[4] += 17.0f / 4.0f;
            } else {
                charCounts[4] += 13.0f / 4.0f;
            }

            // Base 256: one codeword a byte.
            if (isSpecialB256(c)) {
                charCounts[5] += 4.0f;
            } else {
                charCounts[5]++;
            }

            // After four characters a mode that is clearly cheaper is taken at once.
            if (charsProcessed >= 4) {
                int[] intCharCounts = new int[6];
                byte[] mins = new byte[6];
                findMinimums(charCounts, intCharCounts, Integer.MAX_VALUE, mins);
                int minCount = getMinimumCount(mins);

                if (intCharCounts[0] < intCharCounts[5]
                        && intCharCounts[0] < intCharCounts[1]
                        && intCharCounts[0] < intCharCounts[2]
                        && intCharCounts[0] < intCharCounts[3]
                        && intCharCounts[0] < intCharCounts[4]) {
                    return 0;
                }
                if (intCharCounts[5] < intCharCounts[0]
                        || (mins[1] + mins[2] + mins[3] + mins[4]) == 0) {
                    return 5;
                }
                if (minCount == 1 && mins[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && mins[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && mins[3] > 0) {
                    return 3;
                }
                if (intCharCounts[1] + 1 < intCharCounts[0]
                        && intCharCounts[1] + 1 < intCharCounts[5]
                        && intCharCounts[1] + 1 < intCharCounts[4]
                        && intCharCounts[1] + 1 < intCharCounts[2]) {
                    if (intCharCounts[1] < intCharCounts[3]) {
                        return 1;
                    }
                    if (intCharCounts[1] == intCharCounts[3]) {
                        // C40 and X12 cost the same: X12 if an X12 terminator or separator
                        // comes before the first character X12 cannot hold.
                        int p = startpos + charsProcessed + 1;
                        while (p < msg.length()) {
                            char tc = msg.charAt(p);
                            if (isX12TermSep(tc)) {
                                return 3;
                            }
                            if (!isNativeX12(tc)) {
                                break;
                            }
                            p++;
                        }
                        return 1;
                    }
                }
            }
        }
    }

    /**
     * Rounds each count up into intCharCounts and marks in mins the modes that share the
     * smallest one, which it returns.
     */
    private static int findMinimums(float[] charCounts, int[] intCharCounts, int min, byte[] mins) {
        Arrays.fill(mins, (byte) 0);
        for (int i = 0; i < 6; i++) {
            intCharCounts[i] = (int) Math.ceil(charCounts[i]);
            int current = intCharCounts[i];
            if (min > current) {
                min = current;
                Arrays.fill(mins, (byte) 0);
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }

    private static int getMinimumCount(byte[] mins) {
        int minCount = 0;
        for (int i = 0; i < 6; i++) {
            minCount += mins[i];
        }
        return minCount;
    }

    static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    static boolean isExtendedAscii(char ch) {
        return ch >= 128 && ch <= 255;
    }

    private static boolean isNativeC40(char ch) {
        return (ch == ' ') || (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'Z');
    }

    private static boolean isNativeText(char ch) {
        return (ch == ' ') || (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'z');
    }

    private static boolean isNativeX12(char ch) {
        return isX12TermSep(ch) || (ch == ' ') || (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'Z');
    }

    private static boolean isX12TermSep(char ch) {
        return (ch == '\r') || (ch == '*') || (ch == '>');
    }

    private static boolean isNativeEdifact(char ch) {
        return ch >= ' ' && ch <= '^';
    }

    /**
     * No character costs Base 256 more than one codeword.
     */
    private static boolean isSpecialB256(char ch) {
        return false;
    }

    /**
     * The number of digits in a row from startpos on.
     */
    static int countConsecutiveDigits(CharSequence msg, int startpos) {
        int count = 0;
        int len = msg.length();
        int idx = startpos;
        while (idx < len && isDigit(msg.charAt(idx))) {
            count++;
            idx++;
        }
        return count;
    }

    static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
    }
}
