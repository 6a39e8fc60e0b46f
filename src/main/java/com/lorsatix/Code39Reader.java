package com.lorsatix;

import java.util.Arrays;
import java.util.Map;
import com.google.zxing.common.BitArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

/**
 * This class can decode {@link BarcodeFormat#CODE_39} barcodes.
 */
public final class Code39Reader extends OneDReader {

    /**
     * Each entry is a nine-bit wide/narrow pattern whose index gives its character in
     * ALPHABET_STRING, so both must keep 43 entries in the same order.
     */
    static final int[] CHARACTER_ENCODINGS = {0x034, 0x121, 0x061, 0x160, 0x031, 0x130,
                                              0x070, 0x025, 0x124, 0x064, 0x109, 0x049,
                                              0x148, 0x019, 0x118, 0x058, 0x00D, 0x10C,
                                              0x04C, 0x01C, 0x103, 0x043, 0x142, 0x013,
                                              0x112, 0x052, 0x007, 0x106, 0x046, 0x016,
                                              0x181, 0x0C1, 0x1C0, 0x091, 0x190, 0x0D0,
                                              0x085, 0x184, 0x0C4, 0x0A8, 0x0A2, 0x08A, 0x02A};

    private static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";
    /**
     * This pattern is kept out of CHARACTER_ENCODINGS, so patternToChar tests it separately and
     * returns '*'. It marks both the start and the stop of a symbol.
     */
    private static final int ASTERISK_ENCODING = 0x094;

    private final boolean usingCheckDigit;
    private final boolean extendedMode;
    /**
     * These buffers are reused by every decodeRow call, so one instance must not decode two rows
     * at the same time.
     */
    private final StringBuilder decodeRowResult;
    private final int[] counters;

    /**
     * Creates a reader that assumes all encoded data is data, and does not treat the final
     * character as a check digit. It will not decoded "extended Code 39" sequences.
     */
    public Code39Reader() {
        this(false);
    }

    /**
     * Creates a reader that can be configured to check the last character as a check digit.
     * It will not decoded "extended Code 39" sequences.
     *
     * @param usingCheckDigit if true, treat the last data character as a check digit, not
     * data, and verify that the checksum passes.
     */
    public Code39Reader(boolean usingCheckDigit) {
        this(usingCheckDigit, false);
    }

    /**
     * Creates a reader that can be configured to check the last character as a check digit,
     * or optionally attempt to decode "extended Code 39" sequences that are used to encode
     * the full ASCII character set.
     *
     * @param usingCheckDigit if true, treat the last data character as a check digit, not
     * data, and verify that the checksum passes.
     * @param extendedMode if true, will attempt to decode extended Code 39 sequences in the
     * text.
     */
    public Code39Reader(boolean usingCheckDigit, boolean extendedMode) {
        this.usingCheckDigit = usingCheckDigit;
        this.extendedMode = extendedMode;
        decodeRowResult = new StringBuilder(20);
        // A Code 39 character has nine elements, so every pattern is read into exactly nine
        // counters.
        counters = new int[9];
    }

