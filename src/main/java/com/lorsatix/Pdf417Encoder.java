/*
 * Encodes text as a PDF417 barcode in a ZXing BitMatrix. encode applies optional hints to a PDF417
 * encoder and settles the margin and error-correction level. encodeMatrix then builds the barcode,
 * turns it a quarter turn when its shape does not match the requested width and height, and picks
 * the largest whole scale that fits. buildMatrix finally copies the rows into a matrix with a
 * blank margin on every side.
 */
package com.lorsatix;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

public final class Pdf417Encoder implements BarcodeWriter {
    /**
     * The output is margin * 2 larger in each dimension. Rows are written bottom-up starting at y
     * = height - margin - 1, so with 3 rows and margin 1 the height is 5 and the rows land at y =
     * 3, 2, 1.
     */
    private static BitMatrix buildMatrix(byte[][] rows, int margin) {
        int padding = margin * 2;
        BitMatrix bitMatrix = new BitMatrix(rows[0].length + padding, rows.length + padding);
        bitMatrix.clear();
        int y = (bitMatrix.getHeight() - margin) - 1;
        for (int i = 0; i < rows.length; i++) {
            byte[] row = rows[i];
            for (int x = 0; x < rows[0].length; x++) {
                // Only a cell value of 1 sets a bit, and every other cell stays clear.
                if (row[x] == 1) {
                    bitMatrix.set(x + margin, y);
                }
            }
            y--;
        }
        return bitMatrix;
    }

    private static BitMatrix encodeMatrix(PDF417 pdf417, String contents, int errorCorrectionLevel, int width, int height, int margin) throws WriterException {
        pdf417.generateBarcodeLogic(contents, errorCorrectionLevel);
        // The base matrix uses x scale 1 and y scale 4, so each barcode row becomes four pixel
        // rows.
        byte[][] matrix = pdf417.getBarcodeMatrix().getScaledMatrix(1, 4);
        int rotated = 0;
        boolean taller = height > width;
        // A rotation is needed when the requested orientation differs from the barcode's own. For
        // example, width 400 and height 100 with 20 rows by 10 columns leads to a rotation.
        if (taller != (matrix[0].length < matrix.length)) {
            matrix = rotateMatrix(matrix);
            rotated = 1;
        }
        // The scale is the smaller of the two whole ratios. With width 400 over 100 columns the
        // ratio is 4, and with height 100 over 40 rows it is 2, so the scale is 2.
        int scaleX = width / matrix[0].length;
        int scale = height / matrix.length;
        if (scaleX < scale) {
            scale = scaleX;
        }
        // The barcode is regenerated at the chosen scale, keeping the 1:4 row ratio, and rotated
        // again if the first pass was. When the scale is 1 or less, including 0, the unscaled
        // matrix is used, so the result can be larger than the requested size.
        if (scale > 1) {
            byte[][] scaledMatrix = pdf417.getBarcodeMatrix().getScaledMatrix(scale, scale << 2);
            if (rotated != 0) {
                scaledMatrix = rotateMatrix(scaledMatrix);
            }
            return buildMatrix(scaledMatrix, margin);
        }
        return buildMatrix(matrix, margin);
    }

    /**
     * Turns the matrix a quarter turn clockwise: cell [i][j] moves to [j][n-1-i], so a 2x3 matrix
     * becomes 3x2.
     */
    private static byte[][] rotateMatrix(byte[][] matrix) {
        byte[][] rotated = (byte[][]) Array.newInstance(byte.class, matrix[0].length, matrix.length);
        for (int i = 0; i < matrix.length; i++) {
            int column = (matrix.length - i) - 1;
            for (int j = 0; j < matrix[0].length; j++) {
                rotated[j][column] = matrix[i][j];
            }
        }
        return rotated;
    }

    @Override // com.lorsatix.BarcodeWriter
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height, Map<EncodeHintType, ?> map) throws WriterException {
        // Any other format throws IllegalArgumentException.
        if (barcodeFormat == BarcodeFormat.PDF_417) {
            PDF417 pdf417 = new PDF417();
            // The margin defaults to 30 and the error-correction level to 2 unless hints override
            // them.
            int margin = 30;
            int errorCorrectionLevel = 2;
            if (map != null) {
                EncodeHintType compactHint = EncodeHintType.PDF417_COMPACT;
                if (map.containsKey(compactHint)) {
                    // The hint is read through toString, so both a Boolean and a "true" string
                    // work.
                    pdf417.setCompact(Boolean.valueOf(map.get(compactHint).toString()));
                }
                EncodeHintType compactionHint = EncodeHintType.PDF417_COMPACTION;
                if (map.containsKey(compactionHint)) {
                    // The compaction is looked up by enum name, and an unknown name throws
                    // IllegalArgumentException.
                    pdf417.setCompaction(Compaction.valueOf(map.get(compactionHint).toString()));
                }
                EncodeHintType dimensionsHint = EncodeHintType.PDF417_DIMENSIONS;
                if (map.containsKey(dimensionsHint)) {
                    // The hint value must be a Dimensions object or the cast throws
                    // ClassCastException.
                    Dimensions dimensions = (Dimensions) map.get(dimensionsHint);
                    pdf417.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
                }
                EncodeHintType marginHint = EncodeHintType.MARGIN;
                if (map.containsKey(marginHint)) {
                    // A value that is not a number throws NumberFormatException.
                    margin = Integer.parseInt(map.get(marginHint).toString());
                }
                EncodeHintType errorCorrectionHint = EncodeHintType.ERROR_CORRECTION;
                if (map.containsKey(errorCorrectionHint)) {
                    errorCorrectionLevel = Integer.parseInt(map.get(errorCorrectionHint).toString());
                }
                EncodeHintType characterSetHint = EncodeHintType.CHARACTER_SET;
                if (map.containsKey(characterSetHint)) {
                    // An unknown or unsupported charset name makes Charset.forName throw.
                    pdf417.setEncoding(Charset.forName(map.get(characterSetHint).toString()));
                }
            }
            return encodeMatrix(pdf417, contents, errorCorrectionLevel, width, height, margin);
        }
        throw new IllegalArgumentException("Can only encode PDF_417, but got " + barcodeFormat);
    }
}
