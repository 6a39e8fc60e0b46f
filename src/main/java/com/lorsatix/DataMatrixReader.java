/*
 * Decodes a Data Matrix symbol from a binarized image with the ZXing Data Matrix decoder. When the
 * PURE_BARCODE hint is present, decode samples the grid straight from the black matrix. Otherwise
 * it runs MatrixDetector and uses the bits and corner points it returns. Both paths pass a
 * BitMatrix to LibraryDecoding and wrap the output in a ScanResult, adding byte-segment and
 * error-correction metadata when they are non-null. reset does nothing.
 */
package com.lorsatix;

import java.util.List;
import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;

/**
 * Data Matrix barcode reader.
 */
public final class DataMatrixReader implements BitmapReader {

    /**
     * One shared empty array serves as the result points on the pure path, where no corners are
     * located.
     */
    private static final Vertex2D[] NO_POINTS = new Vertex2D[0];

    /**
     * A single decoder instance is created with the reader and reused for every decode call.
     */
    private final com.google.zxing.datamatrix.decoder.Decoder decoder = new com.google.zxing.datamatrix.decoder.Decoder();

    /**
     * Locates and decodes a Data Matrix code in an image.
     */
    @Override
    public ScanResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws CachedStatelessException, CachedStatelessException2, NoStackTraceException {
        BinaryPayload decoderResult;
        Vertex2D[] points;
        // Only the presence of the key is tested, so even a PURE_BARCODE entry mapped to false
        // selects the pure path.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            decoderResult = LibraryDecoding.decode(decoder, bits);
            points = NO_POINTS;
        } else {
            // On the detector path, the bits come from the located symbol and the corner points
            // become the result points.
            DetectorResult detectorResult = new MatrixDetector(image.getBlackMatrix()).detect();
            decoderResult = LibraryDecoding.decode(decoder, detectorResult.getBits());
            points = detectorResult.getPoints();
        }
        ScanResult result = new ScanResult(decoderResult.getName(), decoderResult.getData(), points, BarcodeFormat.DATA_MATRIX);
        // Byte segments are attached only when the decoder produced them; a null list adds no
        // metadata entry.
        List<byte[]> byteSegments = decoderResult.getChunks();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        // The string returned by getMimeType is stored as the error-correction level; a null value
        // adds no entry.
        String ecLevel = decoderResult.getMimeType();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public ScanResult decodeWithoutHints(BinaryBitmap image) throws CachedStatelessException, CachedStatelessException2, NoStackTraceException {
        return decode(image, null);
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Detects a code in a "pure" image -- that is, a monochrome image which contains only
     * an unrotated, unskewed image of a code, with some white border around it.
     */
    private static BitMatrix extractPureBits(BitMatrix image) throws CachedStatelessException {

        // The first and last set pixels bound the symbol. An image with no black pixel yields null
        // here and fails as not found.
        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw CachedStatelessException.getInstance();
        }

        // The module size is measured from the top-left black pixel, so the pure path depends on
        // that corner starting a full module.
        int moduleSize = findModuleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];

        // Integer division drops any partial module: for left 10, right 109 and module size 10,
        // the width is 100 / 10 = 10 columns.
        int matrixWidth = (right - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw CachedStatelessException.getInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module.
        int nudge = moduleSize / 2;
        // With module size 10, the nudge is 5, so the first sample falls at pixel 15, then 25, 35
        // and so on, in the centre of each module.
        top += nudge;
        left += nudge;

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        // Reads exactly one pixel per module, and a black sample sets the matching bit at column x
        // and row y.
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + y * moduleSize;
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + x * moduleSize, iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Measures the run of black pixels to the right of the top-left black pixel. For example, if
     * the run starts at x 10 and the first white pixel is at x 14, the module size is 4.
     */
    private static int findModuleSize(int[] leftTopBlack, BitMatrix image) throws CachedStatelessException {
        int width = image.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        while (x < width && image.get(x, y)) {
            x++;
        }
        // If the run reaches the image edge, no white pixel ends it and the module size cannot be
        // measured, so the decode fails as not found.
        if (x == width) {
            throw CachedStatelessException.getInstance();
        }

        int moduleSize = x - leftTopBlack[0];
        // A zero size would cause division by zero in extractPureBits, so it is rejected here.
        if (moduleSize == 0) {
            throw CachedStatelessException.getInstance();
        }
        return moduleSize;
    }

}
