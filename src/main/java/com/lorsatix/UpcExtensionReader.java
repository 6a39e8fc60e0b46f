/*
 * Reads a two-digit barcode extension from one row of bits. decodeMiddle decodes the two digits
 * and checks them against their parity pattern, and decodeRow wraps the text in a ScanResult with
 * two points and an issue-number entry. The counters array and the string builder are reused on
 * every call, so one instance must not decode two rows at once.
 */
package com.lorsatix;

import java.util.EnumMap;
import java.util.Map;
import com.google.zxing.common.BitArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

final class UpcExtensionReader{

    private final int[] counters = new int[4];
    private final StringBuilder resultBuilder = new StringBuilder();

    ScanResult decodeRow(int rowNumber, BitArray row, int[] extensionStartRange)
            throws CachedStatelessException{
        StringBuilder result = resultBuilder;
        result.setLength(0);
        int end = decodeMiddle(row, extensionStartRange, result);
        String resultString = result.toString();
        Map<ResultMetadataType, Object> extensionData = parseExtensionString(resultString);

        // The first point is the middle of the start range, so a range of [100, 110] gives x =
        // 105.0; the second point is where decoding stopped.
        Vertex2D[] resultPoints = new Vertex2D[]{
                new Vertex2D((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, rowNumber),
                new Vertex2D(end, rowNumber),
        };

        ScanResult extensionResult = new ScanResult(resultString, null, resultPoints, BarcodeFormat.UPC_EAN_EXTENSION);
        if (extensionData != null) {
            extensionResult.putAllMetadata(extensionData);
        }
        return extensionResult;
    }

    private int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString)
            throws CachedStatelessException{

        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int rowOffset = startRange[1];

        int checkParity = 0;

        // Stops after two digits or at the end of the row; fewer than two digits fails the length
        // check below.
        for (int x = 0; x < 2 && rowOffset < end; x++) {
            int bestMatch = UpcEanReader.decodeDigit(
                    row, counters, rowOffset, UpcEanReader.L_AND_G_PATTERNS);
            resultString.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            // matches of 10 and above carry the parity bit of this digit
            if (bestMatch >= 10) {
                checkParity |= 1 << (1 - x);
            }
            if (x != 1) {
                // Moves to the next set bit after the first digit and then past that run to the
                // next unset bit, where reading resumes.
                rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
            }
        }

        if (resultString.length() != 2) {
            throw CachedStatelessException.getInstance();
        }

        // The two digits read as a number, taken mod 4, must equal the parity bits: matches 13
        // then 4 give "34" and parity 2 (binary 10), and 34 % 4 is 2, so this passes.
        if (Integer.parseInt(resultString.toString()) % 4 != checkParity) {
            throw CachedStatelessException.getInstance();
        }

        return rowOffset;
    }

    private static Map<ResultMetadataType, Object> parseExtensionString(String raw) {
        if (raw.length() != 2) {
            return null;
        }
        Map<ResultMetadataType, Object> result = new EnumMap<>(ResultMetadataType.class);
        result.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(raw));
        return result;
    }
}
