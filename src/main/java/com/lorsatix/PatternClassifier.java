/*
 * Turns eight measured bar and space widths of one PDF417 codeword into a symbol pattern from
 * PDF417Common.SYMBOL_TABLE. decode first rescales the widths to 17 whole modules, packs them into
 * a bit pattern and accepts it if the table knows it. Otherwise it falls back to the table entry
 * whose relative widths are nearest by least squares, using bitWeights built once in the static
 * initializer. The value returned is the pattern itself, not its codeword.
 */
package com.lorsatix;

import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.pdf417.PDF417Common;

final class PatternClassifier {
    /**
     * One row per entry of PDF417Common.SYMBOL_TABLE, at the same index. Each row holds 8 bar widths
     * as fractions of 17 modules.
     */
    private static final float[][] bitWeights = new float[PDF417Common.SYMBOL_TABLE.length][8];

    // Width of each of the 8 bars of every known pattern, as a fraction of its 17 modules
    static {
        int previousBit;
        for (int i = 0; i < PDF417Common.SYMBOL_TABLE.length; i++) {
            int pattern = PDF417Common.SYMBOL_TABLE[i];
            int previousBit2 = 1 & pattern;
            for (int j = 0; j < 8; j++) {
                float count = 0.0f;
                while (true) {
                    previousBit = pattern & 1;
                    if (previousBit != previousBit2) {
                        break;
                    }
                    count += 1.0f;
                    pattern >>= 1;
                }
                // Runs are counted from the lowest bit, which holds the last bar, so each row is
                // filled from index 7 backwards.
                bitWeights[i][(8 - j) - 1] = count / 17.0f;
                previousBit2 = previousBit;
            }
        }
    }

    /**
     * Writes each width as that many copies of one bit, starting with 1 and alternating, e.g.
     * widths {2, 3} give binary 11000, which is 24.
     */
    private static int packBits(int[] widths) {
        long result = 0;
        long patternBit = 1;
        for (int index = 0; index < widths.length; index++) {
            for (int w = 0; w < widths[index]; w++) {
                result = (result << 1) | patternBit;
            }
            patternBit = patternBit != 0 ? 0 : 1;
        }
        return (int) result;
    }

    // Picks the known pattern whose relative bar widths are closest (least squares)
    private static int classifyNearest(int[] widths) {
        int totalWidth = MathUtils.sum(widths);
        float[] features = new float[8];
        // With a total of 0 or 1 the features stay all zero instead of being divided.
        if (totalWidth > 1) {
            for (int barNr2 = 0; barNr2 < 8; barNr2++) {
                features[barNr2] = ((float) widths[barNr2]) / totalWidth;
            }
        }
        float bestSquareDiff = Float.MAX_VALUE;
        int i = 0;
        int bestMatch = -1;
        while (i < bitWeights.length) {
            float[] template = bitWeights[i];
            float diffAccumf = 0.0f;
            for (int aj = 0; aj < 8; aj++) {
                float Af = template[aj];
                float Bf = features[aj];
                diffAccumf += (Af - Bf) * (Af - Bf);
                // Stops summing once this entry can no longer beat the best so far.
                if (diffAccumf >= bestSquareDiff) {
                    break;
                }
            }
            // The strict comparison keeps the earlier table entry on a tie.
            if (diffAccumf < bestSquareDiff) {
                bestSquareDiff = diffAccumf;
                bestMatch = PDF417Common.SYMBOL_TABLE[i];
            }
            i++;
        }
        return bestMatch;
    }

    private static int lookupPacked(int[] widths) {
        int packedLookup = packBits(widths);
        // -1 means the exact pattern is not in the table.
        return PDF417Common.getCodeword(packedLookup) == -1 ? -1 : packedLookup;
    }

    static int decode(int[] widthsOriginal) {
        int findr = lookupPacked(quantizeWidths(widthsOriginal));
        if (findr != -1) {
            return findr;
        }
        return classifyNearest(widthsOriginal);
    }

    // Spreads the measured widths over 17 modules
    private static int[] quantizeWidths(int[] widthsOriginal) {
        float totalwidth = MathUtils.sum(widthsOriginal);
        int widthAccum = 0;
        int[] quantized = new int[8];
        int r = 17;
        int source = 0;
        while (r > 0) {
            int widthSrc = widthsOriginal[source];
            float widthDest = (totalwidth * ((float) (17 - r))) / 17.0f;
            // Moves to the next bar once its right edge lies at or before the current module
            // boundary plus half a module (total/34); e.g. widths {2,2,2,2,2,2,2,3} total 17, so
            // each module is one unit and the widths come back unchanged.
            if (((float) (widthAccum + widthSrc)) <= ((totalwidth / 34.0f) + widthDest)) {
                widthAccum += widthSrc;
                source++;
            }
            quantized[source]++;
            r--;
        }
        return quantized;
    }
}
