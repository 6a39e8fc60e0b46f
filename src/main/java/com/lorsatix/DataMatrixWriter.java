/*
 * Encodes text as a Data Matrix ECC 200 symbol. encode checks its arguments and reads shape and
 * size hints. The ZXing high-level encoder turns the text into codewords, SymbolInfo picks the
 * symbol size, error correction is appended, and DefaultPlacement lays out the data bits.
 * buildSymbolMatrix then wraps each data region in its border modules, and scaleMatrix enlarges
 * the result and centers it in the requested size.
 */
package com.lorsatix;

import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * This object renders a DataMatrix code as a {@link BitMatrix}.
 */
public final class DataMatrixWriter implements BarcodeWriter {

    /**
     * Uses one integer factor for both axes, the smaller of the two whole ratios, and centers the
     * result by splitting the leftover space evenly. Example: a 10x10 symbol asked at 35x25 gets
     * factor min(3, 2) = 2, left padding (35 - 20) / 2 = 7 and top padding (25 - 20) / 2 = 2.
     */
    private static BitMatrix scaleMatrix(ByteMatrix inputMatrix, int width, int height) {
        int matrixWidth = inputMatrix.getWidth();
        int matrixHeight = inputMatrix.getHeight();
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);
        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - matrixWidth * multiple) / 2;
        int topPadding = (outputHeight - matrixHeight * multiple) / 2;
        BitMatrix output;
        // When either requested side is smaller than the symbol, the output is exactly symbol
        // sized, with factor 1 and no padding, so the code is never cropped.
        if (height < matrixHeight || width < matrixWidth) {
            output = new BitMatrix(matrixWidth, matrixHeight);
            leftPadding = 0;
            topPadding = 0;
        } else {
            output = new BitMatrix(width, height);
        }
        output.clear();
        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
                if (inputMatrix.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    /**
     * rows and cols track the position in the full symbol, which exceeds the data area by one
     * border module on each side of every region.
     */
    private static BitMatrix buildSymbolMatrix(DefaultPlacement placer, SymbolInfo symbologyBase, int width, int height) {
        int symbolDataWidth = symbologyBase.getSymbolDataWidth();
        int symbolDataHeight = symbologyBase.getSymbolDataHeight();
        int rows = 0;
        int cols = 0;
        ByteMatrix placement = new ByteMatrix(symbologyBase.getSymbolWidth(), symbologyBase.getSymbolHeight());
        for (int row = 0; row < symbolDataHeight; row++) {
            // At the start of each region row, writes a border row that is dark on even columns.
            if (row % symbologyBase.matrixHeight == 0) {
                cols = 0;
                for (int col = 0; col < symbologyBase.getSymbolWidth(); col++, cols++) {
                    placement.setBit(cols, rows, col % 2 == 0);
                }
                rows++;
            }
            cols = 0;
            for (int col = 0; col < symbolDataWidth; col++) {
                // Before a region's first data column a dark module is written, and after its last
                // one a module that is dark only on even data rows.
                if (col % symbologyBase.matrixWidth == 0) {
                    placement.setBit(cols, rows, true);
                    cols++;
                }
                placement.setBit(cols, rows, placer.getBit(col, row));
                cols++;
                if (col % symbologyBase.matrixWidth == symbologyBase.matrixWidth - 1) {
                    placement.setBit(cols, rows, row % 2 == 0);
                    cols++;
                }
            }
            rows++;
            // After a region's last data row, a fully dark row closes it.
            if (row % symbologyBase.matrixHeight == symbologyBase.matrixHeight - 1) {
                cols = 0;
                for (int col = 0; col < symbologyBase.getSymbolWidth(); col++, cols++) {
                    placement.setBit(cols, rows, true);
                }
                rows++;
            }
        }
        return scaleMatrix(placement, width, height);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // Rejects empty text, any other format and negative sizes; a zero width or height is
        // allowed and yields the unscaled symbol.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
        }
        // Without hints any shape is allowed and no size limits apply. Hint values are cast, so a
        // value of the wrong type fails with a ClassCastException.
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;
        if (hints != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (minSize == null) {
                minSize = null;
            }
            maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (maxSize == null) {
                maxSize = null;
            }
        }
        String encodedText =
                com.google.zxing.datamatrix.encoder.HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize
                );
        // The final true makes lookup throw instead of returning null when no symbol size fits the
        // codeword count and the size limits.
        SymbolInfo symbologyBase = SymbolInfo.lookup(encodedText.length(), shape, minSize, maxSize, true);
        String codewords = ErrorCorrection.encodeECC200(encodedText, symbologyBase);
        DefaultPlacement placement = new DefaultPlacement(codewords, symbologyBase.getSymbolDataWidth(), symbologyBase.getSymbolDataHeight());
        placement.place();
        return buildSymbolMatrix(placement, symbologyBase, width, height);
    }
}
