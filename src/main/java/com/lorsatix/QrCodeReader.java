package com.lorsatix;

import java.util.List;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;

/**
 * This implementation can detect and decode QR Codes in an image.
 */
public class QrCodeReader implements BitmapReader {

  /**
   * Zero length, so one shared instance holds no per-result state.
   */
  private static final Vertex2D[] EMPTY_SEGMENTS = new Vertex2D[0];

  private final com.google.zxing.qrcode.decoder.Decoder decoder = new com.google.zxing.qrcode.decoder.Decoder();

  /**
   * Locates and decodes a QR code in an image.
   *
   * @return the decoded result with its metadata
   * @throws CachedStatelessException if the code of a pure barcode image cannot be located
   */
  @Override
  public final ScanResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
      throws NoStackTraceException, CachedStatelessException2, CachedStatelessException {
    BinaryPayload decoderResult;
    Vertex2D[] points;
    // The pure-barcode hint skips detection and samples the image directly. No result points are
    // found in that path.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = extractPureBarcodeBits(image.getBlackMatrix());
      decoderResult = LibraryDecoding.decode(decoder, bits, hints);
      points = EMPTY_SEGMENTS;
    } else {
      DetectorResult detectorResult = LibraryDecoding.detectQrCode(image.getBlackMatrix(), hints);
      decoderResult = LibraryDecoding.decode(decoder, detectorResult.getBits(), hints);
      points = detectorResult.getPoints();
    }
    if (decoderResult.getTag() instanceof com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData) {
      LibraryDecoding.applyMirroredCorrection((com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData) decoderResult.getTag(), points);
    }

    ScanResult result = new ScanResult(decoderResult.getName(), decoderResult.getData(), points, BarcodeFormat.QR_CODE);
    List<byte[]> byteSegments = decoderResult.getChunks();//Byte Segments
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getMimeType();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    // Only set when a range is present. getEnd is stored as the sequence and getStart as the
    // parity.
    if (decoderResult.hasRange()) {
      result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.getEnd());
      result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.getStart());
    }
    return result;//Return QR Code Results
  }

  @Override
  public ScanResult decodeWithoutHints(BinaryBitmap image) throws NoStackTraceException, CachedStatelessException2, CachedStatelessException {
    return decode(image, null);
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it.
   */
  private static BitMatrix extractPureBarcodeBits(BitMatrix image) throws CachedStatelessException {
    int[] leftTopBlack = image.getTopLeftOnBit();
    int[] rightBottomBlack = image.getBottomRightOnBit();
    // Aborts if either corner of the black region is missing.
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw CachedStatelessException.getInstance();
    }

    float moduleSize = computeModuleSize(leftTopBlack, image);

    int top = leftTopBlack[1];
    int bottom = rightBottomBlack[1];
    int left = leftTopBlack[0];
    int right = rightBottomBlack[0];
    if (left >= right || top >= bottom) {
      throw CachedStatelessException.getInstance();
    }
    // Non-square bounds are forced square by using the height as the width.
    if (bottom - top != right - left) {
      // Special case, where bottom-right module wasn't black so we found something else in the last row
      // Assume it's a square, so use height as the width
      right = left + (bottom - top);
      if (right >= image.getWidth()) {
        // Abort if that would not fit in the image
        throw CachedStatelessException.getInstance();
      }
    }

    // Example: a span of 210 pixels at module size 10 gives 21 modules.
    int matrixWidth = Math.round((right - left + 1) / moduleSize);
    int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw CachedStatelessException.getInstance();
    }
    // Only square regions are decoded.
    if (matrixHeight != matrixWidth) {
      // Only possibly decode square regions
      throw CachedStatelessException.getInstance();
    }

    // Push in the "border" by half the module width so that we start
    // sampling in the middle of the module.
    int nudge = (int) (moduleSize / 2.0f);
    top += nudge;
    left += nudge;

    // But careful that this does not sample off the edge
    // "right" is the farthest-right valid pixel location -- right+1 is not necessarily
    // This is positive by how much the inner x loop below would be too large
    int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
    if (nudgedTooFarRight > 0) {
      if (nudgedTooFarRight > nudge) {
        // Neither way fits; abort
        throw CachedStatelessException.getInstance();
      }
      left -= nudgedTooFarRight;
    }
    // See logic above
    int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
    if (nudgedTooFarDown > 0) {
      if (nudgedTooFarDown > nudge) {
        // Neither way fits; abort
        throw CachedStatelessException.getInstance();
      }
      top -= nudgedTooFarDown;
    }

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
    // Each cell is sampled at one pixel, stepping by the module size from the nudged corner.
    for (int y = 0; y < matrixHeight; y++) {
      int iOffset = top + (int) (y * moduleSize);
      for (int x = 0; x < matrixWidth; x++) {
        if (image.get(left + (int) (x * moduleSize), iOffset)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

  /**
   * Walks the diagonal from the top-left black pixel. The fifth color change marks the far edge of
   * the 7-module finder pattern, so distance / 7 is the module size. Example: 70 pixels gives 10.
   */
  private static float computeModuleSize(int[] leftTopBlack, BitMatrix image) throws CachedStatelessException {
    int height = image.getHeight();
    int width = image.getWidth();
    int x = leftTopBlack[0];
    int y = leftTopBlack[1];
    boolean inBlack = true;
    int transitions = 0;
    while (x < width && y < height) {
      if (inBlack != image.get(x, y)) {
        if (++transitions == 5) {
          break;
        }
        inBlack = !inBlack;
      }
      x++;
      y++;
    }
    // Reaching the image edge before the fifth change aborts.
    if (x == width || y == height) {
      throw CachedStatelessException.getInstance();
    }
    return (x - leftTopBlack[0]) / 7.0f;
  }
}
