/*
 * Decodes one Codabar symbol from a single pixel row. fillWidths turns the row into alternating
 * run lengths, findStartPattern locates an A–D character with enough space before it, and
 * decodeRow reads seven-element characters until a later A–D character, storing alphabet indices.
 * verifyEncoding then checks every element against width ranges averaged over the symbol, after
 * which the indices become characters. widths, elementCount and decodeRowResult are per-instance
 * buffers reused by each decodeRow call.
 */
package com.lorsatix;

import java.util.Arrays;
import java.util.Map;
import com.google.zxing.common.BitArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

public final class CodabarReader extends OneDReader {

    /**
     * A pattern's index in encodings is its character's index here, so both arrays must keep the
     * same length and order.
     */
    static final char[] alphabet = "0123456789-$:/.+ABCD".toCharArray();
    /**
     * Seven-bit patterns; the first element of a character is the highest of the seven bits, and a
     * set bit marks a wide element.
     */
    static final int[] encodings = new int[]{0x03, 0x06, 0x09, 0x60, 0x12, 0x42, 0x21, 0x24, 0x30, 0x48, 0x0c, 0x18, 0x45, 0x51, 0x54, 0x15, 0x1A, 0x29, 0x0B, 0x0E};
    private static final char[] startEndChars = new char[]{'A', 'B', 'C', 'D'};
    /**
     * Holds alphabet indices stored as chars while a row is decoded, then the decoded characters.
     */
    private final StringBuilder decodeRowResult;
    /**
     * Index 0 is the white run fillWidths starts on, so odd indices are bars and even ones spaces;
     * only the first elementCount entries are valid.
     */
    private int[] widths;
    private int elementCount;

    static boolean containsChar(char[] chars, char ch) {
        if (chars != null) {
            for (char c : chars) {
                if (c == ch) {
                    return true;
                }
            }
        }
        return false;
    }

    public CodabarReader() {
        this.decodeRowResult = new StringBuilder(20);
        widths = new int[80];
        elementCount = 0;
    }

    /**
     * Keeps a free slot: once full, the array is copied into one twice as large, e.g. the 80th
     * value grows it from 80 to 160.
     */
    private void addWidth(int value) {
        widths[elementCount] = value;
        elementCount++;

        if (elementCount >= widths.length) {
            int[] newWidths = new int[elementCount << 1];
            System.arraycopy(widths, 0, newWidths, 0, elementCount);
            widths = newWidths;
        }
    }

    /**
     * Tries each bar as a character start; an A–D candidate is accepted right after the leading
     * space, or when the space before it is at least half its seven widths (20 pixels before a
     * 40-pixel character).
     */
    private int findStartPattern() throws CachedStatelessException {
        for (int offset = 1; offset < elementCount; offset += 2) {
            int startChar = decodeDigit(offset);
            if (startChar != -1 && containsChar(startEndChars, alphabet[startChar])) {
                int patternSize = 0;
                for (int i = offset; i < offset + 7; i++) {
                    patternSize += widths[i];
                }
                if (offset == 1 || widths[offset - 1] >= patternSize / 2) {
                    return offset;
                }
            }
        }
        throw CachedStatelessException.getInstance();
    }

    /**
     * Starts at the first unset pixel, so the first run is white; a row with no unset pixel is
     * rejected.
     */
    private void fillWidths(BitArray row) throws CachedStatelessException {
        elementCount = 0;

        int start = row.getNextUnset(0);
        int end = row.getSize();

        if (start >= end) {
            throw CachedStatelessException.getInstance();
        }

        // expected is the pixel value that ends the current run: a run is recorded when it
        // appears, expected flips and the new run starts at 1.
        int expected = 1;
        int count = 0;
        for (int i = start; i < end; i++) {
            boolean value = row.get(i);
            if (value != (expected != 0)) {
                count++;
            } else {
                addWidth(count);
                expected ^= 1;
                count = 1;
            }
        }

        addWidth(count);
    }