    /**
     * Reads the start pattern, then characters up to the next '*' stop pattern. It then checks the
     * gap after the stop pattern and the optional check digit, and reports the midpoints of the
     * start and stop patterns as the two result points.
     */
    @Override
    public ScanResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
            throws CachedStatelessException, CachedStatelessException2, NoStackTraceException {

        // Reset first, because the counters and the text still hold the previous call's values.
        int[] theCounters = counters;
        Arrays.fill(theCounters, 0);
        StringBuilder result = decodeRowResult;
        result.setLength(0);

        int[] start = findAsteriskPattern(row, theCounters);
        // Read off white space
        int nextStart = row.getNextSet(start[1]);
        int end = row.getSize();

        char decodedChar;
        int lastStart;
        do {
            OneDReader.recordPattern(row, nextStart, theCounters);
            int pattern = computeNarrowThreshold(theCounters);
            // A negative value means the nine widths did not split into exactly three wide
            // elements.
            if (pattern < 0) {
                throw CachedStatelessException.getInstance();
            }
            decodedChar = patternToChar(pattern);
            result.append(decodedChar);
            // Remembers where the most recent character began. After the loop, that is the start
            // of the stop pattern.
            lastStart = nextStart;
            for (int counter : theCounters) {
                nextStart += counter;
            }
            // Read off white space
            nextStart = row.getNextSet(nextStart);
        } while (decodedChar != '*');
        // The loop appended the stop pattern's '*', which is not part of the payload.
        result.setLength(result.length() - 1); // remove asterisk

        // Look for whitespace after pattern:
        int lastPatternSize = 0;
        // theCounters still holds the stop pattern's widths at this point.
        for (int counter : theCounters) {
            lastPatternSize += counter;
        }
        // Doubling the gap avoids a division. With a stop pattern 40 wide, at least 20 units of
        // gap must follow it.
        int whiteSpaceAfterEnd = nextStart - lastStart - lastPatternSize;
        // If 50% of last pattern size, following last pattern, is not whitespace, fail
        // (but if it's whitespace to the very end of the image, that's OK)
        if (nextStart != end && (whiteSpaceAfterEnd << 1) < lastPatternSize) {
            throw CachedStatelessException.getInstance();
        }

        if (usingCheckDigit) {
            // The check character is the sum of the alphabet indices of all earlier characters,
            // mod 43. For "AB" that is 10 + 11 = 21, so it must be 'L'.
            int max = result.length() - 1;
            if (max < 0) {
                throw CachedStatelessException.getInstance();
            }
            int total = 0;
            for (int i = 0; i < max; i++) {
                // decodeRowResult and result are the same builder.
                total += ALPHABET_STRING.indexOf(decodeRowResult.charAt(i));
            }
            if (result.charAt(max) != ALPHABET_STRING.charAt(total % 43)) {
                throw CachedStatelessException2.getInstance();
            }
            // Drops the check character once it has matched.
            result.setLength(max);
        }

        // This also rejects a row whose only data character was the check character.
        if (result.length() == 0) {
            throw CachedStatelessException.getInstance();
        }

        String resultString;
        if (extendedMode) {
            // Runs after the check character is removed, so that character is never read as half
            // of a pair.
            resultString = decodeFullAscii(result);
        } else {
            resultString = result.toString();
        }

        // left is the midpoint of the start pattern, so a span from 10 to 50 gives 30. right is
        // the midpoint of the stop pattern.
        float left = (float)(start[1] + start[0]) / 2.0f;
        float right = lastStart + (float) lastPatternSize / 2.0f;

        return new ScanResult(
                resultString,
                null,
                new Vertex2D[] {
                        new Vertex2D(left, (float) rowNumber),
                        new Vertex2D(right, (float) rowNumber),
                },
                BarcodeFormat.CODE_39);
    }

