/*
 * Turns a string into the module pattern of a CODE_93 barcode: a start symbol, one 9-module symbol
 * per character, two mod-47 check symbols, the stop symbol and one closing bar. Each symbol comes
 * from Code93Reader.CHARACTER_ENCODINGS, indexed by the character's position in ALPHABET_STRING;
 * the BitMatrix overload only checks the format and lets the base class render the array.
 */
package com.lorsatix;

import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.oned.OneDimensionalCodeWriter;

/**
 * This object renders a CODE93 code as a {@link BitMatrix}.
 */
public class Code93Writer extends OneDimensionalCodeWriter {

    /**
     * A character's position in this string is its symbol value, used both for the encoding lookup
     * and for the checksums; index 47 is '*', used for the start and stop symbols.
     */
    private static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*";

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType,?> hints) {
        if (format != BarcodeFormat.CODE_93) {
            throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
        }
        return super.encode(contents, format, width, height, hints);
    }

    @Override
    public boolean[] encode(String contents) {
        int length = contents.length();
        if (length > 80) {
            throw new IllegalArgumentException(
                    "Requested contents should be less than 80 digits long, but got " + length);
        }

        int[] widths = new int[9];
        // Start, stop and the two check symbols add four 9-module symbols, plus one termination
        // bar; for "AB" that is (2+4)*9+1 = 55.
        int codeWidth = (contents.length() + 2 + 2) * 9 + 1;

        toBitPattern(Code93Reader.CHARACTER_ENCODINGS[47], widths);
        boolean[] result = new boolean[codeWidth];
        int pos = appendPattern(result, 0, widths);

        for (int i = 0; i < length; i++) {
            // A character that is not in ALPHABET_STRING gives -1 here, and the array lookup then
            // throws.
            int indexInString = ALPHABET_STRING.indexOf(contents.charAt(i));
            toBitPattern(Code93Reader.CHARACTER_ENCODINGS[indexInString], widths);
            pos += appendPattern(result, pos, widths);
        }

        // Compute checksums
        int check1 = computeChecksum(contents, 20);
        toBitPattern(Code93Reader.CHARACTER_ENCODINGS[check1], widths);
        pos += appendPattern(result, pos, widths);

        // The second check covers the data plus the first check character; for "AB", check1 is 31
        // ('V') and check2 over "ABV" is 83 % 47 = 36 ('-').
        int check2 = computeChecksum(contents + ALPHABET_STRING.charAt(check1), 15);
        toBitPattern(Code93Reader.CHARACTER_ENCODINGS[check2], widths);
        pos += appendPattern(result, pos, widths);

        // end character
        toBitPattern(Code93Reader.CHARACTER_ENCODINGS[47], widths);
        pos += appendPattern(result, pos, widths);

        // termination bar
        result[pos] = true;

        return result;
    }

    private static int appendPattern(boolean[] target, int pos, int[] pattern) {
        for (int bit : pattern) {
            target[pos++] = bit != 0;
        }
        return 9;
    }

    // Expands the 9 low bits of an encoded character into one module per entry
    private static void toBitPattern(int encodedChar, int[] pattern) {
        for (int i = 0; i < 9; i++) {
            int temp = encodedChar & (1 << (8 - i));
            pattern[i] = temp == 0 ? 0 : 1;
        }
    }

    private static int computeChecksum(CharSequence contents, int maxWeight){
        int weight = 1;
        int total = 0;

        // The rightmost character gets weight 1, and the weight goes back to 1 after it passes
        // maxWeight.
        for (int i = contents.length() - 1; i >= 0; i--) {
            int currentValue = ALPHABET_STRING.indexOf(contents.charAt(i));
            total += currentValue * weight;
            if (++weight > maxWeight) {
                weight = 1;
            }
        }

        return total % 47;
    }

}