    /**
     * Returns an alphabet index or -1; needs one more element after the seven, for the gap.
     */
    private int decodeDigit(int offset) {
        if (offset + 7 >= elementCount) {
            return -1;
        }

        int[] widths = this.widths;
        int minValueEven = Integer.MAX_VALUE;
        int minValueOdd = Integer.MAX_VALUE;
        int maxValueEven = 0;
        int maxValueOdd = 0;

        for (int i = offset; i < offset + 7; i += 2) {
            int width = widths[i];
            if (width < minValueEven) minValueEven = width;
            if (width > maxValueEven) maxValueEven = width;
        }

        // Bars and spaces each get their own cut at the midpoint of their narrowest and widest
        // element.
        int thresholdEven = (minValueEven + maxValueEven) / 2;

        for (int i = offset + 1; i < offset + 7; i += 2) {
            int width = widths[i];
            if (width < minValueOdd) minValueOdd = width;
            if (width > maxValueOdd) maxValueOdd = width;
        }

        int thresholdOdd = (minValueOdd + maxValueOdd) / 2;

        // bitMask shifts before use, so element 0 sets 64 and element 6 sets 1. Example: widths
        // 1,1,1,1,1,3,3 give cuts of 2, elements 5 and 6 are wide, pattern 3.
        int pattern = 0;
        int bitMask = 128;

        for (int i = 0; i < 7; i++) {
            int threshold = ((i & 1) == 0) ? thresholdEven : thresholdOdd;
            bitMask >>= 1;
            if (widths[offset + i] > threshold) {
                pattern |= bitMask;
            }
        }

        for (int i = 0; i < encodings.length; i++) {
            if (encodings[i] == pattern) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Reads indices from decodeRowResult, so it must run before they become characters; steps 8
     * elements per character.
     */
    private void verifyEncoding(int start) throws CachedStatelessException {
        int[] sizes = new int[]{0, 0, 0, 0};
        int[] counts = new int[]{0, 0, 0, 0};
        int last = this.decodeRowResult.length() - 1;
        int index = 0;

        int pos = start;
        do {
            char c = this.decodeRowResult.charAt(index);
            int encoded = encodings[c];

            // encoded is consumed from its lowest bit, so element pos + 6 is matched first, the
            // order decodeDigit builds.
            for (int bit = 6; bit >= 0; --bit) {
                // buckets: bit parity (bar/space) plus whether the element is wide
                int bucket = (bit & 1) + ((encoded & 1) << 1);
                sizes[bucket] += this.widths[pos + bit];
                counts[bucket]++;
                encoded >>= 1;
            }

            if (index >= last) {
                break;
            }

            pos += 8;
            ++index;
        } while (true);

        // Narrow range is 0 to the midpoint of narrow and wide means; wide runs from there to
        // twice the wide mean plus 1.5 over its count. Example: narrow bars averaging 2, four wide
        // bars averaging 6 give [0, 4] and [4, 12.375].
        float[] maxes = new float[4];
        float[] mins = new float[4];
        for (int i = 0; i < 2; ++i) {
            mins[i] = 0.0F;
            mins[i + 2] = ((float) sizes[i] / counts[i] + (float) sizes[i + 2] / counts[i + 2]) / 2.0F;
            maxes[i] = mins[i + 2];
            maxes[i + 2] = (sizes[i + 2] * 2.0F + 1.5F) / counts[i + 2];
        }
        index = 0;
        pos = start;
        do {
            char c = this.decodeRowResult.charAt(index);
            int encoded = encodings[c];

            for (int bit = 6; bit >= 0; --bit) {
                int encPart = encoded & 1;
                int bucket = (bit & 1) + (encPart << 1);
                float width = (float) this.widths[pos + bit];
                if (width < mins[bucket] || width > maxes[bucket]) {
                    throw CachedStatelessException.getInstance();
                }
                encoded >>= 1;
            }

            if (index >= last) {
                return;
            }

            pos += 8;
            ++index;
        } while (true);
    }

    @Override
    public ScanResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws CachedStatelessException {
        Arrays.fill(this.widths, 0);
        this.fillWidths(row);
        int startOffset = this.findStartPattern();
        int nextStart = startOffset;
        this.decodeRowResult.setLength(0);

        int charOffset;
        // Appends indices 8 elements apart until an A–D character follows the first or no elements
        // remain.
        do {
            charOffset = this.decodeDigit(nextStart);
            if (charOffset == -1) {
                throw CachedStatelessException.getInstance();
            }

            this.decodeRowResult.append((char) charOffset);
            nextStart += 8;
        } while ((this.decodeRowResult.length() <= 1 || !containsChar(startEndChars, alphabet[charOffset])) && nextStart < elementCount);

        // When elements follow, the gap after the last character must be at least half its seven
        // widths.
        int trailingWhitespace = this.widths[nextStart - 1];
        int lastPatternSize = 0;

        for (int i = -8; i < -1; ++i) {
            lastPatternSize += this.widths[nextStart + i];
        }

        if (nextStart < elementCount && trailingWhitespace < lastPatternSize / 2) {
            throw CachedStatelessException.getInstance();
        } else {
            this.verifyEncoding(startOffset);

            int line;
            for (line = 0; line < decodeRowResult.length(); ++line) {
                char charAt = this.decodeRowResult.charAt(line);
                char replacement = alphabet[charAt];
                this.decodeRowResult.setCharAt(line, replacement);
            }

            // Both ends must be A–D and there must be over three characters: A12B passes, A1B
            // fails.
            if (!containsChar(startEndChars, this.decodeRowResult.charAt(0))) {
                throw CachedStatelessException.getInstance();
            }
            if (!containsChar(startEndChars, this.decodeRowResult.charAt(this.decodeRowResult.length() - 1))) {
                throw CachedStatelessException.getInstance();
            }
            if (this.decodeRowResult.length() <= 3) {
                throw CachedStatelessException.getInstance();
            }
            // Start and stop are kept whenever the key is present, whatever its value.
            if (hints == null || !hints.containsKey(DecodeHintType.RETURN_CODABAR_START_END)) {
                this.decodeRowResult.deleteCharAt(this.decodeRowResult.length() - 1);
                this.decodeRowResult.deleteCharAt(0);
            }

            // left is where the start character begins and runningCount ends before the trailing
            // gap, both counted from the pixel fillWidths started at.
            int runningCount = 0;
            for (int i = 0; i < startOffset; ++i) {
                runningCount += this.widths[i];
            }

            float left = runningCount;

            for (line = startOffset; line < nextStart - 1; ++line) {
                runningCount += this.widths[line];
            }

            String text = this.decodeRowResult.toString();
            Vertex2D[] points =
                    new Vertex2D[2];
            points[0] = new Vertex2D(left, (float) rowNumber);
            points[1] = new Vertex2D((float) runningCount, (float) rowNumber);
            BarcodeFormat format = BarcodeFormat.CODABAR;

            return new ScanResult(text, null, points, format);
        }
    }
}