    /**
     * Each '+', '$', '%' or '/' consumes the following character as a pair and yields one
     * character, while other characters are copied as they are. An unsupported pair throws
     * NoStackTraceException.
     */
    private static String decodeFullAscii(CharSequence encoded) throws NoStackTraceException {
        int length = encoded.length();
        StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            char c = encoded.charAt(i);
            if (c == '+' || c == '$' || c == '%' || c == '/') {
                if (i + 1 >= length) {
                    throw NoStackTraceException.getInstance();
                }
                char next = encoded.charAt(i+1);
                char decodedChar = 0x00;
                switch (c) {
                    case '+':
                        // +A to +Z map to a to z
                        if (next >= 'A' && next <= 'Z') {
                            decodedChar = (char) (next + 32);
                        } else {
                            throw NoStackTraceException.getInstance();
                        }
                        break;
                    case '$':
                        // $A to $Z map to control codes SH to SB
                        if (next >= 'A' && next <= 'Z') {
                            decodedChar = (char) (next - 64);
                        } else {
                            throw NoStackTraceException.getInstance();
                        }
                        break;
                    case '%':
                        // %A to %E map to control codes ESC to US
                        if (next >= 'A' && next <= 'E') {
                            // For example, %A gives 65 - 38 = 27.
                            decodedChar = (char) (next - 38);
                        } else if (next >= 'F' && next <= 'J') {
                            // For example, %F gives 70 - 11 = 59, which is ';'.
                            decodedChar = (char) (next - 11);
                        } else if (next >= 'K' && next <= 'O') {
                            // For example, %K gives 75 + 16 = 91, which is '['.
                            decodedChar = (char) (next + 16);
                        } else if (next >= 'P' && next <= 'T') {
                            // For example, %P gives 80 + 43 = 123, which is '{'.
                            decodedChar = (char) (next + 43);
                        } else if (next == 'U') {
                            decodedChar = 0x00; // NUL
                        } else if (next == 'V') {
                            decodedChar = '@';
                        } else if (next == 'W') {
                            decodedChar = '`';
                        } else if (next == 'X' || next == 'Y' || next == 'Z') {
                            decodedChar = 0x7F;
                        } else {
                            throw NoStackTraceException.getInstance();
                        }
                        break;
                    case '/':
                        // /A to /O map to ! to , and /Z maps to :
                        if (next >= 'A' && next <= 'O') {
                            // For example, /A gives 65 - 32 = 33, which is '!'.
                            decodedChar = (char) (next - 32);
                        } else if (next == 'Z') {
                            decodedChar = ':';
                        } else {
                            throw NoStackTraceException.getInstance();
                        }
                        break;
                }
                result.append(decodedChar);
                // bump up i again since we read two characters
                i++;
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }
    
    /**
     * Identify where the start of the middle / payload section starts.
     * 
     * @param row row of black/white values to search
     * @param counters array of counters, as long as start/end
     * @return Array, containing index of start of 'start block' and end of
     *         'start block'
     */
    private static int[] findAsteriskPattern(BitArray row, int[] counters) throws CachedStatelessException {
        int width = row.getSize();
        int rowOffset = row.getNextSet(0);

        // The counters form a sliding window of nine run widths, and patternStart is where
        // counters[0] begins.
        int counterPosition = 0;
        int patternStart = rowOffset;
        int patternLength = counters.length;
        boolean isWhite = false;

        for (int i = rowOffset; i < width; i++) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                // Once the window is full, it is tested, and if it does not match it slides
                // forward.
                if (counterPosition == patternLength - 1) {
                    // The gap before the pattern must be at least half the pattern's width,
                    // clamped at the row start. A 40-wide pattern starting at 100 checks the range
                    // 80 to 100.
                    if (computeNarrowThreshold(counters) == ASTERISK_ENCODING) {
                        // Look for whitespace before start pattern, >= 50% of width of start pattern
                        // We make an exception if the whitespace is the first element in the row
                        if (row.isRange(Math.max(0, patternStart - ((i - patternStart) / 2)), patternStart, false)) {
                            return new int[]{patternStart, i};
                        }
                    }
                    // Drops one bar and one space so the window still starts on the same colour,
                    // and patternStart moves past both.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // The pixel that ended one run is the first pixel of the next.
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // Reached when the row holds no start pattern with enough gap before it.
        throw CachedStatelessException.getInstance();
    }

    /**
     * Raises the narrow / wide threshold step by step until exactly three of the
     * counters are wide, and returns the resulting pattern.
     * @param counters number of adjacent sibling black/white slices.
     * @return a bit pattern with a bit set for each wide counter, or -1 if no
     *         valid pattern is found.
     */
    private static int computeNarrowThreshold(final int[] counters) {
        // Starts at zero so that the first round's threshold is the smallest width.
        int maxNarrowCounter = 0;
        int startWideCounter;

        do {
            int minCounter = Integer.MAX_VALUE;
            for (int counter : counters) {
                // Picks the next distinct width above the current threshold, so the threshold
                // rises every round and the loop must end.
                if (counter < minCounter && counter > maxNarrowCounter) {
                    minCounter = counter;
                }
            }
            // If no width exceeds the old threshold, as with all-zero counters, minCounter stays
            // Integer.MAX_VALUE. No counter is then wide, and -1 is returned.
            maxNarrowCounter = minCounter;
            startWideCounter = 0;
            int totalWideCountersWidth = 0;
            int pattern = 0;
            final int patternLength = counters.length;
            for (int i = 0; i < counters.length; i++) {
                int counter = counters[i];
                if (counter > maxNarrowCounter) {
                    // counters[0] sets the highest bit (0x100) and counters[8] the lowest,
                    // matching the layout of CHARACTER_ENCODINGS.
                    pattern |= 1 << (patternLength - 1 - i);
                    startWideCounter++;
                    totalWideCountersWidth += counter;
                }
            }
            // Exactly three wide elements returns the pattern and fewer returns -1. More than
            // three repeats the loop with a higher threshold.
            if (startWideCounter == 3) {
                // Found 3 out of 9 as 'wide' counters are expected in a Code 39 string
                int currentPseudoPosition = 0;
                startWideCounters: do {
                    while (startWideCounter > 0 && currentPseudoPosition < patternLength) {
                        if (counters[currentPseudoPosition] > maxNarrowCounter) {
                            // One of the 3 'wide space' or 'wide bar' slices found
                            startWideCounter--;
                            // Each wide element must be under half the total wide width. Widths 2,
                            // 2 and 5 total 9 and fail, since 5 * 2 = 10 >= 9.
                            if ((counters[currentPseudoPosition] * 2) >= totalWideCountersWidth) {
                                // Failed narrow / wide width test
                                return -1;
                            }
                        }
                        currentPseudoPosition++;
                    }
                    break startWideCounters;
                } while (true);
                return pattern;
            } else if (startWideCounter <=  3) {
                // failed to find 3 wide
                return -1;
            }
        } while (true);
    }

    /**
     * Maps an 'binary' encoded character slice list to a printable character
     * Will match against the {@link #CHARACTER_ENCODINGS} list
     * @param pattern integer with lower bits set at indices to match / be treated as 'wide' slices
     * @return the character that matches the pattern
     * @throws CachedStatelessException if a pattern match cannot be found
     */
    private static char patternToChar(int pattern) throws CachedStatelessException {
        // The matching index selects the character from ALPHABET_STRING.
        for (int i = 0; i < CHARACTER_ENCODINGS.length; i++) {
            if (CHARACTER_ENCODINGS[i] == pattern) {
                return ALPHABET_STRING.charAt(i);
            }
        }
        if (pattern == ASTERISK_ENCODING) {
            return '*';
        }
        throw CachedStatelessException.getInstance();
    }
}
